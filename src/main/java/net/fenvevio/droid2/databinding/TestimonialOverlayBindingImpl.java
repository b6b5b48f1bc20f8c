/*
 * Concrete binding for testimonial_overlay with no variables and no expressions. The constructor
 * maps the view tree into a six-slot array, hands the slots to the parent's view fields and marks
 * itself dirty; executeBindings only clears that mark. hasPendingBindings reports mDirtyFlags,
 * which is read and written under synchronized(this).
 */
package net.fenvevio.droid2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.itsronald.widget.ViewPagerIndicator;

import net.fenvevio.droid2.R;

public class TestimonialOverlayBindingImpl extends TestimonialOverlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps child ids to array slots 1 to 5; slot 0 holds the root, which becomes
    // backgroundOverlay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_view, 1);
    sViewsWithIds.put(R.id.testimonial_viewpager, 2);
    sViewsWithIds.put(R.id.view_pager_indicator, 3);
    sViewsWithIds.put(R.id.close_button, 4);
    sViewsWithIds.put(R.id.action_button, 5);
  }

  public TestimonialOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TestimonialOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is bound. The slots match sViewsWithIds:
    // action_button was given 5, so bindings[5] becomes actionButton.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (ViewPager) bindings[2]
        , (ViewPagerIndicator) bindings[3]
        );
    // Clears the root's tag now that mapping is done; setRootTag then links this binding to the
    // root view.
    this.backgroundOverlay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit here; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet;
      // Accepts every variableId and value without storing them and returns true in all cases.
      variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, clearing the flags is the whole rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
