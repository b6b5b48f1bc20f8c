/*
 * Holds typed references to the row views of yearly_detail_overview_givt_gifts and creates the
 * binding either by inflating the layout or by wrapping an inflated tree. The subclass fills
 * superView from the root slot, so superView and getRoot() return the same view. The subclass
 * constructor fills every field once, and the fields are never reassigned.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

/**
 * Base binding for R.layout.yearly_detail_overview_givt_gifts: one row (superView, the root) with
 * organisation, amount and the tax-deductible mark.
 */
public abstract class YearlyDetailOverviewGivtGiftsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView organsiationName;

  @NonNull
  public final ConstraintLayout superView;

  @NonNull
  public final ImageView taxDeductable;

  /**
   * The subclass passes the same view as both _root and superView.
   */
  protected YearlyDetailOverviewGivtGiftsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView organsiationName,
      ConstraintLayout superView, ImageView taxDeductable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.organsiationName = organsiationName;
    this.superView = superView;
    this.taxDeductable = taxDeductable;
  }

  @NonNull
  public static YearlyDetailOverviewGivtGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YearlyDetailOverviewGivtGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent
    // without adding it to the parent.
    return ViewDataBinding.<YearlyDetailOverviewGivtGiftsBinding>inflateInternal(inflater, R.layout.yearly_detail_overview_givt_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static YearlyDetailOverviewGivtGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YearlyDetailOverviewGivtGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<YearlyDetailOverviewGivtGiftsBinding>inflateInternal(inflater, R.layout.yearly_detail_overview_givt_gifts, null, false, component);
  }

  public static YearlyDetailOverviewGivtGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearlyDetailOverviewGivtGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view under this layout's id and casts the result to this type.
    return (YearlyDetailOverviewGivtGiftsBinding)bind(component, view, R.layout.yearly_detail_overview_givt_gifts);
  }
}
