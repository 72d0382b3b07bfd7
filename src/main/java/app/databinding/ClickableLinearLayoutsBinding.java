/*
 * Binds two clickable LinearLayouts to two optional click listeners that arrive as binding
 * variables 91 and 95. Each setter stores its listener, sets its own dirty bit (0x1 or 0x2) and
 * requests a rebind. executeBindings then copies and clears the bits under the lock, wraps each
 * non-null listener in a reusable wrapper and installs it on its layout. Bit 0x4, set by
 * invalidateAll, forces both layouts to be rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableLinearLayoutsBinding extends ClickListenersBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final LinearLayout firstOption;
	@NonNull
	private final LinearLayout secondOption;
	// listener wrappers, created on first use
	private SecondClickWrapper secondClickWrapper;
	private FirstClickWrapper firstClickWrapper;
	/**
	 * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
	 * 0x4. Bit 0x1 is the first listener, 0x2 is the second and 0x4 is a full rebind.
	 */
	private long dirtyFlags = -1L;
	public ClickableLinearLayoutsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills three slots in index order: the root (0) and the two option layouts (1
		// and 2). No includes or id-only views are declared.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
	}
	private ClickableLinearLayoutsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstOption = (android.widget.LinearLayout) bindings[1];
		this.firstOption.setTag(null);
		this.secondOption = (android.widget.LinearLayout) bindings[2];
		this.secondOption.setTag(null);
		setRootTag(root);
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
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids 91 and 95 route to the two setters, and any other id returns false so the caller
		// knows this binding does not hold that variable. A value of the wrong type fails the cast
		// with ClassCastException.
		if (91 == variableId) {
			setFirstListener((android.view.View.OnClickListener) variable);
		}
		else if (95 == variableId) {
			setSecondListener((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFirstListener(@Nullable android.view.View.OnClickListener FirstListener) {
		this.firstListener = FirstListener;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(91);
		super.requestRebind();
	}
	@Override
	public void setSecondListener(@Nullable android.view.View.OnClickListener SecondListener) {
		this.secondListener = SecondListener;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(95);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// read firstListener
		android.view.View.OnClickListener firstListener = this.firstListener;
		// read secondListener
		android.view.View.OnClickListener secondListener = this.secondListener;
		// Mask 0x5 is the first listener's bit plus the full-rebind bit, so either
		// setFirstListener or invalidateAll makes this nonzero. With flags 0x2, 0x2 & 0x5 = 0 and
		// the first layout keeps its current listener.
		long firstListenerDirty = dirtyFlags & 0x5L;
		SecondClickWrapper secondOptionListener = null;
		FirstClickWrapper firstOptionListener;
		// A null listener skips the wrapper, so null is passed to setOnClickListener and the
		// layout's previous listener is removed.
		if (firstListenerDirty != 0 && firstListener != null) {
			// The wrapper is created once and then reused, and setValue swaps its target, so later
			// listener changes do not allocate.
			FirstClickWrapper wrapper = this.firstClickWrapper;
			if (wrapper == null) {
				wrapper = new FirstClickWrapper();
				this.firstClickWrapper = wrapper;
			}
			firstOptionListener = wrapper.setValue(firstListener);
		}
		else {
			firstOptionListener = null;
		}
		long secondListenerDirty = dirtyFlags & 0x6L;
		if (secondListenerDirty != 0 && secondListener != null) {
			SecondClickWrapper wrapper = this.secondClickWrapper;
			if (wrapper == null) {
				wrapper = new SecondClickWrapper();
				this.secondClickWrapper = wrapper;
			}
			secondOptionListener = wrapper.setValue(secondListener);
		}
		// Listeners are reinstalled only when their bit was dirty, so changing one listener leaves
		// the other layout untouched.
		if (firstListenerDirty != 0) {
			this.firstOption.setOnClickListener(firstOptionListener);
		}
		if (secondListenerDirty != 0) {
			this.secondOption.setOnClickListener(secondOptionListener);
		}
	}
	// Listener Stub Implementations

	public static class FirstClickWrapper implements android.view.View.OnClickListener {
		private android.view.View.OnClickListener value;
		public FirstClickWrapper setValue(android.view.View.OnClickListener value) {
			this.value = value;
			// Returning null for a null target lets the caller install no listener instead of a
			// wrapper with nothing to forward to.
			return (value == null) ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClick(arg0);
		}
	}
	public static class SecondClickWrapper implements android.view.View.OnClickListener {
		private android.view.View.OnClickListener value;
		public SecondClickWrapper setValue(android.view.View.OnClickListener value) {
			this.value = value;
			return (value == null) ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClick(arg0);
		}
	}
}
