/*
 * Declares the typed view fields of the success screen layout and the static factories that create
 * its binding. Every inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Those overloads
 * go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.discover_or_amount_success_fragment. The constructor only stores the views it is
 * handed, already cast by the subclass.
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

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.AdvertisementView;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class DiscoverOrAmountSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AdvertisementView advertisementView;

  @NonNull
  public final CustomButton btnSuccessReady;

  @NonNull
  public final ConstraintLayout discoverOrAmountSuccess;

  @NonNull
  public final TextViewAvHeavy textView31;

  @NonNull
  public final TextViewAvLight textViewSuccess;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. Each view argument is stored unchanged in the public field of the same name.
   */
  protected DiscoverOrAmountSuccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdvertisementView advertisementView, CustomButton btnSuccessReady,
      ConstraintLayout discoverOrAmountSuccess, TextViewAvHeavy textView31,
      TextViewAvLight textViewSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisementView = advertisementView;
    this.btnSuccessReady = btnSuccessReady;
    this.discoverOrAmountSuccess = discoverOrAmountSuccess;
    this.textView31 = textView31;
    this.textViewSuccess = textViewSuccess;
  }

  @NonNull
  public static DiscoverOrAmountSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers who do not supply one still go through the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverOrAmountSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null nothing is attached, whatever attachToRoot says. A non-null root also
    // supplies the layout params for the inflated root view.
    return ViewDataBinding.<DiscoverOrAmountSuccessFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_success_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverOrAmountSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverOrAmountSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachment false, the returned root has no parent-derived layout
    // params until it is added somewhere.
    return ViewDataBinding.<DiscoverOrAmountSuccessFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_success_fragment, null, false, component);
  }

  public static DiscoverOrAmountSuccessFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverOrAmountSuccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding type to build. The result is cast to
    // this abstract type.
    return (DiscoverOrAmountSuccessFragmentBinding)bind(component, view, R.layout.discover_or_amount_success_fragment);
  }
}
