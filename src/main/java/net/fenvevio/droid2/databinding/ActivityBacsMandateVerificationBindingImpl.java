/*
 * Concrete binding for activity_bacs_mandate_verification. One pass over the inflated tree fills
 * an array of 11 slots: the root ScrollView plus ten views with ids. The array entries are cast
 * and handed to the parent constructor. The binding tracks no variables or observable fields. Its
 * dirty-flag long only records whether a rebind is pending, and executing a rebind just resets it.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityBacsMandateVerificationBindingImpl extends ActivityBacsMandateVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views with ids. Slot 0 is left for the root, so these run from 1 to
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutVerticalPersonal, 1);
        sViewsWithIds.put(R.id.toolbar9, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.givtLogo, 4);
        sViewsWithIds.put(R.id.questionMark, 5);
        sViewsWithIds.put(R.id.willSendSmsCodeTx3, 6);
        sViewsWithIds.put(R.id.txvBacsDetail, 7);
        sViewsWithIds.put(R.id.txvBacsBody, 8);
        sViewsWithIds.put(R.id.buttonDone, 9);
        sViewsWithIds.put(R.id.buttonRead, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityBacsMandateVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one slot for the root plus the ten entries in the table above. mapBindings walks
        // the tree from root to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBacsMandateVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[10]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[8]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[7]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[6]
            );
        // The root is kept privately because it has no public field. Its tag is cleared before
        // setRootTag stores this binding on it, so later lookups on the root return this same
        // binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. A non-zero value means work is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block, so the flag lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no views to update, so resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
