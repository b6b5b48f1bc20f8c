/*
 * Gives typed access to ten views of the activity_bacs_mandate_verification layout. These are a
 * back button, two custom buttons, a logo, a vertical container, a question-mark label, a toolbar
 * and three text views. Callers get an instance in one of two ways. The inflate overloads create
 * the tree from the layout. bind wraps a tree that was inflated elsewhere. Every path reaches a
 * ViewDataBinding helper keyed by the layout id. The fields are final and assigned only in the
 * constructor, so code holding the binding can read them without null checks for as long as the
 * layout exists.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityBacsMandateVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonDone;

  @NonNull
  public final CustomButton buttonRead;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final LinearLayout layoutVerticalPersonal;

  @NonNull
  public final TextViewAvHeavy questionMark;

  @NonNull
  public final Toolbar toolbar9;

  @NonNull
  public final TextViewAvLight txvBacsBody;

  @NonNull
  public final TextViewAvLight txvBacsDetail;

  @NonNull
  public final TextViewAvHeavy willSendSmsCodeTx3;

  /**
   * The subclass decides which looked-up view goes into each parameter. This constructor only
   * forwards the component, the root and the field count to ViewDataBinding and stores the ten
   * views in order.
   */
  protected ActivityBacsMandateVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, CustomButton buttonDone,
      CustomButton buttonRead, ImageView givtLogo, LinearLayout layoutVerticalPersonal,
      TextViewAvHeavy questionMark, Toolbar toolbar9, TextViewAvLight txvBacsBody,
      TextViewAvLight txvBacsDetail, TextViewAvHeavy willSendSmsCodeTx3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonDone = buttonDone;
    this.buttonRead = buttonRead;
    this.givtLogo = givtLogo;
    this.layoutVerticalPersonal = layoutVerticalPersonal;
    this.questionMark = questionMark;
    this.toolbar9 = toolbar9;
    this.txvBacsBody = txvBacsBody;
    this.txvBacsDetail = txvBacsDetail;
    this.willSendSmsCodeTx3 = willSendSmsCodeTx3;
  }

  @NonNull
  public static ActivityBacsMandateVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's global one. With attachToRoot false, root only
    // provides layout parameters and the inflated tree is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacsMandateVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, it still does the real work. inflateInternal inflates the layout and
    // builds the binding for it in one call.
    return ViewDataBinding.<ActivityBacsMandateVerificationBinding>inflateInternal(inflater, R.layout.activity_bacs_mandate_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBacsMandateVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the returned root has no layout parameters from a
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacsMandateVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null root and no attaching, but with an explicit
    // component.
    return ViewDataBinding.<ActivityBacsMandateVerificationBinding>inflateInternal(inflater, R.layout.activity_bacs_mandate_verification, null, false, component);
  }

  @NonNull
  public static ActivityBacsMandateVerificationBinding bind(@NonNull View view) {
    // Meant for a tree already created from activity_bacs_mandate_verification, for example by an
    // activity's setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacsMandateVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for view. The cast assumes view was inflated
    // from this exact layout.
    return (ActivityBacsMandateVerificationBinding)bind(component, view, R.layout.activity_bacs_mandate_verification);
  }
}
