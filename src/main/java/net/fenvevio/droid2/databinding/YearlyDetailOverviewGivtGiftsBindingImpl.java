/*
 * Finds the three views of yearly_detail_overview_givt_gifts that have ids and keeps the dirty
 * flag for the binding cycle. Here the root from slot 0 goes straight into the base field
 * superView instead of a private field. invalidateAll raises the flag and asks for a rebind, and
 * executeBindings only lowers it, because nothing is bound.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

/**
 * Binding for R.layout.yearly_detail_overview_givt_gifts, which declares no variables. The
 * layout's root (superView, a ConstraintLayout) carries the tag
 * "layout/yearly_detail_overview_givt_gifts_0"; the other views are found by their ids below.
 */
public class YearlyDetailOverviewGivtGiftsBindingImpl extends YearlyDetailOverviewGivtGiftsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only three ids are listed; the root needs no entry because mapBindings places it in slot
        // 0 by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.organsiation_name, 2);
        sViewsWithIds.put(R.id.tax_deductable, 3);
    }

    private long mDirtyFlags = -1L;

    public YearlyDetailOverviewGivtGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, plus amount, organsiation_name and tax_deductable at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YearlyDetailOverviewGivtGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
        );
        // The base constructor has already set superView, so its marker tag can be cleared through
        // it.
        this.superView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings first clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
