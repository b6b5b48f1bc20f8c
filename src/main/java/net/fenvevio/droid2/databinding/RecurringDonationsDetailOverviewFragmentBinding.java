/*
 * Holds typed references to the thirteen views of the recurring-donations detail overview layout
 * and creates instances through the data binding library. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Each bind overload maps an already
 * inflated view through ViewDataBinding.bind with the same id. The implementing subclass decides
 * which found view goes into which field. Every field is final and set once in the constructor, so
 * a binding keeps pointing at the views it was built with.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public abstract class RecurringDonationsDetailOverviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextViewAvHeavy collectGroupName;

  @NonNull
  public final LinearLayout giftAidDivider;

  @NonNull
  public final ImageButton imageButtonAnnualOverview;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ConstraintLayout noHistory;

  /**
   * overviewRoot is the layout's root view: the implementing constructor fills it from slot 0 of
   * its bindings array, which holds the root rather than a child.
   */
  @NonNull
  public final ConstraintLayout overviewRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewAvHeavy textView37;

  @NonNull
  public final TextViewAvHeavy textViewGiftAidYear;

  @NonNull
  public final TextViewAvHeavy textViewGiftAidYearAmount;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Views arrive by position, so this parameter order must match the subclass's argument order.
   * Swapping two views of the same type, such as the three ImageButtons, would still compile but
   * would bind the wrong widget. _localFieldCount tells the base class how many observable fields
   * the binding tracks.
   */
  protected RecurringDonationsDetailOverviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, TextViewAvHeavy collectGroupName,
      LinearLayout giftAidDivider, ImageButton imageButtonAnnualOverview, ImageView imageView16,
      ImageButton infoButton, ConstraintLayout noHistory, ConstraintLayout overviewRoot,
      RecyclerView recyclerView, TextViewAvHeavy textView37, TextViewAvHeavy textViewGiftAidYear,
      TextViewAvHeavy textViewGiftAidYearAmount, Toolbar toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.collectGroupName = collectGroupName;
    this.giftAidDivider = giftAidDivider;
    this.imageButtonAnnualOverview = imageButtonAnnualOverview;
    this.imageView16 = imageView16;
    this.infoButton = infoButton;
    this.noHistory = noHistory;
    this.overviewRoot = overviewRoot;
    this.recyclerView = recyclerView;
    this.textView37 = textView37;
    this.textViewGiftAidYear = textViewGiftAidYear;
    this.textViewGiftAidYearAmount = textViewGiftAidYearAmount;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static RecurringDonationsDetailOverviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, so callers that never
    // registered a component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringDonationsDetailOverviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id picks the XML to inflate, and the result is typed through the explicit type
    // argument. root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<RecurringDonationsDetailOverviewFragmentBinding>inflateInternal(inflater, R.layout.recurring_donations_detail_overview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecurringDonationsDetailOverviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringDonationsDetailOverviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // add the root view to a container itself.
    return ViewDataBinding.<RecurringDonationsDetailOverviewFragmentBinding>inflateInternal(inflater, R.layout.recurring_donations_detail_overview_fragment, null, false, component);
  }

  public static RecurringDonationsDetailOverviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecurringDonationsDetailOverviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast only holds for a view from this layout,
    // because the library resolves the binding by the layout id given here.
    return (RecurringDonationsDetailOverviewFragmentBinding)bind(component, view, R.layout.recurring_donations_detail_overview_fragment);
  }
}
