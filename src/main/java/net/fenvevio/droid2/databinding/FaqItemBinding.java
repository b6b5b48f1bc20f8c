/*
 * Wraps an inflated FAQ item layout, whose root is a LinearLayout holding a question and an answer
 * text view. inflate loads the layout and calls bind, which finds each required child by id and
 * throws if one is absent. The element field is the root view itself, so element and getRoot()
 * return the same view.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewAvLight answer;

  @NonNull
  public final LinearLayout element;

  @NonNull
  public final TextViewAvHeavy question;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private FaqItemBinding(@NonNull LinearLayout rootView, @NonNull TextViewAvLight answer,
      @NonNull LinearLayout element, @NonNull TextViewAvHeavy question) {
    this.rootView = rootView;
    this.answer = answer;
    this.element = element;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so the parent only provides layout params. Attaching is
    // then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the exception names that view.
    missingId: {
      id = R.id.answer;
      TextViewAvLight answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // Not looked up: the root LinearLayout itself is used as element.
      LinearLayout element = (LinearLayout) rootView;

      id = R.id.question;
      TextViewAvHeavy question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new FaqItemBinding((LinearLayout) rootView, answer, element, question);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
