/*
 * Concrete binding for the personal-info layout. A static table assigns 46 view ids to slots 1
 * through 46, and mapBindings fills a 47-slot array from the inflated tree. The private
 * constructor casts those slots into the superclass's fields and keeps slot 0 as the root
 * ScrollView. The layout has no variables or observed fields, so the dirty-flag methods only track
 * whether a rebind has been requested, and executeBindings clears the flag without updating views.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// There are no included layouts, so mapBindings gets null for that argument.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Each id's slot here is the bindings[] index the constructor reads for that view. The
		// slots run 1 to 46 without gaps, so a new view needs the next free slot and a larger
		// array count.
		sViewsWithIds.put(R.id.layoutVerticalPersonal, 1);
		sViewsWithIds.put(R.id.toolbar4, 2);
		sViewsWithIds.put(R.id.backButton, 3);
		sViewsWithIds.put(R.id.imageView12, 4);
		sViewsWithIds.put(R.id.textView24, 5);
		sViewsWithIds.put(R.id.textView25, 6);
		sViewsWithIds.put(R.id.linearLayout11, 7);
		sViewsWithIds.put(R.id.linearLayout12, 8);
		sViewsWithIds.put(R.id.imageView24, 9);
		sViewsWithIds.put(R.id.txvName, 10);
		sViewsWithIds.put(R.id.LL_Email, 11);
		sViewsWithIds.put(R.id.linearLayout21, 12);
		sViewsWithIds.put(R.id.imageView25, 13);
		sViewsWithIds.put(R.id.txvEmail, 14);
		sViewsWithIds.put(R.id.imageView35, 15);
		sViewsWithIds.put(R.id.LL_Address, 16);
		sViewsWithIds.put(R.id.LL_Address_LLIcon, 17);
		sViewsWithIds.put(R.id.imageView26, 18);
		sViewsWithIds.put(R.id.textView_address, 19);
		sViewsWithIds.put(R.id.LL_Address_Arrow, 20);
		sViewsWithIds.put(R.id.LL_Phone, 21);
		sViewsWithIds.put(R.id.linearLayout22, 22);
		sViewsWithIds.put(R.id.imageView30, 23);
		sViewsWithIds.put(R.id.txvPhone, 24);
		sViewsWithIds.put(R.id.imageView23, 25);
		sViewsWithIds.put(R.id.LL_IBAN, 26);
		sViewsWithIds.put(R.id.linearLayout20, 27);
		sViewsWithIds.put(R.id.imageView31, 28);
		sViewsWithIds.put(R.id.txvIBAN, 29);
		sViewsWithIds.put(R.id.imageView34, 30);
		sViewsWithIds.put(R.id.LL_Password, 31);
		sViewsWithIds.put(R.id.linearLayout9, 32);
		sViewsWithIds.put(R.id.imageView32, 33);
		sViewsWithIds.put(R.id.txvPassword, 34);
		sViewsWithIds.put(R.id.linearLayout23, 35);
		sViewsWithIds.put(R.id.imageView33, 36);
		sViewsWithIds.put(R.id.LL_GiftAid, 37);
		sViewsWithIds.put(R.id.linearLayout40, 38);
		sViewsWithIds.put(R.id.imageView41, 39);
		sViewsWithIds.put(R.id.txvGiftAid, 40);
		sViewsWithIds.put(R.id.imageView40, 41);
		sViewsWithIds.put(R.id.LLShareUserData, 42);
		sViewsWithIds.put(R.id.linearLayout41, 43);
		sViewsWithIds.put(R.id.imageView43, 44);
		sViewsWithIds.put(R.id.txvShareUserData, 45);
		sViewsWithIds.put(R.id.imageView44, 46);
	}

	@NonNull
	private final android.widget.ScrollView rootLayout;
	private long mDirtyFlags = -1L;

	public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 47 is the array length: slot 0 for the root plus the 46 mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
	}

	private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order. For example, the first
		// is bindings[16], the slot given to R.id.LL_Address, which becomes LLAddress, and the
		// second is bindings[20] from R.id.LL_Address_Arrow for LLAddressArrow. The 0 is the
		// observed-field count.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
			, (android.widget.ImageView) bindings[20]
			, (android.widget.LinearLayout) bindings[17]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
			, (android.widget.ImageButton) bindings[3]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[25]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.ImageView) bindings[18]
			, (android.widget.ImageView) bindings[23]
			, (android.widget.ImageView) bindings[28]
			, (android.widget.ImageView) bindings[33]
			, (android.widget.ImageView) bindings[36]
			, (android.widget.ImageView) bindings[30]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.ImageView) bindings[41]
			, (android.widget.ImageView) bindings[39]
			, (android.widget.ImageView) bindings[44]
			, (android.widget.ImageView) bindings[46]
			, (android.widget.LinearLayout) bindings[1]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.LinearLayout) bindings[27]
			, (android.widget.LinearLayout) bindings[12]
			, (android.widget.LinearLayout) bindings[22]
			, (android.widget.LinearLayout) bindings[35]
			, (android.widget.LinearLayout) bindings[38]
			, (android.widget.LinearLayout) bindings[43]
			, (android.widget.LinearLayout) bindings[32]
			, (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[5]
			, (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[6]
			, (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[19]
			, (androidx.appcompat.widget.Toolbar) bindings[2]
			, (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[14]
			, (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[40]
			, (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[29]
			, (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[10]
			, (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[34]
			, (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[24]
			, (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[45]
		);
		// Slot 0 holds the root itself, which has no id entry in the table and is cast to
		// ScrollView, so the layout's root must be a ScrollView.
		this.rootLayout = (android.widget.ScrollView) bindings[0];
		// Clears the root's tag; setRootTag then links the root view to this binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and requests the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x1 is used; it stands for a full rebind, since there are no variables.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Read under the same lock that invalidateAll and executeBindings use to write the flag.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variableId and ignores the value; the layout declares no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, no change ever triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing the flag is the whole rebind; no view is touched.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

}
