/*
 * Declares the views of the PIN login screen that code reaches through a binding, and the static
 * methods that build one from R.layout.activity_login_pin. The protected constructor takes every
 * view as an argument and keeps it in a final public field. All later access goes through these
 * fields, and none of them changes after construction. inflate and bind without a component
 * argument fetch DataBindingUtil's default component and hand it to the deprecated overloads,
 * which call inflateInternal or ViewDataBinding.bind.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomTextViewAmountButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvMedium;
import net.fenvevio.droid2.widgets.TintableImageView;

/**
 * Base binding for R.layout.activity_login_pin: the PIN dots, the numeric keypad, the delete key
 * and the forgot-PIN link. ActivityLoginPinBindingImpl passes the views in this order.
 */
public abstract class ActivityLoginPinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearNumpad;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TintableImageView imageViewDelete;

  @NonNull
  public final RelativeLayout layoutDelete;

  /**
   * llGreenStripe and llGreenStripe1 to 3, together with LinearNumpad and llPins, make six
   * LinearLayout fields, so a mix-up among them also compiles.
   */
  @NonNull
  public final LinearLayout llGreenStripe;

  @NonNull
  public final LinearLayout llGreenStripe1;

  @NonNull
  public final LinearLayout llGreenStripe2;

  @NonNull
  public final LinearLayout llGreenStripe3;

  @NonNull
  public final LinearLayout llPins;

  @NonNull
  public final TextViewAvHeavy textView21;

  /**
   * There are eleven keypad buttons of one type: textViewBtn0 to textViewBtn9 and textViewBtnDot.
   * The compiler cannot tell them apart, so each must be passed in its own parameter slot.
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
   * The four dot fields sort by name, not by position (Four, One, Three, Two), and the constructor
   * takes them in that same order.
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
  public final TextViewAvMedium textViewForgotPin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field names in ASCII order, which puts LinearNumpad, with its capital L,
   * ahead of backButton. The caller must keep that order exactly.
   */
  protected ActivityLoginPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearNumpad, ImageButton backButton, ImageView imageView8,
      TintableImageView imageViewDelete, RelativeLayout layoutDelete, LinearLayout llGreenStripe,
      LinearLayout llGreenStripe1, LinearLayout llGreenStripe2, LinearLayout llGreenStripe3,
      LinearLayout llPins, TextViewAvHeavy textView21, CustomTextViewAmountButton textViewBtn0,
      CustomTextViewAmountButton textViewBtn1, CustomTextViewAmountButton textViewBtn2,
      CustomTextViewAmountButton textViewBtn3, CustomTextViewAmountButton textViewBtn4,
      CustomTextViewAmountButton textViewBtn5, CustomTextViewAmountButton textViewBtn6,
      CustomTextViewAmountButton textViewBtn7, CustomTextViewAmountButton textViewBtn8,
      CustomTextViewAmountButton textViewBtn9, CustomTextViewAmountButton textViewBtnDot,
      TextView textViewDotFour, TextView textViewDotOne, TextView textViewDotThree,
      TextView textViewDotTwo, TextViewAvMedium textViewForgotPin, Toolbar toolbar) {
    // Lets ViewDataBinding keep the root and component before any field is assigned;
    // _localFieldCount is the number of observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearNumpad = LinearNumpad;
    this.backButton = backButton;
    this.imageView8 = imageView8;
    this.imageViewDelete = imageViewDelete;
    this.layoutDelete = layoutDelete;
    this.llGreenStripe = llGreenStripe;
    this.llGreenStripe1 = llGreenStripe1;
    this.llGreenStripe2 = llGreenStripe2;
    this.llGreenStripe3 = llGreenStripe3;
    this.llPins = llPins;
    this.textView21 = textView21;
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
    this.textViewForgotPin = textViewForgotPin;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the layout is added to root, but the
    // binding still belongs to the inflated PIN layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPinBinding>inflateInternal(inflater, R.layout.activity_login_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated tree is detached and its root
    // layout parameters are not applied against a parent.
    return ViewDataBinding.<ActivityLoginPinBinding>inflateInternal(inflater, R.layout.activity_login_pin, null, false, component);
  }

  public static ActivityLoginPinBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginPinBinding)bind(component, view, R.layout.activity_login_pin);
  }
}
