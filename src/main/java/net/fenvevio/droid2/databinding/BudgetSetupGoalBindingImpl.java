/*
 * Concrete binding for the budget_setup_goal layout. A static table gives each of the fifteen
 * named views a slot from 1 to 15, the public constructor has the library fill a 16-slot array by
 * that table, and the private constructor hands the views to BudgetSetupGoalBinding in its
 * parameter order. With no variables or observed fields, the only state is one dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class BudgetSetupGoalBindingImpl extends BudgetSetupGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. The array size of 16 in the constructor
        // must stay one above the highest slot, 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.super_view, 4);
        sViewsWithIds.put(R.id.card_ThisMonthGiven, 5);
        sViewsWithIds.put(R.id.text_setup_goal_title, 6);
        sViewsWithIds.put(R.id.text_setup_goal_text, 7);
        sViewsWithIds.put(R.id.textView49, 8);
        sViewsWithIds.put(R.id.amount_text_view_layout, 9);
        sViewsWithIds.put(R.id.text_view_amount_sign, 10);
        sViewsWithIds.put(R.id.edit_text_amount, 11);
        sViewsWithIds.put(R.id.textView50, 12);
        sViewsWithIds.put(R.id.frequency_spinner, 13);
        sViewsWithIds.put(R.id.remove_giving_goal, 14);
        sViewsWithIds.put(R.id.button_save, 15);
    }
    /**
     * Slot 0, an outer ConstraintLayout distinct from superView in slot 4; only its tag is touched
     * in this class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public BudgetSetupGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * A cast to the wrong view type fails here with ClassCastException. A swapped argument would
     * assign a view to the wrong field without error, since several parameters share a type such
     * as TextView.
     */
    private BudgetSetupGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled rebind finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
