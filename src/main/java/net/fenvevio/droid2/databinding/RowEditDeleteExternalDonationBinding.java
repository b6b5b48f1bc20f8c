/*
 * Wraps one inflated row of an external donation with edit and delete areas. inflate builds the
 * row from its layout and calls bind. bind finds seven children by id in a fixed order and returns
 * a binding over the root, cast to ConstraintLayout, or throws NullPointerException naming the
 * first id it could not find. All fields are final, so a binding keeps the views found when bind
 * ran.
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

public final class RowEditDeleteExternalDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView budgetEditAmount;

  @NonNull
  public final TextView budgetEditDestination;

  /**
   * budgetEditRow is a child ConstraintLayout found by its id, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout budgetEditRow;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutEdit;

  /**
   * txvIcon and txvIcon2 are looked up separately, so each of the two ids must exist in the
   * layout.
   */
  @NonNull
  public final TextView txvIcon;

  @NonNull
  public final TextView txvIcon2;

  private RowEditDeleteExternalDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView budgetEditAmount, @NonNull TextView budgetEditDestination,
      @NonNull ConstraintLayout budgetEditRow, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutEdit, @NonNull TextView txvIcon,
      @NonNull TextView txvIcon2) {
    this.rootView = rootView;
    this.budgetEditAmount = budgetEditAmount;
    this.budgetEditDestination = budgetEditDestination;
    this.budgetEditRow = budgetEditRow;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.txvIcon = txvIcon;
    this.txvIcon2 = txvIcon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditDeleteExternalDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditDeleteExternalDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes root the row itself rather than the parent, so bind searches the row.
    // The row is added to the parent only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.row_edit_delete_external_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditDeleteExternalDonationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The layout ids for the first three views are snake case, for example budget_edit_amount,
    // while their fields are camel case. Renaming an id in the layout means changing the matching
    // R.id reference here.
    missingId: {
      id = R.id.budget_edit_amount;
      TextView budgetEditAmount = ViewBindings.findChildViewById(rootView, id);
      if (budgetEditAmount == null) {
        break missingId;
      }

      id = R.id.budget_edit_destination;
      TextView budgetEditDestination = ViewBindings.findChildViewById(rootView, id);
      if (budgetEditDestination == null) {
        break missingId;
      }

      id = R.id.budget_edit_row;
      ConstraintLayout budgetEditRow = ViewBindings.findChildViewById(rootView, id);
      if (budgetEditRow == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      ConstraintLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.txvIcon;
      TextView txvIcon = ViewBindings.findChildViewById(rootView, id);
      if (txvIcon == null) {
        break missingId;
      }

      id = R.id.txvIcon2;
      TextView txvIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (txvIcon2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all seven lookups succeed, so a missing child is
      // always reported before a wrong root type.
      return new RowEditDeleteExternalDonationBinding((ConstraintLayout) rootView, budgetEditAmount,
          budgetEditDestination, budgetEditRow, layoutDelete, layoutEdit, txvIcon, txvIcon2);
    }
    // id holds the lookup that failed. For example, if layoutEdit is missing, the message names it
    // and txvIcon is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
