/*
 * Creates the unregister binding by mapping the inflated tree into an eight-slot array and casting
 * slots 1 to 7 to the field types. Slot 0 is the root FrameLayout, which is kept privately. The
 * layout has no variables, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class FragmentUnregisterBindingImpl extends FragmentUnregisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The private constructor reads these same indices. For example, R.id.buttonUnregister
        // maps to 7, so bindings[7] becomes buttonUnregister.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.textView19, 4);
        sViewsWithIds.put(R.id.textView18, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
        sViewsWithIds.put(R.id.buttonUnregister, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentUnregisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUnregisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[5]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings returns true until
        // it runs.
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
        // No variables exist in this layout; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
