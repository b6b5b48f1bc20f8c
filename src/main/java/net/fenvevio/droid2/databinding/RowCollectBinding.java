/*
 * Wraps one inflated collect row holding an amount text and a collect id text. inflate builds the
 * row from its layout and hands it to bind. bind looks up the two children in order and either
 * returns a binding whose root is the row cast to LinearLayout, or throws NullPointerException
 * naming the first child not found.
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
import net.fenvevio.droid2.widgets.TextViewAvRoman;

public final class RowCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewAvHeavy textViewAmount;

  @NonNull
  public final TextViewAvRoman textViewCollectId;

  private RowCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewAvHeavy textViewAmount, @NonNull TextViewAvRoman textViewCollectId) {
    this.rootView = rootView;
    this.textViewAmount = textViewAmount;
    this.textViewCollectId = textViewCollectId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the row, not the parent, before it is added to
    // the parent by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCollectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.textViewAmount;
      TextViewAvHeavy textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewCollectId;
      TextViewAvRoman textViewCollectId = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollectId == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new RowCollectBinding((LinearLayout) rootView, textViewAmount, textViewCollectId);
    }
    // id holds the lookup that failed. When textViewAmount is missing, textViewCollectId is never
    // searched for and is not named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
