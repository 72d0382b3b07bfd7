/*
 * Abstract data-binding base for a photo review layout: it holds a nullable review view model and
 * exposes the CoordinatorLayout and a paginating RecyclerView named reviewList.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewViewModel;
import kr.mimevik.library.pagination.PaginationRecyclerView;

public abstract class PhotoReviewBinding4 extends ViewDataBinding  {

    @Nullable
    protected PhotoReviewViewModel photoReviewModel;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final PaginationRecyclerView reviewList;

    protected PhotoReviewBinding4(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbarLayout
        , CoordinatorLayout coordinatorLayout
        , PaginationRecyclerView reviewList
        , LinearLayout toolbarContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.reviewList = reviewList;
    }

    /**
     * Takes the grid fragment by its fully qualified type and may receive null; no field in this
     * class stores it, so any use of the fragment belongs to the implementing subclass.
     */
    public abstract void setFragment(@Nullable kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewGridFragment fragment);
}
