/*
 * Concrete binding for the personal-details registration layout. A static table gives each view id
 * a slot from 1 to 15. mapBindings walks the root once and fills a 16-slot array with the root in
 * slot 0, and the constructor casts each slot to its parent field. With no variables or observed
 * fields, the binding cycle is a single dirty bit, set at construction and cleared by
 * executeBindings.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityRegisterPersonalBindingImpl extends ActivityRegisterPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15; slot 0 is kept for the root, which becomes activityRegisterPersonal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.givtLogo, 3);
        sViewsWithIds.put(R.id.imageViewInfo, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.streetTextView, 6);
        sViewsWithIds.put(R.id.postalCodeTextView, 7);
        sViewsWithIds.put(R.id.cityTextView, 8);
        sViewsWithIds.put(R.id.textView34, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.prefixSpinner, 11);
        sViewsWithIds.put(R.id.phoneTextView, 12);
        sViewsWithIds.put(R.id.tabs, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.buttonRegister, 15);
    }

    public ActivityRegisterPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15 for buttonRegister.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 14 holds the ViewPager and slot 13 the TabLayout; argument order follows
        // the parent constructor, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // activityRegisterPersonal is the root from slot 0; its tag is cleared before setRootTag
        // records this binding on it.
        this.activityRegisterPersonal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices with no variables; any non-zero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing: no variables are declared, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so none can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; zeroing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at field initialization; invalidateAll in the constructor then narrows it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
