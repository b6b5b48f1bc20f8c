/*
 * Concrete binding for budget_add_external_donation. A static table gives each view that has an id
 * a slot number. mapBindings walks the inflated tree once to fill a 25-entry array, and the
 * constructor hands those entries to the parent's view fields. No variables or observed fields are
 * handled, so the dirty-flag methods only track whether a rebind pass is pending: invalidateAll
 * sets a flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class BudgetAddExternalDonationBindingImpl extends BudgetAddExternalDonationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the includes table is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar12, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.scrollView4, 4);
        sViewsWithIds.put(R.id.ScrollView_body, 5);
        sViewsWithIds.put(R.id.card_ThisMonthGiven, 6);
        sViewsWithIds.put(R.id.infoBold, 7);
        sViewsWithIds.put(R.id.infoText, 8);
        sViewsWithIds.put(R.id.textView48, 9);
        sViewsWithIds.put(R.id.recyclerView2, 10);
        sViewsWithIds.put(R.id.constraintLayout4, 11);
        sViewsWithIds.put(R.id.text_view_organisationName, 12);
        sViewsWithIds.put(R.id.edit_text_organsiationName, 13);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 14);
        sViewsWithIds.put(R.id.text_view_frequency, 15);
        sViewsWithIds.put(R.id.frequencySpinner, 16);
        sViewsWithIds.put(R.id.text_view_amount, 17);
        sViewsWithIds.put(R.id.amount_text_view_layout, 18);
        sViewsWithIds.put(R.id.text_view_amount_sign, 19);
        sViewsWithIds.put(R.id.edit_text_amount, 20);
        sViewsWithIds.put(R.id.tax_deductable_switch, 21);
        sViewsWithIds.put(R.id.button_add_external_donation, 22);
        sViewsWithIds.put(R.id.linearLayoutCompat, 23);
        sViewsWithIds.put(R.id.button_give, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point for the root of a freshly inflated layout; the mapping runs first so that its
     * array can be passed through to super.
     */
    public BudgetAddExternalDonationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BudgetAddExternalDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.ImageButton) bindings[2]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[22]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[20]
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[13]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout; the parent has no field for it, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the mapping has read the views; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags changes from all ones to 0x1 and a
        // first rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock in all three methods, so a reset in
        // executeBindings and a new invalidation cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind pass instead of running it inline.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass consists only of clearing the flag,
        // which makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, so a caller cannot tell from the result
        // whether the layout uses that variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
