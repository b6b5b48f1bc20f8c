/*
 * Holds typed references to six views of us_second_registration_fragment and offers inflate and
 * bind factories for it. inflate builds a fresh tree from the layout, optionally under a parent,
 * and bind wraps a tree that already exists. A subclass that finds the views sets the fields once
 * through the constructor, and they stay fixed after that.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;

/**
 * Base binding for R.layout.us_second_registration_fragment: first name, last name and postal code
 * inputs (their edit texts are KeyboardEditTexts), the register, back and FAQ buttons.
 */
public abstract class UsSecondRegistrationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonRegister;

  @NonNull
  public final ImageView imageViewQuestion;

  /**
   * This is the input layout, not its edit text; the typed value is reached through getEditText().
   */
  @NonNull
  public final TextInputLayout postalCode;

  @NonNull
  public final TextInputLayout textInputLayoutFirstname;

  @NonNull
  public final TextInputLayout textInputLayoutLastname;

  /**
   * Parameter order must match the casts in the subclass constructor, which passes slots 1 to 6 in
   * this order.
   */
  protected UsSecondRegistrationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, CustomButton buttonRegister,
      ImageView imageViewQuestion, TextInputLayout postalCode,
      TextInputLayout textInputLayoutFirstname, TextInputLayout textInputLayoutLastname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonRegister = buttonRegister;
    this.imageViewQuestion = imageViewQuestion;
    this.postalCode = postalCode;
    this.textInputLayoutFirstname = textInputLayoutFirstname;
    this.textInputLayoutLastname = textInputLayoutLastname;
  }

  @NonNull
  public static UsSecondRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsSecondRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params for the new root view.
    return ViewDataBinding.<UsSecondRegistrationFragmentBinding>inflateInternal(inflater, R.layout.us_second_registration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UsSecondRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsSecondRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return ViewDataBinding.<UsSecondRegistrationFragmentBinding>inflateInternal(inflater, R.layout.us_second_registration_fragment, null, false, component);
  }

  public static UsSecondRegistrationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsSecondRegistrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout's id and casts the result to this type.
    return (UsSecondRegistrationFragmentBinding)bind(component, view, R.layout.us_second_registration_fragment);
  }
}
