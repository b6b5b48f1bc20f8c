/*
 * Turns the row_organisation layout into a holder with typed references to its root LinearLayout
 * and two named children. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id and either returns an immutable holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public final class RowOrganisationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutOrganisation;

  @NonNull
  public final TextViewAvHeavy textViewOrganisation;

  /**
   * Private, so every instance comes from bind after both child views were found non-null.
   */
  private RowOrganisationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutOrganisation,
      @NonNull TextViewAvHeavy textViewOrganisation) {
    this.rootView = rootView;
    this.linearLayoutOrganisation = linearLayoutOrganisation;
    this.textViewOrganisation = textViewOrganisation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrganisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrganisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so the parent only supplies layout parameters;
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_organisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrganisationBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so leaving the labelled block leaves it on the
    // missing view; a layout that has linearLayoutOrganisation but lacks textViewOrganisation
    // reports textViewOrganisation.
    int id;
    missingId: {
      id = R.id.linearLayoutOrganisation;
      LinearLayout linearLayoutOrganisation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrganisation == null) {
        break missingId;
      }

      id = R.id.textViewOrganisation;
      TextViewAvHeavy textViewOrganisation = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrganisation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new RowOrganisationBinding((LinearLayout) rootView, linearLayoutOrganisation,
          textViewOrganisation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
