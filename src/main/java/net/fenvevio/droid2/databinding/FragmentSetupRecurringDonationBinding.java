/*
 * Binds the views of the fragment_setup_recurring_donation layout to typed, final fields, so
 * callers reach them without findViewById lookups. Callers get an instance through one of the
 * static inflate or bind methods. Each of those ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, so the binding returned always belongs to
 * that layout. This abstract class only stores the views. The subclass
 * FragmentSetupRecurringDonationBindingImpl finds them in the inflated tree and passes them to the
 * protected constructor in a fixed order. The layout declares no binding variables or observable
 * fields, so the view fields and the static factories are all this class adds to ViewDataBinding.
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

/**
 * Abstract so that only a subclass that knows where each view sits in the inflated tree can
 * construct it; the fields are public and final, so they stay fixed for the life of the binding.
 */
public abstract class FragmentSetupRecurringDonationBinding extends ViewDataBinding {

    /**
     * Each view field below is assigned exactly once, in the constructor, from the argument of the
     * same name; a holder of the binding can read them but never replace them.
     */
    public final ImageButton backButton;
    public final CustomEditText beginDateEditText;
    public final LinearLayout bottomDestination;
    public final CustomButton buttonGive;
    public final TextViewAvLight currencySign;
    public final LinearLayout donationView;
    public final CustomAmountEditText editTextAmount;
    public final CustomEditText editTextStop;
    public final CustomEditText endDateText;
    public final Spinner frequencySpinner;
    public final TextView iconDestination;
    public final LinearLayoutCompat linearLayoutCompat;
    public final LinearLayout llBottomPreset1;
    public final ScrollView scrollView3;
    public final LinearLayout selectRecipient;
    public final TextViewAvHeavy text3Textview;
    public final TextViewAvHeavy text4Textview;
    public final TextViewAvHeavy text5Textview;
    public final TextViewAvHeavy text6Textview;
    /**
     * Both date wrappers are typed RoundedOutlinedInput, while textInputLayoutStop below is a
     * plain Material TextInputLayout.
     */
    public final RoundedOutlinedInput textInputLayoutEndDate;
    public final RoundedOutlinedInput textInputLayoutFromDate;
    public final TextInputLayout textInputLayoutStop;
    public final TextViewAvHeavy textViewDonationAmount;
    public final TextViewAvHeavy textViewDonationAmount2;
    public final TextViewAvLight textViewDonationDestination;
    public final Toolbar toolbar4;
    public final ConstraintLayout turnsConstraintLayout;
    public final ConstraintLayout white;

    /**
     * Takes the binding component, the root view and the count of observed local fields for
     * ViewDataBinding, then the 28 views in field order. The arguments are positional and several
     * share a type, such as the three CustomEditText views, so swapping two of the same type still
     * compiles but puts the wrong view in a field.
     */
    protected FragmentSetupRecurringDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, CustomEditText beginDateEditText, LinearLayout bottomDestination,
            CustomButton buttonGive, TextViewAvLight currencySign, LinearLayout donationView,
            CustomAmountEditText editTextAmount, CustomEditText editTextStop, CustomEditText endDateText,
            Spinner frequencySpinner, TextView iconDestination, LinearLayoutCompat linearLayoutCompat,
            LinearLayout llBottomPreset1, ScrollView scrollView3, LinearLayout selectRecipient,
            TextViewAvHeavy text3Textview, TextViewAvHeavy text4Textview, TextViewAvHeavy text5Textview,
            TextViewAvHeavy text6Textview, RoundedOutlinedInput textInputLayoutEndDate,
            RoundedOutlinedInput textInputLayoutFromDate, TextInputLayout textInputLayoutStop,
            TextViewAvHeavy textViewDonationAmount, TextViewAvHeavy textViewDonationAmount2,
            TextViewAvLight textViewDonationDestination, Toolbar toolbar4, ConstraintLayout turnsConstraintLayout,
            ConstraintLayout white) {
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

    /**
     * Uses the component registered through DataBindingUtil.setDefaultComponent; with attachToRoot
     * true the inflated view is also added to viewGroup, as with LayoutInflater.inflate.
     */
    public static FragmentSetupRecurringDonationBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup viewGroup,
                                                                boolean attachToRoot){
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupRecurringDonationBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                @Nullable ViewGroup viewGroup,
                                                                boolean attachToRoot,
                                                                @Nullable Object component) {
        // All three- and four-argument inflate calls end here; inflateInternal inflates
        // R.layout.fragment_setup_recurring_donation through DataBindingUtil, and the generic
        // return narrows the result to this type.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_setup_recurring_donation,
                viewGroup, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout parameters are not
     * resolved against any container; the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentSetupRecurringDonationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupRecurringDonationBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_setup_recurring_donation, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component like the inflate
     * overloads.
     */
    public static FragmentSetupRecurringDonationBinding bind(@NonNull View itemView) {
        return bind(itemView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetupRecurringDonationBinding bind(@NonNull View itemView,
                                                             @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this view and layout id; the cast narrows
        // its generic result to this class.
        return (FragmentSetupRecurringDonationBinding) bind(component, itemView, R.layout.fragment_setup_recurring_donation);
    }
}
