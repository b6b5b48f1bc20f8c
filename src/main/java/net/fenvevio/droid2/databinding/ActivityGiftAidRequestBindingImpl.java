/*
 * Implements the gift aid request binding for a layout with no variables or expressions to apply,
 * so its rebinding cycle only sets and clears a dirty flag. Construction maps the whole view tree
 * in one pass into a 13-slot array, hands slots 1 to 12 to the parent's typed fields, tags the
 * root and invalidates. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under a lock on this object: invalidation sets bit 0x1 and schedules a rebind, execution resets
 * it to zero.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityGiftAidRequestBindingImpl extends ActivityGiftAidRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the array filled by mapBindings; slot 0 is the root
     * ConstraintLayout, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts to splice into the tree.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar6, 1);
        // backButton goes to slot 2, and the constructor casts bindings[2] to ImageButton for it;
        // a slot number changed here must match the cast below.
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.imageView8, 3);
        sViewsWithIds.put(R.id.imageViewInfo, 4);
        sViewsWithIds.put(R.id.switchLinearLayout, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.switchGiftAid, 7);
        sViewsWithIds.put(R.id.textView41, 8);
        sViewsWithIds.put(R.id.textView42, 9);
        sViewsWithIds.put(R.id.textView43, 10);
        sViewsWithIds.put(R.id.customButton, 11);
        sViewsWithIds.put(R.id.imageView27, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGiftAidRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, the root at 0 plus twelve ids at 1 through 12; a smaller count
        // would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGiftAidRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Switch) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[6]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[8]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[9]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit; with no variables there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after leaving the lock, so the monitor is held only while the flag is
        // written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears it; the initial -1L is replaced
            // by 0x1L in the constructor, and either value reads as pending.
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
        // The base was given 0 local fields, so nothing is observed and no change here can request
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
