/*
 * Supplies the views for the recurring donation binding by walking the inflated tree once and
 * handing each view it finds to the superclass constructor. The public constructor calls
 * mapBindings, which fills a 29-slot array: slot 0 holds the root, and each view whose id appears
 * in sViewsWithIds lands in the slot mapped to that id. The private constructor then casts those
 * slots to the field types. The layout declares no variables and no observed fields, so the
 * dirty-flag methods only track whether a rebind was requested, and executeBindings writes nothing
 * to the views.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomAmountEditText;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.CustomEditText;
import net.fenvevio.droid2.widgets.RoundedOutlinedInput;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public class FragmentSetupRecurringDonationBindingImpl extends FragmentSetupRecurringDonationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar4, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.scrollView3, 3);
        sViewsWithIds.put(R.id.white, 4);
        sViewsWithIds.put(R.id.text_view_donation_amount, 5);
        sViewsWithIds.put(R.id.frequency_spinner, 6);
        sViewsWithIds.put(R.id.donation_view, 7);
        sViewsWithIds.put(R.id.currency_sign, 8);
        sViewsWithIds.put(R.id.edit_text_amount, 9);
        sViewsWithIds.put(R.id.llBottomPreset1, 10);
        sViewsWithIds.put(R.id.text_view_donation_amount2, 11);
        sViewsWithIds.put(R.id.select_recipient, 12);
        sViewsWithIds.put(R.id.icon_destination, 13);
        sViewsWithIds.put(R.id.text_view_donation_destination, 14);
        sViewsWithIds.put(R.id.bottom_destination, 15);
        sViewsWithIds.put(R.id.text3_textview, 16);
        sViewsWithIds.put(R.id.text_input_layout_from_date, 17);
        sViewsWithIds.put(R.id.begin_date_edit_text, 18);
        sViewsWithIds.put(R.id.text4_textview, 19);
        sViewsWithIds.put(R.id.text_input_layout_end_date, 20);
        sViewsWithIds.put(R.id.end_date_text, 21);
        sViewsWithIds.put(R.id.text5_textview, 22);
        sViewsWithIds.put(R.id.turnsConstraintLayout, 23);
        sViewsWithIds.put(R.id.text_input_layout_stop, 24);
        sViewsWithIds.put(R.id.edit_text_stop, 25);
        sViewsWithIds.put(R.id.text6_textview, 26);
        sViewsWithIds.put(R.id.linearLayoutCompat, 27);
        sViewsWithIds.put(R.id.button_give, 28);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSetupRecurringDonationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: index 0 for the root plus the 28 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentSetupRecurringDonationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. For example, R.id.button_give maps to 28,
        // so bindings[28] is cast to CustomButton and becomes buttonGive; if the map and these
        // indices disagree, a cast fails or a field receives the wrong view.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (CustomEditText) bindings[18]
            , (LinearLayout) bindings[15]
            , (CustomButton) bindings[28]
            , (TextViewAvLight) bindings[8]
            , (LinearLayout) bindings[7]
            , (CustomAmountEditText) bindings[9]
            , (CustomEditText) bindings[25]
            , (CustomEditText) bindings[21]
            , (Spinner) bindings[6]
            , (TextView) bindings[13]
            , (LinearLayoutCompat) bindings[27]
            , (LinearLayout) bindings[10]
            , (ScrollView) bindings[3]
            , (LinearLayout) bindings[12]
            , (TextViewAvHeavy) bindings[16]
            , (TextViewAvHeavy) bindings[19]
            , (TextViewAvHeavy) bindings[22]
            , (TextViewAvHeavy) bindings[26]
            , (RoundedOutlinedInput) bindings[20]
            , (RoundedOutlinedInput) bindings[17]
            , (TextInputLayout) bindings[24]
            , (TextViewAvHeavy) bindings[5]
            , (TextViewAvHeavy) bindings[11]
            , (TextViewAvLight) bindings[14]
            , (Toolbar) bindings[1]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[4]
    );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping; setRootTag then stores this binding on
        // the root view, so later bind calls on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableWasSet = true;
        return variableWasSet;
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only inside synchronized(this) blocks, so these methods see
        // each other's writes.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // ever requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass: with no variables there is no expression to
        // evaluate and no view to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
