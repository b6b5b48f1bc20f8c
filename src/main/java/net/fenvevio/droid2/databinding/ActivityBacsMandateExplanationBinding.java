/*
 * Gives typed access to ten views of the activity_bacs_mandate_explanation layout, plus static
 * factories that inflate that layout or bind a view that was already inflated. A subclass locates
 * the views and passes them to the constructor, which stores each one in a final field exactly
 * once. The short inflate and bind overloads supply DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads with an explicit component. Those overloads hand this layout id to
 * ViewDataBinding and cast the result to this type.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class ActivityBacsMandateExplanationBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonSign;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkboxlinearlayout;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final ImageButton imageButtonInfo;

  @NonNull
  public final TextViewAvHeavy questionMark;

  @NonNull
  public final Toolbar toolbar5;

  @NonNull
  public final TextViewAvLight txvSlimPayLegal;

  @NonNull
  public final TextViewAvHeavy willSendSmsCodeTx;

  /**
   * Two pairs of parameters share a type: backButton and imageButtonInfo are both ImageButton, and
   * questionMark and willSendSmsCodeTx are both TextViewAvHeavy. Swapping either pair in a
   * subclass call compiles but binds the wrong widget.
   */
  protected ActivityBacsMandateExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, CustomButton buttonSign, CheckBox checkBox,
      LinearLayout checkboxlinearlayout, ImageView givtLogo, ImageButton imageButtonInfo,
      TextViewAvHeavy questionMark, Toolbar toolbar5, TextViewAvLight txvSlimPayLegal,
      TextViewAvHeavy willSendSmsCodeTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonSign = buttonSign;
    this.checkBox = checkBox;
    this.checkboxlinearlayout = checkboxlinearlayout;
    this.givtLogo = givtLogo;
    this.imageButtonInfo = imageButtonInfo;
    this.questionMark = questionMark;
    this.toolbar5 = toolbar5;
    this.txvSlimPayLegal = txvSlimPayLegal;
    this.willSendSmsCodeTx = willSendSmsCodeTx;
  }

  @NonNull
  public static ActivityBacsMandateExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true. Root may be null, in
    // which case no parent supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacsMandateExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (ActivityBacsMandateExplanationBinding)ViewDataBinding.<ActivityBacsMandateExplanationBinding>inflateInternal(inflater, R.layout.activity_bacs_mandate_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBacsMandateExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacsMandateExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBacsMandateExplanationBinding)ViewDataBinding.<ActivityBacsMandateExplanationBinding>inflateInternal(inflater, R.layout.activity_bacs_mandate_explanation, null, false, component);
  }

  @NonNull
  public static ActivityBacsMandateExplanationBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_bacs_mandate_explanation, because the lookup below is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacsMandateExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBacsMandateExplanationBinding)bind(component, view, R.layout.activity_bacs_mandate_explanation);
  }
}
