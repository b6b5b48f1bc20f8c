/*
 * Fills the new feature screen's handles from an inflated tree. The static table gives five view
 * ids slots 1 to 5, mapBindings places the root in slot 0 and the found views in their slots, and
 * the private constructor passes them on in the superclass's parameter order. The root is kept in
 * this class's own field. No expressions are bound, so the dirty flag only records pending rebind
 * requests, and executeBindings clears it.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityNewFeatureBindingImpl extends ActivityNewFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.pageIndicatorView, 2);
        sViewsWithIds.put(R.id.customButton2, 3);
        sViewsWithIds.put(R.id.txvFeatureTitle, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
    }
    /**
     * The superclass exposes no field for the root, so the ConstraintLayout from slot 0 is kept
     * here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reversed relative to the table: btnClose is slot 5 and viewPager slot 1, yet btnClose is
        // the first argument and viewPager the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[3]
            , (com.rd.PageIndicatorView) bindings[2]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first requested rebind runs on a fully assigned object.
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
        // Resets the flag under the same lock that invalidateAll uses, so hasPendingBindings
        // reports false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
