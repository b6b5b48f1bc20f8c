/*
 * Concrete binding for the info layout with no variables to apply, so its update cycle reduces to
 * setting and clearing one dirty flag under a lock on this object. The constructor maps the tree
 * into four slots, the root plus the three ids, passes slots 1 to 3 to the parent's fields, tags
 * the root and invalidates.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityGiftAidRequestInfoBindingImpl extends ActivityGiftAidRequestInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the constructor casts: close is slot 1, read as bindings[1]
        // and cast to ImageButton.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.textView44, 2);
        sViewsWithIds.put(R.id.textView45, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGiftAidRequestInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three mapped children at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGiftAidRequestInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[2]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            );
        // Slot 0 holds the root view that was passed to mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so hasPendingBindings reports true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings runs after the invalidation made in the constructor.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
