/*
 * Binds the preset amount screen: it finds its 10 views, passes them to the parent, and forwards
 * checked changes of switch2 to the SetupPresetAmountActivity held in mActivity. Two dirty flags
 * drive the rebind cycle. Flag 0x2 asks executeBindings to install the switch listener, and flag
 * 0x1 records that the activity changed. The listener is installed on a full invalidation and
 * looks the activity up only when the switch fires, so a later setActivity needs no new listener.
 * mDirtyFlags is read and written under the instance lock.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivitySetupPresetAmountBindingImpl extends ActivitySetupPresetAmountBinding implements net.fenvevio.droid2.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar4, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.setupamountbody, 4);
        sViewsWithIds.put(R.id.switchLinearLayout, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.llChangePresets, 7);
        sViewsWithIds.put(R.id.textViewChangePin, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single listener instance, with source id 1; it calls back into
     * _internalCallbackOnCheckedChanged.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public ActivitySetupPresetAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, switch2 at 1, and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetupPresetAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[4]
            , (android.widget.Switch) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[6]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switch2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that it exists when the first executeBindings installs
        // it.
        mCallback1 = new net.fenvevio.droid2.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, which triggers listener setup; the activity flag is not set
                // here because executeBindings does not act on it.
                mDirtyFlags = 0x2L;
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
        // 1 is the variable id of "activity"
        if (1 == variableId) {
            setActivity((net.fenvevio.droid2.activities.SetupPresetAmountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable net.fenvevio.droid2.activities.SetupPresetAmountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x1 makes hasPendingBindings report true; executeBindings does not act on it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable activity property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and then clears them under the lock, so a flag set during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.fenvevio.droid2.activities.SetupPresetAmountActivity activity = mActivity;

        // Runs only after invalidateAll. setListeners attaches mCallback1 to switch2, with no
        // inverse listener, so the checked state is not written back into any variable.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch2, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }

    /**
     * The only callback in this class is created with source id 1, so sourceId is not checked.
     * Only the new checked state is passed on.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // mActivity is read once into a local, so the null test and the call use the same value.
        // While no activity is set, toggling the switch does nothing.
        net.fenvevio.droid2.activities.SetupPresetAmountActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onCheckedChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
