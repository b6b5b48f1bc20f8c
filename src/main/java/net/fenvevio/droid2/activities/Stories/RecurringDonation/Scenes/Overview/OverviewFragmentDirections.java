/*
 * Builds the navigation actions that leave the recurring-donation overview screen. Each action is
 * a NavDirections value that pairs a destination action id with an argument Bundle. Two of the
 * actions carry no data and are wrapped in ActionOnlyNavDirections. The detail action carries six
 * values describing one recurring donation: its nested class fills a HashMap once in the
 * constructor, lets setters replace single entries in chained calls, and turns the map into a
 * typed Bundle only when getArguments is called.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Overview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.fenvevio.droid2.R;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class OverviewFragmentDirections {
  private OverviewFragmentDirections() {
  }

  @NonNull
  public static NavDirections createRecurringSubscription() {
    // No arguments travel with this action, so getArguments on the returned object gives an empty
    // Bundle.
    return new ActionOnlyNavDirections(R.id.create_recurring_subscription);
  }

  @NonNull
  public static NavDirections openRequestNotifcationPermission() {
    return new ActionOnlyNavDirections(R.id.open_request_notifcation_permission);
  }

  @NonNull
  public static OpenRecurringDonationDetailOverview openRecurringDonationDetailOverview(
      @NonNull String recurringDonationId,
      int numberOfTurns, float amountPerTurn, @NonNull String cronExpression,
      @NonNull String startDate, @NonNull String collectGroupName) {
    // All six values are required here; the returned object can still be changed through its
    // setters before it is used to navigate.
    return new OpenRecurringDonationDetailOverview(recurringDonationId, numberOfTurns, amountPerTurn, cronExpression, startDate, collectGroupName);
  }

  public static class OpenRecurringDonationDetailOverview implements NavDirections {
    /**
     * Raw map from argument name to boxed value: ints are stored as Integer and floats as Float,
     * and the getters unbox them. The constructor puts all six keys and nothing removes them, so
     * every key stays present for the object's lifetime.
     */
    private final HashMap arguments = new HashMap();

    private OpenRecurringDonationDetailOverview(@NonNull String recurringDonationId,
        int numberOfTurns, float amountPerTurn, @NonNull String cronExpression,
        @NonNull String startDate, @NonNull String collectGroupName) {
      // The non-null annotations are not enforced at runtime, so each String is checked by hand
      // and a null fails with IllegalArgumentException naming the argument.
      if (recurringDonationId == null) {
        throw new IllegalArgumentException("Argument \"recurringDonationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recurringDonationId", recurringDonationId);
      // The two numbers are primitives, so they need no null check; no range is enforced, so zero
      // or negative values are stored unchanged.
      this.arguments.put("numberOfTurns", numberOfTurns);
      this.arguments.put("amountPerTurn", amountPerTurn);
      if (cronExpression == null) {
        throw new IllegalArgumentException("Argument \"cronExpression\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cronExpression", cronExpression);
      if (startDate == null) {
        throw new IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDate", startDate);
      if (collectGroupName == null) {
        throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectGroupName", collectGroupName);
    }

    @NonNull
    public OpenRecurringDonationDetailOverview setRecurringDonationId(
        @NonNull String recurringDonationId) {
      // Setters apply the same null rule as the constructor, so the map never holds a null String,
      // and each returns this for chaining, e.g. setNumberOfTurns(12).setAmountPerTurn(5.0f).
      if (recurringDonationId == null) {
        throw new IllegalArgumentException("Argument \"recurringDonationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recurringDonationId", recurringDonationId);
      return this;
    }

    @NonNull
    public OpenRecurringDonationDetailOverview setNumberOfTurns(int numberOfTurns) {
      this.arguments.put("numberOfTurns", numberOfTurns);
      return this;
    }

    @NonNull
    public OpenRecurringDonationDetailOverview setAmountPerTurn(float amountPerTurn) {
      this.arguments.put("amountPerTurn", amountPerTurn);
      return this;
    }

    @NonNull
    public OpenRecurringDonationDetailOverview setCronExpression(@NonNull String cronExpression) {
      if (cronExpression == null) {
        throw new IllegalArgumentException("Argument \"cronExpression\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cronExpression", cronExpression);
      return this;
    }

    @NonNull
    public OpenRecurringDonationDetailOverview setStartDate(@NonNull String startDate) {
      if (startDate == null) {
        throw new IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDate", startDate);
      return this;
    }

    @NonNull
    public OpenRecurringDonationDetailOverview setCollectGroupName(
        @NonNull String collectGroupName) {
      if (collectGroupName == null) {
        throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectGroupName", collectGroupName);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_recurring_donation_detail_overview;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each entry into a new Bundle under the same key, using putString, putInt or
      // putFloat to match the value's type. Since all six keys are always present, the result
      // always has six entries, and because a fresh Bundle is built on every call, edits to it do
      // not reach this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("recurringDonationId")) {
        String recurringDonationId = (String) arguments.get("recurringDonationId");
        __result.putString("recurringDonationId", recurringDonationId);
      }
      if (arguments.containsKey("numberOfTurns")) {
        int numberOfTurns = (int) arguments.get("numberOfTurns");
        __result.putInt("numberOfTurns", numberOfTurns);
      }
      if (arguments.containsKey("amountPerTurn")) {
        float amountPerTurn = (float) arguments.get("amountPerTurn");
        __result.putFloat("amountPerTurn", amountPerTurn);
      }
      if (arguments.containsKey("cronExpression")) {
        String cronExpression = (String) arguments.get("cronExpression");
        __result.putString("cronExpression", cronExpression);
      }
      if (arguments.containsKey("startDate")) {
        String startDate = (String) arguments.get("startDate");
        __result.putString("startDate", startDate);
      }
      if (arguments.containsKey("collectGroupName")) {
        String collectGroupName = (String) arguments.get("collectGroupName");
        __result.putString("collectGroupName", collectGroupName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecurringDonationId() {
      // The String getters cannot return null because every write path rejects null.
      return (String) arguments.get("recurringDonationId");
    }

    @SuppressWarnings("unchecked")
    public int getNumberOfTurns() {
      return (int) arguments.get("numberOfTurns");
    }

    @SuppressWarnings("unchecked")
    public float getAmountPerTurn() {
      return (float) arguments.get("amountPerTurn");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCronExpression() {
      return (String) arguments.get("cronExpression");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartDate() {
      return (String) arguments.get("startDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCollectGroupName() {
      return (String) arguments.get("collectGroupName");
    }

    @Override
    public boolean equals(Object object) {
      // Two instances are equal when each key is present in both or in neither and the values
      // match; presence is checked before the value so that a missing key is not confused with a
      // null value.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenRecurringDonationDetailOverview that = (OpenRecurringDonationDetailOverview) object;
      if (arguments.containsKey("recurringDonationId") != that.arguments.containsKey("recurringDonationId")) {
        return false;
      }
      if (getRecurringDonationId() != null ? !getRecurringDonationId().equals(that.getRecurringDonationId()) : that.getRecurringDonationId() != null) {
        return false;
      }
      if (arguments.containsKey("numberOfTurns") != that.arguments.containsKey("numberOfTurns")) {
        return false;
      }
      if (getNumberOfTurns() != that.getNumberOfTurns()) {
        return false;
      }
      if (arguments.containsKey("amountPerTurn") != that.arguments.containsKey("amountPerTurn")) {
        return false;
      }
      // Float.compare is used so that equals agrees with hashCode: it treats NaN as equal to NaN
      // and 0.0f as different from -0.0f, which == does the other way round.
      if (Float.compare(that.getAmountPerTurn(), getAmountPerTurn()) != 0) {
        return false;
      }
      if (arguments.containsKey("cronExpression") != that.arguments.containsKey("cronExpression")) {
        return false;
      }
      if (getCronExpression() != null ? !getCronExpression().equals(that.getCronExpression()) : that.getCronExpression() != null) {
        return false;
      }
      if (arguments.containsKey("startDate") != that.arguments.containsKey("startDate")) {
        return false;
      }
      if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
        return false;
      }
      if (arguments.containsKey("collectGroupName") != that.arguments.containsKey("collectGroupName")) {
        return false;
      }
      if (getCollectGroupName() != null ? !getCollectGroupName().equals(that.getCollectGroupName()) : that.getCollectGroupName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the fields in the same order as equals, with result = 31 * result + fieldHash at
      // each step; starting from 1, a donation id hashing to h gives 31 + h. Then numberOfTurns 12
      // gives 31 * (31 + h) + 12.
      int result = 1;
      result = 31 * result + (getRecurringDonationId() != null ? getRecurringDonationId().hashCode() : 0);
      result = 31 * result + getNumberOfTurns();
      // floatToIntBits keeps the hash consistent with Float.compare, since 0.0f and -0.0f have
      // different bit patterns (0 and 0x80000000).
      result = 31 * result + (Float.floatToIntBits(getAmountPerTurn()));
      result = 31 * result + (getCronExpression() != null ? getCronExpression().hashCode() : 0);
      result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
      result = 31 * result + (getCollectGroupName() != null ? getCollectGroupName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so it shows the current values after any setter calls.
      return "OpenRecurringDonationDetailOverview(actionId=" + getActionId() + "){"
          + "recurringDonationId=" + getRecurringDonationId()
          + ", numberOfTurns=" + getNumberOfTurns()
          + ", amountPerTurn=" + getAmountPerTurn()
          + ", cronExpression=" + getCronExpression()
          + ", startDate=" + getStartDate()
          + ", collectGroupName=" + getCollectGroupName()
          + "}";
    }
  }
}
