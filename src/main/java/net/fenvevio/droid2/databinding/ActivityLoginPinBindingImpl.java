/*
 * Binds the login PIN screen's view tree to the superclass's view handles. A static table gives
 * each listed view id a slot, and the library's mapBindings walks the inflated root and fills a
 * 29-slot array by that table. The private constructor then hands those slots to the superclass in
 * the superclass's parameter order. No expressions are bound, so the remaining methods only track
 * whether a rebind was requested: invalidateAll sets mDirtyFlags, hasPendingBindings reads it, and
 * executeBindings clears it, all under the instance lock.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class ActivityLoginPinBindingImpl extends ActivityLoginPinBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so the 28
        // entries below use slots 1 to 28, and that plus the root is the 29 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.imageView8, 3);
        sViewsWithIds.put(R.id.textView21, 4);
        sViewsWithIds.put(R.id.llPins, 5);
        sViewsWithIds.put(R.id.textViewDotOne, 6);
        sViewsWithIds.put(2131296869, 7);
        sViewsWithIds.put(R.id.textViewDotTwo, 8);
        sViewsWithIds.put(2131296870, 9);
        sViewsWithIds.put(R.id.textViewDotThree, 10);
        sViewsWithIds.put(2131296871, 11);
        sViewsWithIds.put(R.id.textViewDotFour, 12);
        sViewsWithIds.put(2131296872, 13);
        sViewsWithIds.put(R.id.LinearNumpad, 14);
        sViewsWithIds.put(2131297298, 15);
        sViewsWithIds.put(2131297299, 16);
        sViewsWithIds.put(2131297300, 17);
        sViewsWithIds.put(2131297301, 18);
        sViewsWithIds.put(2131297302, 19);
        sViewsWithIds.put(2131297303, 20);
        sViewsWithIds.put(2131297304, 21);
        sViewsWithIds.put(2131297305, 22);
        sViewsWithIds.put(2131297306, 23);
        sViewsWithIds.put(R.id.textViewBtnDot, 24);
        sViewsWithIds.put(2131297297, 25);
        sViewsWithIds.put(2131296819, 26);
        sViewsWithIds.put(2131296768, 27);
        sViewsWithIds.put(2131297319, 28);
    }
    /**
     * The layout root, taken from slot 0; the superclass constructor receives only the child
     * slots.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityLoginPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 29-slot array that the private constructor unpacks; a table id
        // not found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: for example
        // backButton sits in slot 2 of the table and goes out as the second view argument, cast to
        // ImageButton. The 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (net.fenvevio.droid2.widgets.TintableImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[4]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[25]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[15]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[16]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[17]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[18]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[19]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[20]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[21]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[22]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[23]
            , (net.fenvevio.droid2.widgets.CustomTextViewAmountButton) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried into mapBindings; setRootTag then attaches this binding
        // to the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // clear in executeBindings.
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
