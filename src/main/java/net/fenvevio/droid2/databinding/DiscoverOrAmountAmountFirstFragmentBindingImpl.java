/*
 * Concrete binding for discover_or_amount_amount_first_fragment with no variables and no observed
 * fields. The public constructor has mapBindings walk the view tree into a 26-slot array, slot 0
 * being the root and slots 1 to 25 the ids in sViewsWithIds, and the private constructor hands
 * those slots to the base constructor in field order while keeping the root in mboundView0. After
 * construction the dirty flag is set and a rebind requested; executeBindings only clears the flag.
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountAmountFirstFragmentBindingImpl extends DiscoverOrAmountAmountFirstFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor: R.id.presetButton2
        // maps to 12, and bindings[12] is passed as presetButton2; slot 0 is kept for the root, so
        // the 25 ids take 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 1);
        sViewsWithIds.put(R.id.collection0, 2);
        sViewsWithIds.put(R.id.collection1, 3);
        sViewsWithIds.put(R.id.collection2, 4);
        sViewsWithIds.put(R.id.btn_add_collection, 5);
        sViewsWithIds.put(R.id.imageView22, 6);
        sViewsWithIds.put(R.id.textView36, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
        sViewsWithIds.put(R.id.linearLayout15, 9);
        sViewsWithIds.put(R.id.presetContainer, 10);
        sViewsWithIds.put(R.id.presetButton1, 11);
        sViewsWithIds.put(R.id.presetButton2, 12);
        sViewsWithIds.put(R.id.presetButton3, 13);
        sViewsWithIds.put(R.id.textViewAvHeavy8, 14);
        sViewsWithIds.put(R.id.textViewAvHeayy9, 15);
        sViewsWithIds.put(R.id.textViewAvHeavy10, 16);
        sViewsWithIds.put(R.id.textViewAvHeavy2, 17);
        sViewsWithIds.put(R.id.textViewAvHeavy3, 18);
        sViewsWithIds.put(R.id.textViewAvHeavy4, 19);
        sViewsWithIds.put(R.id.textViewAvHeavy5, 20);
        sViewsWithIds.put(R.id.textViewAvHeavy6, 21);
        sViewsWithIds.put(R.id.textViewAvHeavy7, 22);
        sViewsWithIds.put(R.id.txvDelete, 23);
        sViewsWithIds.put(R.id.txvDecimalSeperator, 24);
        sViewsWithIds.put(R.id.textViewAvHeavy0, 25);
    }
    /**
     * The base type has no field for the root, so it is held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscoverOrAmountAmountFirstFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 must exceed the highest slot in sViewsWithIds, which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DiscoverOrAmountAmountFirstFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters, not slot order: textViewAvHeavy0 is slot 25 yet
        // comes fourteenth, right after textView36 from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (net.fenvevio.droid2.widgets.CollectionView) bindings[2]
            , (net.fenvevio.droid2.widgets.CollectionView) bindings[3]
            , (net.fenvevio.droid2.widgets.CollectionView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[11]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[12]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[25]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[16]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[17]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[18]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[19]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[20]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[21]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[22]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[14]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[15]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[24]
            , (android.widget.ImageView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so the view
        // can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags is all ones here; invalidateAll
        // narrows it to 1 and schedules a rebind.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings take when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored; the method returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, matching the local field count of 0 passed to the
        // base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
