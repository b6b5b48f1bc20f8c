/*
 * Holds final references to the thirteen views of the activity_change_address layout and supplies
 * the static entry points that create or attach such a binding. Every inflate overload ends in the
 * library's inflateInternal with that layout id, and both bind overloads end in the library's
 * bind, so the layout id is what ties these methods to a view tree. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() before delegating. Fields are set
 * once in the constructor and never reassigned, so a binding keeps pointing at the views it was
 * built from.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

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
 * Abstract, so instances come only from a subclass constructor; ActivityChangeAddressBindingImpl
 * is the subclass that fills every field from its mapped view array.
 */
public abstract class ActivityChangeAddressBinding extends ViewDataBinding {

    /** The Address input. */
    @NonNull
    public final CustomEditText FirstAddressInput;

    /** The Address input layout. */
    @NonNull
    public final TextInputLayout FirstAddressLayout;

    /** The Address two input. */
    @NonNull
    public final CustomEditText SecondAddressInput;

    /** The Address two input layout. */
    @NonNull
    public final TextInputLayout SecondAddressLayout;

    /** The Address three input. */
    @NonNull
    public final CustomEditText ThirdAddressInput;

    /** The Address three input layout. */
    @NonNull
    public final TextInputLayout ThirdAddressLayout;

    /** The back button. */
    @NonNull
    public final ImageButton backButton;

    /** The button save. */
    @NonNull
    public final CustomButton buttonSave;

    /** The country spinner. */
    @NonNull
    public final Spinner countrySpinner;

    /** The image Property. */
    @NonNull
    public final ImageView imgProperty;

    /** The text view 34. */
    @NonNull
    public final TextView textView34;

    /** The toolbar 8. */
    @NonNull
    public final Toolbar toolbar8;

    /** The change address title. */
    @NonNull
    public final TextViewAvHeavy txvTitle;

    /**
     * Views arrive in field order, not layout order, so a subclass must pass each one in exactly
     * this position; swapping two views of the same type, such as two CustomEditText inputs, would
     * still compile but point the fields at the wrong views.
     */
    protected ActivityChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText FirstAddressInput, TextInputLayout FirstAddressLayout, CustomEditText SecondAddressInput, TextInputLayout SecondAddressLayout, CustomEditText ThirdAddressInput, TextInputLayout ThirdAddressLayout, ImageButton backButton, CustomButton buttonSave, Spinner countrySpinner, ImageView imgProperty, TextView textView34, Toolbar toolbar8, TextViewAvHeavy txvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FirstAddressInput = FirstAddressInput;
        this.FirstAddressLayout = FirstAddressLayout;
        this.SecondAddressInput = SecondAddressInput;
        this.SecondAddressLayout = SecondAddressLayout;
        this.ThirdAddressInput = ThirdAddressInput;
        this.ThirdAddressLayout = ThirdAddressLayout;
        this.backButton = backButton;
        this.buttonSave = buttonSave;
        this.countrySpinner = countrySpinner;
        this.imgProperty = imgProperty;
        this.textView34 = textView34;
        this.toolbar8 = toolbar8;
        this.txvTitle = txvTitle;
    }

    /**
     * Adds the default component and forwards to the four-argument overload, which handles root
     * and attachToRoot.
     */
    @NonNull
    public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, by way of the two-argument overload, so the
     * returned tree has no parent until the caller places it.
     */
    @NonNull
    public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Marked deprecated, yet the three-argument overload ends here; passing
     * R.layout.activity_change_address is what makes the library inflate this layout and return
     * its binding.
     */
    @Deprecated
    @NonNull
    public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangeAddressBinding>inflateInternal(inflater, R.layout.activity_change_address, root, attachToRoot, component);
    }

    /**
     * Same as the overload above with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangeAddressBinding>inflateInternal(inflater, R.layout.activity_change_address, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static ActivityChangeAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from R.layout.activity_change_address.
     */
    @Deprecated
    public static ActivityChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangeAddressBinding)bind(component, view, R.layout.activity_change_address);
    }
}
