/*
 * Declares typed view fields for the personal-details registration layout: address and phone
 * inputs, two spinners, a tab strip over a ViewPager, a register button and a toolbar. The root
 * ConstraintLayout is also exposed as the activityRegisterPersonal field. Every inflate and bind
 * overload ends in one of two base-class entry points, inflateInternal and bind, keyed by
 * R.layout.activity_register_personal. When no component is passed, DataBindingUtil's default
 * component is used, and the overloads taking an explicit one are deprecated.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

/**
 * Abstract; the concrete subclass passes the views found in the inflated tree to the protected
 * constructor.
 */
public abstract class ActivityRegisterPersonalBinding extends ViewDataBinding {
  /**
   * The layout's root view itself; the Impl subclass passes slot 0 of its lookup array, which
   * holds the root.
   */
  @NonNull
  public final ConstraintLayout activityRegisterPersonal;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonRegister;

  @NonNull
  public final EditText cityTextView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final EditText phoneTextView;

  @NonNull
  public final EditText postalCodeTextView;

  @NonNull
  public final Spinner prefixSpinner;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText streetTextView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextViewAvHeavy textView12;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is assigned once here; _localFieldCount is how many observed fields the base class
   * tracks, 0 in the Impl subclass.
   */
  protected ActivityRegisterPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityRegisterPersonal, ImageButton backButton,
      CustomButton buttonRegister, EditText cityTextView, ViewPager container, ImageView givtLogo,
      ImageView imageViewInfo, EditText phoneTextView, EditText postalCodeTextView,
      Spinner prefixSpinner, Spinner spinner, EditText streetTextView, TabLayout tabs,
      TextViewAvHeavy textView12, TextView textView34, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRegisterPersonal = activityRegisterPersonal;
    this.backButton = backButton;
    this.buttonRegister = buttonRegister;
    this.cityTextView = cityTextView;
    this.container = container;
    this.givtLogo = givtLogo;
    this.imageViewInfo = imageViewInfo;
    this.phoneTextView = phoneTextView;
    this.postalCodeTextView = postalCodeTextView;
    this.prefixSpinner = prefixSpinner;
    this.spinner = spinner;
    this.streetTextView = streetTextView;
    this.tabs = tabs;
    this.textView12 = textView12;
    this.textView34 = textView34;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRegisterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates and binds in one step; with attachToParent true the root is added to parent.
    return ViewDataBinding.<ActivityRegisterPersonalBinding>inflateInternal(inflater, R.layout.activity_register_personal, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRegisterPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached.
    return ViewDataBinding.<ActivityRegisterPersonalBinding>inflateInternal(inflater, R.layout.activity_register_personal, null, false, component);
  }

  @NonNull
  public static ActivityRegisterPersonalBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Static base-class bind taking component, view and layout id; the result is cast to this
    // type.
    return (ActivityRegisterPersonalBinding)bind(component, view, R.layout.activity_register_personal);
  }
}
