/*
 * Binds a frame layout that holds three text views found by resource id (text, cancel, exit) and
 * hands those views to the superclass. It declares no variables and no observed fields, so
 * executeBindings only clears the dirty flag that invalidateAll set to 0x1 and pushes nothing to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBinding extends TripleTextBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Each id maps to its slot in the bindings array. Slot 0 is the root, so mapBindings is
		// told there are 4 slots.
		sViewsWithIds.put(kr.mimevik.heydealer.R.id.text, 1);
		sViewsWithIds.put(kr.mimevik.heydealer.R.id.cancel, 2);
		sViewsWithIds.put(kr.mimevik.heydealer.R.id.exit, 3);
	}
	// views
	@NonNull
	private final FrameLayout rootLayout;
	private long dirtyFlags = -1L;
	public ConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The text views are passed positionally in the superclass constructor's parameter order,
		// which is why the indexes run 2, 3, 1.
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			, (TextView) bindings[1]
			);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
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
				dirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
