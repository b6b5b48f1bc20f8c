/*
 * Concrete binding for collection_view. Seven ids map to slots 1 through 7, the library fills an
 * 8-slot array by them with the root in slot 0, and the private constructor passes the views to
 * CollectionViewBinding. The root is stored only as the selectRecipient field, so its tag is
 * cleared through that field. The dirty flag is the only other state.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class CollectionViewBindingImpl extends CollectionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currency_sign, 1);
        sViewsWithIds.put(R.id.txv_amount, 2);
        sViewsWithIds.put(R.id.active_view, 3);
        sViewsWithIds.put(R.id.invalid_view, 4);
        sViewsWithIds.put(R.id.collection_name, 5);
        sViewsWithIds.put(R.id.image_delete, 6);
        sViewsWithIds.put(R.id.llBottomPreset1, 7);
    }

    /**
     * The size 8 must stay one above the highest slot in sViewsWithIds, which is 7, or mapping a
     * view would index outside the array.
     */
    public CollectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 goes to selectRecipient, so that field is the root view itself. Slots 1 and 2 both
     * hold TextViewAvLight, so swapping those arguments would bind currencySign and txvAmount the
     * wrong way round without any error.
     */
    private CollectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (net.fenvevio.droid2.widgets.TextViewAvRoman) bindings[5]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[2]
            );
        // Clears the root's mapping tag through selectRecipient, as there is no separate root
        // field.
        this.selectRecipient.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
