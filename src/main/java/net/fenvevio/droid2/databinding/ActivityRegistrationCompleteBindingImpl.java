/*
 * Concrete binding for the registration-complete layout: the constructor maps the tree into an
 * array, passes three views to the parent's fields and keeps the root ConstraintLayout privately.
 * With no variables or observed fields, rebinding comes down to one dirty-flag word that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

public class ActivityRegistrationCompleteBindingImpl extends ActivityRegistrationCompleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, which
        // is why the size passed to mapBindings is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewGif, 1);
        sViewsWithIds.put(R.id.textView15, 2);
        sViewsWithIds.put(R.id.buttonContinue, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegistrationCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag records this binding on that same
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, replacing the all-ones starting value;
                // hasPendingBindings treats any non-zero value as pending.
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
        //not used, ignore
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a batch only marks the binding clean, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
