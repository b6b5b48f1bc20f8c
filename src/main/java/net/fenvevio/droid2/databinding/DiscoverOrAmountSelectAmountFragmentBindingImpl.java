/*
 * Links the views of the select-amount layout to the binding's fields by resource id, and keeps a
 * one-bit dirty flag that drives rebinds. The public constructor has mapBindings walk the root
 * view and fill a 24-slot array using sViewsWithIds. The private constructor casts each slot to
 * its view type and passes it to the parent constructor, then invalidateAll schedules the first
 * pass. No variables or observed fields exist, so a rebind pass only clears the flag.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountSelectAmountFragmentBindingImpl extends DiscoverOrAmountSelectAmountFragmentBinding  {

    /**
     * sIncludes is null, so mapBindings treats no child as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 23; slot 0 is
        // never listed and is read back as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.linearLayout6, 4);
        sViewsWithIds.put(R.id.collection0, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.linearLayout15, 7);
        sViewsWithIds.put(R.id.presetContainer, 8);
        sViewsWithIds.put(R.id.presetButton1, 9);
        sViewsWithIds.put(R.id.presetButton2, 10);
        sViewsWithIds.put(R.id.presetButton3, 11);
        sViewsWithIds.put(R.id.textViewAvHeavy8, 12);
        sViewsWithIds.put(R.id.textViewAvHeayy9, 13);
        sViewsWithIds.put(R.id.textViewAvHeavy10, 14);
        sViewsWithIds.put(R.id.textViewAvHeavy2, 15);
        sViewsWithIds.put(R.id.textViewAvHeavy3, 16);
        sViewsWithIds.put(R.id.textViewAvHeavy4, 17);
        sViewsWithIds.put(R.id.textViewAvHeavy5, 18);
        sViewsWithIds.put(R.id.textViewAvHeavy6, 19);
        sViewsWithIds.put(R.id.textViewAvHeavy7, 20);
        sViewsWithIds.put(R.id.txvDelete, 21);
        sViewsWithIds.put(R.id.txvDecimalSeperator, 22);
        sViewsWithIds.put(R.id.textViewAvHeavy0, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DiscoverOrAmountSelectAmountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slot 0 plus the 23 mapped ids, so every index in sViewsWithIds
        // must stay below 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DiscoverOrAmountSelectAmountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, bindings[2] comes first because R.id.backButton maps to 2, and bindings[23],
        // the textViewAvHeavy0 slot, comes right after bindings[8]. Each cast must match the
        // view's type in the layout, or construction fails with ClassCastException. The 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (net.fenvevio.droid2.widgets.CollectionView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[9]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[10]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[23]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[14]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[15]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[16]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[17]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[18]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[19]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[20]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[12]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag then ties root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, and it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, either the all-ones start value or bit 1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable field to store into, so the value is dropped and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false from here
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
