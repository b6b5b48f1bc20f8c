/*
 * Builds the navigation action that leads from the recurring-donation setup screen to the success
 * screen, carrying an int donation type and a non-null collect-group name. The static factory is
 * the only way to obtain the action, because its constructor is private. The action keeps its
 * values in a HashMap that setters change in place. getArguments turns that map into the Bundle
 * that DiscoverOrAmountSuccessFragmentArgs.fromBundle reads back under the same keys, together
 * with the action id.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSetupRecurringDonation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountSetupRecurringDonationFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factory.
   */
  private DiscoverOrAmountSetupRecurringDonationFragmentDirections() {
  }

  @NonNull
  public static ActionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment actionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment(
      int donationType, @NonNull String collectGroupName) {
    return new ActionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment(donationType, collectGroupName);
  }

  public static class ActionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment(
        int donationType, @NonNull String collectGroupName) {
      // donationType is stored before the name check, but a throw aborts construction, so no
      // partly filled action escapes.
      this.arguments.put("donationType", donationType);
      if (collectGroupName == null) {
        throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectGroupName", collectGroupName);
    }

    /**
     * Changes this object in place and returns it, so calls can be chained on the result of the
     * factory.
     */
    @NonNull
    public ActionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment setDonationType(
        int donationType) {
      this.arguments.put("donationType", donationType);
      return this;
    }

    @NonNull
    public ActionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment setCollectGroupName(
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
      // Creates a fresh Bundle on each call. Its keys must match what
      // DiscoverOrAmountSuccessFragmentArgs.fromBundle expects, or that screen throws for a
      // missing argument.
      Bundle __result = new Bundle();
      if (arguments.containsKey("donationType")) {
        int donationType = (int) arguments.get("donationType");
        __result.putInt("donationType", donationType);
      }
      if (arguments.containsKey("collectGroupName")) {
        String collectGroupName = (String) arguments.get("collectGroupName");
        __result.putString("collectGroupName", collectGroupName);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Navigation pairs this id from the navigation graph with the Bundle from getArguments to
      // pick the destination.
      return R.id.action_discoverOrAmountSetupRecurringDonationFragment_to_discoverOrAmountSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDonationType() {
      return (int) arguments.get("donationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCollectGroupName() {
      return (String) arguments.get("collectGroupName");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment that = (ActionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment) object;
      if (arguments.containsKey("donationType") != that.arguments.containsKey("donationType")) {
        return false;
      }
      if (getDonationType() != that.getDonationType()) {
        return false;
      }
      if (arguments.containsKey("collectGroupName") != that.arguments.containsKey("collectGroupName")) {
        return false;
      }
      if (getCollectGroupName() != null ? !getCollectGroupName().equals(that.getCollectGroupName()) : that.getCollectGroupName() != null) {
        return false;
      }
      // The action id is also part of equality, alongside the two argument values.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Hash over donation type, name and action id in that order, using the same multiplier of 31
      // as the args classes.
      result = 31 * result + getDonationType();
      result = 31 * result + (getCollectGroupName() != null ? getCollectGroupName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment(actionId=" + getActionId() + "){"
          + "donationType=" + getDonationType()
          + ", collectGroupName=" + getCollectGroupName()
          + "}";
    }
  }
}
