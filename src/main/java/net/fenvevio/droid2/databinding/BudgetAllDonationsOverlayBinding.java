/*
 * Holds the views of the budget_all_donations_overlay layout as final fields, including its root
 * backgroundOverlay, two RecyclerViews and a CustomButton. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, either into a parent or detached. The bind
 * overloads wrap a view already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass fills the fields once through
 * the protected constructor.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.CustomTextView;

public abstract class BudgetAllDonationsOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundOverlay;

  @NonNull
  public final ConstraintLayout cardThisMonthOverviewBody;

  @NonNull
  public final RecyclerView donationDestinationOverview;

  @NonNull
  public final RecyclerView externalDonationDestinationOverview;

  @NonNull
  public final CustomButton manageExternalDonations;

  /**
   * splitLine is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tV1;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final CustomTextView txvTitle;

  /**
   * Stores the arguments by position; the two RecyclerView parameters share a type, so passing
   * them swapped would compile but would bind each list to the other field.
   */
  protected BudgetAllDonationsOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundOverlay,
      ConstraintLayout cardThisMonthOverviewBody, RecyclerView donationDestinationOverview,
      RecyclerView externalDonationDestinationOverview, CustomButton manageExternalDonations,
      View splitLine, TextView tV1, TextView textView20, CustomTextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundOverlay = backgroundOverlay;
    this.cardThisMonthOverviewBody = cardThisMonthOverviewBody;
    this.donationDestinationOverview = donationDestinationOverview;
    this.externalDonationDestinationOverview = externalDonationDestinationOverview;
    this.manageExternalDonations = manageExternalDonations;
    this.splitLine = splitLine;
    this.tV1 = tV1;
    this.textView20 = textView20;
    this.txvTitle = txvTitle;
  }

  /**
   * attachToRoot decides whether the overlay is added to root straight away; with false, root
   * still supplies the layout params.
   */
  @NonNull
  public static BudgetAllDonationsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetAllDonationsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In this deprecated variant, the caller's component is handed to the binding instead of the
    // default one.
    return ViewDataBinding.<BudgetAllDonationsOverlayBinding>inflateInternal(inflater, R.layout.budget_all_donations_overlay, root, attachToRoot, component);
  }

  /**
   * Inflates detached: there is no parent and nothing is attached.
   */
  @NonNull
  public static BudgetAllDonationsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetAllDonationsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BudgetAllDonationsOverlayBinding>inflateInternal(inflater, R.layout.budget_all_donations_overlay, null, false, component);
  }

  /**
   * view must be a root inflated from budget_all_donations_overlay, because the lookup is keyed by
   * that layout id.
   */
  public static BudgetAllDonationsOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudgetAllDonationsOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (BudgetAllDonationsOverlayBinding)bind(component, view, R.layout.budget_all_donations_overlay);
  }
}
