/*
 * Holds typed, final references to the views of the budget_overview_fragment layout and offers
 * static factories that create them through the data binding library. The inflate overloads turn
 * the layout resource into a new view tree, and the bind overloads wrap a view tree that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to a
 * component-taking variant, so all paths end in ViewDataBinding. The class is abstract, so callers
 * get instances only from these factories, and its protected constructor, called by a subclass,
 * assigns each field exactly once.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

/**
 * The suppression covers every member of the class. The shown factories get their result type from
 * an explicit type argument to inflateInternal or from a cast in bind.
 */
@SuppressWarnings("unchecked")
public abstract class BudgetOverviewFragmentBinding extends ViewDataBinding {
  /**
   * Each field is public and final, so code holding the binding reads views straight from it
   * without findViewById, and no field can be replaced after construction. Fields are ordered by
   * character code, so names containing an early upper-case letter, such as ScrollViewBody and the
   * tV fields, sort ahead of lower-case ones.
   */
  @NonNull
  public final ConstraintLayout ScrollViewBody;

  @NonNull
  public final TextView addExternalDonation;

  @NonNull
  public final TextView averageLabel;

  @NonNull
  public final AppCompatImageView averageLine;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayoutCompat barchart;

  @NonNull
  public final LinearLayoutCompat barchartLabels;

  @NonNull
  public final CustomButton buttonDonateNow;

  @NonNull
  public final ConstraintLayout cardSetupGoal;

  @NonNull
  public final ConstraintLayout cardThisMonthGiven;

  @NonNull
  public final ConstraintLayout cardThisMonthGraphOverview;

  @NonNull
  public final ConstraintLayout cardThisMonthGraphOverviewBody;

  @NonNull
  public final ConstraintLayout cardThisMonthOverview;

  @NonNull
  public final ConstraintLayout cardThisMonthOverviewBody;

  @NonNull
  public final ConstraintLayout cardThisYearGraphOverview;

  @NonNull
  public final ConstraintLayout cardThisYearGraphOverviewBody;

  @NonNull
  public final LinearLayoutCompat cardThisYearGraphOverviewGraphs;

  @NonNull
  public final LinearLayoutCompat cardThisYearGraphOverviewLabels;

  /**
   * The two RecyclerView fields only hold the lists. Adapters and layout managers must be set by
   * the code that owns the binding before any rows appear.
   */
  @NonNull
  public final RecyclerView donationDestinationOverview;

  @NonNull
  public final RecyclerView externalDonationDestinationOverview;

  @NonNull
  public final ConstraintLayout givingGoal;

  @NonNull
  public final TextView givingGoalAmount;

  @NonNull
  public final LinearLayout givingGoalRemaining;

  @NonNull
  public final TextView givingGoalRemainingAmount;

  @NonNull
  public final LinearLayout headerWrapper;

  @NonNull
  public final ImageView imageGivyGoal;

  @NonNull
  public final ImageView imageGoalDone;

  @NonNull
  public final LinearLayout layoutGivingGoal;

  /**
   * mainView is the only ScrollView field; ScrollViewBody is typed as a ConstraintLayout, whatever
   * its name suggests.
   */
  @NonNull
  public final ScrollView mainView;

  /**
   * month0 through month11 are twelve LinearLayoutCompat containers, and each has a matching
   * TextViewAvMedium label field. Because of the character ordering, month10 and month11 sit
   * between month1 and month1Label, here and in the constructor. Pick these views by name, never
   * by position.
   */
  @NonNull
  public final LinearLayoutCompat month0;

  @NonNull
  public final TextViewAvMedium month0Label;

  @NonNull
  public final LinearLayoutCompat month1;

  @NonNull
  public final LinearLayoutCompat month10;

  @NonNull
  public final TextViewAvMedium month10Label;

  @NonNull
  public final LinearLayoutCompat month11;

  @NonNull
  public final TextViewAvMedium month11Label;

  @NonNull
  public final TextViewAvMedium month1Label;

  @NonNull
  public final LinearLayoutCompat month2;

  @NonNull
  public final TextViewAvMedium month2Label;

  @NonNull
  public final LinearLayoutCompat month3;

  @NonNull
  public final TextViewAvMedium month3Label;

  @NonNull
  public final LinearLayoutCompat month4;

  @NonNull
  public final TextViewAvMedium month4Label;

  @NonNull
  public final LinearLayoutCompat month5;

  @NonNull
  public final TextViewAvMedium month5Label;

  @NonNull
  public final LinearLayoutCompat month6;

  @NonNull
  public final TextViewAvMedium month6Label;

  @NonNull
  public final LinearLayoutCompat month7;

  @NonNull
  public final TextViewAvMedium month7Label;

  @NonNull
  public final LinearLayoutCompat month8;

  @NonNull
  public final TextViewAvMedium month8Label;

  @NonNull
  public final LinearLayoutCompat month9;

  @NonNull
  public final TextViewAvMedium month9Label;

  @NonNull
  public final TextView monthSwitcher;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final LinearLayout placeholderGivingGoal;

  @NonNull
  public final ImageView previousMonth;

  @NonNull
  public final ConstraintLayout remainingGivingGoal;

  @NonNull
  public final TextView showAll;

  /**
   * splitLine is typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tV1;

  @NonNull
  public final TextView tVThisMonthGivenAmount;

  @NonNull
  public final TextView tVThisMonthGivenText;

  @NonNull
  public final TextView tVThisMonthGraphOverviewTitle;

  @NonNull
  public final TextView tVThisMonthOverviewTitle;

  @NonNull
  public final TextView tVThisYearGraphOverviewTitle;

  @NonNull
  public final LinearLayout tapAreaYearOne;

  @NonNull
  public final LinearLayout tapAreaYearTwo;

  @NonNull
  public final TextView textEditGivingGoal;

  @NonNull
  public final TextView textGoalDone;

  @NonNull
  public final TextView textSetupGoalText;

  @NonNull
  public final TextView textSetupGoalTitle;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView46;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it fits APIs that take
   * the appcompat type, such as AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewAvHeavy tvTitle;

  /**
   * The year1 group has an amount, an alternative amount, a bar and a label. year2 has the same
   * four plus year2Given, year2GoalAmount and year2GoalBar. Code that treats both years alike must
   * handle those three extra views on its own.
   */
  @NonNull
  public final TextViewAvHeavy year1Amount;

  @NonNull
  public final TextViewAvHeavy year1AmountAlternative;

  @NonNull
  public final LinearLayoutCompat year1Bar;

  @NonNull
  public final TextViewAvMedium year1Label;

  @NonNull
  public final TextViewAvHeavy year2Amount;

  @NonNull
  public final TextViewAvHeavy year2AmountAlternative;

  @NonNull
  public final LinearLayoutCompat year2Bar;

  @NonNull
  public final LinearLayoutCompat year2Given;

  @NonNull
  public final TextViewAvHeavy year2GoalAmount;

  @NonNull
  public final LinearLayoutCompat year2GoalBar;

  @NonNull
  public final TextViewAvMedium year2Label;

  /**
   * The constructor is protected, so only subclasses can call it. Its parameters are positional,
   * and many share a type: over twenty are TextView and many are LinearLayoutCompat. A swapped
   * argument still compiles but points a field at the wrong view, so keep the parameter order
   * identical to the field order.
   */
  protected BudgetOverviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ScrollViewBody, TextView addExternalDonation,
      TextView averageLabel, AppCompatImageView averageLine, ImageButton backButton,
      LinearLayoutCompat barchart, LinearLayoutCompat barchartLabels,
      CustomButton buttonDonateNow, ConstraintLayout cardSetupGoal,
      ConstraintLayout cardThisMonthGiven, ConstraintLayout cardThisMonthGraphOverview,
      ConstraintLayout cardThisMonthGraphOverviewBody, ConstraintLayout cardThisMonthOverview,
      ConstraintLayout cardThisMonthOverviewBody, ConstraintLayout cardThisYearGraphOverview,
      ConstraintLayout cardThisYearGraphOverviewBody,
      LinearLayoutCompat cardThisYearGraphOverviewGraphs,
      LinearLayoutCompat cardThisYearGraphOverviewLabels, RecyclerView donationDestinationOverview,
      RecyclerView externalDonationDestinationOverview, ConstraintLayout givingGoal,
      TextView givingGoalAmount, LinearLayout givingGoalRemaining,
      TextView givingGoalRemainingAmount, LinearLayout headerWrapper, ImageView imageGivyGoal,
      ImageView imageGoalDone, LinearLayout layoutGivingGoal, ScrollView mainView,
      LinearLayoutCompat month0, TextViewAvMedium month0Label, LinearLayoutCompat month1,
      LinearLayoutCompat month10, TextViewAvMedium month10Label, LinearLayoutCompat month11,
      TextViewAvMedium month11Label, TextViewAvMedium month1Label, LinearLayoutCompat month2,
      TextViewAvMedium month2Label, LinearLayoutCompat month3, TextViewAvMedium month3Label,
      LinearLayoutCompat month4, TextViewAvMedium month4Label, LinearLayoutCompat month5,
      TextViewAvMedium month5Label, LinearLayoutCompat month6, TextViewAvMedium month6Label,
      LinearLayoutCompat month7, TextViewAvMedium month7Label, LinearLayoutCompat month8,
      TextViewAvMedium month8Label, LinearLayoutCompat month9, TextViewAvMedium month9Label,
      TextView monthSwitcher, ImageView nextMonth, LinearLayout placeholderGivingGoal,
      ImageView previousMonth, ConstraintLayout remainingGivingGoal, TextView showAll,
      View splitLine, TextView tV1, TextView tVThisMonthGivenAmount, TextView tVThisMonthGivenText,
      TextView tVThisMonthGraphOverviewTitle, TextView tVThisMonthOverviewTitle,
      TextView tVThisYearGraphOverviewTitle, LinearLayout tapAreaYearOne,
      LinearLayout tapAreaYearTwo, TextView textEditGivingGoal, TextView textGoalDone,
      TextView textSetupGoalText, TextView textSetupGoalTitle, TextView textView20,
      TextView textView46, Toolbar toolbar, TextViewAvHeavy tvTitle, TextViewAvHeavy year1Amount,
      TextViewAvHeavy year1AmountAlternative, LinearLayoutCompat year1Bar,
      TextViewAvMedium year1Label, TextViewAvHeavy year2Amount,
      TextViewAvHeavy year2AmountAlternative, LinearLayoutCompat year2Bar,
      LinearLayoutCompat year2Given, TextViewAvHeavy year2GoalAmount,
      LinearLayoutCompat year2GoalBar, TextViewAvMedium year2Label) {
    // Java requires this super call before any field is assigned. The component, root and
    // _localFieldCount go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // No checks run in these assignments: each argument is stored as given. A null passed here
    // would surface only where that field is later used.
    this.ScrollViewBody = ScrollViewBody;
    this.addExternalDonation = addExternalDonation;
    this.averageLabel = averageLabel;
    this.averageLine = averageLine;
    this.backButton = backButton;
    this.barchart = barchart;
    this.barchartLabels = barchartLabels;
    this.buttonDonateNow = buttonDonateNow;
    this.cardSetupGoal = cardSetupGoal;
    this.cardThisMonthGiven = cardThisMonthGiven;
    this.cardThisMonthGraphOverview = cardThisMonthGraphOverview;
    this.cardThisMonthGraphOverviewBody = cardThisMonthGraphOverviewBody;
    this.cardThisMonthOverview = cardThisMonthOverview;
    this.cardThisMonthOverviewBody = cardThisMonthOverviewBody;
    this.cardThisYearGraphOverview = cardThisYearGraphOverview;
    this.cardThisYearGraphOverviewBody = cardThisYearGraphOverviewBody;
    this.cardThisYearGraphOverviewGraphs = cardThisYearGraphOverviewGraphs;
    this.cardThisYearGraphOverviewLabels = cardThisYearGraphOverviewLabels;
    this.donationDestinationOverview = donationDestinationOverview;
    this.externalDonationDestinationOverview = externalDonationDestinationOverview;
    this.givingGoal = givingGoal;
    this.givingGoalAmount = givingGoalAmount;
    this.givingGoalRemaining = givingGoalRemaining;
    this.givingGoalRemainingAmount = givingGoalRemainingAmount;
    this.headerWrapper = headerWrapper;
    this.imageGivyGoal = imageGivyGoal;
    this.imageGoalDone = imageGoalDone;
    this.layoutGivingGoal = layoutGivingGoal;
    this.mainView = mainView;
    this.month0 = month0;
    this.month0Label = month0Label;
    this.month1 = month1;
    this.month10 = month10;
    this.month10Label = month10Label;
    this.month11 = month11;
    this.month11Label = month11Label;
    this.month1Label = month1Label;
    this.month2 = month2;
    this.month2Label = month2Label;
    this.month3 = month3;
    this.month3Label = month3Label;
    this.month4 = month4;
    this.month4Label = month4Label;
    this.month5 = month5;
    this.month5Label = month5Label;
    this.month6 = month6;
    this.month6Label = month6Label;
    this.month7 = month7;
    this.month7Label = month7Label;
    this.month8 = month8;
    this.month8Label = month8Label;
    this.month9 = month9;
    this.month9Label = month9Label;
    this.monthSwitcher = monthSwitcher;
    this.nextMonth = nextMonth;
    this.placeholderGivingGoal = placeholderGivingGoal;
    this.previousMonth = previousMonth;
    this.remainingGivingGoal = remainingGivingGoal;
    this.showAll = showAll;
    this.splitLine = splitLine;
    this.tV1 = tV1;
    this.tVThisMonthGivenAmount = tVThisMonthGivenAmount;
    this.tVThisMonthGivenText = tVThisMonthGivenText;
    this.tVThisMonthGraphOverviewTitle = tVThisMonthGraphOverviewTitle;
    this.tVThisMonthOverviewTitle = tVThisMonthOverviewTitle;
    this.tVThisYearGraphOverviewTitle = tVThisYearGraphOverviewTitle;
    this.tapAreaYearOne = tapAreaYearOne;
    this.tapAreaYearTwo = tapAreaYearTwo;
    this.textEditGivingGoal = textEditGivingGoal;
    this.textGoalDone = textGoalDone;
    this.textSetupGoalText = textSetupGoalText;
    this.textSetupGoalTitle = textSetupGoalTitle;
    this.textView20 = textView20;
    this.textView46 = textView46;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.year1Amount = year1Amount;
    this.year1AmountAlternative = year1AmountAlternative;
    this.year1Bar = year1Bar;
    this.year1Label = year1Label;
    this.year2Amount = year2Amount;
    this.year2AmountAlternative = year2AmountAlternative;
    this.year2Bar = year2Bar;
    this.year2Given = year2Given;
    this.year2GoalAmount = year2GoalAmount;
    this.year2GoalBar = year2GoalBar;
    this.year2Label = year2Label;
  }

  /**
   * This is the usual entry point when a parent is at hand. root supplies layout parameters for
   * the layout's top view. With attachToRoot true, the new tree is also added to root. With false,
   * the caller adds it later, as a fragment's onCreateView does with its container.
   */
  @NonNull
  public static BudgetOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is handed to the four-argument
    // overload, whose component parameter accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BudgetOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload delegates to inflateInternal with this class's layout id, and the explicit
    // type argument lets the result return without a cast. For example, inflate(inflater,
    // container, false) from a fragment ends here with the default component.
    return ViewDataBinding.<BudgetOverviewFragmentBinding>inflateInternal(inflater, R.layout.budget_overview_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, for trees that are shown or attached by other means later.
   */
  @NonNull
  public static BudgetOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and routes to the two-argument overload below, which fixes the
    // root and the attach flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BudgetOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave LayoutInflater no parent to resolve the top view's
    // layout_ attributes against. Use the root-taking overload when those attributes matter.
    return ViewDataBinding.<BudgetOverviewFragmentBinding>inflateInternal(inflater, R.layout.budget_overview_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from budget_overview_fragment, such as the view a
   * fragment holds, instead of inflating a new one.
   */
  public static BudgetOverviewFragmentBinding bind(@NonNull View view) {
    // Supplies the default component, just as the inflate overloads do, before the deprecated
    // variant does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudgetOverviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind with this layout id and casts the result. The cast
    // assumes the binding produced for that id is of this type, which holds when the view came
    // from budget_overview_fragment.
    return (BudgetOverviewFragmentBinding)bind(component, view, R.layout.budget_overview_fragment);
  }
}
