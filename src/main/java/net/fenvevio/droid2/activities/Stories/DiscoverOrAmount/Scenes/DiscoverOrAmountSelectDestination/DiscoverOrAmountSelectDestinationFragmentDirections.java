/*
 * Defines the two navigation steps that leave the select-destination screen: one to the
 * recurring-donation screen carrying destinationName, destinationCollectGroupType and
 * destinationNamespace, and one to the select-amount screen carrying only destinationName and
 * destinationNamespace. Each static factory builds a mutable action object whose setters replace
 * values in place and whose getArguments packs the stored values into a fresh Bundle under their
 * argument names. The select-amount action writes exactly the two keys that
 * DiscoverOrAmountSelectAmountFragmentArgs.fromBundle requires. equals and hashCode combine the
 * argument values with the action id from getActionId.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSelectDestination;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountSelectDestinationFragmentDirections {
    /**
     * Private constructor: the class is only a holder for the two static factory methods.
     */
    private DiscoverOrAmountSelectDestinationFragmentDirections() {
    }

    @NonNull
    public static ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment actionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment(
        @NonNull String destinationName, int destinationCollectGroupType, @NonNull String destinationNamespace) {
        // Null strings throw IllegalArgumentException from the constructor, so no action object is
        // returned for them.
        return new ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment(destinationName, destinationCollectGroupType, destinationNamespace);
    }

    @NonNull
    public static ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment actionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment(
        @NonNull String destinationName, @NonNull String destinationNamespace) {
        // Creates the action toward the select-amount screen; a null argument throws
        // IllegalArgumentException.
        return new ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment(destinationName, destinationNamespace);
    }

    /**
     * Action toward the recurring-donation screen; unlike the select-amount action it also carries
     * the group type.
     */
    public static class ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment implements NavDirections {
        /**
         * Raw map with the two strings stored directly and the group type as a boxed Integer; the
         * constructor fills all three keys.
         */
        private final HashMap arguments = new HashMap();

        private ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment(
            @NonNull String destinationName,
            int destinationCollectGroupType,
            @NonNull String destinationNamespace) {
            // Validation is interleaved with storing, so a null destinationNamespace throws after
            // destinationName was already put, though the object is never returned in that case.
            if (destinationName == null) {
                throw new IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationName", destinationName);
            // No null check is needed for the int, and no range is checked.
            this.arguments.put("destinationCollectGroupType", destinationCollectGroupType);
            if (destinationNamespace == null) {
                throw new IllegalArgumentException("Argument \"destinationNamespace\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationNamespace", destinationNamespace);
        }

        @NonNull
        public ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment setDestinationName(
            @NonNull String destinationName) {
            // Rejects null with IllegalArgumentException, keeping the invariant that
            // getDestinationName never returns null.
            if (destinationName == null) {
                throw new IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationName", destinationName);
            return this;
        }

        @NonNull
        public ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment setDestinationCollectGroupType(
            int destinationCollectGroupType) {
            // Replaces the value in place; because hashCode reads it, an action changed here
            // hashes differently afterwards.
            this.arguments.put("destinationCollectGroupType", destinationCollectGroupType);
            return this;
        }

        @NonNull
        public ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment setDestinationNamespace(
            @NonNull String destinationNamespace) {
            // Rejects null so getDestinationNamespace keeps its non-null promise after
            // construction.
            if (destinationNamespace == null) {
                throw new IllegalArgumentException("Argument \"destinationNamespace\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationNamespace", destinationNamespace);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Copies each stored value into a new Bundle on every call, with putString for the
            // names and putInt for the group type, so editing the result does not change this
            // action.
            Bundle __result = new Bundle();
            if (arguments.containsKey("destinationName")) {
                String destinationName = (String) arguments.get("destinationName");
                __result.putString("destinationName", destinationName);
            }
            if (arguments.containsKey("destinationCollectGroupType")) {
                int destinationCollectGroupType = (int) arguments.get("destinationCollectGroupType");
                __result.putInt("destinationCollectGroupType", destinationCollectGroupType);
            }
            if (arguments.containsKey("destinationNamespace")) {
                String destinationNamespace = (String) arguments.get("destinationNamespace");
                __result.putString("destinationNamespace", destinationNamespace);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDestinationName() {
            return (String) arguments.get("destinationName");
        }

        public int getDestinationCollectGroupType() {
            // Unboxing getter; it relies on the constructor having stored the key, since every
            // constructor path does so.
            return (int) arguments.get("destinationCollectGroupType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDestinationNamespace() {
            return (String) arguments.get("destinationNamespace");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment that =
                (ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment) object;
            // A key present on one side and absent on the other makes the actions unequal before
            // any value is compared.
            if (arguments.containsKey("destinationName") != that.arguments.containsKey("destinationName")) {
                return false;
            }
            // Null-tolerant comparison: equal when both are null, or when String.equals holds.
            if (getDestinationName() != null ? !getDestinationName().equals(that.getDestinationName()) : that.getDestinationName() != null) {
                return false;
            }
            if (arguments.containsKey("destinationCollectGroupType") != that.arguments.containsKey("destinationCollectGroupType")) {
                return false;
            }
            // The group type is compared as a primitive int.
            if (getDestinationCollectGroupType() != that.getDestinationCollectGroupType()) {
                return false;
            }
            if (arguments.containsKey("destinationNamespace") != that.arguments.containsKey("destinationNamespace")) {
                return false;
            }
            if (getDestinationNamespace() != null ? !getDestinationNamespace().equals(that.getDestinationNamespace()) : that.getDestinationNamespace() != null) {
                return false;
            }
            // The action id is constant for this class, so once the classes match this check does
            // not separate two instances.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: destinationName "a" (hash 97), group type 1 and destinationNamespace "b"
            // (hash 98) give 31*1+97 = 128, 31*128+1 = 3969, 31*3969+98 = 123137, then 31*123137
            // plus the action id; int overflow wraps without error.
            result = 31 * result + (getDestinationName() != null ? getDestinationName().hashCode() : 0);
            result = 31 * result + getDestinationCollectGroupType();
            result = 31 * result + (getDestinationNamespace() != null ? getDestinationNamespace().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment(actionId=" + getActionId() + "){"
                    + "destinationName=" + getDestinationName()
                    + ", destinationCollectGroupType=" + getDestinationCollectGroupType()
                    + ", destinationNamespace=" + getDestinationNamespace()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph, which NavController resolves to
            // the recurring-donation destination.
            return R.id.action_discoverOrAmountSelectDestinationFragment_to_discoverOrAmountRecurringDonationFragment;
        }
    }

    /**
     * Action toward the select-amount screen; it carries only the two strings and no group type.
     */
    public static class ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment(
            @NonNull String destinationName,
            @NonNull String destinationNamespace) {
            // Both strings are checked for null; a throw here means the factory returns nothing.
            if (destinationName == null) {
                throw new IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationName", destinationName);
            if (destinationNamespace == null) {
                throw new IllegalArgumentException("Argument \"destinationNamespace\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationNamespace", destinationNamespace);
        }

        @NonNull
        public ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment setDestinationName(
            @NonNull String destinationName) {
            if (destinationName == null) {
                throw new IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.");
            }
            // Setters mutate this object and return it for chaining, so a chain such as
            // setDestinationName(x).setDestinationNamespace(y) edits one action.
            this.arguments.put("destinationName", destinationName);
            return this;
        }

        @NonNull
        public ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment setDestinationNamespace(
            @NonNull String destinationNamespace) {
            if (destinationNamespace == null) {
                throw new IllegalArgumentException("Argument \"destinationNamespace\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationNamespace", destinationNamespace);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Writes destinationName and destinationNamespace as strings, the same keys
            // DiscoverOrAmountSelectAmountFragmentArgs.fromBundle reads and rejects when missing
            // or null.
            Bundle __result = new Bundle();
            if (arguments.containsKey("destinationName")) {
                String destinationName = (String) arguments.get("destinationName");
                __result.putString("destinationName", destinationName);
            }
            if (arguments.containsKey("destinationNamespace")) {
                String destinationNamespace = (String) arguments.get("destinationNamespace");
                __result.putString("destinationNamespace", destinationNamespace);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDestinationName() {
            // Never null here, because the constructor and setter both refuse null before storing.
            return (String) arguments.get("destinationName");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDestinationNamespace() {
            return (String) arguments.get("destinationNamespace");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment that =
                (ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment) object;
            // Presence of each key must match on both sides before its value is compared.
            if (arguments.containsKey("destinationName") != that.arguments.containsKey("destinationName")) {
                return false;
            }
            if (getDestinationName() != null ? !getDestinationName().equals(that.getDestinationName()) : that.getDestinationName() != null) {
                return false;
            }
            if (arguments.containsKey("destinationNamespace") != that.arguments.containsKey("destinationNamespace")) {
                return false;
            }
            if (getDestinationNamespace() != null ? !getDestinationNamespace().equals(that.getDestinationNamespace()) : that.getDestinationNamespace() != null) {
                return false;
            }
            // Constant per class, like the recurring-donation action, so this check does not
            // separate two instances of this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: destinationName "a" (hash 97) and destinationNamespace "b" (hash 98) give
            // 128, then 31*128+98 = 4066, then 31*4066 plus the action id, that is 126046 plus the
            // id.
            result = 31 * result + (getDestinationName() != null ? getDestinationName().hashCode() : 0);
            result = 31 * result + (getDestinationNamespace() != null ? getDestinationNamespace().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The action id is printed first, followed by both argument values as their getters
            // return them.
            return "ActionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment(actionId=" + getActionId() + "){"
                    + "destinationName=" + getDestinationName()
                    + ", destinationNamespace=" + getDestinationNamespace()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph, which NavController resolves to
            // the select-amount destination.
            return R.id.action_discoverOrAmountSelectDestinationFragment_to_discoverOrAmountSelectAmountFragment;
        }
    }
}
