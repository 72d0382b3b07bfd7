/*
 * Abstract data-binding base for a review list screen. It keeps a collapsing toolbar layout, a
 * review recycler view and a summary recycler view, plus a bindable ReviewListViewModel. A
 * subclass constructor passes in the views, which stay fixed as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.design.component.appbar.HeyDealerCollapsingToolbarLayout;
import kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class ReviewListBinding extends ViewDataBinding {

    @NonNull
    public final HeyDealerCollapsingToolbarLayout collapsingToolbar;

    /**
     * reviewList and summaryList are separate RecyclerViews, so each one needs its own adapter to
     * show items.
     */
    @NonNull
    public final RecyclerView reviewList;

    @NonNull
    public final RecyclerView summaryList;

    @Bindable
    protected ReviewListViewModel viewModel;

    protected ReviewListBinding(Object bindingComponent, View root, int localFieldCount,
                                HeyDealerCollapsingToolbarLayout collapsingToolbar, RecyclerView reviewList, RecyclerView summaryList, HeyDealerToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.reviewList = reviewList;
        this.summaryList = summaryList;
    }
}
