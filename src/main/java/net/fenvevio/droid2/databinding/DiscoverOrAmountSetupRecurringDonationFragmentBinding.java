/*
 * Declares the typed view fields for the recurring-donation setup screen, plus the static methods
 * that inflate or bind the discover_or_amount_setup_recurring_donation_fragment layout. A subclass
 * supplies the views through the protected constructor, which stores each one once in a public
 * final field. Callers then reach the edit texts, spinner, button and containers through those
 * fields. Entry points without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomAmountEditText;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.CustomEditText;
import net.fenvevio.droid2.widgets.RoundedOutlinedInput;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class DiscoverOrAmountSetupRecurringDonationFragmentBinding extends ViewDataBinding {
  /**
   * Every field below is assigned only in the constructor, so one binding instance always exposes
   * the same view objects.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomEditText beginDateEditText;

  @NonNull
  public final LinearLayout bottomDestination;

  @NonNull
  public final CustomButton buttonGive;

  @NonNull
  public final TextViewAvLight currencySign;

  @NonNull
  public final LinearLayout donationView;

  @NonNull
  public final CustomAmountEditText editTextAmount;

  @NonNull
  public final CustomEditText editTextStop;

  @NonNull
  public final CustomEditText endDateText;

  /**
   * Nothing in this class sets the spinner's adapter or selection.
   */
  @NonNull
  public final Spinner frequencySpinner;

  @NonNull
  public final TextView iconDestination;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout llBottomPreset1;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final LinearLayout selectRecipient;

  @NonNull
  public final TextViewAvHeavy text3Textview;

  @NonNull
  public final TextViewAvHeavy text4Textview;

  @NonNull
  public final TextViewAvHeavy text5Textview;

  @NonNull
  public final TextViewAvHeavy text6Textview;

  /**
   * The two date wrappers are declared as RoundedOutlinedInput, while the stop wrapper below is a
   * Material TextInputLayout, so code handling these containers works with different declared
   * types.
   */
  @NonNull
  public final RoundedOutlinedInput textInputLayoutEndDate;

  @NonNull
  public final RoundedOutlinedInput textInputLayoutFromDate;

  @NonNull
  public final TextInputLayout textInputLayoutStop;

  @NonNull
  public final TextViewAvHeavy textViewDonationAmount;

  @NonNull
  public final TextViewAvHeavy textViewDonationAmount2;

  @NonNull
  public final TextViewAvLight textViewDonationDestination;

  @NonNull
  public final Toolbar toolbar4;

  @NonNull
  public final ConstraintLayout turnsConstraintLayout;

  @NonNull
  public final ConstraintLayout white;

  /**
   * The parameters come in field-name order after the three base arguments. Several share a type:
   * six TextViewAvHeavy, three CustomEditText and two ConstraintLayout. A caller passing them out
   * of order would therefore compile yet wire the wrong views. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected DiscoverOrAmountSetupRecurringDonationFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageButton backButton, CustomEditText beginDateEditText,
      LinearLayout bottomDestination, CustomButton buttonGive, TextViewAvLight currencySign,
      LinearLayout donationView, CustomAmountEditText editTextAmount, CustomEditText editTextStop,
      CustomEditText endDateText, Spinner frequencySpinner, TextView iconDestination,
      LinearLayoutCompat linearLayoutCompat, LinearLayout llBottomPreset1, ScrollView scrollView3,
      LinearLayout selectRecipient, TextViewAvHeavy text3Textview, TextViewAvHeavy text4Textview,
      TextViewAvHeavy text5Textview, TextViewAvHeavy text6Textview,
      RoundedOutlinedInput textInputLayoutEndDate, RoundedOutlinedInput textInputLayoutFromDate,
      TextInputLayout textInputLayoutStop, TextViewAvHeavy textViewDonationAmount,
      TextViewAvHeavy textViewDonationAmount2, TextViewAvLight textViewDonationDestination,
      Toolbar toolbar4, ConstraintLayout turnsConstraintLayout, ConstraintLayout white) {
    // Base state is set up first, so the root view and component are in place before any field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.beginDateEditText = beginDateEditText;
    this.bottomDestination = bottomDestination;
    this.buttonGive = buttonGive;
    this.currencySign = currencySign;
    this.donationView = donationView;
    this.editTextAmount = editTextAmount;
    this.editTextStop = editTextStop;
    this.endDateText = endDateText;
    this.frequencySpinner = frequencySpinner;
    this.iconDestination = iconDestination;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llBottomPreset1 = llBottomPreset1;
    this.scrollView3 = scrollView3;
    this.selectRecipient = selectRecipient;
    this.text3Textview = text3Textview;
    this.text4Textview = text4Textview;
    this.text5Textview = text5Textview;
    this.text6Textview = text6Textview;
    this.textInputLayoutEndDate = textInputLayoutEndDate;
    this.textInputLayoutFromDate = textInputLayoutFromDate;
    this.textInputLayoutStop = textInputLayoutStop;
    this.textViewDonationAmount = textViewDonationAmount;
    this.textViewDonationAmount2 = textViewDonationAmount2;
    this.textViewDonationDestination = textViewDonationDestination;
    this.toolbar4 = toolbar4;
    this.turnsConstraintLayout = turnsConstraintLayout;
    this.white = white;
  }

  @NonNull
  public static DiscoverOrAmountSetupRecurringDonationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverOrAmountSetupRecurringDonationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns the binding created for it,
    // typed through the explicit type argument.
    return ViewDataBinding.<DiscoverOrAmountSetupRecurringDonationFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_setup_recurring_donation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverOrAmountSetupRecurringDonationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverOrAmountSetupRecurringDonationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a detached tree, so no parent's layout params are applied to
    // its root.
    return ViewDataBinding.<DiscoverOrAmountSetupRecurringDonationFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_setup_recurring_donation_fragment, null, false, component);
  }

  @NonNull
  public static DiscoverOrAmountSetupRecurringDonationFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverOrAmountSetupRecurringDonationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout id; a view
    // from another layout would not yield this type.
    return (DiscoverOrAmountSetupRecurringDonationFragmentBinding)bind(component, view, R.layout.discover_or_amount_setup_recurring_donation_fragment);
  }
}
