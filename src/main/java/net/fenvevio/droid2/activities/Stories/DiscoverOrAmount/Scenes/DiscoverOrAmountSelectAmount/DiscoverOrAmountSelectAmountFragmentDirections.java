/*
 * Describes the single navigation step from the select-amount screen to the success screen,
 * carrying an int donationType and a non-null collectGroupName. The static factory creates the
 * action object, its setters can replace either value in place, and getArguments packs both into a
 * fresh Bundle under their names, to be used together with the id from getActionId. equals and
 * hashCode take the action id into account as well as the two values.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSelectAmount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountSelectAmountFragmentDirections {
    /**
     * Private constructor: the class is only a holder for the static factory method.
     */
    private DiscoverOrAmountSelectAmountFragmentDirections() {
    }

    @NonNull
    public static ActionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment actionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment(int donationType,
                                                                                                                                                                    @NonNull String collectGroupName) {
        // A null collectGroupName throws IllegalArgumentException from the constructor, so no
        // action object is returned.
        return new ActionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment(donationType, collectGroupName);
    }

    public static class ActionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment implements NavDirections {
        /**
         * Raw map with donationType as a boxed Integer and collectGroupName as a String; the
         * constructor stores both keys, so neither is ever missing.
         */
        private final HashMap arguments = new HashMap();

        private ActionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment(int donationType,
                                                                                            @NonNull String collectGroupName) {
            // donationType needs no null check because an int cannot be null; it is stored before
            // collectGroupName is validated.
            this.arguments.put("donationType", donationType);
            if (collectGroupName == null) {
                throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("collectGroupName", collectGroupName);
        }

        @NonNull
        public ActionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment setDonationType(int donationType) {
            this.arguments.put("donationType", donationType);
            return this;
        }

        @NonNull
        public ActionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment setCollectGroupName(
            @NonNull String collectGroupName) {
            if (collectGroupName == null) {
                throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("collectGroupName", collectGroupName);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so editing the returned Bundle does not change
            // this action.
            Bundle __result = new Bundle();
            if (arguments.containsKey("donationType")) {
                // Unboxes the stored Integer; the constructor always stores one, so this cast
                // never meets null.
                int donationType = (int) arguments.get("donationType");
                __result.putInt("donationType", donationType);
            }
            if (arguments.containsKey("collectGroupName")) {
                String collectGroupName = (String) arguments.get("collectGroupName");
                __result.putString("collectGroupName", collectGroupName);
            }
            return __result;
        }

        public int getDonationType() {
            // Unboxing getter with no null guard; it relies on the constructor having stored
            // donationType.
            return (int) arguments.get("donationType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCollectGroupName() {
            return (String) arguments.get("collectGroupName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment that = (ActionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment) object;
            if (arguments.containsKey("donationType") != that.arguments.containsKey("donationType")) {
                return false;
            }
            // Compared as primitives, so equal numbers match regardless of which boxed Integer
            // objects hold them.
            if (getDonationType() != that.getDonationType()) {
                return false;
            }
            if (arguments.containsKey("collectGroupName") != that.arguments.containsKey("collectGroupName")) {
                return false;
            }
            if (getCollectGroupName() != null ? !getCollectGroupName().equals(that.getCollectGroupName()) : that.getCollectGroupName() != null) {
                return false;
            }
            // getActionId returns the same constant for every instance of this class, so once the
            // classes match this check does not separate them.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: donationType 2 and collectGroupName "a" (hash 97) give 31*1+2 = 33, then
            // 31*33+97 = 1120, then 31*1120 plus the action id; int overflow wraps without error.
            result = 31 * result + getDonationType();
            result = 31 * result + (getCollectGroupName() != null ? getCollectGroupName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment(actionId=" + getActionId() + "){"
                    + "donationType=" + getDonationType()
                    + ", collectGroupName=" + getCollectGroupName()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph, which NavController resolves to
            // the target destination.
            return R.id.action_discoverOrAmountSelectAmountFragment_to_discoverOrAmountSuccessFragment;
        }
    }
}
