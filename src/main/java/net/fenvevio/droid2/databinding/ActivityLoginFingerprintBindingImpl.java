/*
 * Connects the inflated fingerprint login screen to its binding. mapBindings puts the root in slot
 * 0 and the three views with ids in slots 1 to 3. Slot 0 goes to the base class as parentView
 * instead of a private field. The constructor then clears the root's layout tag, records the
 * binding on the root and marks it dirty for a first rebind, which only clears the flag.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

/**
 * Binding for R.layout.activity_login_fingerprint, which declares no variables. The layout's root
 * (parentView, a ConstraintLayout) carries the tag "layout/activity_login_fingerprint_0"; the
 * other views are found by their ids below.
 */
public class ActivityLoginFingerprintBindingImpl extends ActivityLoginFingerprintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fingerprint, 1);
        sViewsWithIds.put(R.id.txvFPSupport, 2);
        sViewsWithIds.put(R.id.txvLoginMail, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityLoginFingerprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is slot 0 plus the three ids. Raising an index in sViewsWithIds without
        // raising this count makes mapBindings write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLoginFingerprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (me.aflak.libraries.view.Fingerprint) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[2]
                , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[3]
        );
        // parentView is read from the base class, which the super call above has already set, so
        // this line must stay after that call.
        this.parentView.setTag(null);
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
