/*
 * Binds a layout whose root is a constraint layout holding an edit text and a text view, and it
 * has no variables to bind. The view array is built once from the root, and its two child slots go
 * to the superclass. The only dirty state is a single invalidate-all bit, which executeBindings
 * clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

public class LineHeightInputBinding extends CarInfoBaseBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		INCLUDES = null ;
		// Maps each view id to its slot in the bindings array: the edit text takes slot 1 and the
		// text view slot 2, with slot 0 being the root.
		VIEWS_WITH_IDS = new SparseIntArray() ;
		VIEWS_WITH_IDS.put(R.id.et_input, 1) ;
		VIEWS_WITH_IDS.put(R.id.tv_input, 2) ;
	}

	// views
	private final ConstraintLayout rootLayout;

	public LineHeightInputBinding(DataBindingComponent bindingComponent, View root) {
		// Three is the size of the bindings array, which covers the root plus the two views mapped
		// by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}
	private LineHeightInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.hanks.lineheightedittext.LineHeightEditText) bindings[1]
			, (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false ;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Every variable id is reported as handled, although no variable is stored or bound.
		return true ;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): invalidate all
	flag mapping end*/
}
