/*
 * Declares typed, non-null references to views of the fragment_yearly_overview layout, plus static
 * factories that inflate or bind that layout. The fields fall into groups by prefix: amount and
 * label pairs, givingGoal containers and texts, setGivingGoal containers and texts, donation
 * destination lists, and header widgets. A concrete subclass finds the views and passes them to
 * the protected constructor in one call. Each factory overload without a component argument
 * substitutes DataBindingUtil's default component and delegates to the deprecated overload, which
 * passes the layout id to ViewDataBinding.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

/**
 * Abstract, so instances come only from a subclass via the factories; the fields are public and
 * final, so callers read views directly and can never reassign them.
 */
public abstract class FragmentYearlyOverviewBinding extends ViewDataBinding {
  /**
   * The amount and label fields come in pairs with matching suffixes (Anbi, GrandTotal,
   * NotViaGivt, ViaGivt), one TextView each.
   */
  @NonNull
  public final TextView amountAnbi;

  @NonNull
  public final TextView amountGrandTotal;

  @NonNull
  public final TextView amountNotViaGivt;

  @NonNull
  public final TextView amountViaGivt;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView cardPerMonth;

  @NonNull
  public final ConstraintLayout comparisonLastYear;

  @NonNull
  public final TextView comparisonLastYearAmount;

  @NonNull
  public final TextView comparisonLastYearLabel;

  /**
   * donationDestinationOverview and externalDonationDestinationOverview are separate LinearLayout
   * containers, and noDonationsText and noExternalDonationsText have matching names; nothing in
   * this class links one to another.
   */
  @NonNull
  public final LinearLayout donationDestinationOverview;

  /**
   * Typed as the androidx LinearLayoutCompat, unlike the plain LinearLayout fields, so code that
   * uses it must import the androidx class.
   */
  @NonNull
  public final LinearLayoutCompat donationDestinationSectionWithGivt;

  /**
   * A framework Button, whereas the detail binding's emailYearlyOverview is a CustomButton.
   */
  @NonNull
  public final Button downloadYearoverview;

  @NonNull
  public final LinearLayout externalDonationDestinationOverview;

  @NonNull
  public final ConstraintLayout givenInYear;

  @NonNull
  public final TextView givenInYearAmount;

  @NonNull
  public final TextView givenInYearLabel;

  /**
   * givingGoal, givingGoalBig, givingGoalReached and givingGoalRemaining are distinct
   * ConstraintLayout containers, so code that switches between them must reach each one through
   * its own field.
   */
  @NonNull
  public final ConstraintLayout givingGoal;

  @NonNull
  public final TextView givingGoalAmount;

  @NonNull
  public final ConstraintLayout givingGoalBig;

  @NonNull
  public final TextView givingGoalBigText;

  @NonNull
  public final TextView givingGoalBigTitle;

  @NonNull
  public final TextView givingGoalLabel;

  @NonNull
  public final ConstraintLayout givingGoalReached;

  @NonNull
  public final LinearLayout givingGoalReachedGivyWrapper;

  @NonNull
  public final TextView givingGoalReachedText;

  @NonNull
  public final ConstraintLayout givingGoalRemaining;

  @NonNull
  public final TextView givingGoalRemainingAmount;

  @NonNull
  public final TextView givingGoalRemainingLabel;

  /**
   * greenSquare, purpleSquare and splitLine are typed as plain View, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View greenSquare;

  @NonNull
  public final TextView labelAnbi;

  @NonNull
  public final TextView labelGrandTotal;

  @NonNull
  public final TextView labelNotViaGivt;

  @NonNull
  public final TextView labelViaGivt;

  /**
   * The only RecyclerView here; as with any RecyclerView, the caller must set a layout manager and
   * an adapter before rows appear.
   */
  @NonNull
  public final RecyclerView monthlyTotalsOverview;

  @NonNull
  public final TextView noDonationsText;

  @NonNull
  public final TextView noExternalDonationsText;

  @NonNull
  public final TextView notViaGivtText;

  @NonNull
  public final ConstraintLayout organisationSummary;

  @NonNull
  public final TextView organisationSummaryTitle;

  @NonNull
  public final View purpleSquare;

  /**
   * Like givingGoalBig, setGivingGoalBig is a separate container, with its own title, text and
   * image fields next to the smaller variant's title and text.
   */
  @NonNull
  public final ConstraintLayout setGivingGoal;

  @NonNull
  public final ConstraintLayout setGivingGoalBig;

  @NonNull
  public final ImageView setGivingGoalBigFig;

  @NonNull
  public final TextView setGivingGoalBigText;

  @NonNull
  public final TextView setGivingGoalBigTitle;

  @NonNull
  public final TextView setGivingGoalText;

  @NonNull
  public final TextView setGivingGoalTitle;

  @NonNull
  public final View splitLine;

  @NonNull
  public final ScrollView superView;

  @NonNull
  public final TextView textEditGivingGoal;

  /**
   * Named after its layout id, so renaming the id in the layout changes this field name and every
   * caller that uses it.
   */
  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView titleViaGivt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewAvHeavy tvTitle;

  @NonNull
  public final TextView viaGivtText;

  @NonNull
  public final ConstraintLayout yearNumbersWrapper;

  @NonNull
  public final ConstraintLayout yearlyOverviewMonthlyTotals;

  @NonNull
  public final ConstraintLayout yearlyOverviewSummary;

  protected FragmentYearlyOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountAnbi, TextView amountGrandTotal,
      TextView amountNotViaGivt, TextView amountViaGivt, ImageButton backButton,
      TextView cardPerMonth, ConstraintLayout comparisonLastYear,
      TextView comparisonLastYearAmount, TextView comparisonLastYearLabel,
      LinearLayout donationDestinationOverview,
      LinearLayoutCompat donationDestinationSectionWithGivt, Button downloadYearoverview,
      LinearLayout externalDonationDestinationOverview, ConstraintLayout givenInYear,
      TextView givenInYearAmount, TextView givenInYearLabel, ConstraintLayout givingGoal,
      TextView givingGoalAmount, ConstraintLayout givingGoalBig, TextView givingGoalBigText,
      TextView givingGoalBigTitle, TextView givingGoalLabel, ConstraintLayout givingGoalReached,
      LinearLayout givingGoalReachedGivyWrapper, TextView givingGoalReachedText,
      ConstraintLayout givingGoalRemaining, TextView givingGoalRemainingAmount,
      TextView givingGoalRemainingLabel, View greenSquare, TextView labelAnbi,
      TextView labelGrandTotal, TextView labelNotViaGivt, TextView labelViaGivt,
      RecyclerView monthlyTotalsOverview, TextView noDonationsText,
      TextView noExternalDonationsText, TextView notViaGivtText,
      ConstraintLayout organisationSummary, TextView organisationSummaryTitle, View purpleSquare,
      ConstraintLayout setGivingGoal, ConstraintLayout setGivingGoalBig,
      ImageView setGivingGoalBigFig, TextView setGivingGoalBigText,
      TextView setGivingGoalBigTitle, TextView setGivingGoalText, TextView setGivingGoalTitle,
      View splitLine, ScrollView superView, TextView textEditGivingGoal, TextView textView20,
      TextView titleViaGivt, Toolbar toolbar, TextViewAvHeavy tvTitle, TextView viaGivtText,
      ConstraintLayout yearNumbersWrapper, ConstraintLayout yearlyOverviewMonthlyTotals,
      ConstraintLayout yearlyOverviewSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountAnbi = amountAnbi;
    this.amountGrandTotal = amountGrandTotal;
    this.amountNotViaGivt = amountNotViaGivt;
    this.amountViaGivt = amountViaGivt;
    this.backButton = backButton;
    this.cardPerMonth = cardPerMonth;
    this.comparisonLastYear = comparisonLastYear;
    this.comparisonLastYearAmount = comparisonLastYearAmount;
    this.comparisonLastYearLabel = comparisonLastYearLabel;
    this.donationDestinationOverview = donationDestinationOverview;
    this.donationDestinationSectionWithGivt = donationDestinationSectionWithGivt;
    this.downloadYearoverview = downloadYearoverview;
    this.externalDonationDestinationOverview = externalDonationDestinationOverview;
    this.givenInYear = givenInYear;
    this.givenInYearAmount = givenInYearAmount;
    this.givenInYearLabel = givenInYearLabel;
    this.givingGoal = givingGoal;
    this.givingGoalAmount = givingGoalAmount;
    this.givingGoalBig = givingGoalBig;
    this.givingGoalBigText = givingGoalBigText;
    this.givingGoalBigTitle = givingGoalBigTitle;
    this.givingGoalLabel = givingGoalLabel;
    this.givingGoalReached = givingGoalReached;
    this.givingGoalReachedGivyWrapper = givingGoalReachedGivyWrapper;
    this.givingGoalReachedText = givingGoalReachedText;
    this.givingGoalRemaining = givingGoalRemaining;
    this.givingGoalRemainingAmount = givingGoalRemainingAmount;
    this.givingGoalRemainingLabel = givingGoalRemainingLabel;
    this.greenSquare = greenSquare;
    this.labelAnbi = labelAnbi;
    this.labelGrandTotal = labelGrandTotal;
    this.labelNotViaGivt = labelNotViaGivt;
    this.labelViaGivt = labelViaGivt;
    this.monthlyTotalsOverview = monthlyTotalsOverview;
    this.noDonationsText = noDonationsText;
    this.noExternalDonationsText = noExternalDonationsText;
    this.notViaGivtText = notViaGivtText;
    this.organisationSummary = organisationSummary;
    this.organisationSummaryTitle = organisationSummaryTitle;
    this.purpleSquare = purpleSquare;
    this.setGivingGoal = setGivingGoal;
    this.setGivingGoalBig = setGivingGoalBig;
    this.setGivingGoalBigFig = setGivingGoalBigFig;
    this.setGivingGoalBigText = setGivingGoalBigText;
    this.setGivingGoalBigTitle = setGivingGoalBigTitle;
    this.setGivingGoalText = setGivingGoalText;
    this.setGivingGoalTitle = setGivingGoalTitle;
    this.splitLine = splitLine;
    this.superView = superView;
    this.textEditGivingGoal = textEditGivingGoal;
    this.textView20 = textView20;
    this.titleViaGivt = titleViaGivt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viaGivtText = viaGivtText;
    this.yearNumbersWrapper = yearNumbersWrapper;
    this.yearlyOverviewMonthlyTotals = yearlyOverviewMonthlyTotals;
    this.yearlyOverviewSummary = yearlyOverviewSummary;
  }

  @NonNull
  public static FragmentYearlyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default DataBindingComponent on each call, then attaches into root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYearlyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_yearly_overview and returns the binding for it;
    // component may be null.
    return ViewDataBinding.<FragmentYearlyOverviewBinding>inflateInternal(inflater, R.layout.fragment_yearly_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearlyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and its root layout attributes
    // are dropped, because there is no parent to generate params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYearlyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<FragmentYearlyOverviewBinding>inflateInternal(inflater, R.layout.fragment_yearly_overview, null, false, component);
  }

  public static FragmentYearlyOverviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it should be the root of a fragment_yearly_overview
    // inflation, because the lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearlyOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id keys the lookup, so the returned binding is of this class, as the cast
    // expects.
    return (FragmentYearlyOverviewBinding)bind(component, view, R.layout.fragment_yearly_overview);
  }
}
