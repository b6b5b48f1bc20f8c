/*
 * Declares typed view references for the fragment_yearly_detail_overview layout, plus the static
 * entry points that create them. Callers get an instance from inflate or bind. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which hands the layout id to ViewDataBinding. A concrete subclass finds
 * the views and passes them all to the protected constructor in one call. After that, the public
 * final fields stay fixed for the binding's lifetime.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

/**
 * Abstract, so instances come only from a subclass through the static factories; callers read the
 * views straight from the fields.
 */
public abstract class FragmentYearlyDetailOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton emailYearlyOverview;

  @NonNull
  public final RecyclerView givtOverview;

  @NonNull
  public final ImageView givyImage;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView notGivtOverview;

  @NonNull
  public final TextView notGivtTaxDeductableText;

  @NonNull
  public final TextView notViaGivtText;

  @NonNull
  public final TextView taxDeductableText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout tooltip;

  @NonNull
  public final TextView totalGivtAmount;

  @NonNull
  public final TextView totalGivtAmountTaxdeductable;

  @NonNull
  public final TextView totalNotGivtAmount;

  @NonNull
  public final TextView totalNotGivtAmountTaxdeductable;

  @NonNull
  public final TextView totalNotGivtText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalTotalAmount;

  @NonNull
  public final TextView totalTotalText;

  @NonNull
  public final TextViewAvHeavy tvTitle;

  @NonNull
  public final TextView viaGivtText;

  /**
   * Parameters follow the alphabetical order of field names, not layout order. Most of them are
   * TextView, so a subclass that swaps two still compiles but wires the wrong view to a field.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots it tracks.
   */
  protected FragmentYearlyDetailOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, CustomButton emailYearlyOverview,
      RecyclerView givtOverview, ImageView givyImage, NestedScrollView nestedScroll,
      RecyclerView notGivtOverview, TextView notGivtTaxDeductableText, TextView notViaGivtText,
      TextView taxDeductableText, TextView tipText, TextView tipTitle, Toolbar toolbar,
      ConstraintLayout tooltip, TextView totalGivtAmount, TextView totalGivtAmountTaxdeductable,
      TextView totalNotGivtAmount, TextView totalNotGivtAmountTaxdeductable,
      TextView totalNotGivtText, TextView totalText, TextView totalTotalAmount,
      TextView totalTotalText, TextViewAvHeavy tvTitle, TextView viaGivtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emailYearlyOverview = emailYearlyOverview;
    this.givtOverview = givtOverview;
    this.givyImage = givyImage;
    this.nestedScroll = nestedScroll;
    this.notGivtOverview = notGivtOverview;
    this.notGivtTaxDeductableText = notGivtTaxDeductableText;
    this.notViaGivtText = notViaGivtText;
    this.taxDeductableText = taxDeductableText;
    this.tipText = tipText;
    this.tipTitle = tipTitle;
    this.toolbar = toolbar;
    this.tooltip = tooltip;
    this.totalGivtAmount = totalGivtAmount;
    this.totalGivtAmountTaxdeductable = totalGivtAmountTaxdeductable;
    this.totalNotGivtAmount = totalNotGivtAmount;
    this.totalNotGivtAmountTaxdeductable = totalNotGivtAmountTaxdeductable;
    this.totalNotGivtText = totalNotGivtText;
    this.totalText = totalText;
    this.totalTotalAmount = totalTotalAmount;
    this.totalTotalText = totalTotalText;
    this.tvTitle = tvTitle;
    this.viaGivtText = viaGivtText;
  }

  @NonNull
  public static FragmentYearlyDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so the binding sees whatever was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYearlyDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout id; component may be null.
    return ViewDataBinding.<FragmentYearlyDetailOverviewBinding>inflateInternal(inflater, R.layout.fragment_yearly_detail_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearlyDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYearlyDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is left unattached, and its root layout attributes get
    // no parent to generate params from.
    return ViewDataBinding.<FragmentYearlyDetailOverviewBinding>inflateInternal(inflater, R.layout.fragment_yearly_detail_overview, null, false, component);
  }

  public static FragmentYearlyDetailOverviewBinding bind(@NonNull View view) {
    // For a view that is already inflated; view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearlyDetailOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks the binding up by the layout id passed here, so the result is the
    // class this cast expects.
    return (FragmentYearlyDetailOverviewBinding)bind(component, view, R.layout.fragment_yearly_detail_overview);
  }
}
