/*
 * Concrete binding for the privacy layout. Four view ids get slots 1 to 4, mapBindings fills a
 * five-slot array, and the constructor casts the slots into the superclass fields. With no
 * variables or observed fields, the dirty flag only records that a rebind was requested.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textView28, 2);
        sViewsWithIds.put(R.id.imageButtonClose, 3);
        sViewsWithIds.put(R.id.textView17, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as activityPrivacy, so unlike the other implementations
        // there is no separate rootLayout field, and the root must be a RelativeLayout.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageButton) bindings[3]
                , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[4]
                , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Clears the root's tag through the inherited field before setRootTag links the root to
        // this binding.
        this.activityPrivacy.setTag(null);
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
        // Returns true for any id without storing the value.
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
