/*
 * Wraps one inflated context row with two images, an inner ConstraintLayout and two text views.
 * inflate builds the row and passes it to bind, which searches for the five children in a fixed
 * order. A missing child ends the search and raises NullPointerException with that id's resource
 * name. On success the root, cast to ConstraintLayout, fills both rootView_ and rootView alongside
 * the children.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public final class RowContextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageViewContext;

  @NonNull
  public final ConstraintLayout linearLayout10;

  /**
   * Same object as rootView_, which getRoot returns, because bind passes rootViewLayout for both
   * fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewAvLight textViewContext;

  @NonNull
  public final TextViewAvHeavy textViewTitle;

  private RowContextBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView imageView18,
      @NonNull ImageView imageViewContext, @NonNull ConstraintLayout linearLayout10,
      @NonNull ConstraintLayout rootView, @NonNull TextViewAvLight textViewContext,
      @NonNull TextViewAvHeavy textViewTitle) {
    this.rootView_ = rootView_;
    this.imageView18 = imageView18;
    this.imageViewContext = imageViewContext;
    this.linearLayout10 = linearLayout10;
    this.rootView = rootView;
    this.textViewContext = textViewContext;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the row itself, then adds it to the parent only
    // on request. That path calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.row_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageViewContext;
      ImageView imageViewContext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContext == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      ConstraintLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // The cast comes after three lookups. If one of those children is missing, the
      // NullPointerException naming it is thrown before a non-ConstraintLayout root could raise
      // ClassCastException.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.textViewContext;
      TextViewAvLight textViewContext = ViewBindings.findChildViewById(rootView, id);
      if (textViewContext == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextViewAvHeavy textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootViewLayout appears twice because it fills both the private root used by getRoot and
      // the public rootView field.
      return new RowContextBinding(rootViewLayout, imageView18, imageViewContext,
          linearLayout10, rootViewLayout, textViewContext, textViewTitle);
    }
    // id still holds the lookup that failed. For example, if imageViewContext is absent, the
    // message names it and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
