/*
 * Builds the navigation requests that leave the budget overview. Each static factory returns a
 * NavDirections: its getActionId names the destination action, and its getArguments packs the
 * chosen values into a Bundle. The donations overlay takes no arguments, so it uses a plain
 * ActionOnlyNavDirections. The other three routes each get a class that keeps its arguments in a
 * private map, which chained setters change in place and return. The keys written here
 * ("isInEditMode", "fromDate", "tillDate") are the same keys that SetupGoalArgs and
 * YearlyDetailOverviewArgs read back.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.fenvevio.droid2.R;

public class BudgetOverviewDirections {
  /**
   * The private constructor keeps outside code from creating instances; the class only groups
   * static factories and nested direction types.
   */
  private BudgetOverviewDirections() {
  }

  @NonNull
  public static NavDirections ShowAllDonationsOverlay() {
    return new ActionOnlyNavDirections(R.id.ShowAllDonationsOverlay);
  }

  /**
   * The int goes into the Bundle unchanged under "isInEditMode". No range is checked, so 0,
   * negatives or any other int pass straight through.
   */
  @NonNull
  public static OpenSetupGoal OpenSetupGoal(int isInEditMode) {
    return new OpenSetupGoal(isInEditMode);
  }

  /**
   * Only externalDonationId may be null. A null fromDate or tillDate makes the constructor throw
   * IllegalArgumentException, so no direction object is returned.
   */
  @NonNull
  public static OpenAddExternalDonation OpenAddExternalDonation(
      @Nullable String externalDonationId, @NonNull String fromDate, @NonNull String tillDate) {
    return new OpenAddExternalDonation(externalDonationId, fromDate, tillDate);
  }

  @NonNull
  public static OpenYearlyOverview OpenYearlyOverview(@NonNull String fromDate,
      @NonNull String tillDate) {
    return new OpenYearlyOverview(fromDate, tillDate);
  }

  /**
   * Carries one int argument. The constructor always stores it, so getIsInEditMode, equals and
   * hashCode can unbox it without checking whether the key is missing.
   */
  public static class OpenSetupGoal implements NavDirections {
    /**
     * A raw map from argument name to boxed value. Whether a key is present, and not only its
     * value, decides what getArguments writes and what equals compares.
     */
    private final HashMap arguments = new HashMap();

    private OpenSetupGoal(int isInEditMode) {
      this.arguments.put("isInEditMode", isInEditMode);
    }

    @NonNull
    public OpenSetupGoal setIsInEditMode(int isInEditMode) {
      this.arguments.put("isInEditMode", isInEditMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isInEditMode")) {
        // The cast unboxes the Integer that was put in by the constructor or by setIsInEditMode.
        int isInEditMode = (int) arguments.get("isInEditMode");
        __outBundle.putInt("isInEditMode", isInEditMode);
      }
      return __outBundle;
    }

    public int getIsInEditMode() {
      return (int) arguments.get("isInEditMode");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // getActionId returns a constant, so two instances of this class can differ only in their
      // edit-mode value.
      OpenSetupGoal that = (OpenSetupGoal) object;
      if (arguments.containsKey("isInEditMode") != that.arguments.containsKey("isInEditMode")) {
        return false;
      }
      if (getIsInEditMode() != that.getIsInEditMode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier hash over the argument and then the action id. For
      // isInEditMode 1, result becomes 31*1+1 = 32, then 31*32 + actionId = 992 + actionId. Int
      // overflow simply wraps.
      int result = 1;
      result = 31 * result + getIsInEditMode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenSetupGoal(actionId=" + getActionId() + "){"
          + "isInEditMode=" + getIsInEditMode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.OpenSetupGoal;
    }
  }

  /**
   * Carries a nullable donation id and two required date strings. The dates are checked only for
   * null; their format is not checked here.
   */
  public static class OpenAddExternalDonation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenAddExternalDonation(@Nullable String externalDonationId, @NonNull String fromDate,
        @NonNull String tillDate) {
      // The id is stored even when it is null. containsKey therefore stays true, and getArguments
      // writes a null string under this key instead of leaving the key out.
      this.arguments.put("externalDonationId", externalDonationId);
      // If this check throws after the id has been stored, the half-built object is discarded
      // along with the exception.
      if (fromDate == null) {
        throw new IllegalArgumentException("Argument \"fromDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromDate", fromDate);
      if (tillDate == null) {
        throw new IllegalArgumentException("Argument \"tillDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tillDate", tillDate);
    }

    @NonNull
    public OpenAddExternalDonation setExternalDonationId(@Nullable String externalDonationId) {
      // Null is accepted here, matching the nullable constructor parameter, so a caller can clear
      // an id set earlier.
      this.arguments.put("externalDonationId", externalDonationId);
      return this;
    }

    @NonNull
    public OpenAddExternalDonation setFromDate(@NonNull String fromDate) {
      // The setter repeats the constructor's null check, so no sequence of calls can leave a null
      // fromDate in the map.
      if (fromDate == null) {
        throw new IllegalArgumentException("Argument \"fromDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromDate", fromDate);
      return this;
    }

    @NonNull
    public OpenAddExternalDonation setTillDate(@NonNull String tillDate) {
      if (tillDate == null) {
        throw new IllegalArgumentException("Argument \"tillDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tillDate", tillDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // All three keys exist after construction, so every branch runs. The checks only matter for
      // a map that lacks a key.
      if (arguments.containsKey("externalDonationId")) {
        String externalDonationId = (String) arguments.get("externalDonationId");
        __outBundle.putString("externalDonationId", externalDonationId);
      }
      if (arguments.containsKey("fromDate")) {
        String fromDate = (String) arguments.get("fromDate");
        __outBundle.putString("fromDate", fromDate);
      }
      if (arguments.containsKey("tillDate")) {
        String tillDate = (String) arguments.get("tillDate");
        __outBundle.putString("tillDate", tillDate);
      }
      return __outBundle;
    }

    @Nullable
    public String getExternalDonationId() {
      return (String) arguments.get("externalDonationId");
    }

    @NonNull
    public String getFromDate() {
      return (String) arguments.get("fromDate");
    }

    @NonNull
    public String getTillDate() {
      return (String) arguments.get("tillDate");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAddExternalDonation that = (OpenAddExternalDonation) object;
      // Both objects always hold this key, so in practice the comparison is decided by the value
      // check that follows.
      if (arguments.containsKey("externalDonationId") != that.arguments.containsKey("externalDonationId")) {
        return false;
      }
      // The comparison is null-safe: two null ids count as equal, while one null and one non-null
      // id do not.
      if (getExternalDonationId() != null ? !getExternalDonationId().equals(that.getExternalDonationId()) : that.getExternalDonationId() != null) {
        return false;
      }
      if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
        return false;
      }
      if (getFromDate() != null ? !getFromDate().equals(that.getFromDate()) : that.getFromDate() != null) {
        return false;
      }
      if (arguments.containsKey("tillDate") != that.arguments.containsKey("tillDate")) {
        return false;
      }
      if (getTillDate() != null ? !getTillDate().equals(that.getTillDate()) : that.getTillDate() != null) {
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
      // A null field adds 0, the same treatment equals gives null, so equal objects get equal
      // hashes. With a null id, result is 31*1+0 = 31 before the date hashes are folded in.
      result = 31 * result + (getExternalDonationId() != null ? getExternalDonationId().hashCode() : 0);
      result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
      result = 31 * result + (getTillDate() != null ? getTillDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenAddExternalDonation(actionId=" + getActionId() + "){"
          + "externalDonationId=" + getExternalDonationId()
          + ", fromDate=" + getFromDate()
          + ", tillDate=" + getTillDate()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.OpenAddExternalDonation;
    }
  }

  /**
   * Carries only the two required date strings; there is no optional field, so every stored value
   * is non-null.
   */
  public static class OpenYearlyOverview implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Validation and storing are interleaved, so a null fromDate throws before tillDate is looked
     * at.
     */
    private OpenYearlyOverview(@NonNull String fromDate, @NonNull String tillDate) {
      if (fromDate == null) {
        throw new IllegalArgumentException("Argument \"fromDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromDate", fromDate);
      if (tillDate == null) {
        throw new IllegalArgumentException("Argument \"tillDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tillDate", tillDate);
    }

    @NonNull
    public OpenYearlyOverview setFromDate(@NonNull String fromDate) {
      if (fromDate == null) {
        throw new IllegalArgumentException("Argument \"fromDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromDate", fromDate);
      return this;
    }

    @NonNull
    public OpenYearlyOverview setTillDate(@NonNull String tillDate) {
      if (tillDate == null) {
        throw new IllegalArgumentException("Argument \"tillDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tillDate", tillDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both keys are always present after construction, so the Bundle always gets both strings.
      if (arguments.containsKey("fromDate")) {
        String fromDate = (String) arguments.get("fromDate");
        __outBundle.putString("fromDate", fromDate);
      }
      if (arguments.containsKey("tillDate")) {
        String tillDate = (String) arguments.get("tillDate");
        __outBundle.putString("tillDate", tillDate);
      }
      return __outBundle;
    }

    @NonNull
    public String getFromDate() {
      return (String) arguments.get("fromDate");
    }

    @NonNull
    public String getTillDate() {
      return (String) arguments.get("tillDate");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenYearlyOverview that = (OpenYearlyOverview) object;
      if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
        return false;
      }
      // The values are non-null by construction, yet this comparison stays null-safe and would
      // also handle a null on either side.
      if (getFromDate() != null ? !getFromDate().equals(that.getFromDate()) : that.getFromDate() != null) {
        return false;
      }
      if (arguments.containsKey("tillDate") != that.arguments.containsKey("tillDate")) {
        return false;
      }
      if (getTillDate() != null ? !getTillDate().equals(that.getTillDate()) : that.getTillDate() != null) {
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
      // For date hashes h1 and h2, the result is ((31 + h1) * 31 + h2) * 31 + actionId, with int
      // overflow wrapping.
      result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
      result = 31 * result + (getTillDate() != null ? getTillDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenYearlyOverview(actionId=" + getActionId() + "){"
          + "fromDate=" + getFromDate()
          + ", tillDate=" + getTillDate()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.OpenYearlyOverview;
    }
  }
}
