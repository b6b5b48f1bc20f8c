/*
 * Gives R.layout.activity_slimpay_info a binding type with static factories, through which a
 * caller reaches only the root via getRoot from ViewDataBinding. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 * Those hand R.layout.activity_slimpay_info to inflateInternal or ViewDataBinding.bind.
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
 * Base binding for R.layout.activity_slimpay_info. No code reads a view through it yet, so it has
 * no view fields.
 */
public abstract class ActivitySlimpayInfoBinding extends ViewDataBinding {
  protected ActivitySlimpayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    // _localFieldCount is the number of observable fields ViewDataBinding will track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySlimpayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimpayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimpayInfoBinding>inflateInternal(inflater, R.layout.activity_slimpay_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimpayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimpayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and its root layout
    // parameters are not applied against any parent.
    return ViewDataBinding.<ActivitySlimpayInfoBinding>inflateInternal(inflater, R.layout.activity_slimpay_info, null, false, component);
  }

  public static ActivitySlimpayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimpayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySlimpayInfoBinding)bind(component, view, R.layout.activity_slimpay_info);
  }
}
