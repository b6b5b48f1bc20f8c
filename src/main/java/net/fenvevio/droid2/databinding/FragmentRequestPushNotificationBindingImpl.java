/*
 * Binds a push notification request tree and tracks pending rebinds with one dirty-flag word.
 * mapBindings fills a seven-slot array, with the root in slot 0 and the six id-bearing views in
 * slots 1 to 6. The private constructor reorders these slots into the superclass parameters and
 * then requests a first rebind. Every access to the flag is guarded by the instance lock.
 * invalidateAll sets the flag, hasPendingBindings reports it and executeBindings clears it without
 * touching any view.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class FragmentRequestPushNotificationBindingImpl extends FragmentRequestPushNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the bindings array, for example button_ok maps to slot
        // 5, which becomes buttonOk.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.button_ok, 5);
        sViewsWithIds.put(R.id.textViewAvHeavy9, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRequestPushNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRequestPushNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the superclass tracks no observables; the casts require
        // each view to match its declared type.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag after mapping has read the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the fresh binding as pending so the first executeBindings runs and clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit before requestRebind schedules the rebind.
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
        // Keeps nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect of binding here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All-ones initial value; the constructor's invalidateAll sets it to 1 right away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
