/*
 * Carries one required navigation argument, a RegistrationDetails object stored under the key
 * "registrationDetails", between a Bundle and typed code. fromBundle reads and validates the
 * Bundle. toBundle writes the value back as a Parcelable or a Serializable. The nested Builder
 * assembles an instance from code. All three keep the value in a raw HashMap keyed by the argument
 * name, and equals, hashCode and toString read it back through getRegistrationDetails.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.fenvevio.droid2.activities.Stories.US.Scenes.Registration.RegistrationDetails;

public class USSecondRegistrationFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Every instance produced by fromBundle or Builder.build
     * holds the "registrationDetails" key with a non-null value, because both paths throw before
     * they would store null.
     */
    private final HashMap arguments = new HashMap();

    private USSecondRegistrationFragmentArgs() {
    }

    /**
     * Used by Builder.build. Copying the entries means later setter calls on the Builder do not
     * change an instance that was already built, though the RegistrationDetails object itself is
     * shared by reference.
     */
    private USSecondRegistrationFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static USSecondRegistrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        USSecondRegistrationFragmentArgs __result = new USSecondRegistrationFragmentArgs();
        // Setting this class's loader lets the Bundle rebuild a custom class from its parcelled
        // form; without it, unparcelling RegistrationDetails can fail with a class-not-found
        // error.
        bundle.setClassLoader(USSecondRegistrationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("registrationDetails")) {
            // The check runs on the class rather than on the stored value. A RegistrationDetails
            // type that is neither Parcelable nor Serializable fails here whenever the key is
            // present.
            if (!Parcelable.class.isAssignableFrom(RegistrationDetails.class) &&
                    !Serializable.class.isAssignableFrom(RegistrationDetails.class)) {
                throw new UnsupportedOperationException(RegistrationDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RegistrationDetails registrationDetails
                    = (RegistrationDetails) bundle.get("registrationDetails");
            // A key that is present but holds null is rejected just like a missing key, only with
            // a different message.
            if (registrationDetails == null) {
                throw new IllegalArgumentException("Argument \"registrationDetails\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("registrationDetails", registrationDetails);
        } else {
            throw new IllegalArgumentException("Required argument \"registrationDetails\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegistrationDetails getRegistrationDetails() {
        // There is no null check here; the getter relies on every construction path having stored
        // a non-null value.
        return (RegistrationDetails) arguments.get("registrationDetails");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("registrationDetails")) {
            RegistrationDetails registrationDetails = (RegistrationDetails) arguments.get("registrationDetails");
            // Parcelable wins when the class is both Parcelable and Serializable. A null value
            // also takes this branch, so it becomes a null Parcelable entry instead of reaching
            // the exception.
            if (Parcelable.class.isAssignableFrom(RegistrationDetails.class) || registrationDetails == null) {
                __result.putParcelable("registrationDetails", (Parcelable) Parcelable.class.cast(registrationDetails));
            } else if (Serializable.class.isAssignableFrom(RegistrationDetails.class)) {
                __result.putSerializable("registrationDetails", (Serializable) Serializable.class.cast(registrationDetails));
            } else {
                throw new UnsupportedOperationException(RegistrationDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        USSecondRegistrationFragmentArgs that = (USSecondRegistrationFragmentArgs) object;
        // Key presence is compared before the values, so a missing key and a key mapped to null
        // count as different.
        if (arguments.containsKey("registrationDetails") != that.arguments.containsKey("registrationDetails")) {
            return false;
        }
        if (getRegistrationDetails() != null ? !getRegistrationDetails().equals(that.getRegistrationDetails()) : that.getRegistrationDetails() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in the single value. A value whose hashCode is 5 gives 31 * 1 +
        // 5 = 36, and a null value gives 31.
        result = 31 * result + (getRegistrationDetails() != null ? getRegistrationDetails().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "USSecondRegistrationFragmentArgs{"
                + "registrationDetails=" + getRegistrationDetails()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The required value must be supplied up front, so build can never produce an instance
         * without it.
         */
        public Builder(@NonNull RegistrationDetails registrationDetails) {
            if (registrationDetails == null) {
                throw new IllegalArgumentException("Argument \"registrationDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("registrationDetails", registrationDetails);
        }

        /**
         * Copies an existing instance's entries so that setRegistrationDetails can change the
         * value without touching the original.
         */
        public Builder(@NonNull USSecondRegistrationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public USSecondRegistrationFragmentArgs build() {
            return new USSecondRegistrationFragmentArgs(arguments);
        }

        @NonNull
        public Builder setRegistrationDetails(@NonNull RegistrationDetails registrationDetails) {
            if (registrationDetails == null) {
                throw new IllegalArgumentException("Argument \"registrationDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("registrationDetails", registrationDetails);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RegistrationDetails getRegistrationDetails() {
            return (RegistrationDetails) arguments.get("registrationDetails");
        }
    }
}
