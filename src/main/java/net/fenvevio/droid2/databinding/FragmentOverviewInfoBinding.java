/*
 * Holds the views of the overview's info overlay: eight views found by id, exposed as final
 * fields, plus inflate and bind entry points. Each overload without a component uses
 * DataBindingUtil's default and forwards to a deprecated overload that names
 * R.layout.fragment_overview_info. ViewDataBinding then creates the concrete binding for that
 * layout, and this constructor receives the views already cast.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

/**
 * Base binding for R.layout.fragment_overview_info: the legend of the donation states (four
 * coloured circles), the Gift Aid row with its divider, and the close button.
 */
public abstract class FragmentOverviewInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgvGiftAidLogo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast. It is filled
   * from the layout's overviewInfo_GiftAidDivider id.
   */
  @NonNull
  public final View overviewInfoGiftAidDivider;

  /**
   * Filled from the overviewInfo_GiftAidLayout id; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout overviewInfoGiftAidLayout;

  protected FragmentOverviewInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButtonClose, ImageView imageView10,
      ImageView imageView11, ImageView imageView4, ImageView imageView9,
      ImageView imgvGiftAidLogo, View overviewInfoGiftAidDivider,
      LinearLayout overviewInfoGiftAidLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonClose = imageButtonClose;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView4 = imageView4;
    this.imageView9 = imageView9;
    this.imgvGiftAidLogo = imgvGiftAidLogo;
    this.overviewInfoGiftAidDivider = overviewInfoGiftAidDivider;
    this.overviewInfoGiftAidLayout = overviewInfoGiftAidLayout;
  }

  @NonNull
  public static FragmentOverviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root as a child; with false root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewInfoBinding>inflateInternal(inflater, R.layout.fragment_overview_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewInfoBinding>inflateInternal(inflater, R.layout.fragment_overview_info, null, false, component);
  }

  public static FragmentOverviewInfoBinding bind(@NonNull View view) {
    // view should be the root of a fragment_overview_info layout, and the result is cast to this
    // base type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOverviewInfoBinding)bind(component, view, R.layout.fragment_overview_info);
  }
}
