/*
 * Keeps final references to the eleven views of the activity_change_personal_info layout and
 * offers static ways to inflate that layout or attach to a tree built from it. The inflate
 * overloads ending in inflateInternal and the bind overloads ending in the library's bind all pass
 * R.layout.activity_change_personal_info. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The views come in through the constructor once and stay
 * fixed for the binding's life.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.CustomEditText;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

/**
 * ActivityChangePersonalInfoBindingImpl is the subclass that fills these fields; the abstract
 * class only declares them and the factories.
 */
public abstract class ActivityChangePersonalInfoBinding extends ViewDataBinding {

    /** The back button. */
    @NonNull
    public final ImageButton backButton;

    /** The button save. */
    @NonNull
    public final CustomButton buttonSave;

    /** The edit text property. */
    @NonNull
    public final CustomEditText editTextProperty;

    /** The edit text property 2. */
    @NonNull
    public final CustomEditText editTextProperty2;

    /** The extra layout. */
    @NonNull
    public final LinearLayout extraLayout;

    /** The image property. */
    @NonNull
    public final ImageView imgProperty;

    /** The image property 2. */
    @NonNull
    public final ImageView imgProperty2;

    /** The til property. */
    @NonNull
    public final TextInputLayout tilProperty;

    /** The til property 2. */
    @NonNull
    public final TextInputLayout tilProperty2;

    /** The toolbar 8. */
    @NonNull
    public final Toolbar toolbar8;

    /** The change personal info title. */
    @NonNull
    public final TextViewAvHeavy txvTitle;

    /**
     * Parameter order follows the field declarations; the two CustomEditText, two ImageView and
     * two TextInputLayout parameters share types, so passing a pair in the wrong order would
     * compile but swap the fields.
     */
    protected ActivityChangePersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, CustomButton buttonSave, CustomEditText editTextProperty, CustomEditText editTextProperty2, LinearLayout extraLayout, ImageView imgProperty, ImageView imgProperty2, TextInputLayout tilProperty, TextInputLayout tilProperty2, Toolbar toolbar8, TextViewAvHeavy txvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonSave = buttonSave;
        this.editTextProperty = editTextProperty;
        this.editTextProperty2 = editTextProperty2;
        this.extraLayout = extraLayout;
        this.imgProperty = imgProperty;
        this.imgProperty2 = imgProperty2;
        this.tilProperty = tilProperty;
        this.tilProperty2 = tilProperty2;
        this.toolbar8 = toolbar8;
        this.txvTitle = txvTitle;
    }

    /**
     * Adds the default component and forwards to the four-argument overload.
     */
    @NonNull
    public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Yields a tree with no parent and not attached, via the two-argument overload.
     */
    @NonNull
    public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the parent and attach arguments go to the library as given, together with this
        // layout's id; the deprecated mark does not stop the non-deprecated overload above from
        // ending here.
        return ViewDataBinding.<ActivityChangePersonalInfoBinding>inflateInternal(inflater, R.layout.activity_change_personal_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChangePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the overload above with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityChangePersonalInfoBinding>inflateInternal(inflater, R.layout.activity_change_personal_info, null, false, component);
    }

    /**
     * Attaches to existing views instead of inflating, with the default component.
     */
    public static ActivityChangePersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.activity_change_personal_info.
        return (ActivityChangePersonalInfoBinding)bind(component, view, R.layout.activity_change_personal_info);
    }
}
