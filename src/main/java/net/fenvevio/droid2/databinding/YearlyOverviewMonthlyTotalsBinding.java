/*
 * Holds typed references to the views of yearly_overview_monthly_totals and creates the binding
 * either by inflating the layout or by wrapping an existing tree. amountViaGivt and
 * amountNotViaGivt are typed as plain View, so only View methods are available on them without a
 * cast. A subclass finds all six views and fills the fields once through the constructor.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

/**
 * Base binding for R.layout.yearly_overview_monthly_totals: one month with its label, the two bars
 * inside barWrapper and the total.
 */
public abstract class YearlyOverviewMonthlyTotalsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountGrandTotal;

  @NonNull
  public final View amountNotViaGivt;

  @NonNull
  public final View amountViaGivt;

  @NonNull
  public final LinearLayoutCompat barWrapper;

  @NonNull
  public final ConstraintLayout monthBar;

  @NonNull
  public final TextView monthLabel;

  /**
   * Argument order follows the subclass's slots 1 to 6, so amountNotViaGivt comes before
   * amountViaGivt.
   */
  protected YearlyOverviewMonthlyTotalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountGrandTotal, View amountNotViaGivt, View amountViaGivt,
      LinearLayoutCompat barWrapper, ConstraintLayout monthBar, TextView monthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountGrandTotal = amountGrandTotal;
    this.amountNotViaGivt = amountNotViaGivt;
    this.amountViaGivt = amountViaGivt;
    this.barWrapper = barWrapper;
    this.monthBar = monthBar;
    this.monthLabel = monthLabel;
  }

  @NonNull
  public static YearlyOverviewMonthlyTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YearlyOverviewMonthlyTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the root
    // itself.
    return ViewDataBinding.<YearlyOverviewMonthlyTotalsBinding>inflateInternal(inflater, R.layout.yearly_overview_monthly_totals, root, attachToRoot, component);
  }

  @NonNull
  public static YearlyOverviewMonthlyTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YearlyOverviewMonthlyTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<YearlyOverviewMonthlyTotalsBinding>inflateInternal(inflater, R.layout.yearly_overview_monthly_totals, null, false, component);
  }

  public static YearlyOverviewMonthlyTotalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearlyOverviewMonthlyTotalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under this layout's id; the cast assumes that id yields this type.
    return (YearlyOverviewMonthlyTotalsBinding)bind(component, view, R.layout.yearly_overview_monthly_totals);
  }
}
