/*
 * Builds the concrete change-address binding: a static table maps thirteen view ids to slot
 * numbers, mapBindings walks the root's tree into a fourteen-slot array, and the private
 * constructor casts each slot into the parent's fields. No variables or observed fields are
 * handled, so a dirty flag is the only state. invalidateAll sets the flag, requestRebind schedules
 * executeBindings, and executeBindings only clears it. Every read and write of the flag holds the
 * lock on this.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityChangeAddressBindingImpl extends ActivityChangeAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so ids use slots 1 to 13; for example
        // R.id.FirstAddressInput goes to slot 6, and slot 6 is cast to CustomEditText as the first
        // view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar8, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.txv_title, 3);
        sViewsWithIds.put(R.id.img_property, 4);
        sViewsWithIds.put(R.id.FirstAddressLayout, 5);
        sViewsWithIds.put(R.id.FirstAddressInput, 6);
        sViewsWithIds.put(R.id.SecondAddressLayout, 7);
        sViewsWithIds.put(R.id.SecondAddressInput, 8);
        sViewsWithIds.put(R.id.ThirdAddressLayout, 9);
        sViewsWithIds.put(R.id.ThirdAddressInput, 10);
        sViewsWithIds.put(R.id.textView34, 11);
        sViewsWithIds.put(R.id.countrySpinner, 12);
        sViewsWithIds.put(R.id.button_save, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the 13 ids in sViewsWithIds, so the
        // highest slot, 13, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with both the slot numbers in sViewsWithIds and the parameter order
        // of the parent constructor; 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (net.fenvevio.droid2.widgets.CustomEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[13]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a single dirty bit and asks for
        // a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; requestRebind decides when executeBindings actually
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this stays true from invalidateAll until
            // executeBindings clears it.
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
        // Reports no change, since this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the entire pass: no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
