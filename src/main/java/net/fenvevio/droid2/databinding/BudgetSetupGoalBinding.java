/*
 * Declares the typed view references for the budget_setup_goal layout and the static ways to
 * obtain them. The inflate overloads create the view tree and its binding together, while bind
 * wraps a tree that already exists. Each path ends in the library, which builds
 * BudgetSetupGoalBindingImpl and fills the final fields once through the protected constructor.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.CustomEditText;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public abstract class BudgetSetupGoalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat amountTextViewLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonSave;

  @NonNull
  public final ConstraintLayout cardThisMonthGiven;

  @NonNull
  public final CustomEditText editTextAmount;

  @NonNull
  public final Spinner frequencySpinner;

  @NonNull
  public final TextView removeGivingGoal;

  @NonNull
  public final ConstraintLayout superView;

  @NonNull
  public final TextView textSetupGoalText;

  @NonNull
  public final TextView textSetupGoalTitle;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textViewAmountSign;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewAvHeavy tvTitle;

  /**
   * Stores each view once; the fields are final and set nowhere else, so they always reference the
   * views found when the binding was created. _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  protected BudgetSetupGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat amountTextViewLayout, ImageButton backButton, CustomButton buttonSave,
      ConstraintLayout cardThisMonthGiven, CustomEditText editTextAmount,
      Spinner frequencySpinner, TextView removeGivingGoal, ConstraintLayout superView,
      TextView textSetupGoalText, TextView textSetupGoalTitle, TextView textView49,
      TextView textView50, TextView textViewAmountSign, Toolbar toolbar, TextViewAvHeavy tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextViewLayout = amountTextViewLayout;
    this.backButton = backButton;
    this.buttonSave = buttonSave;
    this.cardThisMonthGiven = cardThisMonthGiven;
    this.editTextAmount = editTextAmount;
    this.frequencySpinner = frequencySpinner;
    this.removeGivingGoal = removeGivingGoal;
    this.superView = superView;
    this.textSetupGoalText = textSetupGoalText;
    this.textSetupGoalTitle = textSetupGoalTitle;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textViewAmountSign = textViewAmountSign;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. root supplies layout parameters for the new tree, and when
   * attachToRoot is true the tree is also added to root.
   */
  @NonNull
  public static BudgetSetupGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.budget_setup_goal through DataBindingUtil, which returns the
   * binding for that layout. The component argument is passed along for binding adapters.
   */
  @Deprecated
  @NonNull
  public static BudgetSetupGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BudgetSetupGoalBinding>inflateInternal(inflater, R.layout.budget_setup_goal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and gets no container layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static BudgetSetupGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BudgetSetupGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BudgetSetupGoalBinding>inflateInternal(inflater, R.layout.budget_setup_goal, null, false, component);
  }

  /**
   * Meant for a view already inflated from budget_setup_goal. The layout id tells the library
   * which binding to build, and the cast assumes the view belongs to that layout.
   */
  @NonNull
  public static BudgetSetupGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BudgetSetupGoalBinding bind(@NonNull View view, @Nullable Object component) {
    return (BudgetSetupGoalBinding)bind(component, view, R.layout.budget_setup_goal);
  }
}
