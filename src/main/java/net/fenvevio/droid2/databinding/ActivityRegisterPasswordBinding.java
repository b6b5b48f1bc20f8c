/*
 * Declares the typed view fields for the password registration layout on top of the data binding
 * base class, while a concrete subclass does the actual view lookup. Every inflate and bind
 * overload funnels into one of two base-class entry points keyed by
 * R.layout.activity_register_password: inflateInternal for new views and bind for an existing
 * tree. Overloads without a component argument fill in DataBindingUtil's default component. The
 * ones taking an explicit component are marked deprecated.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

/**
 * Abstract; instances are made through the static factories below, which hand the layout id to the
 * base class.
 */
public abstract class ActivityRegisterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonRegister;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText emailTextView;

  @NonNull
  public final EditText firstNameTextView;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final ImageButton imageButtonInfo;

  @NonNull
  public final EditText lastNameTextView;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final EditText passwordTextView;

  @NonNull
  public final TextViewAvHeavy questionMark;

  @NonNull
  public final TextViewAvHeavy textView12;

  @NonNull
  public final TextViewAvLight textViewPasswordRule;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the Impl subclass in
   * this package passes 0.
   */
  protected ActivityRegisterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, CustomButton buttonRegister, CheckBox checkBox,
      EditText emailTextView, EditText firstNameTextView, ImageView givtLogo,
      ImageButton imageButtonInfo, EditText lastNameTextView,
      TextInputLayout passwordTextInputLayout, EditText passwordTextView,
      TextViewAvHeavy questionMark, TextViewAvHeavy textView12,
      TextViewAvLight textViewPasswordRule, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonRegister = buttonRegister;
    this.checkBox = checkBox;
    this.emailTextView = emailTextView;
    this.firstNameTextView = firstNameTextView;
    this.givtLogo = givtLogo;
    this.imageButtonInfo = imageButtonInfo;
    this.lastNameTextView = lastNameTextView;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordTextView = passwordTextView;
    this.questionMark = questionMark;
    this.textView12 = textView12;
    this.textViewPasswordRule = textViewPasswordRule;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_register_password and binds it in one step; when attachToParent
    // is true the root is added to parent.
    return ViewDataBinding.<ActivityRegisterPasswordBinding>inflateInternal(inflater, R.layout.activity_register_password, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null parent and attachToParent false.
    return ViewDataBinding.<ActivityRegisterPasswordBinding>inflateInternal(inflater, R.layout.activity_register_password, null, false, component);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This bind is the static base-class method taking component, view and layout id; the cast
    // holds because that layout id resolves to a subclass of this type.
    return (ActivityRegisterPasswordBinding)bind(component, view, R.layout.activity_register_password);
  }
}
