/*
 * Gives typed access to the four views of the givt_dialog layout and creates instances in two
 * ways: inflate builds a new view tree from the layout, and bind wraps a tree that already exists.
 * The class only holds the views. A subclass finds them and passes them up through the
 * constructor, so each field is set once and does not change.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

/**
 * Base binding for R.layout.givt_dialog: image, text, the yes button and the back image.
 */
public abstract class GivtDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextViewAvMedium txtText;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its observer slots for observable
   * fields from it.
   */
  protected GivtDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnYes, ImageView imgView, TextViewAvMedium txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnYes = btnYes;
    this.imgView = imgView;
    this.txtText = txtText;
  }

  @NonNull
  public static GivtDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GivtDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GivtDialogBinding>inflateInternal(inflater, R.layout.givt_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GivtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GivtDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<GivtDialogBinding>inflateInternal(inflater, R.layout.givt_dialog, null, false, component);
  }

  public static GivtDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GivtDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GivtDialogBinding)bind(component, view, R.layout.givt_dialog);
  }
}
