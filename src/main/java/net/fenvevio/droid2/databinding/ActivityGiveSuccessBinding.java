/*
 * Declares the give-success views that callers reach through a binding, and the static entry
 * points that create one. The inflate overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal with R.layout.activity_give_success; bind works the same way for a view that is
 * already inflated. The subclass supplies the three views once, through the protected constructor,
 * and the final fields never change afterwards.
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
import net.fenvevio.droid2.widgets.AdvertisementView;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvLight;

/**
 * Base binding for R.layout.activity_give_success: the message, the "ready" button and the
 * advertisement box.
 */
public abstract class ActivityGiveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AdvertisementView advertisementView;

  @NonNull
  public final CustomButton btnSuccessReady;

  @NonNull
  public final TextViewAvLight textViewSuccess;

  protected ActivityGiveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvertisementView advertisementView, CustomButton btnSuccessReady,
      TextViewAvLight textViewSuccess) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisementView = advertisementView;
    this.btnSuccessReady = btnSuccessReady;
    this.textViewSuccess = textViewSuccess;
  }

  @NonNull
  public static ActivityGiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiveSuccessBinding>inflateInternal(inflater, R.layout.activity_give_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached. Any layout
    // parameters on the layout's root are not applied against a parent.
    return ViewDataBinding.<ActivityGiveSuccessBinding>inflateInternal(inflater, R.layout.activity_give_success, null, false, component);
  }

  public static ActivityGiveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiveSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiveSuccessBinding)bind(component, view, R.layout.activity_give_success);
  }
}
