/*
 * Abstract binding for the email-only layout, whose only state is what ViewDataBinding itself
 * holds; the protected constructor just forwards the local field count. All the static inflate and
 * bind overloads resolve to R.layout.activity_email_only, and those without a component use
 * DataBindingUtil's default one.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

/**
 * Base binding for R.layout.activity_email_only. No code reads a view through it yet, so it has no
 * view fields.
 */
public abstract class ActivityEmailOnlyBinding extends ViewDataBinding {
  protected ActivityEmailOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds the inflated layout to root when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static ActivityEmailOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailOnlyBinding>inflateInternal(inflater, R.layout.activity_email_only, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityEmailOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailOnlyBinding>inflateInternal(inflater, R.layout.activity_email_only, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating a new one.
   */
  public static ActivityEmailOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as an Object and pass it straight through.
   */
  @Deprecated
  public static ActivityEmailOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailOnlyBinding)bind(component, view, R.layout.activity_email_only);
  }
}
