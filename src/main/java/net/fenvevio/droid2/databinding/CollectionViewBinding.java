/*
 * Declares the typed view references for the collection_view layout and the static inflate and
 * bind entry points that produce them. Each entry point ends in the library, which builds
 * CollectionViewBindingImpl and passes the views through the protected constructor into the final
 * fields.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvLight;
import net.fenvevio.droid2.widgets.TextViewAvRoman;

public abstract class CollectionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat activeView;

  @NonNull
  public final TextViewAvRoman collectionName;

  @NonNull
  public final TextViewAvLight currencySign;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final LinearLayoutCompat invalidView;

  @NonNull
  public final LinearLayout llBottomPreset1;

  /**
   * Holds the layout's root view, since CollectionViewBindingImpl passes slot 0 here.
   */
  @NonNull
  public final LinearLayout selectRecipient;

  @NonNull
  public final TextViewAvLight txvAmount;

  /**
   * Assigns each view once; because every field is final, a binding always refers to the views
   * found at creation.
   */
  protected CollectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat activeView, TextViewAvRoman collectionName, TextViewAvLight currencySign,
      ImageView imageDelete, LinearLayoutCompat invalidView, LinearLayout llBottomPreset1,
      LinearLayout selectRecipient, TextViewAvLight txvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeView = activeView;
    this.collectionName = collectionName;
    this.currencySign = currencySign;
    this.imageDelete = imageDelete;
    this.invalidView = invalidView;
    this.llBottomPreset1 = llBottomPreset1;
    this.selectRecipient = selectRecipient;
    this.txvAmount = txvAmount;
  }

  /**
   * When attachToRoot is true, the new tree is added to root; when it is false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static CollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionViewBinding>inflateInternal(inflater, R.layout.collection_view, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static CollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectionViewBinding>inflateInternal(inflater, R.layout.collection_view, null, false, component);
  }

  @NonNull
  public static CollectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the existing view. The cast assumes
   * the view came from collection_view.
   */
  @Deprecated
  @NonNull
  public static CollectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollectionViewBinding)bind(component, view, R.layout.collection_view);
  }
}
