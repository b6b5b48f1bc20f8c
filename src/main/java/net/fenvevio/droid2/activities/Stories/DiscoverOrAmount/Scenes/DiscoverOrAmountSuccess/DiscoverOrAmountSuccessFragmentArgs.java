/*
 * Carries the two arguments the success screen receives through AndroidX Navigation: an int
 * donation type and a non-null collect-group name. fromBundle reads both from a Bundle and throws
 * IllegalArgumentException when either is missing or the name is null. toBundle writes them back
 * under the same keys, and the nested Builder fills a map that build copies into a new instance.
 * Every instance from fromBundle or the Builder therefore holds both entries, and equals and
 * hashCode compare those two values.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSuccess;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiscoverOrAmountSuccessFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the key strings must match the ones written by the
   * setup screen's action.
   */
  private final HashMap arguments = new HashMap();

  private DiscoverOrAmountSuccessFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so a later Builder setter does not reach into an instance
   * already built.
   */
  private DiscoverOrAmountSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DiscoverOrAmountSuccessFragmentArgs fromBundle(Bundle bundle) {
    DiscoverOrAmountSuccessFragmentArgs __result = new DiscoverOrAmountSuccessFragmentArgs();
    // Sets the loader the Bundle uses for unparcelling before any value is read.
    bundle.setClassLoader(DiscoverOrAmountSuccessFragmentArgs.class.getClassLoader());
    // donationType is checked before collectGroupName, so a bundle missing both reports
    // donationType.
    if (bundle.containsKey("donationType")) {
      int donationType;
      donationType = bundle.getInt("donationType");
      __result.arguments.put("donationType", donationType);
    } else {
      throw new IllegalArgumentException("Required argument \"donationType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("collectGroupName")) {
      String collectGroupName;
      collectGroupName = bundle.getString("collectGroupName");
      // A present key holding null is rejected too, because the name is declared non-null.
      if (collectGroupName == null) {
        throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("collectGroupName", collectGroupName);
    } else {
      throw new IllegalArgumentException("Required argument \"collectGroupName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDonationType() {
    // Unboxes the stored Integer; the key is always present in instances built by fromBundle or
    // the Builder.
    return (int) arguments.get("donationType");
  }

  @SuppressWarnings("unchecked")
  public String getCollectGroupName() {
    return (String) arguments.get("collectGroupName");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes each present entry into a new Bundle under the keys fromBundle reads, so toBundle
    // followed by fromBundle yields an equal instance.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DiscoverOrAmountSuccessFragmentArgs that = (DiscoverOrAmountSuccessFragmentArgs) object;
    // Presence is compared before value, so an instance lacking a key never equals one that has
    // it.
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
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Combines the fields with a multiplier of 31. With donation type 1 and name hash h, the
    // result is 31*(31*1+1)+h = 992+h, and overflow wraps.
    int result = 1;
    result = 31 * result + getDonationType();
    result = 31 * result + (getCollectGroupName() != null ? getCollectGroupName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DiscoverOrAmountSuccessFragmentArgs{"
        + "donationType=" + getDonationType()
        + ", collectGroupName=" + getCollectGroupName()
        + "}";
  }

  /**
   * Mutable helper whose constructor requires both values and whose setters replace one entry each
   * and return the Builder.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int donationType, @NonNull String collectGroupName) {
      this.arguments.put("donationType", donationType);
      if (collectGroupName == null) {
        throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectGroupName", collectGroupName);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DiscoverOrAmountSuccessFragmentArgs original) {
      // Copies the source's entries, so changes made here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public DiscoverOrAmountSuccessFragmentArgs build() {
      // Each call returns an independent snapshot of the current entries.
      DiscoverOrAmountSuccessFragmentArgs result = new DiscoverOrAmountSuccessFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDonationType(int donationType) {
      this.arguments.put("donationType", donationType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCollectGroupName(@NonNull String collectGroupName) {
      if (collectGroupName == null) {
        throw new IllegalArgumentException("Argument \"collectGroupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectGroupName", collectGroupName);
      return this;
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
  }
}
