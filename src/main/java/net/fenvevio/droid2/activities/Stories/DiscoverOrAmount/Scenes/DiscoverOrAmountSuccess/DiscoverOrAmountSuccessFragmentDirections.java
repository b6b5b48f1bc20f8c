/*
 * Supplies the one navigation action out of the success screen, leading to the home destination.
 * It carries no arguments, so it returns a plain ActionOnlyNavDirections that holds only the
 * action id.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSuccess;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountSuccessFragmentDirections {
  private DiscoverOrAmountSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDiscoverOrAmountSuccesFragmentToDiscoverOrAmountHome(
      ) {
    return new ActionOnlyNavDirections(R.id.action_discoverOrAmountSuccesFragment_to_discoverOrAmountHome);
  }
}
