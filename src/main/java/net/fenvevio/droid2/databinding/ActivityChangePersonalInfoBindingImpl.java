/*
 * Concrete personal-info binding: eleven view ids are mapped to slots 1 to 11, mapBindings fills a
 * twelve-slot array from the root's tree, and the private constructor casts the slots into the
 * parent's fields. The only state is a dirty flag guarded by this: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityChangePersonalInfoBindingImpl extends ActivityChangePersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide the casts below; for example R.id.extra_layout is slot 7, which is
        // passed as the LinearLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar8, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.txv_title, 3);
        sViewsWithIds.put(R.id.img_property, 4);
        sViewsWithIds.put(R.id.til_property, 5);
        sViewsWithIds.put(R.id.editTextProperty, 6);
        sViewsWithIds.put(R.id.extra_layout, 7);
        sViewsWithIds.put(R.id.imgProperty2, 8);
        sViewsWithIds.put(R.id.til_property2, 9);
        sViewsWithIds.put(R.id.editTextProperty2, 10);
        sViewsWithIds.put(R.id.button_save, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangePersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root at slot 0 plus the eleven mapped ids, so slot 11, the save button, is the
        // last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangePersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence 0 for the local field count and onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[11]
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[6]
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with one bit so a first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set.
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
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
