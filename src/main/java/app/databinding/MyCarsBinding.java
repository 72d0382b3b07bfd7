/*
 * Abstract binding base that keeps the pagination recycler view of its layout as a public field
 * and holds a my-cars view model for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MyCarsBinding extends ViewDataBinding {
	public final kr.mimevik.library.pagination.PaginationRecyclerView recyclerView;
	// variables
	protected kr.mimevik.heydealer.ui.mycars.MyCarsViewModel viewModel;

	protected MyCarsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, kr.mimevik.library.pagination.PaginationRecyclerView recyclerView
		, kr.mimevik.library.ui.common.widget.HeyDealerToolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}
}
