/*
 * Offers the single navigation step from the detail overview to its legend, as a NavDirections
 * object that androidx Navigation reads for an action id and an argument Bundle. The static
 * factory fixes the one boolean, showGiftAid; getArguments writes it under the key that
 * DetailOverviewLegendFragmentArgs.fromBundle requires, and getActionId returns the action's
 * resource id.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.DetailOverview;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.fenvevio.droid2.R;

/**
 * Private, so the class only hosts the static factory below.
 */
public class DetailOverviewFragmentDirections {
    private DetailOverviewFragmentDirections() {
    }

    @NonNull
    public static ActionRecurringDonationDetailOverViewFragmentToRecurringDonationDetailOverViewLegendFragment actionRecurringDonationDetailOverViewFragmentToRecurringDonationDetailOverViewLegendFragment(boolean showGiftAid) {
        return new ActionRecurringDonationDetailOverViewFragmentToRecurringDonationDetailOverViewLegendFragment(showGiftAid);
    }

    /**
     * Keeps showGiftAid in a private map; the private constructor puts it, so the key is present
     * from creation on.
     */
    public static class ActionRecurringDonationDetailOverViewFragmentToRecurringDonationDetailOverViewLegendFragment implements NavDirections {
        @SuppressLint("Assert")
        private final HashMap arguments = new HashMap();

        @SuppressLint("Assert")
        private ActionRecurringDonationDetailOverViewFragmentToRecurringDonationDetailOverViewLegendFragment(boolean showGiftAid) {
            this.arguments.put("showGiftAid", showGiftAid);
        }

        @NonNull
        @SuppressLint("Assert")
        public ActionRecurringDonationDetailOverViewFragmentToRecurringDonationDetailOverViewLegendFragment setShowGiftAid(boolean showGiftAid) {
            this.arguments.put("showGiftAid", showGiftAid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @SuppressLint("Assert")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("showGiftAid")) {
                boolean showGiftAid = (boolean) arguments.get("showGiftAid");
                __result.putBoolean("showGiftAid", showGiftAid);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_recurringDonationDetailOverViewFragment_to_recurringDonationDetailOverViewLegendFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getShowGiftAid() {
            return (boolean) arguments.get("showGiftAid");
        }

        /**
         * Two actions are equal only when both the flag and the action id match; the id is a fixed
         * resource value, so in practice the flag decides.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRecurringDonationDetailOverViewFragmentToRecurringDonationDetailOverViewLegendFragment that = (ActionRecurringDonationDetailOverViewFragmentToRecurringDonationDetailOverViewLegendFragment) object;
            if (arguments.containsKey("showGiftAid") != that.arguments.containsKey("showGiftAid")) {
                return false;
            }
            if (getShowGiftAid() != that.getShowGiftAid()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Starting at 1, true gives 31 + 1 = 32 and then 31 * 32 + actionId = 992 + actionId;
         * false gives 31 and then 961 + actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShowGiftAid() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRecurringDonationDetailOverViewFragmentToRecurringDonationDetailOverViewLegendFragment(actionId=" + getActionId() + "){"
                    + "showGiftAid=" + getShowGiftAid()
                    + "}";
        }
    }
}
