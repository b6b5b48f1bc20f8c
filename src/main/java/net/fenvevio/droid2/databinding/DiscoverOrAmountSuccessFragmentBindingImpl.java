/*
 * Fills the success layout's binding from the inflated view tree and keeps a dirty-flag word for
 * rebind scheduling. The constructor maps the four id-bearing views plus the root into five slots
 * and passes them to the superclass. It then tags the root and schedules a first pass. With no
 * variables or observed fields, the binding pass only resets the flags.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountSuccessFragmentBindingImpl extends DiscoverOrAmountSuccessFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 are the id-bearing views, and slot 0 is the root, so mapBindings is asked
        // for 5 slots.
        sViewsWithIds.put(R.id.textView31, 1);
        sViewsWithIds.put(R.id.textViewSuccess, 2);
        sViewsWithIds.put(R.id.advertisement_view, 3);
        sViewsWithIds.put(R.id.btnSuccessReady, 4);
    }
    /**
     * Every bit is set initially, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DiscoverOrAmountSuccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiscoverOrAmountSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 0 is the root, passed here
        // as the public discoverOrAmountSuccess field rather than kept privately.
        super(bindingComponent, root, 0
            , (net.fenvevio.droid2.widgets.AdvertisementView) bindings[3]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[2]
            );
        // Reads the superclass field just set from slot 0 and clears its tag, then links this
        // binding to the root.
        this.discoverOrAmountSuccess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to the single bit 0x1, and requestRebind then schedules the
                // pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to assign, and the value passed in is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
