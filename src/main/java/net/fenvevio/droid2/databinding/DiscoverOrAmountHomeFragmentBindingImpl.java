/*
 * Concrete binding for discover_or_amount_home_fragment. mapBindings walks the root and uses the
 * id table to fill an eleven-slot array. The private constructor casts the slots into the base
 * fields, tags the root and requests a first bind. With no variables or observed fields, binding
 * only sets and clears one dirty bit.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class DiscoverOrAmountHomeFragmentBindingImpl extends DiscoverOrAmountHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root DrawerLayout takes slot 0 and has no entry here; the ten ids fill slots 1 to
        // 10.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txvTitle, 3);
        sViewsWithIds.put(R.id.questionMark, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.viewPagerSelector, 6);
        sViewsWithIds.put(R.id.tvAmountFirst, 7);
        sViewsWithIds.put(R.id.tvDiscoverFirst, 8);
        sViewsWithIds.put(R.id.navView, 9);
        sViewsWithIds.put(R.id.lstMenuItems, 10);
    }

    public DiscoverOrAmountHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten id slots, and must change whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DiscoverOrAmountHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow parameter order, not slot order. For example, drawerLayout comes
        // second but reads slot 0 because it is the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ListView) bindings[10]
            , (com.google.android.material.navigation.NavigationView) bindings[9]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[7]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[8]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Because the root is drawerLayout, the layout tag is cleared on that field rather than on
        // a separate root field.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Field changes are ignored, so none of them schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all the work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
