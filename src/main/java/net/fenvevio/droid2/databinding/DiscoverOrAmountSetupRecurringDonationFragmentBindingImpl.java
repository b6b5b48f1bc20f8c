/*
 * Binds the recurring-donation setup layout to typed view fields and tracks whether a binding pass
 * is pending. The public constructor first maps the view tree into a 29-slot array, and the
 * private constructor then hands each slot, cast to its widget type, to the superclass. It then
 * tags the root and calls invalidateAll to schedule the first pass. The layout declares no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings do no view work,
 * and executeBindings only clears the dirty flags.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountSetupRecurringDonationFragmentBindingImpl extends DiscoverOrAmountSetupRecurringDonationFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts to map into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings fills. Slot 0 is kept
     * for the root ConstraintLayout, so the ids occupy slots 1 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar4, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.scrollView3, 3);
        sViewsWithIds.put(R.id.white, 4);
        sViewsWithIds.put(R.id.text_view_donation_amount, 5);
        sViewsWithIds.put(R.id.frequency_spinner, 6);
        sViewsWithIds.put(R.id.donation_view, 7);
        sViewsWithIds.put(R.id.custom_button, 8);
        sViewsWithIds.put(R.id.edit_text_amount, 9);
        sViewsWithIds.put(R.id.llBottomPreset1, 10);
        sViewsWithIds.put(R.id.text_view_donation_amount2, 11);
        sViewsWithIds.put(R.id.select_destination, 12);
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
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscoverOrAmountSetupRecurringDonationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 passed here is 28 id-mapped views plus the root slot 0. A smaller count would
        // leave no room for the slot numbers in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DiscoverOrAmountSetupRecurringDonationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each cast reads the slot
        // the table assigned, so bindings[2] is the view with R.id.back. A layout widget of
        // another type would make that cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[28]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (net.fenvevio.droid2.widgets.CustomAmountEditText) bindings[9]
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[25]
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[21]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[16]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[19]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[22]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[26]
            , (net.fenvevio.droid2.widgets.RoundedOutlinedInput) bindings[20]
            , (net.fenvevio.droid2.widgets.RoundedOutlinedInput) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[5]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[11]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after all fields are set, because it requests a rebind pass that may read
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock because rebind requests and checks can come
        // from different threads. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, which includes the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass, because there are no binding expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
}
