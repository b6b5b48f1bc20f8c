/*
 * Describes the two navigation actions available from the yearly overview screen as NavDirections
 * objects. Each static factory creates an action object whose getActionId names the navigation
 * action resource and whose getArguments packs its stored values into a Bundle.
 * OpenYearlyDetailOverview carries two required date strings under the same keys that
 * YearlyOverviewArgs reads. OpenSetupGoalFromYearlyOverview carries a single int. Setters on both
 * return the same object for chaining, so callers can adjust arguments before passing the object
 * to navigation.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.fenvevio.droid2.R;

public class YearlyOverviewDirections {
  private YearlyOverviewDirections() {
  }

  /**
   * Entry point for the detail action; a null date throws IllegalArgumentException from the
   * constructor.
   */
  @NonNull
  public static OpenYearlyDetailOverview OpenYearlyDetailOverview(@NonNull String fromDate,
      @NonNull String tillDate) {
    return new OpenYearlyDetailOverview(fromDate, tillDate);
  }

  /**
   * Any int is accepted; no range check is applied to the value.
   */
  @NonNull
  public static OpenSetupGoalFromYearlyOverview OpenSetupGoalFromYearlyOverview(int isInEditMode) {
    return new OpenSetupGoalFromYearlyOverview(isInEditMode);
  }

  public static class OpenYearlyDetailOverview implements NavDirections {
    /**
     * Argument name to value; the constructor always fills both date keys, and setters only
     * replace them.
     */
    private final HashMap arguments = new HashMap();

    private OpenYearlyDetailOverview(@NonNull String fromDate, @NonNull String tillDate) {
      if (fromDate == null) {
        throw new IllegalArgumentException("Argument \"fromDate\" is marked as non-null but was passed a null value.");
      }
      // fromDate is stored before tillDate is checked, but a null tillDate still throws, so no
      // half-filled object escapes.
      this.arguments.put("fromDate", fromDate);
      if (tillDate == null) {
        throw new IllegalArgumentException("Argument \"tillDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tillDate", tillDate);
    }

    @NonNull
    public OpenYearlyDetailOverview setFromDate(@NonNull String fromDate) {
      if (fromDate == null) {
        throw new IllegalArgumentException("Argument \"fromDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromDate", fromDate);
      return this;
    }

    @NonNull
    public OpenYearlyDetailOverview setTillDate(@NonNull String tillDate) {
      if (tillDate == null) {
        throw new IllegalArgumentException("Argument \"tillDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tillDate", tillDate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to a returned bundle do not flow back
      // into this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromDate")) {
        String fromDate = (String) arguments.get("fromDate");
        __result.putString("fromDate", fromDate);
      }
      if (arguments.containsKey("tillDate")) {
        String tillDate = (String) arguments.get("tillDate");
        __result.putString("tillDate", tillDate);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Identifies the navigation action to run; it is fixed for this class.
      return R.id.OpenYearlyDetailOverview;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFromDate() {
      return (String) arguments.get("fromDate");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTillDate() {
      return (String) arguments.get("tillDate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenYearlyDetailOverview that = (OpenYearlyDetailOverview) object;
      // Equality needs matching key presence and equal dates; the action id check always passes
      // between two objects of this class.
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
      // With both dates null this gives 961 + actionId; otherwise 961 + 31 * fromHash + tillHash +
      // actionId.
      result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
      result = 31 * result + (getTillDate() != null ? getTillDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenYearlyDetailOverview(actionId=" + getActionId() + "){"
          + "fromDate=" + getFromDate()
          + ", tillDate=" + getTillDate()
          + "}";
    }
  }

  public static class OpenSetupGoalFromYearlyOverview implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The int is boxed into the map and unboxed again on read.
     */
    private OpenSetupGoalFromYearlyOverview(int isInEditMode) {
      this.arguments.put("isInEditMode", isInEditMode);
    }

    @NonNull
    public OpenSetupGoalFromYearlyOverview setIsInEditMode(int isInEditMode) {
      this.arguments.put("isInEditMode", isInEditMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isInEditMode")) {
        // Unboxing cast; the key check above keeps it from reading a missing value.
        int isInEditMode = (int) arguments.get("isInEditMode");
        __result.putInt("isInEditMode", isInEditMode);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.OpenSetupGoalFromYearlyOverview;
    }

    @SuppressWarnings("unchecked")
    public int getIsInEditMode() {
      // The constructor always stores this key, so the unboxing cast here always has a value to
      // read.
      return (int) arguments.get("isInEditMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenSetupGoalFromYearlyOverview that = (OpenSetupGoalFromYearlyOverview) object;
      if (arguments.containsKey("isInEditMode") != that.arguments.containsKey("isInEditMode")) {
        return false;
      }
      // Compared as plain ints after the presence check on the key.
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
      int result = 1;
      // For isInEditMode = 1 the hash is 31 * (31 + 1) + actionId = 992 + actionId.
      result = 31 * result + getIsInEditMode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenSetupGoalFromYearlyOverview(actionId=" + getActionId() + "){"
          + "isInEditMode=" + getIsInEditMode()
          + "}";
    }
  }
}
