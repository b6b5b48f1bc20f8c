/*
 * Concrete binding for activity_celebration. One walk of the inflated tree puts the root
 * ConstraintLayout and four views with ids into an array. The array entries are cast into the
 * parent's fields. No variables are bound. A single dirty-flag long records whether a rebind is
 * pending, and running the rebind only clears it.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityCelebrationBindingImpl extends ActivityCelebrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array. Index 0 belongs to the root, so
        // the ids take 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvCelebrationMessage, 1);
        sViewsWithIds.put(R.id.txvCelebrationTitle, 2);
        sViewsWithIds.put(R.id.textViewSecondsToCelebration, 3);
        sViewsWithIds.put(R.id.gifCelebrate, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCelebrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 5: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCelebrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[2]
            );
        // The root is held privately. Its tag is cleared, and then setRootTag records this binding
        // on the root so a second bind on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Scheduled after leaving the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag means a rebind has been asked for and has not run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
