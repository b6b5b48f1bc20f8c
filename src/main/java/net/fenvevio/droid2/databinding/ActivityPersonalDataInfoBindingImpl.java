/*
 * Wires the views of the personal-data-info layout into the data binding runtime. A static table
 * gives five view ids fixed slots, and mapBindings collects the matching views from the inflated
 * tree into an array. The private constructor casts each slot into the superclass's typed fields
 * and keeps slot 0 as the root ConstraintLayout. No variables or observed fields exist, so the
 * only state is one dirty flag that invalidateAll sets and executeBindings clears without touching
 * any view.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

public class ActivityPersonalDataInfoBindingImpl extends ActivityPersonalDataInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the bindings[] indices the constructor reads; for
        // example, customButtonSaveUser at 5 becomes the CustomButton argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageButton2, 2);
        sViewsWithIds.put(R.id.textView26, 3);
        sViewsWithIds.put(R.id.textView27, 4);
        sViewsWithIds.put(R.id.customButtonSaveUser, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalDataInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot array length: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalDataInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (net.fenvevio.droid2.widgets.CustomButton) bindings[5]
                , (android.widget.ImageButton) bindings[2]
                , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[4]
                , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
