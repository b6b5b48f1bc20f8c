/*
 * Declares the data-binding holder for us_registration_fragment, with sixteen public view fields
 * each assigned once in the protected constructor; they include a toolbar, text inputs, a WebView,
 * a check box and buttons. The static overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). All of them delegate to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the us_registration_fragment layout id. No lookups or missing-view
 * checks happen here; the constructor only stores what it is given.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.extensions.KeyboardEditText;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class UsRegistrationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonNext;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final WebView iframeWebview;

  @NonNull
  public final ImageButton imageButtonInfo;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final KeyboardEditText passwordTextView;

  @NonNull
  public final KeyboardEditText phoneNumberTextView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextInputLayout textInputLayoutEmailAddress;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final TextViewAvHeavy textView12;

  @NonNull
  public final TextViewAvLight textViewPasswordRule;

  @NonNull
  public final Toolbar toolbar;

  protected UsRegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, CustomButton buttonNext, CheckBox checkBox, ImageView givtLogo,
      WebView iframeWebview, ImageButton imageButtonInfo, ImageView imageViewInfo,
      KeyboardEditText passwordTextView, KeyboardEditText phoneNumberTextView,
      ScrollView scrollView2, TextInputLayout textInputLayoutEmailAddress,
      TextInputLayout textInputLayoutPassword, TextInputLayout textInputLayoutPhoneNumber,
      TextViewAvHeavy textView12, TextViewAvLight textViewPasswordRule, Toolbar toolbar) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonNext = buttonNext;
    this.checkBox = checkBox;
    this.givtLogo = givtLogo;
    this.iframeWebview = iframeWebview;
    this.imageButtonInfo = imageButtonInfo;
    this.imageViewInfo = imageViewInfo;
    this.passwordTextView = passwordTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.scrollView2 = scrollView2;
    this.textInputLayoutEmailAddress = textInputLayoutEmailAddress;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textView12 = textView12;
    this.textViewPasswordRule = textViewPasswordRule;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UsRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root according to attachToRoot and binds the new
    // tree with component.
    return ViewDataBinding.<UsRegistrationFragmentBinding>inflateInternal(inflater, R.layout.us_registration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UsRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component; the result has no parent until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent supplies layout parameters for the inflated root.
    return ViewDataBinding.<UsRegistrationFragmentBinding>inflateInternal(inflater, R.layout.us_registration_fragment, null, false, component);
  }

  public static UsRegistrationFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsRegistrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding find the binding class for this layout; the result is
    // cast to this abstract type.
    return (UsRegistrationFragmentBinding)bind(component, view, R.layout.us_registration_fragment);
  }
}
