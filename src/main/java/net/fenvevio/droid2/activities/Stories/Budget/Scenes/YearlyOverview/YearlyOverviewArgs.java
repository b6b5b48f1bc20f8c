/*
 * Holds the two date strings passed to the yearly overview screen and moves them between an
 * Android Bundle and typed getters. fromBundle reads both "fromDate" and "tillDate" and throws if
 * either is absent or null, so any instance built from a bundle carries both. Builder offers the
 * other way in: it starts from two non-null dates or from an existing instance, takes setter
 * calls, and build() copies its map into a new immutable-looking instance. toBundle writes the
 * same keys back, which lets a bundle round-trip through fromBundle unchanged.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class YearlyOverviewArgs implements NavArgs {
  /**
   * Backing store keyed by argument name; every path that creates an instance fills it once and
   * nothing in this class changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private YearlyOverviewArgs() {
  }

  /**
   * putAll copies the entries, so later setter calls on the Builder that supplied the map do not
   * change an already built instance.
   */
  private YearlyOverviewArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static YearlyOverviewArgs fromBundle(@NonNull Bundle bundle) {
    YearlyOverviewArgs __result = new YearlyOverviewArgs();
    // Set before any read so values in the bundle are unpacked with this class's loader.
    bundle.setClassLoader(YearlyOverviewArgs.class.getClassLoader());
    // fromDate is checked before tillDate, so a bundle missing both fails with the fromDate
    // message.
    if (bundle.containsKey("fromDate")) {
      String fromDate;
      fromDate = bundle.getString("fromDate");
      if (fromDate == null) {
        throw new IllegalArgumentException("Argument \"fromDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromDate", fromDate);
    } else {
      throw new IllegalArgumentException("Required argument \"fromDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tillDate")) {
      String tillDate;
      tillDate = bundle.getString("tillDate");
      if (tillDate == null) {
        throw new IllegalArgumentException("Argument \"tillDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tillDate", tillDate);
    } else {
      throw new IllegalArgumentException("Required argument \"tillDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFromDate() {
    // Returns null only when the key is absent, which none of the constructors shown here produce.
    return (String) arguments.get("fromDate");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTillDate() {
    return (String) arguments.get("tillDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Copies only keys that are present; with both set, fromBundle(toBundle()) yields an equal
    // instance.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    YearlyOverviewArgs that = (YearlyOverviewArgs) object;
    // Compares key presence first, then the values with a null-tolerant check, field by field.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Two-step 31-multiplier hash: with both dates null the result is 31 * (31 * 1 + 0) + 0 = 961,
    // otherwise 961 + 31 * fromHash + tillHash.
    result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
    result = 31 * result + (getTillDate() != null ? getTillDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "YearlyOverviewArgs{"
        + "fromDate=" + getFromDate()
        + ", tillDate=" + getTillDate()
        + "}";
  }

  /**
   * Mutable companion used to create or modify instances without touching the original.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the other instance's entries, so edits here leave that instance as it
     * was.
     */
    public Builder(YearlyOverviewArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String fromDate, @NonNull String tillDate) {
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
    public YearlyOverviewArgs build() {
      // Each call produces a fresh instance from the current map, so one Builder can build several
      // independent snapshots.
      YearlyOverviewArgs result = new YearlyOverviewArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromDate(@NonNull String fromDate) {
      if (fromDate == null) {
        throw new IllegalArgumentException("Argument \"fromDate\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier value under the same key; null is rejected before the map is
      // touched.
      this.arguments.put("fromDate", fromDate);
      return this;
    }

    @NonNull
    public Builder setTillDate(@NonNull String tillDate) {
      if (tillDate == null) {
        throw new IllegalArgumentException("Argument \"tillDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tillDate", tillDate);
      return this;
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
  }
}
