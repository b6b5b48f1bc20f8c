/*
 * Holds the single navigation argument for the amount screen, a required non-null string named
 * selectedMediumId. fromBundle reads it from the Bundle a destination receives, and the Builder
 * assembles it in code. toBundle writes it back under the same key, so that key string must match
 * across all three paths. The value lives in an untyped map keyed by argument name, and equals and
 * hashCode compare only that one value.
 */
package net.fenvevio.droid2.activities.GivingToACause.FirstTargetThenAmountFlow.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SelectAmountFragmentArgs implements NavArgs {
  /**
   * Every write path stores a String under selectedMediumId, and getSelectedMediumId casts it
   * back.
   */
  private final HashMap arguments = new HashMap();

  private SelectAmountFragmentArgs() {
  }

  private SelectAmountFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectAmountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectAmountFragmentArgs __result = new SelectAmountFragmentArgs();
    // The loader is set before reading so that any parcelled content in the bundle can be rebuilt
    // with this app's classes.
    bundle.setClassLoader(SelectAmountFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so a returned instance
    // always holds a non-null id.
    if (bundle.containsKey("selectedMediumId")) {
      String selectedMediumId;
      selectedMediumId = bundle.getString("selectedMediumId");
      if (selectedMediumId == null) {
        throw new IllegalArgumentException("Argument \"selectedMediumId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedMediumId", selectedMediumId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedMediumId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getSelectedMediumId() {
    // This returns null only for an instance built without the key, and neither fromBundle nor
    // Builder produces one.
    return (String) arguments.get("selectedMediumId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check mirrors fromBundle, so a round trip through toBundle and then fromBundle yields an
    // equal object.
    if (arguments.containsKey("selectedMediumId")) {
      String selectedMediumId = (String) arguments.get("selectedMediumId");
      __result.putString("selectedMediumId", selectedMediumId);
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
    SelectAmountFragmentArgs that = (SelectAmountFragmentArgs) object;
    if (arguments.containsKey("selectedMediumId") != that.arguments.containsKey("selectedMediumId")) {
      return false;
    }
    // This is a null-tolerant comparison of the id. For example, two instances holding "42" are
    // equal and both hash to 31 + "42".hashCode().
    if (getSelectedMediumId() != null ? !getSelectedMediumId().equals(that.getSelectedMediumId()) : that.getSelectedMediumId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSelectedMediumId() != null ? getSelectedMediumId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectAmountFragmentArgs{"
        + "selectedMediumId=" + getSelectedMediumId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The copy constructor starts from existing args, so only the values that change need setting.
     */
    public Builder(SelectAmountFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String selectedMediumId) {
      if (selectedMediumId == null) {
        throw new IllegalArgumentException("Argument \"selectedMediumId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedMediumId", selectedMediumId);
    }

    @NonNull
    public SelectAmountFragmentArgs build() {
      // The private constructor copies the entries into its own map, so later setter calls on this
      // Builder leave an already built instance unchanged.
      SelectAmountFragmentArgs result = new SelectAmountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedMediumId(@NonNull String selectedMediumId) {
      if (selectedMediumId == null) {
        throw new IllegalArgumentException("Argument \"selectedMediumId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedMediumId", selectedMediumId);
      return this;
    }

    @NonNull
    public String getSelectedMediumId() {
      return (String) arguments.get("selectedMediumId");
    }
  }
}
