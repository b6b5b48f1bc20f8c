/*
 * Declares the four views of the fingerprint login screen that are exposed through a binding, plus
 * the static methods that inflate or bind that layout. The root itself is one of them, as
 * parentView, so the subclass passes slot 0 of its binding array here instead of keeping it
 * separately. Overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated forms. Those pass R.layout.activity_login_fingerprint to
 * inflateInternal or bind.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.aflak.libraries.view.Fingerprint;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvLight;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

/**
 * Base binding for R.layout.activity_login_fingerprint: the fingerprint view, the e-mail and the
 * help text on a background (parentView, the root) that closes the screen when tapped.
 */
public abstract class ActivityLoginFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final Fingerprint fingerprint;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextViewAvLight txvFPSupport;

  @NonNull
  public final TextViewAvMedium txvLoginMail;

  protected ActivityLoginFingerprintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Fingerprint fingerprint, ConstraintLayout parentView,
      TextViewAvLight txvFPSupport, TextViewAvMedium txvLoginMail) {
    // ViewDataBinding stores the root and component before any field is set; the final fields are
    // assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprint = fingerprint;
    this.parentView = parentView;
    this.txvFPSupport = txvFPSupport;
    this.txvLoginMail = txvLoginMail;
  }

  @NonNull
  public static ActivityLoginFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, yet the binding returned still belongs
    // to the inflated layout, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginFingerprintBinding>inflateInternal(inflater, R.layout.activity_login_fingerprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout parameters
    // are not applied against any parent.
    return ViewDataBinding.<ActivityLoginFingerprintBinding>inflateInternal(inflater, R.layout.activity_login_fingerprint, null, false, component);
  }

  public static ActivityLoginFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginFingerprintBinding)bind(component, view, R.layout.activity_login_fingerprint);
  }
}
