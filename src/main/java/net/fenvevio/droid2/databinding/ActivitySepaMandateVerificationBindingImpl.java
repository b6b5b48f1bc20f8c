/*
 * Concrete binding for the SEPA mandate verification layout: it finds all 30 views in one pass
 * over the tree and passes them to the parent constructor, which exposes them as fields. The
 * layout binds no variables and watches no observables. The rebind cycle of invalidateAll,
 * requestRebind and executeBindings therefore only sets and clears a dirty flag. mDirtyFlags is
 * the only mutable state, and it is read and written under the instance lock so that a flag set on
 * one thread is seen when the bindings run.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivitySepaMandateVerificationBindingImpl extends ActivitySepaMandateVerificationBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * is found without an id. For example, R.id.buttonDone goes to slot 29, and bindings[29] is
     * cast to CustomButton and becomes buttonDone. These slots must agree with the casts in the
     * private constructor. Otherwise a view lands in the wrong field or its cast fails.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutVerticalPersonal, 1);
        sViewsWithIds.put(R.id.toolbar9, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.givtLogo, 4);
        sViewsWithIds.put(R.id.questionMark, 5);
        sViewsWithIds.put(R.id.willSendSmsCodeTx3, 6);
        sViewsWithIds.put(R.id.llDetails, 7);
        sViewsWithIds.put(R.id.linearLayout12, 8);
        sViewsWithIds.put(R.id.imageView24, 9);
        sViewsWithIds.put(R.id.txvName, 10);
        sViewsWithIds.put(R.id.LL_Email, 11);
        sViewsWithIds.put(R.id.linearLayout21, 12);
        sViewsWithIds.put(R.id.imageView25, 13);
        sViewsWithIds.put(R.id.txvEmail, 14);
        sViewsWithIds.put(R.id.LL_Address, 15);
        sViewsWithIds.put(R.id.LL_Address_LLIcon, 16);
        sViewsWithIds.put(R.id.imageView26, 17);
        sViewsWithIds.put(R.id.textViewAddress, 18);
        sViewsWithIds.put(R.id.LL_IBAN, 19);
        sViewsWithIds.put(R.id.linearLayout20, 20);
        sViewsWithIds.put(R.id.imageView31, 21);
        sViewsWithIds.put(R.id.txvIBAN, 22);
        sViewsWithIds.put(R.id.LL_GiftAid, 23);
        sViewsWithIds.put(R.id.linearLayout40, 24);
        sViewsWithIds.put(R.id.imageView41, 25);
        sViewsWithIds.put(R.id.txvGiftAid, 26);
        sViewsWithIds.put(R.id.imageView40, 27);
        sViewsWithIds.put(R.id.txvBacsBody, 28);
        sViewsWithIds.put(R.id.buttonDone, 29);
    }
    /**
     * Root ScrollView of the layout, kept only so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySepaMandateVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root plus the 29 ids above. The array is built first because
        // Java needs the super arguments ready before the private constructor body runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySepaMandateVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is registered, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageButton) bindings[3]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[5]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (net.fenvevio.droid2.widgets.TextViewAvLight) bindings[28]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[14]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[26]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[22]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[10]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag on the root. setRootTag then stores this binding on the root view,
        // so bind and DataBindingUtil can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets. Any nonzero value tells hasPendingBindings
                // that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag just set on another thread is
            // seen.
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

    /**
     * There is nothing to bind, so a pass only clears the flags. hasPendingBindings then returns
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
