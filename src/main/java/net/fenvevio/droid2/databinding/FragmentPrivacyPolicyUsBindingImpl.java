/*
 * Builds the privacy policy binding from a view tree and tracks whether a rebind is pending. The
 * public constructor has mapBindings collect the root and the four id-bearing views into a
 * five-slot array. The private constructor then hands those slots to the superclass in its
 * parameter order. A single dirty-flag word, guarded by the instance lock, records pending work:
 * invalidateAll sets it and executeBindings clears it. There are no variables or observed fields,
 * so binding writes nothing to the views.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class FragmentPrivacyPolicyUsBindingImpl extends FragmentPrivacyPolicyUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // four ids fill slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textView28, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.textView17, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentPrivacyPolicyUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root plus the four mapped ids; a view missing from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters, for example slot 3 (closeButton)
        // goes first; the local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[4]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag once mapBindings has read the tree.
        this.rootLayout.setTag(null);
        // Links the binding to the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending change; requestRebind then schedules executeBindings.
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
        // Nothing is stored: any id and value are reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to react to, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding writes nothing to the views; it only clears the pending flag, so
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set means pending; the constructor's invalidateAll replaces this with 1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
