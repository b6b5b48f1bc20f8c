/*
 * Concrete binding for activity_bacs_mandate_info. It walks the inflated tree once, collects the
 * root and four views with ids into an array, and passes them to the parent constructor. It keeps
 * a single dirty-flag long to track pending rebinds. No variables or expressions are bound, so a
 * rebind only clears that flag and changes no view.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityBacsMandateInfoBindingImpl extends ActivityBacsMandateInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.infoTitle, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBacsMandateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root plus the four mapped views. mapBindings fills each slot by
        // walking the tree from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBacsMandateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root's tag is cleared first, and then setRootTag stores this binding on the root. A
        // later bind call on the same view can then find the existing binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. Any non-zero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not happen while the flag is held.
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
        // Reports success for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. After it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
