/*
 * Binds one CharSequence to a text view inside a root frame: setText stores the value and sets bit
 * 0x1, and executeBindings writes it on the next pass. No LiveData is observed, so onFieldChange
 * never requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class TradeTextBinding extends TextBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	@NonNull
	private final android.widget.FrameLayout rootFrame;
	/**
	 * Bits: 0x1 text replaced, 0x2 full invalidation; either one, tested with mask 0x3, rewrites
	 * the text.
	 */
	private long dirtyFlags = -1L;

	public TradeTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private TradeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields; bindings[1] is the text view kept by the base class and slot 0 is
		// the root frame.
		super(bindingComponent, root, 0
				, (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
		);
		this.rootFrame = (android.widget.FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		// Invalidate the bindings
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
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 136 is the only id accepted, the same id setText passes to notifyPropertyChanged; other
		// ids return false.
		if (136 == variableId) {
			setText((java.lang.CharSequence) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setText(@Nullable java.lang.CharSequence text) {
		this.text = text;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(136);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// A null text is handed to the adapter as is.
		java.lang.CharSequence text = this.text;

		// Example: after setText the mask is 0x1, after construction it is 0x2; both match 0x3 and
		// rewrite the view.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.textView, text);
		}
	}
	/* flag mapping
		flag 0 (0x1L): text
		flag 1 (0x2L): null
	flag mapping end*/
}
