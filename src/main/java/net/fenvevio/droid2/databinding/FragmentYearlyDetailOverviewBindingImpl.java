/*
 * Concrete binding for fragment_yearly_detail_overview. It finds its views in one pass over the
 * view tree and hands them to the superclass constructor. A static table maps each view id to a
 * slot in the array that mapBindings fills, with slot 0 kept for the root. Nothing is bound to
 * variables or observables, so the dirty-flag cycle only goes from invalidated (1) to clean (0) in
 * executeBindings, with no view updates.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class FragmentYearlyDetailOverviewBindingImpl extends FragmentYearlyDetailOverviewBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; ids not listed here are
        // not captured. For example, R.id.backButton maps to 2, so bindings[2] becomes backButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.nested_scroll, 4);
        sViewsWithIds.put(R.id.givt_overview, 5);
        sViewsWithIds.put(R.id.total_text, 6);
        sViewsWithIds.put(R.id.via_givt_text, 7);
        sViewsWithIds.put(R.id.tax_deductable_text, 8);
        sViewsWithIds.put(R.id.total_givt_amount, 9);
        sViewsWithIds.put(R.id.total_givt_amount_taxdeductable, 10);
        sViewsWithIds.put(R.id.not_givt_overview, 11);
        sViewsWithIds.put(R.id.total_not_givt_text, 12);
        sViewsWithIds.put(R.id.not_via_givt_text, 13);
        sViewsWithIds.put(R.id.total_not_givt_amount, 14);
        sViewsWithIds.put(R.id.not_givt_tax_deductable_text, 15);
        sViewsWithIds.put(R.id.total_not_givt_amount_taxdeductable, 16);
        sViewsWithIds.put(R.id.total_total_text, 17);
        sViewsWithIds.put(R.id.total_total_amount, 18);
        sViewsWithIds.put(R.id.tooltip, 19);
        sViewsWithIds.put(R.id.givy_image, 20);
        sViewsWithIds.put(R.id.tip_title, 21);
        sViewsWithIds.put(R.id.tip_text, 22);
        sViewsWithIds.put(R.id.email_yearly_overview, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentYearlyDetailOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root at 0 plus the 23 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentYearlyDetailOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Slots are cast in the superclass's alphabetical parameter
        // order, so emailYearlyOverview comes second but reads bindings[23].
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, because there are no variables to claim other
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers and reports true until executeBindings clears
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
