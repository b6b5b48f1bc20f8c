/*
 * View binding for fragment_set_pincode, holding typed references to a toolbar and back button,
 * ten numbered buttons textViewBtn0 to textViewBtn9 plus a dot button, a delete control and four
 * dot TextViews. inflate builds the layout detached, optionally adds it to the parent, then calls
 * bind. bind finds all 23 child views by id in a fixed order and builds the binding only when
 * every one is present; the first missing id stops the search and its resource name goes into a
 * NullPointerException. Fields are final, so a binding keeps the views it was built with.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomTextViewAmountButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TintableImageView;

public final class FragmentSetPincodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so a layout with another root
   * type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * LinearNumpad, llPins and layoutDelete are containers, but bind requires each of them like any
   * other view.
   */
  @NonNull
  public final LinearLayout LinearNumpad;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TintableImageView imageViewDelete;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final LinearLayout llPins;

  @NonNull
  public final TextViewAvHeavy textView21;

  @NonNull
  public final TextViewAvHeavy textView22;

  /**
   * One field per numbered button, each found by its own id; bind throws if any of the ten, or
   * textViewBtnDot, is absent.
   */
  @NonNull
  public final CustomTextViewAmountButton textViewBtn0;

  @NonNull
  public final CustomTextViewAmountButton textViewBtn1;

  @NonNull
  public final CustomTextViewAmountButton textViewBtn2;

  @NonNull
  public final CustomTextViewAmountButton textViewBtn3;

  @NonNull
  public final CustomTextViewAmountButton textViewBtn4;

  @NonNull
  public final CustomTextViewAmountButton textViewBtn5;

  @NonNull
  public final CustomTextViewAmountButton textViewBtn6;

  @NonNull
  public final CustomTextViewAmountButton textViewBtn7;

  @NonNull
  public final CustomTextViewAmountButton textViewBtn8;

  @NonNull
  public final CustomTextViewAmountButton textViewBtn9;

  @NonNull
  public final CustomTextViewAmountButton textViewBtnDot;

  /**
   * The four dot views are declared alphabetically (Four, One, Three, Two), not by number, and the
   * constructor and bind use the same order; all are TextView, so a positional swap still
   * compiles.
   */
  @NonNull
  public final TextView textViewDotFour;

  @NonNull
  public final TextView textViewDotOne;

  @NonNull
  public final TextView textViewDotThree;

  @NonNull
  public final TextView textViewDotTwo;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSetPincodeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LinearNumpad, @NonNull ImageButton backButton,
      @NonNull TintableImageView imageViewDelete, @NonNull RelativeLayout layoutDelete,
      @NonNull LinearLayout llPins, @NonNull TextViewAvHeavy textView21,
      @NonNull TextViewAvHeavy textView22, @NonNull CustomTextViewAmountButton textViewBtn0,
      @NonNull CustomTextViewAmountButton textViewBtn1, @NonNull CustomTextViewAmountButton textViewBtn2,
      @NonNull CustomTextViewAmountButton textViewBtn3, @NonNull CustomTextViewAmountButton textViewBtn4,
      @NonNull CustomTextViewAmountButton textViewBtn5, @NonNull CustomTextViewAmountButton textViewBtn6,
      @NonNull CustomTextViewAmountButton textViewBtn7, @NonNull CustomTextViewAmountButton textViewBtn8,
      @NonNull CustomTextViewAmountButton textViewBtn9, @NonNull CustomTextViewAmountButton textViewBtnDot,
      @NonNull TextView textViewDotFour, @NonNull TextView textViewDotOne,
      @NonNull TextView textViewDotThree, @NonNull TextView textViewDotTwo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.LinearNumpad = LinearNumpad;
    this.backButton = backButton;
    this.imageViewDelete = imageViewDelete;
    this.layoutDelete = layoutDelete;
    this.llPins = llPins;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textViewBtn0 = textViewBtn0;
    this.textViewBtn1 = textViewBtn1;
    this.textViewBtn2 = textViewBtn2;
    this.textViewBtn3 = textViewBtn3;
    this.textViewBtn4 = textViewBtn4;
    this.textViewBtn5 = textViewBtn5;
    this.textViewBtn6 = textViewBtn6;
    this.textViewBtn7 = textViewBtn7;
    this.textViewBtn8 = textViewBtn8;
    this.textViewBtn9 = textViewBtn9;
    this.textViewBtnDot = textViewBtnDot;
    this.textViewDotFour = textViewDotFour;
    this.textViewDotOne = textViewDotOne;
    this.textViewDotThree = textViewDotThree;
    this.textViewDotTwo = textViewDotTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent is used only for layout parameters and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_set_pincode, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPincodeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the view that was not found.
    int id;
    // Labeled block: any null lookup breaks to the throw after it, and the only normal exit is the
    // return at its end.
    missingId: {
      // Search order decides which id is reported when several are absent: only the first missing
      // one in this order is, e.g. with backButton and toolbar both gone the message names
      // backButton.
      id = R.id.LinearNumpad;
      LinearLayout LinearNumpad = ViewBindings.findChildViewById(rootView, id);
      if (LinearNumpad == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      // The target type is inferred from the variable, so a view of another type under this id
      // throws ClassCastException instead of yielding null.
      TintableImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.llPins;
      LinearLayout llPins = ViewBindings.findChildViewById(rootView, id);
      if (llPins == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextViewAvHeavy textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextViewAvHeavy textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textViewBtn0;
      // Numbered buttons are looked up from 0 to 9, then the dot button.
      CustomTextViewAmountButton textViewBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn0 == null) {
        break missingId;
      }

      id = R.id.textViewBtn1;
      CustomTextViewAmountButton textViewBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn1 == null) {
        break missingId;
      }

      id = R.id.textViewBtn2;
      CustomTextViewAmountButton textViewBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn2 == null) {
        break missingId;
      }

      id = R.id.textViewBtn3;
      CustomTextViewAmountButton textViewBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn3 == null) {
        break missingId;
      }

      id = R.id.textViewBtn4;
      CustomTextViewAmountButton textViewBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn4 == null) {
        break missingId;
      }

      id = R.id.textViewBtn5;
      CustomTextViewAmountButton textViewBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn5 == null) {
        break missingId;
      }

      id = R.id.textViewBtn6;
      CustomTextViewAmountButton textViewBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn6 == null) {
        break missingId;
      }

      id = R.id.textViewBtn7;
      CustomTextViewAmountButton textViewBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn7 == null) {
        break missingId;
      }

      id = R.id.textViewBtn8;
      CustomTextViewAmountButton textViewBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn8 == null) {
        break missingId;
      }

      id = R.id.textViewBtn9;
      CustomTextViewAmountButton textViewBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn9 == null) {
        break missingId;
      }

      id = R.id.textViewBtnDot;
      CustomTextViewAmountButton textViewBtnDot = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtnDot == null) {
        break missingId;
      }

      id = R.id.textViewDotFour;
      // The dot views are searched in the same alphabetical order as their fields.
      TextView textViewDotFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewDotFour == null) {
        break missingId;
      }

      id = R.id.textViewDotOne;
      TextView textViewDotOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewDotOne == null) {
        break missingId;
      }

      id = R.id.textViewDotThree;
      TextView textViewDotThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewDotThree == null) {
        break missingId;
      }

      id = R.id.textViewDotTwo;
      TextView textViewDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDotTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar is searched last, so it is reported as missing only if every earlier view was
      // found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order exactly, and every one is non-null
      // here.
      return new FragmentSetPincodeBinding((FrameLayout) rootView, LinearNumpad, backButton,
          imageViewDelete, layoutDelete, llPins, textView21, textView22, textViewBtn0, textViewBtn1,
          textViewBtn2, textViewBtn3, textViewBtn4, textViewBtn5, textViewBtn6, textViewBtn7,
          textViewBtn8, textViewBtn9, textViewBtnDot, textViewDotFour, textViewDotOne,
          textViewDotThree, textViewDotTwo, toolbar);
    }
    // getResourceName gives the id's full name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
