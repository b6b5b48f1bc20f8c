/*
 * Implements the select-destination binding. The public constructor has mapBindings fill a 23-slot
 * array from the root view using the id table. The private constructor then hands each slot, cast
 * to its type, to the parent's fields. A single dirty bit, read and written under the instance
 * lock, tracks whether a rebind is pending. With no variables or observed fields, a rebind pass
 * only clears that bit.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountSelectDestinationFragmentBindingImpl extends DiscoverOrAmountSelectDestinationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 go to the ids listed here, and slot 0 stays reserved for the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.Churches, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.tvChurch, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.Organisations, 9);
        sViewsWithIds.put(R.id.imageView_organisations, 10);
        sViewsWithIds.put(R.id.tvOrganisation, 11);
        sViewsWithIds.put(R.id.llBottom_organisations, 12);
        sViewsWithIds.put(R.id.Actions, 13);
        sViewsWithIds.put(R.id.imageView_actions, 14);
        sViewsWithIds.put(R.id.tvCampaign, 15);
        sViewsWithIds.put(R.id.llBottom_actions, 16);
        sViewsWithIds.put(R.id.Artists, 17);
        sViewsWithIds.put(R.id.imageView_artists, 18);
        sViewsWithIds.put(R.id.tvArtist, 19);
        sViewsWithIds.put(R.id.llBottom_artists, 20);
        sViewsWithIds.put(R.id.searchview, 21);
        sViewsWithIds.put(R.id.beaconRecyclerView, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DiscoverOrAmountSelectDestinationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 plus the 22 mapped ids; every index in the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DiscoverOrAmountSelectDestinationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, not the slots: Actions, Artists,
        // Churches and Organisations take slots 13, 17, 5 and 9. These four and the four llBottom
        // views are all LinearLayout, so swapping two would compile yet fill the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.SearchView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[19]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[15]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[7]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[11]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then ties root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start flag with bit 1 and schedules a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use,
                // since the scheduled pass reads the flag later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is changed in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
