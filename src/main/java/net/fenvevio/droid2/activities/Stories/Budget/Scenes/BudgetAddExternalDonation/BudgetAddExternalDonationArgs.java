/*
 * Carries three string navigation arguments, an external donation id and a from and till date,
 * between a Bundle and typed getters. fromBundle requires every key and non-null dates, then
 * stores the values in a raw map, and toBundle writes the map back under the same keys. The nested
 * Builder collects the same values, checks the dates and copies its map into a new instance on
 * build. equals, hashCode and toString all read the values through the getters.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetAddExternalDonation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BudgetAddExternalDonationArgs implements NavArgs {
  /**
   * Keyed by argument name. A key may hold null, which is why equals checks whether a key is
   * present separately from its value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; fromBundle fills it key by key.
   */
  private BudgetAddExternalDonationArgs() {
  }

  @SuppressWarnings("unchecked")
  private BudgetAddExternalDonationArgs(HashMap argumentsMap) {
    // Copies the map, so later Builder setters don't change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetAddExternalDonationArgs fromBundle(@NonNull Bundle bundle) {
    BudgetAddExternalDonationArgs __result = new BudgetAddExternalDonationArgs();
    bundle.setClassLoader(BudgetAddExternalDonationArgs.class.getClassLoader());
    // The id key must be present but its value may be null. A bundle holding only the two dates
    // fails here, even though getExternalDonationId is nullable.
    if (bundle.containsKey("externalDonationId")) {
      String externalDonationId;
      externalDonationId = bundle.getString("externalDonationId");
      __result.arguments.put("externalDonationId", externalDonationId);
    } else {
      throw new IllegalArgumentException("Required argument \"externalDonationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromDate")) {
      String fromDate;
      fromDate = bundle.getString("fromDate");
      // A date that is present but null fails separately from a missing one, so both dates come
      // out non-null.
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
  public String getExternalDonationId() {
    // Returns null both when the id was stored as null and when the key is absent.
    return (String) arguments.get("externalDonationId");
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
    // Only keys present in the map are written. A null id is written as a null string, so the key
    // survives a toBundle and fromBundle round trip.
    Bundle __outBundle = new Bundle();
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BudgetAddExternalDonationArgs that = (BudgetAddExternalDonationArgs) object;
    // Presence is compared before value, since an absent key and a null value both read as null
    // through the getter.
    if (arguments.containsKey("externalDonationId") != that.arguments.containsKey("externalDonationId")) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the values with multiplier 31, a null counting as 0:
    // 31*(31*(31+h(id))+h(from))+h(till). Key presence is ignored, and equal objects have equal
    // values, so their hashes stay equal.
    int result = 1;
    result = 31 * result + (getExternalDonationId() != null ? getExternalDonationId().hashCode() : 0);
    result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
    result = 31 * result + (getTillDate() != null ? getTillDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null values print as the word null.
    return "BudgetAddExternalDonationArgs{"
        + "externalDonationId=" + getExternalDonationId()
        + ", fromDate=" + getFromDate()
        + ", tillDate=" + getTillDate()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The id is stored even when null, so its key is present in every instance this builds. A null
     * date throws before that date's key is stored.
     */
    @SuppressWarnings("unchecked")
    public Builder(@Nullable String externalDonationId, @NonNull String fromDate,
        @NonNull String tillDate) {
      this.arguments.put("externalDonationId", externalDonationId);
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
     * Copies the original's map, so changing the builder leaves the original unchanged.
     */
    public Builder(@NonNull BudgetAddExternalDonationArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BudgetAddExternalDonationArgs build() {
      // The map is not checked again here; the constructors and setters have already rejected null
      // dates.
      BudgetAddExternalDonationArgs result = new BudgetAddExternalDonationArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setExternalDonationId(@Nullable String externalDonationId) {
      // Returns this so setters can be chained.
      this.arguments.put("externalDonationId", externalDonationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromDate(@NonNull String fromDate) {
      if (fromDate == null) {
        throw new IllegalArgumentException("Argument \"fromDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromDate", fromDate);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTillDate(@NonNull String tillDate) {
      if (tillDate == null) {
        throw new IllegalArgumentException("Argument \"tillDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tillDate", tillDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getExternalDonationId() {
      // Reads the builder's current values, which may differ from any instance already built from
      // it.
      return (String) arguments.get("externalDonationId");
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
