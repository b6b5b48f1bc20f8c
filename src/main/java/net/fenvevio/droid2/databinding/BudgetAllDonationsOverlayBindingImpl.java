/*
 * Concrete binding for budget_all_donations_overlay. mapBindings fills a 9-entry array from the id
 * table, with slot 0 holding the root, and the constructor casts each entry into the parent's
 * fields. No variables or observed fields are handled, so the rebind cycle only moves mDirtyFlags
 * between set and zero.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class BudgetAllDonationsOverlayBindingImpl extends BudgetAllDonationsOverlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297455, 1);
        sViewsWithIds.put(R.id.card_ThisMonthOverview_body, 2);
        sViewsWithIds.put(R.id.tV_1, 3);
        sViewsWithIds.put(R.id.donation_destination_overview, 4);
        sViewsWithIds.put(R.id.split_line, 5);
        sViewsWithIds.put(R.id.textView20, 6);
        sViewsWithIds.put(R.id.external_donation_destination_overview, 7);
        sViewsWithIds.put(R.id.manage_external_donations, 8);
    }

    public BudgetAllDonationsOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BudgetAllDonationsOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is one of the parent's fields here: bindings[0] becomes backgroundOverlay, so
        // no separate root field is kept.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (net.fenvevio.droid2.widgets.CustomTextView) bindings[1]
            );
        // The tag is cleared on backgroundOverlay because that view is the root; setRootTag then
        // records this binding on it.
        this.backgroundOverlay.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings returns true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All reads and writes of the flag happen under this lock.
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
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
