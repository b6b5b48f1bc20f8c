/*
 * Decodes and encodes a date range made of two required strings, "fromDate" and "tillDate" — the
 * keys OpenYearlyOverview writes. fromBundle checks that each key exists and holds a non-null
 * string before storing it, so every instance it returns has both values; toBundle writes them
 * back under the same keys. The nested Builder keeps the same rule through its own null checks,
 * and it can also start from an existing instance by copying that instance's map.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyDetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class YearlyDetailOverviewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private YearlyDetailOverviewArgs() {
  }

  private YearlyDetailOverviewArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static YearlyDetailOverviewArgs fromBundle(@NonNull Bundle bundle) {
    YearlyDetailOverviewArgs __result = new YearlyDetailOverviewArgs();
    // The class loader is set before reading so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(YearlyDetailOverviewArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw, each with its own message. Parsing stops
    // at the first failure, so tillDate is not examined when fromDate is bad.
    if (bundle.containsKey("fromDate")) {
      String fromDate;
      // Bundle.getString also returns null when the stored value is not a String, so a wrongly
      // typed value ends up at the null check below.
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
  @NonNull
  public String getFromDate() {
    return (String) arguments.get("fromDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTillDate() {
    return (String) arguments.get("tillDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances that passed validation these checks are always true. They let toBundle skip a
    // key rather than write a null for it.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    YearlyDetailOverviewArgs that = (YearlyDetailOverviewArgs) object;
    if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
      return false;
    }
    // The comparison is null-safe on both sides, even though validated instances never hold null
    // dates.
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
    // For date hashes h1 and h2, the result is (31 + h1) * 31 + h2; unlike the direction class, no
    // action id is mixed in.
    result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
    result = 31 * result + (getTillDate() != null ? getTillDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "YearlyDetailOverviewArgs{"
        + "fromDate=" + getFromDate()
        + ", tillDate=" + getTillDate()
        + "}";
  }

  /**
   * Assembles args from two required dates. The same null checks as fromBundle mean build() never
   * yields an instance with a missing or null date.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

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

    /**
     * Copies the original's map, so the builder starts with both dates, and changes made here do
     * not flow back into the original.
     */
    public Builder(@NonNull YearlyDetailOverviewArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public YearlyDetailOverviewArgs build() {
      // The private constructor copies this map, so reusing the builder after build() leaves
      // earlier results unchanged.
      YearlyDetailOverviewArgs result = new YearlyDetailOverviewArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromDate(@NonNull String fromDate) {
      // Only null is rejected; an empty or oddly formatted date string is stored as given.
      if (fromDate == null) {
        throw new IllegalArgumentException("Argument \"fromDate\" is marked as non-null but was passed a null value.");
      }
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
    @NonNull
    public String getFromDate() {
      return (String) arguments.get("fromDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTillDate() {
      return (String) arguments.get("tillDate");
    }
  }
}
