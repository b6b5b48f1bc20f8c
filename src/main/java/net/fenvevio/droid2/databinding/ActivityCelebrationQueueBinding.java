/*
 * Gives typed access to the views of the activity_celebration_queue layout: two custom buttons,
 * two images, a toolbar, a title and a body text. It also exposes mainview, a ConstraintLayout
 * field. Instances come from the inflate overloads, which build the tree, or from bind, which
 * wraps a tree that already exists. Both routes rely on ViewDataBinding helpers keyed by the
 * layout id. All fields are final and set once in the constructor.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class ActivityCelebrationQueueBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnEnableNotifications;

  @NonNull
  public final ImageView imageProgressionbar;

  @NonNull
  public final ImageView imgCelebration;

  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final Toolbar toolbarProgressionbar;

  @NonNull
  public final TextViewAvLight tvText;

  @NonNull
  public final TextViewAvHeavy tvTitle;

  /**
   * The subclass passes the views in the order of these parameters. This constructor forwards the
   * component, the root and the local field count to ViewDataBinding and stores each view.
   */
  protected ActivityCelebrationQueueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnCancel, CustomButton btnEnableNotifications,
      ImageView imageProgressionbar, ImageView imgCelebration, ConstraintLayout mainview,
      Toolbar toolbarProgressionbar, TextViewAvLight tvText, TextViewAvHeavy tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEnableNotifications = btnEnableNotifications;
    this.imageProgressionbar = imageProgressionbar;
    this.imgCelebration = imgCelebration;
    this.mainview = mainview;
    this.toolbarProgressionbar = toolbarProgressionbar;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCelebrationQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. When attachToRoot is false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCelebrationQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, this is where inflation happens. inflateInternal inflates
    // activity_celebration_queue and returns the matching binding.
    return ViewDataBinding.<ActivityCelebrationQueueBinding>inflateInternal(inflater, R.layout.activity_celebration_queue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCelebrationQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent container, so the returned root has no parent layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCelebrationQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same parentless inflation, with a component chosen by the caller.
    return ViewDataBinding.<ActivityCelebrationQueueBinding>inflateInternal(inflater, R.layout.activity_celebration_queue, null, false, component);
  }

  @NonNull
  public static ActivityCelebrationQueueBinding bind(@NonNull View view) {
    // Suited to a tree already set up by an activity's setContentView, adding only the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCelebrationQueueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created. The cast holds only for a view
    // inflated from activity_celebration_queue.
    return (ActivityCelebrationQueueBinding)bind(component, view, R.layout.activity_celebration_queue);
  }
}
