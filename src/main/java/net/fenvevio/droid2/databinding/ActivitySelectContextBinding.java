/*
 * Binds the activity_select_context layout without data binding. bind looks up seven required
 * views under a ConstraintLayout root and either returns a binding holding them all or throws,
 * naming the first one that is absent. The inflate overloads create the view tree and then always
 * go through bind, so every binding instance has all fields non-null, and getRoot returns the
 * tree's root.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.ContextView;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public final class ActivitySelectContextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final ContextView locationContext;

  @NonNull
  public final TextViewAvHeavy textView38;

  @NonNull
  public final TextViewAvLight textView39;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final ContextView topContext;

  /**
   * Private, so instances come only from bind, and only after each view has been found.
   */
  private ActivitySelectContextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout linearLayout16,
      @NonNull ContextView locationContext, @NonNull TextViewAvHeavy textView38,
      @NonNull TextViewAvLight textView39, @NonNull Toolbar toolbar2,
      @NonNull ContextView topContext) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.linearLayout16 = linearLayout16;
    this.locationContext = locationContext;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.toolbar2 = toolbar2;
    this.topContext = topContext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false, so the root is added below
    // by addView only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContextBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it names exactly the view
    // that was missing.
    int id;
    // Each null result breaks out of this block and skips the return, so the code after the block
    // runs only when some view is absent.
    missingId: {
      id = R.id.backButton;
      // The result type comes from the assignment, so a view with this id but an incompatible
      // class fails with ClassCastException instead of the missing-view error.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.locationContext;
      ContextView locationContext = ViewBindings.findChildViewById(rootView, id);
      if (locationContext == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextViewAvHeavy textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextViewAvLight textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.topContext;
      // Lookups run in field order, so if both toolbar2 and topContext are absent, the message
      // names toolbar2.
      ContextView topContext = ViewBindings.findChildViewById(rootView, id);
      if (topContext == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root class fails this cast
      // even after every lookup succeeded.
      return new ActivitySelectContextBinding((ConstraintLayout) rootView, backButton,
          linearLayout16, locationContext, textView38, textView39, toolbar2, topContext);
    }
    // Converts the numeric id that failed back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // net.fenvevio.droid2:id/toolbar2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
