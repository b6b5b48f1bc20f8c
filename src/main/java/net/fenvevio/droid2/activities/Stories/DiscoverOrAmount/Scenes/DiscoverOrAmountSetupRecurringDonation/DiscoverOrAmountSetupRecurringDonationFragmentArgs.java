/*
 * Carries the three arguments a recurring-donation setup screen receives through AndroidX
 * Navigation: a destination name, an int collect-group type and a destination namespace. All
 * values live in one raw HashMap keyed by argument name. fromBundle fills that map from a Bundle,
 * toBundle writes it back under the same keys, and the nested Builder fills its own map that build
 * copies into a new instance. Both fromBundle and the Builder constructor reject a missing key or
 * a null string with IllegalArgumentException, so every instance they produce holds all three
 * entries. equals and hashCode compare instances by these values.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSetupRecurringDonation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiscoverOrAmountSetupRecurringDonationFragmentArgs implements NavArgs {
  /**
   * Maps argument name to boxed value. The map is a raw type, so each getter casts, and the key
   * strings here must match those in fromBundle, toBundle and the Builder exactly, or a getter
   * finds nothing.
   */
  private final HashMap arguments = new HashMap();

  private DiscoverOrAmountSetupRecurringDonationFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the Builder's map, so a Builder setter called after
   * build does not change instances already built.
   */
  private DiscoverOrAmountSetupRecurringDonationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DiscoverOrAmountSetupRecurringDonationFragmentArgs fromBundle(Bundle bundle) {
    DiscoverOrAmountSetupRecurringDonationFragmentArgs __result = new DiscoverOrAmountSetupRecurringDonationFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels stored values, so they resolve
    // against this app's classes before any key is read.
    bundle.setClassLoader(DiscoverOrAmountSetupRecurringDonationFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order, so a bundle missing several arguments reports
    // destinationName first. A key that is present but holds null is rejected as well, because the
    // argument is declared non-null.
    if (bundle.containsKey("destinationName")) {
      String destinationName;
      destinationName = bundle.getString("destinationName");
      if (destinationName == null) {
        throw new IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("destinationName", destinationName);
    } else {
      throw new IllegalArgumentException("Required argument \"destinationName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("destinationCollectGroupType")) {
      int destinationCollectGroupType;
      // An int needs only the presence check; any value, including 0 or a negative number, is
      // accepted without a range check.
      destinationCollectGroupType = bundle.getInt("destinationCollectGroupType");
      __result.arguments.put("destinationCollectGroupType", destinationCollectGroupType);
    } else {
      throw new IllegalArgumentException("Required argument \"destinationCollectGroupType\" is missing and does not have an android:defaultValue");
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
  public String getDestinationName() {
    return (String) arguments.get("destinationName");
  }

  @SuppressWarnings("unchecked")
  public int getDestinationCollectGroupType() {
    // Unboxes the stored Integer. Instances built by fromBundle or the Builder always contain this
    // key, so the unboxing finds a value.
    return (int) arguments.get("destinationCollectGroupType");
  }

  @SuppressWarnings("unchecked")
  public String getDestinationNamespace() {
    return (String) arguments.get("destinationNamespace");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("destinationName")) {
      String destinationName = (String) arguments.get("destinationName");
      __result.putString("destinationName", destinationName);
    }
    if (arguments.containsKey("destinationCollectGroupType")) {
      int destinationCollectGroupType = (int) arguments.get("destinationCollectGroupType");
      __result.putInt("destinationCollectGroupType", destinationCollectGroupType);
    }
    if (arguments.containsKey("destinationNamespace")) {
      String destinationNamespace = (String) arguments.get("destinationNamespace");
      __result.putString("destinationNamespace", destinationNamespace);
    }
    return __result;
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
    DiscoverOrAmountSetupRecurringDonationFragmentArgs that = (DiscoverOrAmountSetupRecurringDonationFragmentArgs) object;
    // Key presence is compared before values, so an instance holding a key and one lacking it are
    // never equal, even when the missing value would read as null.
    if (arguments.containsKey("destinationName") != that.arguments.containsKey("destinationName")) {
      return false;
    }
    if (getDestinationName() != null ? !getDestinationName().equals(that.getDestinationName()) : that.getDestinationName() != null) {
      return false;
    }
    if (arguments.containsKey("destinationCollectGroupType") != that.arguments.containsKey("destinationCollectGroupType")) {
      return false;
    }
    if (getDestinationCollectGroupType() != that.getDestinationCollectGroupType()) {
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
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Combines the fields with the usual multiplier of 31, matching the fields equals compares.
    // With name hash h, type 2 and namespace hash k the result is 31*(31*(31+h)+2)+k, and int
    // overflow simply wraps.
    int result = 1;
    result = 31 * result + (getDestinationName() != null ? getDestinationName().hashCode() : 0);
    result = 31 * result + getDestinationCollectGroupType();
    result = 31 * result + (getDestinationNamespace() != null ? getDestinationNamespace().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DiscoverOrAmountSetupRecurringDonationFragmentArgs{"
        + "destinationName=" + getDestinationName()
        + ", destinationCollectGroupType=" + getDestinationCollectGroupType()
        + ", destinationNamespace=" + getDestinationNamespace()
        + "}";
  }

  /**
   * Mutable helper that assembles arguments before build. The constructor demands all three values
   * up front, and each setter then replaces one entry and returns this Builder for chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String destinationName, int destinationCollectGroupType,
        @NonNull String destinationNamespace) {
      // The namespace check comes after name and type are stored, but a throw aborts construction,
      // so no half-filled Builder is ever returned.
      if (destinationName == null) {
        throw new IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destinationName", destinationName);
      this.arguments.put("destinationCollectGroupType", destinationCollectGroupType);
      if (destinationNamespace == null) {
        throw new IllegalArgumentException("Argument \"destinationNamespace\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destinationNamespace", destinationNamespace);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DiscoverOrAmountSetupRecurringDonationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public DiscoverOrAmountSetupRecurringDonationFragmentArgs build() {
      // Each call returns a separate snapshot, so one Builder can be changed and built again
      // without affecting earlier results.
      DiscoverOrAmountSetupRecurringDonationFragmentArgs result = new DiscoverOrAmountSetupRecurringDonationFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDestinationName(@NonNull String destinationName) {
      if (destinationName == null) {
        throw new IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destinationName", destinationName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDestinationCollectGroupType(int destinationCollectGroupType) {
      // Stored as given, with no range check.
      this.arguments.put("destinationCollectGroupType", destinationCollectGroupType);
      return this;
    }

    @SuppressWarnings("unchecked")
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
      return (String) arguments.get("destinationName");
    }

    @SuppressWarnings("unchecked")
    public int getDestinationCollectGroupType() {
      return (int) arguments.get("destinationCollectGroupType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDestinationNamespace() {
      return (String) arguments.get("destinationNamespace");
    }
  }
}
