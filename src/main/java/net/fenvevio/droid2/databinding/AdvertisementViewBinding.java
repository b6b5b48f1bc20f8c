/*
 * Holds the three views of an advertisement row and offers static entry points that either inflate
 * the layout or wrap a view that is already inflated. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin names
 * R.layout.advertisement_view so ViewDataBinding builds the concrete binding for that layout.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

/**
 * Base binding for R.layout.advertisement_view: title, text and image of one advertisement.
 */
public abstract class AdvertisementViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advertisementImage;

  @NonNull
  public final TextView advertisementText;

  @NonNull
  public final TextView advertisementTitle;

  /**
   * The fields are final and set only here, so a subclass must supply the views already cast to
   * these types.
   */
  protected AdvertisementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advertisementImage, TextView advertisementText, TextView advertisementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisementImage = advertisementImage;
    this.advertisementText = advertisementText;
    this.advertisementTitle = advertisementTitle;
  }

  @NonNull
  public static AdvertisementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true the inflated tree is added to root, and
    // when it is false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvertisementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdvertisementViewBinding>inflateInternal(inflater, R.layout.advertisement_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdvertisementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvertisementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root's layout_ attributes have no parent to resolve
    // against. Use the three-argument form when the row is placed in a known ViewGroup.
    return ViewDataBinding.<AdvertisementViewBinding>inflateInternal(inflater, R.layout.advertisement_view, null, false, component);
  }

  public static AdvertisementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertisementViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an advertisement_view layout, because the cast relies on the
    // binding built for that layout id being of this type.
    return (AdvertisementViewBinding)bind(component, view, R.layout.advertisement_view);
  }
}
