/*
 * Wraps the FAQ screen layout: a LinearLayout root with a close button, a list of FAQ items, two
 * text views and a ConstraintLayout toolbar. bind looks up the five children in order and throws
 * naming the first one that is missing. The root is held twice, as the private rootView_ that
 * getRoot returns and as the public rootView field. Both refer to the same LinearLayout.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

public final class FragmentFaqBinding implements ViewBinding {
  /**
   * The private backing for getRoot. The trailing underscore keeps it apart from the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ListView lstFaqItems;

  /**
   * The same LinearLayout as rootView_, exposed as a public field and not looked up separately.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewAvHeavy textView22;

  @NonNull
  public final TextViewAvMedium textView23;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Argument order matters: the first argument fills the private root and the fourth fills the
   * public rootView, and bind passes the same view to both.
   */
  private FragmentFaqBinding(@NonNull LinearLayout rootView_, @NonNull ImageButton close,
      @NonNull ListView lstFaqItems, @NonNull LinearLayout rootView,
      @NonNull TextViewAvHeavy textView22, @NonNull TextViewAvMedium textView23,
      @NonNull ConstraintLayout toolbar) {
    this.rootView_ = rootView_;
    this.close = close;
    this.lstFaqItems = lstFaqItems;
    this.rootView = rootView;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and a true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves id set to that view's id and falls through to the throw below.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lst_faq_items;
      ListView lstFaqItems = ViewBindings.findChildViewById(rootView, id);
      if (lstFaqItems == null) {
        break missingId;
      }

      // Casts the root instead of searching for it. A root that is not a LinearLayout fails here
      // with ClassCastException, after close and the list have already been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textView22;
      TextViewAvHeavy textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextViewAvMedium textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast root goes into the private rootView_ and the local rootView_ goes into the public
      // rootView, so the two fields hold the same object.
      return new FragmentFaqBinding((LinearLayout) rootView, close, lstFaqItems, rootView_,
          textView22, textView23, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name, such as that of R.id.lst_faq_items.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
