/*
 * Creates the navigation actions that leave the destination screen. The move to the amount screen
 * carries the chosen selectedMediumId, which getArguments packs under the same key that
 * SelectAmountFragmentArgs.fromBundle reads. The move to the question-mark screen carries nothing.
 * Each NavDirections pairs an action id with an argument Bundle, and the navigation library reads
 * both when navigating.
 */
package net.fenvevio.droid2.activities.GivingToACause.FirstTargetThenAmountFlow.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.fenvevio.droid2.R;

public class SelectDestinationFragmentDirections {
  private SelectDestinationFragmentDirections() {
  }

  @NonNull
  public static ActionSelectDestinationFragmentToSelectAmountFragment actionSelectDestinationFragmentToSelectAmountFragment(
      @NonNull String selectedMediumId) {
    // The factory method is the only way to build this action, because its constructor is private.
    return new ActionSelectDestinationFragmentToSelectAmountFragment(selectedMediumId);
  }

  @NonNull
  public static NavDirections actionSelectDestinationFragmentToQuestionMarkFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectDestinationFragment_to_questionMarkFragment);
  }

  public static class ActionSelectDestinationFragmentToSelectAmountFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null id is rejected here, so getArguments always has a value to write.
     */
    private ActionSelectDestinationFragmentToSelectAmountFragment(@NonNull String selectedMediumId) {
      if (selectedMediumId == null) {
        throw new IllegalArgumentException("Argument \"selectedMediumId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedMediumId", selectedMediumId);
    }

    @NonNull
    public ActionSelectDestinationFragmentToSelectAmountFragment setSelectedMediumId(
        @NonNull String selectedMediumId) {
      // The setter swaps the id on this same object and returns it for chaining. Null is refused
      // just as in the constructor.
      if (selectedMediumId == null) {
        throw new IllegalArgumentException("Argument \"selectedMediumId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedMediumId", selectedMediumId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a later setSelectedMediumId call does not change
      // a Bundle returned earlier.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedMediumId")) {
        String selectedMediumId = (String) arguments.get("selectedMediumId");
        __result.putString("selectedMediumId", selectedMediumId);
      }
      return __result;
    }

    @NonNull
    public String getSelectedMediumId() {
      return (String) arguments.get("selectedMediumId");
    }

    @Override
    public int getActionId() {
      // The action id comes from the navigation resources and is included in equals and hashCode
      // alongside the id.
      return R.id.action_selectDestinationFragment_to_selectAmountFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectDestinationFragmentToSelectAmountFragment that = (ActionSelectDestinationFragmentToSelectAmountFragment) object;
      if (arguments.containsKey("selectedMediumId") != that.arguments.containsKey("selectedMediumId")) {
        return false;
      }
      if (getSelectedMediumId() != null ? !getSelectedMediumId().equals(that.getSelectedMediumId()) : that.getSelectedMediumId() != null) {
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
      // For example, id "7" gives 31 * (31 + "7".hashCode()) + the action id.
      result = 31 * result + (getSelectedMediumId() != null ? getSelectedMediumId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectDestinationFragmentToSelectAmountFragment(actionId=" + getActionId() + "){"
          + "selectedMediumId=" + getSelectedMediumId()
          + "}";
    }
  }
}
