/*
 * Fills the mandate explanation handles from an inflated tree. The static table gives six view ids
 * slots 1 to 6, mapBindings puts the root in slot 0 and each found view in its slot, and the
 * private constructor passes them to the superclass. The root itself becomes
 * mandateExplanationActivity. With no bound expressions, the dirty flag only records that a rebind
 * was asked for, and executeBindings just clears it.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityMandateExplanationBindingImpl extends ActivityMandateExplanationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so six ids plus the root give the 7 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 1);
        sViewsWithIds.put(R.id.textView16, 2);
        sViewsWithIds.put(2131296701, 3);
        sViewsWithIds.put(2131296698, 4);
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.buttonNext, 6);
    }

    public ActivityMandateExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMandateExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 4 goes to givtLogo, slot 3 to givySlimpay,
        // and slot 0, the root, fills mandateExplanationActivity.
        super(bindingComponent, root, 0
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvRoman) bindings[2]
            );
        // Clears the root's tag through the field holding slot 0, before setRootTag links this
        // binding to the root.
        this.mandateExplanationActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no separate expressions to mark.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares the instance lock with invalidateAll and hasPendingBindings, so a clear cannot
        // interleave with a set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
