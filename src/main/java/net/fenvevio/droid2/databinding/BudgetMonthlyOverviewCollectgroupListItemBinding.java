/*
 * Binds a list item from budget_monthly_overview_collectgroup_list_item, a ConstraintLayout root
 * with two TextViews, amount and destination. inflate makes the view and passes it to bind. bind
 * finds both children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;

public final class BudgetMonthlyOverviewCollectgroupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView destination;

  private BudgetMonthlyOverviewCollectgroupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView destination) {
    this.rootView = rootView;
    this.amount = amount;
    this.destination = destination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetMonthlyOverviewCollectgroupListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetMonthlyOverviewCollectgroupListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent when asked, so bind always gets the item
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.budget_monthly_overview_collectgroup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If amount is missing, destination is never looked up, and the message names amount.
   */
  @NonNull
  public static BudgetMonthlyOverviewCollectgroupListItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      // Reached only with both TextViews present; the cast requires the root to be a
      // ConstraintLayout.
      return new BudgetMonthlyOverviewCollectgroupListItemBinding((ConstraintLayout) rootView,
          amount, destination);
    }
    // The name comes back as package:type/entry, for example "net.fenvevio.droid2:id/destination".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a binding whose fields would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
