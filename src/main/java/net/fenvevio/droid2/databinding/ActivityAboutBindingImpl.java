/*
 * Binds activity_about with no variables or expressions: it only locates the views and tracks a
 * dirty flag. The public constructor has mapBindings collect the views into a nine-slot array,
 * with slot 0 as the root and the other slots following sViewsWithIds. The private constructor
 * then casts each slot to its field type. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        // Entries keyed by literal numbers fill slots 2, 3 and 8 in the same way, which the
        // constructor hands to backButton, givtLogo and button.
        sViewsWithIds.put(2131296416, 2);
        sViewsWithIds.put(2131296697, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textViewAppVersion, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.editTextSupp, 7);
        sViewsWithIds.put(2131296453, 8);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings call clears
     * it.
     */
    private long mDirtyFlags = -1;

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match sViewsWithIds. For example, slot 7 is cast to EditText for
        // editTextSupp, so a layout change that puts another view type there fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (CustomButton) bindings[8],
                (ConstraintLayout) bindings[0], (EditText) bindings[7], (ImageView) bindings[3],
                (TextViewAvLight) bindings[4], (TextViewAvHeavy) bindings[6], (TextViewAvLight) bindings[5],
                (Toolbar) bindings[1]);
        // The root's tag is cleared before setRootTag records this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id without storing anything, because no step in this class reads
        // a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, executing the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}
