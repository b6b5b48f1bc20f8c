/*
 * Holds the two string arguments a screen receives, destinationName and destinationNamespace, in a
 * map keyed by their names. fromBundle reads and checks them from an incoming Bundle, toBundle
 * writes them back under the same keys, and Builder assembles an instance from values given in
 * code. Every instance made through fromBundle or Builder.build holds both keys with non-null
 * values, so the getters never return null for them. equals, hashCode and toString work from those
 * two values.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSelectAmount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiscoverOrAmountSelectAmountFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; it is filled only inside this class, by fromBundle or
     * the copying constructor, and no public method changes it afterwards.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance for fromBundle, which fills the map itself after checking each value.
     */
    private DiscoverOrAmountSelectAmountFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later setter calls on that Builder do not change an instance
     * already built.
     */
    private DiscoverOrAmountSelectAmountFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DiscoverOrAmountSelectAmountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DiscoverOrAmountSelectAmountFragmentArgs __result = new DiscoverOrAmountSelectAmountFragmentArgs();
        // The class loader is set before any value is read, so values unparceled from the bundle
        // resolve against the loader that loaded this class.
        bundle.setClassLoader(DiscoverOrAmountSelectAmountFragmentArgs.class.getClassLoader());
        // Both arguments are required: a missing key or a null value throws
        // IllegalArgumentException, and the checks run in order, so a bundle lacking both keys
        // reports destinationName first.
        if (bundle.containsKey("destinationName")) {
            String destinationName;
            destinationName = bundle.getString("destinationName");
            // The key is present here, so null means the bundle stored null for it, or stored a
            // value that is not a String, for which getString also returns null.
            if (destinationName == null) {
                throw new IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("destinationName", destinationName);
        } else {
            throw new IllegalArgumentException("Required argument \"destinationName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("destinationNamespace")) {
            String destinationNamespace;
            destinationNamespace = bundle.getString("destinationNamespace");
            if (destinationNamespace == null) {
                throw new IllegalArgumentException("Argument \"destinationNamespace\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("destinationNamespace", destinationNamespace);
        } else {
            throw new IllegalArgumentException("Required argument \"destinationNamespace\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDestinationName() {
        // Plain cast of the map entry; for instances from fromBundle or Builder.build the key is
        // always present and non-null.
        return (String) arguments.get("destinationName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDestinationNamespace() {
        return (String) arguments.get("destinationNamespace");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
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

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DiscoverOrAmountSelectAmountFragmentArgs that = (DiscoverOrAmountSelectAmountFragmentArgs) object;
        // An argument present on one side and absent on the other makes the objects unequal, even
        // when both getters would return null.
        if (arguments.containsKey("destinationName") != that.arguments.containsKey("destinationName")) {
            return false;
        }
        // Null-tolerant comparison: equal when both values are null, or when String.equals holds.
        if (getDestinationName() != null ? !getDestinationName().equals(that.getDestinationName()) : that.getDestinationName() != null) {
            return false;
        }
        if (arguments.containsKey("destinationNamespace") != that.arguments.containsKey("destinationNamespace")) {
            return false;
        }
        if (getDestinationNamespace() != null ? !getDestinationNamespace().equals(that.getDestinationNamespace()) : that.getDestinationNamespace() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Same 31-multiplier scheme as List.hashCode; for example destinationName "a" (hash 97)
        // and destinationNamespace "b" (hash 98) give 31*1+97 = 128, then 31*128+98 = 4066. Equal
        // objects always hash alike because both methods read the same two values.
        result = 31 * result + (getDestinationName() != null ? getDestinationName().hashCode() : 0);
        result = 31 * result + (getDestinationNamespace() != null ? getDestinationNamespace().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DiscoverOrAmountSelectAmountFragmentArgs{"
            + "destinationName=" + getDestinationName()
            + ", destinationNamespace=" + getDestinationNamespace()
            + "}";
    }

    /**
     * Mutable helper that collects the two arguments and produces instances through build; one
     * Builder can produce several instances, each a copy of the map as it stood at that build
     * call.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Each value is checked for null before it is stored; if either check throws, the
         * constructor never completes, so no half-filled Builder is returned.
         */
        public Builder(@NonNull String destinationName, @NonNull String destinationNamespace) {
            if (destinationName == null) {
                throw new IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationName", destinationName);
            if (destinationNamespace == null) {
                throw new IllegalArgumentException("Argument \"destinationNamespace\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationNamespace", destinationNamespace);
        }

        /**
         * Starts from a copy of an existing instance's map, so the setters here leave original
         * untouched.
         */
        public Builder(@NonNull DiscoverOrAmountSelectAmountFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DiscoverOrAmountSelectAmountFragmentArgs build() {
            // The private constructor copies this map, which lets the Builder keep being changed
            // and reused after this call.
            DiscoverOrAmountSelectAmountFragmentArgs result = new DiscoverOrAmountSelectAmountFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDestinationName(@NonNull String destinationName) {
            if (destinationName == null) {
                throw new IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationName", destinationName);
            return this;
        }

        @NonNull
        public Builder setDestinationNamespace(@NonNull String destinationNamespace) {
            if (destinationNamespace == null) {
                throw new IllegalArgumentException("Argument \"destinationNamespace\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationNamespace", destinationNamespace);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDestinationName() {
            // Reads the builder's own map, so it reflects the latest setter call.
            return (String) arguments.get("destinationName");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDestinationNamespace() {
            return (String) arguments.get("destinationNamespace");
        }
    }
}
