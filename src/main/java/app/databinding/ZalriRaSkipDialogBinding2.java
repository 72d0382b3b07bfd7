/*
 * Binds a dialog's two buttons to a fragment variable. The first button dismisses the fragment and
 * the second calls its onSkipClicked. The click listeners are created once in the constructor, and
 * executeBindings attaches them only when invalidateAll has set bit 0x2. Each click reads the
 * fragment field when it happens, so setFragment only stores the fragment and sets bit 0x1, which
 * executeBindings ignores.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;


import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoSkipDialogFragment;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds the dialog's two buttons to a ZalriRaInfoSkipDialogFragment through ClickHandler ids 1 and
 * 2.
 */
public class ZalriRaSkipDialogBinding2 extends ZalriRaSkipDialogBinding implements ClickHandler.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final HeyDealerButton confirmButton2;
	// listeners
	@Nullable
	private final View.OnClickListener dismissClickListener;
	@Nullable
	private final View.OnClickListener skipClickListener;
	private long dirtyFlags = -1L;
	public ZalriRaSkipDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ZalriRaSkipDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The first button goes to the superclass, where it is reached as confirmButton; the
		// second is held here as confirmButton2.
		super(bindingComponent, root, 0
			, (HeyDealerButton) bindings[1]
			);
		this.confirmButton.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.confirmButton2 = (HeyDealerButton) bindings[2];
		this.confirmButton2.setTag(null);
		setRootTag(root);
		// listeners
		skipClickListener = new ClickHandler(this, 2);
		dismissClickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
		switch(sourceId) {
			case 2: {
				// fragment
				ZalriRaInfoSkipDialogFragment fragment = ZalriRaSkipDialogBinding2.this.fragment;
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;


				// A click before setFragment is called, or after it has been given null, does
				// nothing.
				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {


					fragment.onSkipClicked();
				}
				break;
			}
			case 1: {
				// fragment
				DialogFragment fragment = ZalriRaSkipDialogBinding2.this.fragment;
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;


				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {


					fragment.dismiss();
				}
				break;
			}
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 151 is the only accepted variable id, and other ids return false. A value that is not a
		// ZalriRaInfoSkipDialogFragment throws ClassCastException at the cast.
		if (151 == variableId) {
			setFragment((ZalriRaInfoSkipDialogFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setFragment(@Nullable ZalriRaInfoSkipDialogFragment Fragment) {
		this.fragment = Fragment;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(151);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Bit 0x1 from setFragment is never tested here, so the listeners are attached or
		// reattached only after invalidateAll.
		if ((dirtyFlags & 0x2L) != 0) {
			this.confirmButton.setOnClickListener(dismissClickListener);
			this.confirmButton2.setOnClickListener(skipClickListener);
		}
	}
}
