/*
 * Turns a recurring donations overview tree into its binding and tracks pending rebinds.
 * mapBindings places the root in slot 0 of an eight-slot array and the seven id-bearing views in
 * slots 1 to 7. The private constructor then passes these slots to the superclass in the order its
 * parameters require. A lock-guarded dirty-flag word is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings. No variables or observable fields exist, so a
 * rebind changes no view.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class FragmentRecurringDonationsOverviewBindingImpl extends FragmentRecurringDonationsOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table read by mapBindings; numbering starts at 1 because slot 0 holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar4, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.create_subscription, 3);
        sViewsWithIds.put(R.id.text_view_create, 4);
        sViewsWithIds.put(R.id.no_donations_text, 5);
        sViewsWithIds.put(R.id.no_donations_image, 6);
        sViewsWithIds.put(R.id.subscription_list, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRecurringDonationsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus seven mapped ids; a view absent from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecurringDonationsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass, for example slot 7 becomes subscriptionList and
        // slot 1 becomes toolbar4; a count of 0 observed fields matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[5]
            , (android.widget.ListView) bindings[7]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the layout root, which must be a ConstraintLayout for this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates the binding with the root so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending bit; requestRebind schedules a later executeBindings, which clears
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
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
            // No expressions to evaluate, so binding only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 1, and either value
     * counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
