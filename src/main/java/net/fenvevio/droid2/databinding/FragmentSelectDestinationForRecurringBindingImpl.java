/*
 * Concrete binding for the same layout that declares no variables: it maps the view tree once into
 * an array, passes the views up to the parent, and keeps dirty-flag bookkeeping that never changes
 * a view. sViewsWithIds gives each view id its index in that array, with index 0 left for the root
 * ConstraintLayout. Construction ends in invalidateAll, which sets a flag and requests a rebind;
 * executeBindings later only clears it.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class FragmentSelectDestinationForRecurringBindingImpl extends FragmentSelectDestinationForRecurringBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the array mapBindings fills; the private constructor reads
        // the same indices, so a number changed here must change there too. Indices run 1 to 23,
        // with 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.button_give, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectDestinationForRecurringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slot 0 for the root plus the 23 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDestinationForRecurringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order, e.g. slot 13 becomes
        // Actions and slot 1 becomes toolbar; 0 is the local field count, as nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[23]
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag.
        setRootTag(root);
        // Makes the first binding pass pending; executeBindings will only clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock: here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports success without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field changes are observed, so none calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to update in the views; clearing the flags makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
