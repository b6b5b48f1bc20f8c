/*
 * Declares the feature slider layout's binding type, with its view fields and static factories.
 * The fields are two LinearLayout halves, an image and a title and subtitle text view. The inflate
 * and bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_feature_slider. The constructor only stores views a subclass has already cast.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class FragmentFeatureSliderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomHalf;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout topHalf;

  @NonNull
  public final TextViewAvLight txvFeatureSubtitle;

  @NonNull
  public final TextViewAvHeavy txvFeatureTitle;

  /**
   * _localFieldCount sizes the superclass's observable-field tracking. The five views are stored
   * unchanged in the same-named public fields.
   */
  protected FragmentFeatureSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomHalf, ImageView imageView, LinearLayout topHalf,
      TextViewAvLight txvFeatureSubtitle, TextViewAvHeavy txvFeatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHalf = bottomHalf;
    this.imageView = imageView;
    this.topHalf = topHalf;
    this.txvFeatureSubtitle = txvFeatureSubtitle;
    this.txvFeatureTitle = txvFeatureTitle;
  }

  @NonNull
  public static FragmentFeatureSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that this form behaves like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means nothing is attached even if attachToRoot is true. A non-null root supplies
    // the layout params for the inflated view.
    return ViewDataBinding.<FragmentFeatureSliderBinding>inflateInternal(inflater, R.layout.fragment_feature_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, passing the caller's component through.
    return ViewDataBinding.<FragmentFeatureSliderBinding>inflateInternal(inflater, R.layout.fragment_feature_slider, null, false, component);
  }

  public static FragmentFeatureSliderBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeatureSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding.bind builds the matching binding, then casts
    // the result to this type.
    return (FragmentFeatureSliderBinding)bind(component, view, R.layout.fragment_feature_slider);
  }
}
