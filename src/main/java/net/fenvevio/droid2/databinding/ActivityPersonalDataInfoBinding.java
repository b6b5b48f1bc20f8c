/*
 * Declares typed handles for the personal data info layout: a privacy button, a close image
 * button, two styled text views and a ConstraintLayout exposed under the name toolbar. It also
 * provides the static entry points that create or look up a binding. Inflate overloads without a
 * component pass DataBindingUtil's default component and then reach inflateInternal with
 * R.layout.activity_personal_data_info. bind casts the binding the library produces for an
 * existing view, and a concrete subclass fills the fields through the protected constructor.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class ActivityPersonalDataInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomButton buttonPrivacy;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextViewAvLight textView;

  @NonNull
  public final TextViewAvHeavy textView26;

  /**
   * Typed as ConstraintLayout, so code using this handle sees only ConstraintLayout methods, not a
   * toolbar widget's.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Subclasses pass views already located in the inflated tree; _localFieldCount goes to the
   * library unchanged.
   */
  protected ActivityPersonalDataInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonPrivacy, ImageButton closeButton, TextViewAvLight textView,
      TextViewAvHeavy textView26, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrivacy = buttonPrivacy;
    this.closeButton = closeButton;
    this.textView = textView;
    this.textView26 = textView26;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPersonalDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the new view; attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityPersonalDataInfoBinding>inflateInternal(inflater, R.layout.activity_personal_data_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is neither attached nor given container layout
    // parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityPersonalDataInfoBinding>inflateInternal(inflater, R.layout.activity_personal_data_info, null, false, component);
  }

  public static ActivityPersonalDataInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDataInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, so the cast holds only for
    // views inflated from activity_personal_data_info.
    return (ActivityPersonalDataInfoBinding)bind(component, view, R.layout.activity_personal_data_info);
  }
}
