/*
 * Keeps final references to seventeen views of the activity_change_preset_amount layout, among
 * them three numbered groups that each have an LLPreset, an llBottomPreset and a tilPreset view.
 * The static inflate and bind overloads all pass R.layout.activity_change_preset_amount to the
 * library's inflateInternal or bind, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent(). Fields are set only in the constructor, so callers reach
 * the same views for the binding's whole life. linearLayout8 and toolbar10 are typed as
 * ConstraintLayout, and layoutPresets and linearLayout14 as LinearLayout.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

/**
 * Abstract; only a subclass constructor can create it, and that subclass must supply all seventeen
 * views.
 */
public abstract class ActivityChangePresetAmountBinding extends ViewDataBinding {

    /** The LL preset 1. */
    @NonNull
    public final LinearLayout LLPreset1;

    /** The LL preset 2. */
    @NonNull
    public final LinearLayout LLPreset2;

    /** The LL preset 3. */
    @NonNull
    public final LinearLayout LLPreset3;

    /** The back button. */
    @NonNull
    public final ImageButton backButton;

    /** The button save. */
    @NonNull
    public final CustomButton buttonSave;

    /** The layout presets. */
    @NonNull
    public final LinearLayout layoutPresets;

    /** The linear layout 14. */
    @NonNull
    public final LinearLayout linearLayout14;

    /** The linear layout 8. */
    @NonNull
    public final ConstraintLayout linearLayout8;

    /** The ll bottom preset 1. */
    @NonNull
    public final LinearLayout llBottomPreset1;

    /** The ll bottom preset 2. */
    @NonNull
    public final LinearLayout llBottomPreset2;

    /** The ll bottom preset 3. */
    @NonNull
    public final LinearLayout llBottomPreset3;

    /** The text view 38. */
    @NonNull
    public final TextViewAvHeavy textView38;

    /** The til preset 1. */
    @NonNull
    public final TextInputLayout tilPreset1;

    /** The til preset 2. */
    @NonNull
    public final TextInputLayout tilPreset2;

    /** The til preset 3. */
    @NonNull
    public final TextInputLayout tilPreset3;

    /** The toolbar 10. */
    @NonNull
    public final ConstraintLayout toolbar10;

    /** The txv preset title. */
    @NonNull
    public final TextView txvPresetTitle;

    /**
     * Many parameters share a type, such as ten LinearLayout and three TextInputLayout, so the
     * compiler cannot catch views passed in the wrong order; a subclass must follow this exact
     * sequence, which is the field order rather than the layout order.
     */
    protected ActivityChangePresetAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout LLPreset1, LinearLayout LLPreset2, LinearLayout LLPreset3, ImageButton backButton, CustomButton buttonSave, LinearLayout layoutPresets, LinearLayout linearLayout14, ConstraintLayout linearLayout8, LinearLayout llBottomPreset1, LinearLayout llBottomPreset2, LinearLayout llBottomPreset3, TextViewAvHeavy textView38, TextInputLayout tilPreset1, TextInputLayout tilPreset2, TextInputLayout tilPreset3, ConstraintLayout toolbar10, TextView txvPresetTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLPreset1 = LLPreset1;
        this.LLPreset2 = LLPreset2;
        this.LLPreset3 = LLPreset3;
        this.backButton = backButton;
        this.buttonSave = buttonSave;
        this.layoutPresets = layoutPresets;
        this.linearLayout14 = linearLayout14;
        this.linearLayout8 = linearLayout8;
        this.llBottomPreset1 = llBottomPreset1;
        this.llBottomPreset2 = llBottomPreset2;
        this.llBottomPreset3 = llBottomPreset3;
        this.textView38 = textView38;
        this.tilPreset1 = tilPreset1;
        this.tilPreset2 = tilPreset2;
        this.tilPreset3 = tilPreset3;
        this.toolbar10 = toolbar10;
        this.txvPresetTitle = txvPresetTitle;
    }

    /**
     * Supplies the default component and forwards to the four-argument overload, which receives
     * root and attachToRoot unchanged.
     */
    @NonNull
    public static ActivityChangePresetAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the two-argument overload, so the tree has no parent and is not attached.
     */
    @NonNull
    public static ActivityChangePresetAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityChangePresetAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated but still the end point of the three-argument overload; the layout id
        // passed here decides which layout is inflated and which binding comes back.
        return ViewDataBinding.<ActivityChangePresetAmountBinding>inflateInternal(inflater, R.layout.activity_change_preset_amount, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChangePresetAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<ActivityChangePresetAmountBinding>inflateInternal(inflater, R.layout.activity_change_preset_amount, null, false, component);
    }

    /**
     * Attaches to a tree that already exists instead of inflating one, with the default component.
     */
    public static ActivityChangePresetAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePresetAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // R.layout.activity_change_preset_amount.
        return (ActivityChangePresetAmountBinding)bind(component, view, R.layout.activity_change_preset_amount);
    }
}
