/*
 * Wraps the activity_change_phone_number layout so callers reach its root and seven views through
 * final fields instead of repeated lookups. inflate builds the tree and hands it to bind, which
 * looks up each required view by id under the root and fails at the first one that is absent.
 * There is no component, dirty state or rebinding: a binding is a fixed set of references made
 * once and only returned whole.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and an instance
 * exists only after all seven views were found.
 */
public final class ActivityChangePhoneNumberBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CustomButton buttonSave;

    @NonNull
    public final EditText phoneTextView;

    @NonNull
    public final Spinner prefixSpinner;

    @NonNull
    public final TextInputLayout tilProperty;

    @NonNull
    public final Toolbar toolbar11;

    @NonNull
    public final TextViewAvHeavy txvTitle;

    private ActivityChangePhoneNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull CustomButton buttonSave,
            @NonNull EditText phoneTextView, @NonNull Spinner prefixSpinner,
            @NonNull TextInputLayout tilProperty, @NonNull Toolbar toolbar11,
            @NonNull TextViewAvHeavy txvTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonSave = buttonSave;
        this.phoneTextView = phoneTextView;
        this.prefixSpinner = prefixSpinner;
        this.tilProperty = tilProperty;
        this.toolbar11 = toolbar11;
        this.txvTitle = txvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the result still comes from bind.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so inflate returns the layout's own root rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing view for the error message
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the view that was not
        // found; for example, if back_button is found but button_save is not, id is
        // R.id.button_save when the block exits.
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.button_save;
            CustomButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.phoneTextView;
            EditText phoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            id = R.id.prefixSpinner;
            Spinner prefixSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prefixSpinner == null) {
                break missingId;
            }

            id = R.id.til_property;
            TextInputLayout tilProperty = ViewBindings.findChildViewById(rootView, id);
            if (tilProperty == null) {
                break missingId;
            }

            id = R.id.toolbar11;
            Toolbar toolbar11 = ViewBindings.findChildViewById(rootView, id);
            if (toolbar11 == null) {
                break missingId;
            }

            id = R.id.txv_title;
            TextViewAvHeavy txvTitle = ViewBindings.findChildViewById(rootView, id);
            if (txvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityChangePhoneNumberBinding((ConstraintLayout) rootView, backButton,
                    buttonSave, phoneTextView, prefixSpinner, tilProperty, toolbar11, txvTitle);
        }
        // Turns the numeric id into its resource name for the message; throwing here means a
        // partly filled binding is never returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
