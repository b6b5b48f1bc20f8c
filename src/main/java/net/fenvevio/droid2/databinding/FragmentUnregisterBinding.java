/*
 * Holds the views of the fragment_unregister layout as final fields. Every static inflate or bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_unregister, falling back to
 * DataBindingUtil's default component when none is passed. The subclass
 * FragmentUnregisterBindingImpl finds the seven views and supplies them to the protected
 * constructor in the order declared here.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class FragmentUnregisterBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final CustomButton buttonUnregister;
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final TextViewAvLight textView18;
    public final TextViewAvHeavy textView19;
    public final Toolbar toolbar;

    /**
     * The seven views arrive in the same order as the fields and are stored unchanged;
     * _localFieldCount is passed on to ViewDataBinding.
     */
    protected FragmentUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, CustomButton buttonUnregister, CheckBox checkBox,
            ConstraintLayout container, TextViewAvLight textView18, TextViewAvHeavy textView19,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonUnregister = buttonUnregister;
        this.checkBox = checkBox;
        this.container = container;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.toolbar = toolbar;
    }

    public static FragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, net.fenvevio.droid2.R.layout.fragment_unregister, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentUnregisterBinding>inflateInternal(inflater, net.fenvevio.droid2.R.layout.fragment_unregister, null, false, bindingComponent);
    }

    public static FragmentUnregisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnregisterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this view and the fragment_unregister
        // layout id; the cast narrows the generic result.
        return (FragmentUnregisterBinding) ViewDataBinding.<FragmentUnregisterBinding>bind(bindingComponent, view, net.fenvevio.droid2.R.layout.fragment_unregister);
    }
}
