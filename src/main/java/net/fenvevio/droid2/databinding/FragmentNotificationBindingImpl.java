/*
 * Wraps an inflated notification bar in a binding. mapBindings fills a two-slot array with the
 * root and the text view, and both go to the base class. The root is then untagged, linked to this
 * binding and marked dirty. Nothing reacts to data afterwards, since the layout declares no
 * variables and tracks no fields.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

/**
 * Binding for R.layout.fragment_notification, which declares no variables. The layout's root
 * (notificationLayout, a ConstraintLayout) carries the tag "layout/fragment_notification_0"; the
 * other views are found by their ids below.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text needs an id entry, because the root is found through its layout tag and
        // always takes slot 0.
        sViewsWithIds.put(R.id.textViewNotificationText, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (net.fenvevio.droid2.widgets.TextViewAvRoman) bindings[1]
        );
        // There is no separate root field here: notificationLayout, set by the base constructor
        // from bindings[0], is the view whose layout tag gets cleared.
        this.notificationLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind through this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
