/*
 * Finds the sixteen views of us_registration_fragment that have ids, plus its root, and keeps the
 * dirty flag that the binding cycle reads. The public constructor has mapBindings fill a
 * seventeen-slot array. The private one casts slots 1 to 16 into the base class fields in order
 * and keeps slot 0, the root, for itself. The layout binds no expressions, so a rebind scheduled
 * by invalidateAll does nothing but clear the flag in executeBindings.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

/**
 * Binding for R.layout.us_registration_fragment, which declares no variables. The layout's root (a
 * ConstraintLayout) carries the tag "layout/us_registration_fragment_0"; the other views are found
 * by their ids below.
 */
public class UsRegistrationFragmentBindingImpl extends UsRegistrationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The numbers are slot indices; toolbar at 16 is the last one, so the array needs 17 slots
        // including the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.buttonNext, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.givtLogo, 4);
        sViewsWithIds.put(R.id.iframeWebview, 5);
        sViewsWithIds.put(R.id.imageButtonInfo, 6);
        sViewsWithIds.put(R.id.imageViewInfo, 7);
        sViewsWithIds.put(R.id.passwordTextView, 8);
        sViewsWithIds.put(R.id.phoneNumberTextView, 9);
        sViewsWithIds.put(R.id.scrollView2, 10);
        sViewsWithIds.put(R.id.textInputLayoutEmailAddress, 11);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 12);
        sViewsWithIds.put(R.id.textInputLayoutPhoneNumber, 13);
        sViewsWithIds.put(R.id.textView12, 14);
        sViewsWithIds.put(R.id.textViewPasswordRule, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's call to invalidateAll replaces that with 1.
     */
    private long mDirtyFlags = -1L;

    public UsRegistrationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private UsRegistrationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the views in the layout; for example, slots 8 and 9 hold
        // KeyboardEditText and slot 2 holds a CustomButton, and a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (net.fenvevio.droid2.widgets.CustomButton) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.webkit.WebView) bindings[5]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (net.fenvevio.droid2.extensions.KeyboardEditText) bindings[8]
                , (net.fenvevio.droid2.extensions.KeyboardEditText) bindings[9]
                , (android.widget.ScrollView) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[14]
                , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings through the ViewDataBinding base instead of running it
        // inline.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the read in hasPendingBindings; nothing else is
            // bound.
            mDirtyFlags = 0;
        }
    }
}
