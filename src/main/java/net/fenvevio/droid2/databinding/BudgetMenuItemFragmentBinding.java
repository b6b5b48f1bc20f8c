/*
 * Binds the budget_menu_item_fragment layout: a LinearLayout root holding two ImageViews, a
 * ConstraintLayout and a TextView. inflate creates the view tree and passes it to bind. bind looks
 * each child up by id and either builds the binding or throws a NullPointerException naming the
 * first id it cannot find.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;

public final class BudgetMenuItemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final TextView textViewName;

  private BudgetMenuItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull ImageView imageViewSelect,
      @NonNull ConstraintLayout linearLayout13, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewSelect = imageViewSelect;
    this.linearLayout13 = linearLayout13;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetMenuItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetMenuItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root, then adds it to parent by
    // hand; attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.budget_menu_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, so if imageViewIcon and textViewName are both missing,
   * only imageViewIcon's name is reported.
   */
  @NonNull
  public static BudgetMenuItemFragmentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.imageViewIcon;
      // A null result means no view with this id was found, which triggers the break.
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      ImageView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      ConstraintLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout fails the
      // cast with a ClassCastException.
      return new BudgetMenuItemFragmentBinding((LinearLayout) rootView, imageViewIcon,
          imageViewSelect, linearLayout13, textViewName);
    }
    // The name comes back as package:type/entry, for example "net.fenvevio.droid2:id/textViewName".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the constant from the lookup that failed, so the message names that view
    // rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
