/*
 * Fills the abstract binding's view fields in one pass over the inflated tree and runs the
 * library's rebind cycle for a layout with no variables or expressions. The static table gives
 * each child id a slot, and mapBindings fills a thirteen-slot array starting from the root. The
 * private constructor then hands those slots to the parent by position. mDirtyFlags records
 * whether a rebind is pending, and with nothing to bind, executeBindings only clears it.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class RecurringDonationsDetailOverviewFragmentBindingImpl extends RecurringDonationsDetailOverviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so child indices run from 1 to 12, which gives the count of
        // 13 passed to mapBindings. A new view with an id would need a fresh index and a larger
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_top, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.infoButton, 3);
        sViewsWithIds.put(R.id.collectGroupName, 4);
        sViewsWithIds.put(R.id.imageButtonAnnualOverview, 5);
        sViewsWithIds.put(R.id.giftAidDivider, 6);
        sViewsWithIds.put(R.id.textViewGiftAidYear, 7);
        sViewsWithIds.put(R.id.textViewGiftAidYearAmount, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.noHistory, 10);
        sViewsWithIds.put(R.id.imageView16, 11);
        sViewsWithIds.put(R.id.textView37, 12);
    }

    public RecurringDonationsDetailOverviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds
        // at its mapped index. sIncludes is null because no included binding layouts need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecurringDonationsDetailOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each cast index must agree with sViewsWithIds: for example,
        // backButton's id maps to 2 and is read from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[12]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[7]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag the root carried from the layout, and setRootTag then records this
        // binding on the root view.
        this.overviewRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, which replaces the all-ones initial
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so a flag write
        // and a flag read never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag under the lock is the
            // whole pass, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
