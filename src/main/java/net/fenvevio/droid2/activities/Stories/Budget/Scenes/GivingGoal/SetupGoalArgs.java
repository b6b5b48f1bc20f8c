/*
 * Reads and writes the single int edit-mode argument. fromBundle turns an incoming Bundle into a
 * SetupGoalArgs, and toBundle turns it back into a Bundle. The nested Builder lets callers
 * assemble new args or copy and modify existing ones. Instances expose no setters, so a built
 * object keeps its value.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.GivingGoal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SetupGoalArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SetupGoalArgs() {
  }

  private SetupGoalArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SetupGoalArgs fromBundle(@NonNull Bundle bundle) {
    SetupGoalArgs __result = new SetupGoalArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(SetupGoalArgs.class.getClassLoader());
    // A missing key is an error, not a default. A Bundle without "isInEditMode" fails here with
    // IllegalArgumentException.
    if (bundle.containsKey("isInEditMode")) {
      int isInEditMode;
      isInEditMode = bundle.getInt("isInEditMode");
      __result.arguments.put("isInEditMode", isInEditMode);
    } else {
      throw new IllegalArgumentException("Required argument \"isInEditMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxing succeeds for instances from fromBundle or Builder(int), since both always store the
   * key.
   */
  public int getIsInEditMode() {
    return (int) arguments.get("isInEditMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isInEditMode")) {
      int isInEditMode = (int) arguments.get("isInEditMode");
      __result.putInt("isInEditMode", isInEditMode);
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
    SetupGoalArgs that = (SetupGoalArgs) object;
    if (arguments.containsKey("isInEditMode") != that.arguments.containsKey("isInEditMode")) {
      return false;
    }
    if (getIsInEditMode() != that.getIsInEditMode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getIsInEditMode();
    return result;
  }

  @Override
  public String toString() {
    return "SetupGoalArgs{"
        + "isInEditMode=" + getIsInEditMode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int isInEditMode) {
      this.arguments.put("isInEditMode", isInEditMode);
    }

    /**
     * Copies the original's map, so edits made through this builder do not reach the original
     * instance.
     */
    public Builder(@NonNull SetupGoalArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SetupGoalArgs build() {
      // The constructor copies the builder's map, so later setter calls on this builder do not
      // change args that were already built.
      SetupGoalArgs result = new SetupGoalArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsInEditMode(int isInEditMode) {
      this.arguments.put("isInEditMode", isInEditMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getIsInEditMode() {
      return (int) arguments.get("isInEditMode");
    }
  }
}
