/*
 * Wraps the pincode menu layout in an object with one typed field per required view, so callers
 * avoid repeated lookups. The inflate overloads build the view tree and pass its root to bind,
 * which looks up nine child ids in order. If any of them is absent, bind fails at once with an
 * exception naming that id. Each field is final and set once in the private constructor, so a
 * binding always reflects the tree it was built from.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

public final class FragmentPincodeMenuBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to FrameLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final LinearLayout llChangePin;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final LinearLayout switchLinearLayout;

  @NonNull
  public final TextViewAvMedium textView2;

  @NonNull
  public final TextViewAvMedium textViewChangePin;

  @NonNull
  public final Toolbar toolbar4;

  private FragmentPincodeMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout linearLayout13, @NonNull LinearLayout llChangePin,
      @NonNull Switch switch1, @NonNull LinearLayout switchLinearLayout,
      @NonNull TextViewAvMedium textView2, @NonNull TextViewAvMedium textViewChangePin,
      @NonNull Toolbar toolbar4) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageView7 = imageView7;
    this.linearLayout13 = linearLayout13;
    this.llChangePin = llChangePin;
    this.switch1 = switch1;
    this.switchLinearLayout = switchLinearLayout;
    this.textView2 = textView2;
    this.textViewChangePin = textViewChangePin;
    this.toolbar4 = toolbar4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: the root has no parent and is not attached.
   */
  @NonNull
  public static FragmentPincodeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPincodeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; attaching is
    // done by hand below so the returned root is the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_pincode_menu, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views from an already inflated tree, for example one inflated elsewhere; rootView
   * must be the layout's root.
   */
  @NonNull
  public static FragmentPincodeMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed lookup it names the first
    // view that was not found.
    int id;
    // Any null lookup breaks out of this block and skips the return. For example, if switch1 is
    // absent, id still holds R.id.switch1 and the later views are never searched.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      ConstraintLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.llChangePin;
      LinearLayout llChangePin = ViewBindings.findChildViewById(rootView, id);
      if (llChangePin == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switchLinearLayout;
      LinearLayout switchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextViewAvMedium textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewChangePin;
      TextViewAvMedium textViewChangePin = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangePin == null) {
        break missingId;
      }

      id = R.id.toolbar4;
      Toolbar toolbar4 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentPincodeMenuBinding((FrameLayout) rootView, backButton, imageView7,
          linearLayout13, llChangePin, switch1, switchLinearLayout, textView2, textViewChangePin,
          toolbar4);
    }
    // Turns the numeric id into its resource name for the message, giving "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
