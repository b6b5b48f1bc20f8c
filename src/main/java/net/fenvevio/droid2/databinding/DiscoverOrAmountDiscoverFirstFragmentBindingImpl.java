/*
 * Concrete binding for discover_or_amount_discover_first_fragment. A static table maps each view
 * id to a slot in the array that mapBindings fills by walking the root view. The private
 * constructor casts those slots into the base class fields, tags the root, and schedules a first
 * bind. The layout has no variables or observed fields, so binding work reduces to setting and
 * clearing a single dirty bit.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountDiscoverFirstFragmentBindingImpl extends DiscoverOrAmountDiscoverFirstFragmentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root ConstraintLayout, which has no entry here; the sixteen ids
        // take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchButton, 1);
        sViewsWithIds.put(R.id.searchTextView, 2);
        sViewsWithIds.put(R.id.seeAllButton, 3);
        sViewsWithIds.put(R.id.seeAllTextView, 4);
        sViewsWithIds.put(R.id.charityTile, 5);
        sViewsWithIds.put(R.id.charityIcon, 6);
        sViewsWithIds.put(R.id.charityTextView, 7);
        sViewsWithIds.put(R.id.churchTile, 8);
        sViewsWithIds.put(R.id.churchIcon, 9);
        sViewsWithIds.put(R.id.churchTextView, 10);
        sViewsWithIds.put(R.id.campaignTile, 11);
        sViewsWithIds.put(R.id.campaignIcon, 12);
        sViewsWithIds.put(R.id.campaignTextView, 13);
        sViewsWithIds.put(R.id.artistTile, 14);
        sViewsWithIds.put(R.id.artistIcon, 15);
        sViewsWithIds.put(R.id.artistTextView, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscoverOrAmountDiscoverFirstFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen id slots. If the table grows, this count must grow
        // with it, or the new slots will not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DiscoverOrAmountDiscoverFirstFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, artistIcon is slot 15 and artistTextView is slot 16, yet both come first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout found by mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared first; setRootTag then associates this binding with the
        // root, so the binding can later be recovered from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id, including ids this layout never declares.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
