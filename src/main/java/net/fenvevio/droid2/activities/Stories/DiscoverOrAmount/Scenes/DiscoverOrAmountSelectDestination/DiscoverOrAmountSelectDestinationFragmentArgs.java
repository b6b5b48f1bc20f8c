/*
 * Holds the single int argument destinationCollectGroupType that a screen receives, stored in a
 * map under its name. fromBundle reads it from a Bundle and throws if the key is absent, toBundle
 * writes it back under the same key, and Builder creates instances from a value given in code.
 * Because every path into an instance stores the key, getDestinationCollectGroupType never unboxes
 * a missing value.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSelectDestination;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiscoverOrAmountSelectDestinationFragmentArgs implements NavArgs {
    /**
     * Raw map holding the group type as a boxed Integer under its argument name.
     */
    private final HashMap arguments = new HashMap();

    private DiscoverOrAmountSelectDestinationFragmentArgs() {
    }

    private DiscoverOrAmountSelectDestinationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DiscoverOrAmountSelectDestinationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DiscoverOrAmountSelectDestinationFragmentArgs __result = new DiscoverOrAmountSelectDestinationFragmentArgs();
        // Set before reading so any value unparceled from the bundle resolves against this class's
        // loader.
        bundle.setClassLoader(DiscoverOrAmountSelectDestinationFragmentArgs.class.getClassLoader());
        // Only presence is checked: getInt cannot return null, and a key holding a non-int value
        // yields 0 rather than an error.
        if (bundle.containsKey("destinationCollectGroupType")) {
            int destinationCollectGroupType;
            destinationCollectGroupType = bundle.getInt("destinationCollectGroupType");
            __result.arguments.put("destinationCollectGroupType", destinationCollectGroupType);
        } else {
            throw new IllegalArgumentException("Required argument \"destinationCollectGroupType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getDestinationCollectGroupType() {
        // Unboxing cast; it never meets null because fromBundle and Builder.build always store
        // this key.
        return (int) arguments.get("destinationCollectGroupType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for instances from fromBundle or build, so the result holds exactly one int
        // entry, readable again by fromBundle.
        if (arguments.containsKey("destinationCollectGroupType")) {
            int destinationCollectGroupType = (int) arguments.get("destinationCollectGroupType");
            __result.putInt("destinationCollectGroupType", destinationCollectGroupType);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DiscoverOrAmountSelectDestinationFragmentArgs that = (DiscoverOrAmountSelectDestinationFragmentArgs) object;
        // Presence must match on both sides before the values are compared as primitives.
        if (arguments.containsKey("destinationCollectGroupType") != that.arguments.containsKey("destinationCollectGroupType")) {
            return false;
        }
        if (getDestinationCollectGroupType() != that.getDestinationCollectGroupType()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a group type of 3 gives 31*1+3 = 34; instances with equal types always hash
        // alike.
        result = 31 * result + getDestinationCollectGroupType();
        return result;
    }

    @Override
    public String toString() {
        return "DiscoverOrAmountSelectDestinationFragmentArgs{"
            + "destinationCollectGroupType=" + getDestinationCollectGroupType()
            + "}";
    }

    /**
     * Mutable helper for building instances from a value in code; any int is accepted and no range
     * is checked.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(int destinationCollectGroupType) {
            this.arguments.put("destinationCollectGroupType", destinationCollectGroupType);
        }

        /**
         * Copies an existing instance's map so later setter calls leave that instance unchanged.
         */
        public Builder(@NonNull DiscoverOrAmountSelectDestinationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DiscoverOrAmountSelectDestinationFragmentArgs build() {
            // The private constructor copies this map, so later setDestinationCollectGroupType
            // calls do not alter the instance returned here.
            DiscoverOrAmountSelectDestinationFragmentArgs result = new DiscoverOrAmountSelectDestinationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDestinationCollectGroupType(int destinationCollectGroupType) {
            this.arguments.put("destinationCollectGroupType", destinationCollectGroupType);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getDestinationCollectGroupType() {
            return (int) arguments.get("destinationCollectGroupType");
        }
    }
}
