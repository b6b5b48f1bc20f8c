/*
 * Exposes each child view of the budget_add_external_donation layout as a final field, so callers
 * reach views without findViewById. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take a component. The concrete subclass BudgetAddExternalDonationBindingImpl maps the
 * views and calls the protected constructor, which only stores them; nothing in this class reads
 * or changes a view.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.CustomEditText;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public abstract class BudgetAddExternalDonationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ScrollViewBody;

  @NonNull
  public final LinearLayoutCompat amountTextViewLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonAddExternalDonation;

  @NonNull
  public final CustomButton buttonGive;

  @NonNull
  public final ConstraintLayout cardThisMonthGiven;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CustomEditText editTextAmount;

  @NonNull
  public final CustomEditText editTextOrgansiationName;

  @NonNull
  public final Spinner frequencySpinner;

  @NonNull
  public final TextView infoBold;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final SwitchCompat taxDeductableSwitch;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountSign;

  @NonNull
  public final TextView textViewFrequency;

  @NonNull
  public final TextView textViewOrganisationName;

  @NonNull
  public final Toolbar toolbar12;

  @NonNull
  public final TextViewAvHeavy tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0. Arguments are
   * assigned by position, so the subclass must pass the views in exactly this order; swapping two
   * of the same type, such as infoBold and infoText or the two CustomEditText fields, would still
   * compile but would bind each field to the other view.
   */
  protected BudgetAddExternalDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ScrollViewBody, LinearLayoutCompat amountTextViewLayout,
      ImageButton backButton, CustomButton buttonAddExternalDonation, CustomButton buttonGive,
      ConstraintLayout cardThisMonthGiven, ConstraintLayout constraintLayout4,
      CustomEditText editTextAmount, CustomEditText editTextOrgansiationName, Spinner frequencySpinner,
      TextView infoBold, TextView infoText, ConstraintLayout linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView2, ScrollView scrollView4,
      SwitchCompat taxDeductableSwitch, TextView textView48, TextView textViewAmount,
      TextView textViewAmountSign, TextView textViewFrequency, TextView textViewOrganisationName,
      Toolbar toolbar12, TextViewAvHeavy tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ScrollViewBody = ScrollViewBody;
    this.amountTextViewLayout = amountTextViewLayout;
    this.backButton = backButton;
    this.buttonAddExternalDonation = buttonAddExternalDonation;
    this.buttonGive = buttonGive;
    this.cardThisMonthGiven = cardThisMonthGiven;
    this.constraintLayout4 = constraintLayout4;
    this.editTextAmount = editTextAmount;
    this.editTextOrgansiationName = editTextOrgansiationName;
    this.frequencySpinner = frequencySpinner;
    this.infoBold = infoBold;
    this.infoText = infoText;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.recyclerView2 = recyclerView2;
    this.scrollView4 = scrollView4;
    this.taxDeductableSwitch = taxDeductableSwitch;
    this.textView48 = textView48;
    this.textViewAmount = textViewAmount;
    this.textViewAmountSign = textViewAmountSign;
    this.textViewFrequency = textViewFrequency;
    this.textViewOrganisationName = textViewOrganisationName;
    this.toolbar12 = toolbar12;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated layout to root, while false
   * only uses root to build its layout params.
   */
  @NonNull
  public static BudgetAddExternalDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetAddExternalDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument types the result as this
    // binding.
    return ViewDataBinding.<BudgetAddExternalDonationBinding>inflateInternal(inflater, R.layout.budget_add_external_donation, root, attachToRoot, component);
  }

  /**
   * Without a parent, this delegates with a null root and attachToRoot false, so the new root view
   * gets no layout params from a parent.
   */
  @NonNull
  public static BudgetAddExternalDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetAddExternalDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BudgetAddExternalDonationBinding>inflateInternal(inflater, R.layout.budget_add_external_donation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from budget_add_external_donation, looking the binding
   * up by that layout id.
   */
  public static BudgetAddExternalDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudgetAddExternalDonationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (BudgetAddExternalDonationBinding)bind(component, view, R.layout.budget_add_external_donation);
  }
}
