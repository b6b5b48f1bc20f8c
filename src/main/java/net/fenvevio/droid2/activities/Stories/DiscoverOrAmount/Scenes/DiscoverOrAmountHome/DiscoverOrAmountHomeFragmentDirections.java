/*
 * Describes the single navigation action from the discover-or-amount home screen to its
 * select-destination screen. The static factory wraps one int argument in a NavDirections object.
 * That object reports a fixed action id and builds a Bundle holding the int under
 * "destinationCollectGroupType". Value semantics (equals, hashCode, toString) depend on that int
 * and the action id.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountHome;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountHomeFragmentDirections {
  private DiscoverOrAmountHomeFragmentDirections() {
  }

  @NonNull
  public static ActionDiscoverOrAmountHomeToDiscoverOrAmountSelectDestinationFragment actionDiscoverOrAmountHomeToDiscoverOrAmountSelectDestinationFragment(
      int destinationCollectGroupType) {
    // Any int is accepted here and passed unchanged into the map.
    return new ActionDiscoverOrAmountHomeToDiscoverOrAmountSelectDestinationFragment(destinationCollectGroupType);
  }

  public static class ActionDiscoverOrAmountHomeToDiscoverOrAmountSelectDestinationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverOrAmountHomeToDiscoverOrAmountSelectDestinationFragment(
        int destinationCollectGroupType) {
      // Stored as a boxed Integer; the key is always present after construction, which the
      // unboxing getter relies on.
      this.arguments.put("destinationCollectGroupType", destinationCollectGroupType);
    }

    @NonNull
    public ActionDiscoverOrAmountHomeToDiscoverOrAmountSelectDestinationFragment setDestinationCollectGroupType(
        int destinationCollectGroupType) {
      this.arguments.put("destinationCollectGroupType", destinationCollectGroupType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The presence check mirrors the getter's assumption; with the constructor above it always
      // succeeds.
      if (arguments.containsKey("destinationCollectGroupType")) {
        int destinationCollectGroupType = (int) arguments.get("destinationCollectGroupType");
        __result.putInt("destinationCollectGroupType", destinationCollectGroupType);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The same id is returned for every instance, so it only tells this action apart from others
      // in navigation.
      return R.id.action_discoverOrAmountHome_to_discoverOrAmountSelectDestinationFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDestinationCollectGroupType() {
      // Unboxing cast of the stored Integer; it would throw if the key were missing, which the
      // constructor prevents.
      return (int) arguments.get("destinationCollectGroupType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverOrAmountHomeToDiscoverOrAmountSelectDestinationFragment that = (ActionDiscoverOrAmountHomeToDiscoverOrAmountSelectDestinationFragment) object;
      if (arguments.containsKey("destinationCollectGroupType") != that.arguments.containsKey("destinationCollectGroupType")) {
        return false;
      }
      if (getDestinationCollectGroupType() != that.getDestinationCollectGroupType()) {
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
      // For a group type of 2 the hash is 31 * (31 + 2) + actionId = 1023 + actionId.
      result = 31 * result + getDestinationCollectGroupType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverOrAmountHomeToDiscoverOrAmountSelectDestinationFragment(actionId=" + getActionId() + "){"
          + "destinationCollectGroupType=" + getDestinationCollectGroupType()
          + "}";
    }
  }
}
