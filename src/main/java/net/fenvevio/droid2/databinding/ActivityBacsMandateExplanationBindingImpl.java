/*
 * Binds activity_bacs_mandate_explanation with no variables or expressions: it collects eleven
 * views and tracks a dirty flag. Slot 0, the root ConstraintLayout, is kept privately in
 * mboundView0. The other ten slots are cast and handed to the parent's fields in constructor
 * order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public class ActivityBacsMandateExplanationBindingImpl extends ActivityBacsMandateExplanationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their slot in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar5, 1);
        // Entries keyed by literal numbers fill slots 2, 3, 4, 8, 9 and 10. The constructor hands
        // these slots to backButton, givtLogo, questionMark, checkBox, imageButtonInfo and
        // buttonSign.
        sViewsWithIds.put(2131296416, 2);
        sViewsWithIds.put(2131296697, 3);
        sViewsWithIds.put(2131297056, 4);
        sViewsWithIds.put(R.id.willSendSmsCodeTx, 5);
        sViewsWithIds.put(R.id.txvSlimPayLegal, 6);
        sViewsWithIds.put(R.id.checkboxlinearlayout, 7);
        sViewsWithIds.put(2131296501, 8);
        sViewsWithIds.put(2131296732, 9);
        sViewsWithIds.put(2131296461, 10);
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings call clears
     * it.
     */
    private long mDirtyFlags = -1;

    public ActivityBacsMandateExplanationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at slot 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBacsMandateExplanationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (questionMark) and slot 5 (willSendSmsCodeTx) are both cast to TextViewAvHeavy,
        // so the casts cannot detect them being swapped and their indexes must match the map.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (CustomButton) bindings[10],
                (CheckBox) bindings[8], (LinearLayout) bindings[7], (ImageView) bindings[3],
                (ImageButton) bindings[9], (TextViewAvHeavy) bindings[4], (Toolbar) bindings[1],
                (TextViewAvLight) bindings[6], (TextViewAvHeavy) bindings[5]);
        // The root is not one of the parent's fields, so it is kept here. Its tag is cleared
        // before setRootTag records this binding on it.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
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
