/*
 * Finds the six views of yearly_overview_monthly_totals that have ids, plus its root, and keeps
 * the dirty flag that drives rebinding. mapBindings fills seven slots with the root at 0. The
 * private constructor casts slots 1 to 6 into the base fields and keeps the root in mboundView0.
 * The layout binds nothing, so executeBindings just clears what invalidateAll set.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

/**
 * Binding for R.layout.yearly_overview_monthly_totals, which declares no variables. The layout's
 * root (a ConstraintLayout) carries the tag "layout/yearly_overview_monthly_totals_0"; the other
 * views are found by their ids below.
 */
public class YearlyOverviewMonthlyTotalsBindingImpl extends YearlyOverviewMonthlyTotalsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the base constructor's argument order; for example, bar_wrapper is
        // slot 4 and is cast to LinearLayoutCompat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount_grand_total, 1);
        sViewsWithIds.put(R.id.amount_not_via_givt, 2);
        sViewsWithIds.put(R.id.amount_via_givt, 3);
        sViewsWithIds.put(R.id.bar_wrapper, 4);
        sViewsWithIds.put(R.id.month_bar, 5);
        sViewsWithIds.put(R.id.month_label, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public YearlyOverviewMonthlyTotalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private YearlyOverviewMonthlyTotalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are cast only to View, so any view type in the layout fits them.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's marker tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings is true until the first executeBindings.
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
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
