/*
 * Gives typed access to the four views of the activity_celebration layout: an animated GIF view
 * from the pl.droidsonroids.gif library, a seconds label, a message text and a title text. A
 * binding is obtained by inflating the layout through one of the inflate overloads, or by wrapping
 * an existing tree with bind. Every route ends in ViewDataBinding helpers that are keyed by the
 * layout id. The view fields are final and set only by the constructor.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityCelebrationBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifCelebrate;

  @NonNull
  public final TextViewAvHeavy textViewSecondsToCelebration;

  @NonNull
  public final TextViewAvLight txvCelebrationMessage;

  @NonNull
  public final TextViewAvHeavy txvCelebrationTitle;

  /**
   * Passes the component, the root and the local field count on to ViewDataBinding. It keeps the
   * four views that the subclass found in the tree.
   */
  protected ActivityCelebrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifCelebrate, TextViewAvHeavy textViewSecondsToCelebration,
      TextViewAvLight txvCelebrationMessage, TextViewAvHeavy txvCelebrationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifCelebrate = gifCelebrate;
    this.textViewSecondsToCelebration = textViewSecondsToCelebration;
    this.txvCelebrationMessage = txvCelebrationMessage;
    this.txvCelebrationTitle = txvCelebrationTitle;
  }

  @NonNull
  public static ActivityCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Passing attachToRoot false lets root lend layout
    // parameters without adding the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_celebration and builds its binding in one step. This overload is marked
    // deprecated.
    return ViewDataBinding.<ActivityCelebrationBinding>inflateInternal(inflater, R.layout.activity_celebration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless overload, but the caller supplies the component.
    return ViewDataBinding.<ActivityCelebrationBinding>inflateInternal(inflater, R.layout.activity_celebration, null, false, component);
  }

  @NonNull
  public static ActivityCelebrationBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere and adds only the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCelebrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built. The cast is valid only when view is the root of
    // activity_celebration.
    return (ActivityCelebrationBinding)bind(component, view, R.layout.activity_celebration);
  }
}
