/*
 * Declares typed handles for the mandate explanation layout's button, two images, linear layout,
 * root constraint layout and two text views, plus the static ways to obtain a binding. Each
 * inflate overload ends in inflateInternal with R.layout.activity_mandate_explanation, and bind
 * casts the binding the library produces for an existing view. A concrete subclass fills the
 * fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvRoman;

public abstract class ActivityMandateExplanationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final net.fenvevio.droid2.widgets.CustomButton buttonNext;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final ImageView givySlimpay;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout mandateExplanationActivity;

  @NonNull
  public final TextViewAvHeavy textView13;

  @NonNull
  public final TextViewAvRoman textView16;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount is passed to the library unchanged.
   */
  protected ActivityMandateExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.fenvevio.droid2.widgets.CustomButton buttonNext, ImageView givtLogo,
      ImageView givySlimpay, LinearLayout linearLayout4, ConstraintLayout mandateExplanationActivity,
      TextViewAvHeavy textView13, TextViewAvRoman textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.givtLogo = givtLogo;
    this.givySlimpay = givySlimpay;
    this.linearLayout4 = linearLayout4;
    this.mandateExplanationActivity = mandateExplanationActivity;
    this.textView13 = textView13;
    this.textView16 = textView16;
  }

  @NonNull
  public static ActivityMandateExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root also supplies layout parameters for
    // the new view, and attachToRoot decides whether it is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMandateExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type.
    return androidx.databinding.ViewDataBinding.<ActivityMandateExplanationBinding>inflateInternal(inflater, R.layout.activity_mandate_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMandateExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMandateExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityMandateExplanationBinding>inflateInternal(inflater, R.layout.activity_mandate_explanation, null, false, component);
  }

  public static ActivityMandateExplanationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMandateExplanationBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for this layout id on view and casts it; the
    // cast assumes view was inflated from this layout.
    return (ActivityMandateExplanationBinding)bind(component, view, R.layout.activity_mandate_explanation);
  }
}
