/*
 * Declares typed handles for the new feature screen's close image, button, page indicator, title
 * and view pager, plus the static entry points that produce a binding. Inflate overloads without a
 * component pass DataBindingUtil's default component and then call inflateInternal with
 * R.layout.activity_new_feature. bind looks up the binding for an existing view and casts it. A
 * concrete subclass supplies the views through the protected constructor.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public abstract class ActivityNewFeatureBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomButton customButton2;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextViewAvHeavy txvFeatureTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass views already located in the inflated tree; the root has no field here and is
   * held by the subclass.
   */
  protected ActivityNewFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, CustomButton customButton2, PageIndicatorView pageIndicatorView,
      TextViewAvHeavy txvFeatureTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.customButton2 = customButton2;
    this.pageIndicatorView = pageIndicatorView;
    this.txvFeatureTitle = txvFeatureTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the new view; attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityNewFeatureBinding>inflateInternal(inflater, R.layout.activity_new_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached and gets no container layout
    // parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityNewFeatureBinding>inflateInternal(inflater, R.layout.activity_new_feature, null, false, component);
  }

  public static ActivityNewFeatureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_new_feature, since that layout id selects
    // the binding class.
    return (ActivityNewFeatureBinding)bind(component, view, R.layout.activity_new_feature);
  }
}
