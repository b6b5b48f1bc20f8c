/*
 * Concrete binding for context_view, which has no variables or observed fields, so its bind cycle
 * only clears a dirty flag. The public constructor lets mapBindings fill a five-slot array from
 * the view tree, slot 0 being the root and slots 1 to 4 the ids in sViewsWithIds, and the private
 * constructor passes those slots to the base constructor in its parameter order.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ContextViewBindingImpl extends ContextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; for example R.id.arrow maps to 4, so
        // bindings[4] becomes the arrow field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contextImage, 1);
        sViewsWithIds.put(R.id.contextTitle, 2);
        sViewsWithIds.put(R.id.contextText, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }

    public ContextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[3]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root so the view
        // can be traced back to it.
        this.selectRecipient.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags is all 64 bits set (-1L) here;
        // invalidateAll narrows it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty; requestRebind schedules executeBindings, which
                // sets the flag back to 0, and until then hasPendingBindings returns true.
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
        // No variables are declared, so nothing is stored; the method reports true for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
