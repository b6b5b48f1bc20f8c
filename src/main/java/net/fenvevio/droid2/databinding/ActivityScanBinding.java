/*
 * Holds typed references to seven views of the activity_scan layout, one of which, activityScan,
 * is the layout's root RelativeLayout. It also provides static factories that inflate the layout
 * or wrap a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding so it can build the concrete subclass, which fills these final fields.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.CustomTextView;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

@SuppressWarnings("unchecked")
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityScan;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton btnGiveDifferently;

  @NonNull
  public final TextViewAvHeavy textView38;

  @NonNull
  public final CustomTextView textView6;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewAvHeavy tvGiveFromList;

  /**
   * Only subclasses call this, with views already found in the inflated tree; the fields are
   * final, so they never point at other views later.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityScan, ImageButton backButton, CustomButton btnGiveDifferently,
      TextViewAvHeavy textView38, CustomTextView textView6, Toolbar toolbar,
      TextViewAvHeavy tvGiveFromList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityScan = activityScan;
    this.backButton = backButton;
    this.btnGiveDifferently = btnGiveDifferently;
    this.textView38 = textView38;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.tvGiveFromList = tvGiveFromList;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag reach the inflater unchanged, so the tree joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the tree detached, for the caller to place in a
    // hierarchy.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_scan, since that layout id selects the
    // binding class the base class returns.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
