/*
 * Creates the navigation actions that leave the amount screen, going either to a success screen or
 * to a question-mark screen. Neither action carries arguments, so each is an
 * ActionOnlyNavDirections holding just its action id.
 */
package net.fenvevio.droid2.activities.GivingToACause.FirstTargetThenAmountFlow.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import net.fenvevio.droid2.R;

public class SelectAmountFragmentDirections {
  private SelectAmountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectAmountFragmentToGiveSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectAmountFragment_to_giveSuccessFragment);
  }

  @NonNull
  public static NavDirections actionSelectAmountFragmentToQuestionMarkFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectAmountFragment_to_questionMarkFragment);
  }
}
