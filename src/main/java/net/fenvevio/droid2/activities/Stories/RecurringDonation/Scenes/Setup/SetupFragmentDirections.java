/*
 * Offers a single navigation action from the recurring-donation setup screen, carrying only its
 * action id and an empty argument Bundle.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Setup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import net.fenvevio.droid2.R;

public class SetupFragmentDirections {
  private SetupFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOpenDestinations() {
    return new ActionOnlyNavDirections(R.id.action_open_destinations);
  }
}
