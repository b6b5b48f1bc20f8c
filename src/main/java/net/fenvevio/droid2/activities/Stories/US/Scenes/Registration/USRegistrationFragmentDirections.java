/*
 * Builds the navigation actions leaving the US registration screen. The privacy-policy action
 * carries only its action id, while the action to the second registration step carries one
 * RegistrationDetails object. That object is kept in a HashMap and written into a Bundle only when
 * getArguments runs. The Bundle method used depends on whether RegistrationDetails is Parcelable
 * or Serializable.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.Registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.fenvevio.droid2.R;

public class USRegistrationFragmentDirections {
  private USRegistrationFragmentDirections() {
  }

  @NonNull
  public static ActionUSRegistrationFragmentToUSSecondRegistrationFragment actionUSRegistrationFragmentToUSSecondRegistrationFragment(
      @NonNull RegistrationDetails registrationDetails) {
    return new ActionUSRegistrationFragmentToUSSecondRegistrationFragment(registrationDetails);
  }

  @NonNull
  public static NavDirections actionUSRegistrationFragmentToPrivacyPolicyUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_USRegistrationFragment_to_privacyPolicyUsFragment);
  }

  public static class ActionUSRegistrationFragmentToUSSecondRegistrationFragment implements NavDirections {
    /**
     * The constructor always stores this key and the setter only replaces it, so it is never
     * absent.
     */
    private final HashMap arguments = new HashMap();

    private ActionUSRegistrationFragmentToUSSecondRegistrationFragment(
        @NonNull RegistrationDetails registrationDetails) {
      // The annotation is not checked at runtime, so null is rejected here; setRegistrationDetails
      // applies the same rule, keeping the stored value non-null.
      if (registrationDetails == null) {
        throw new IllegalArgumentException("Argument \"registrationDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationDetails", registrationDetails);
    }

    @NonNull
    public ActionUSRegistrationFragmentToUSSecondRegistrationFragment setRegistrationDetails(
        @NonNull RegistrationDetails registrationDetails) {
      if (registrationDetails == null) {
        throw new IllegalArgumentException("Argument \"registrationDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationDetails", registrationDetails);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_USRegistrationFragment_to_USSecondRegistrationFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("registrationDetails")) {
        RegistrationDetails registrationDetails = (RegistrationDetails) arguments.get("registrationDetails");
        // The test is made on the RegistrationDetails class rather than on the runtime object, so
        // every call takes the same branch; Parcelable is tried first and wins if the type
        // implements both interfaces.
        if (Parcelable.class.isAssignableFrom(RegistrationDetails.class) || registrationDetails == null) {
          __result.putParcelable("registrationDetails", Parcelable.class.cast(registrationDetails));
        } else if (Serializable.class.isAssignableFrom(RegistrationDetails.class)) {
          __result.putSerializable("registrationDetails", Serializable.class.cast(registrationDetails));
        } else {
          // Reached only if the type implements neither interface, and then only when getArguments
          // runs, not when the directions are built.
          throw new UnsupportedOperationException(RegistrationDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegistrationDetails getRegistrationDetails() {
      // Returns the stored reference itself, with no copy.
      return (RegistrationDetails) arguments.get("registrationDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUSRegistrationFragmentToUSSecondRegistrationFragment that = (ActionUSRegistrationFragmentToUSSecondRegistrationFragment) object;
      if (arguments.containsKey("registrationDetails") != that.arguments.containsKey("registrationDetails")) {
        return false;
      }
      // Relies on RegistrationDetails.equals, so whether two directions are equal depends on how
      // that type defines equality.
      if (getRegistrationDetails() != null ? !getRegistrationDetails().equals(that.getRegistrationDetails()) : that.getRegistrationDetails() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: details hashing to 5 give 31 * 1 + 5 = 36, and the next step gives 36 * 31 = 1116
      // plus the action id.
      result = 31 * result + (getRegistrationDetails() != null ? getRegistrationDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUSRegistrationFragmentToUSSecondRegistrationFragment(actionId=" + getActionId() + "){"
          + "registrationDetails=" + getRegistrationDetails()
          + "}";
    }
  }
}
