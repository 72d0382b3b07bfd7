/*
 * Keeps the views of a photo-review screen in step with a PhotoReviewViewModel. It shows a title
 * built from the dealer name and an item count that appears only when above zero. A progress bar
 * and the review list swap visibility by list size, and the close button asks the view model to
 * finish. Setting the view model, or a change in either observed LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 tracks the count, 0x2 the reviews, 0x4 the view
 * model and 0x10 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PhotoReviewModel;
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewGridFragment;
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.library.pagination.PaginationRecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * coordinatorLayout, reviewList and photoReviewModel are inherited from PhotoReviewBinding4; the
 * first two are handed to it through the super constructor and then used here directly.
 */
public class PhotoReviewBinding5 extends PhotoReviewBinding4 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the app bar and toolbar are listed, at slots 6 and 7; the views bound by
        // expressions fill slots 0 to 5 through mapBindings, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.app_bar, 6);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.view_toolbar, 7);
    }
    // views
    @NonNull
    private final ImageView closeButton;
    @NonNull
    private final HeyDealerTextView titleView;
    @NonNull
    private final HeyDealerTextView countView;
    @NonNull
    private final ProgressBar progressBar;
    // listeners
    private final View.OnClickListener clickListener;

    public PhotoReviewBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, and the private constructor casts each slot by index,
        // so these slot numbers and the layout must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhotoReviewBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields: id 0 for the count and id 1 for the reviews,
        // as onFieldChange expects.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (PaginationRecyclerView) bindings[5]
            , (LinearLayout) bindings[7]
            );
        this.coordinatorLayout.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.titleView = (HeyDealerTextView) bindings[2];
        this.titleView.setTag(null);
        this.countView = (HeyDealerTextView) bindings[3];
        this.countView.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Sets the full-refresh bit, so the first pass binds every view and attaches the close
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because every mask tested in executeBindings
                // contains 0x10.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int internalBindingId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for the count LiveData and
        // 1 for the reviews LiveData. Returning true asks for a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCount((LiveData<Integer>) variable, internalBindingId);
        case 1 :
            return onChangeViewModelReviews((LiveData<List<PhotoReviewModel>>) variable, internalBindingId);
        }
        return false;
    }
    private boolean onChangeViewModelReviews(LiveData<List<PhotoReviewModel>> viewModelReviews, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(LiveData<Integer> viewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable PhotoReviewGridFragment fragment) {
    }
    public void setViewModel(@Nullable PhotoReviewViewModel viewModel) {
        // Bit 0x4 is part of the title, count and list masks, so all three recompute. The LiveData
        // registrations then move to the new view model's objects.
        this.photoReviewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 154: id of the viewModel variable
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 154: viewModel, 151: fragment
        if (154 == variableId) {
            setViewModel((PhotoReviewViewModel) variable);
        }
        else if (151 == variableId) {
            setFragment((PhotoReviewGridFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoReviewViewModel viewModel = photoReviewModel;
        boolean countVisible = false;
        String countText;
        boolean progressVisible;
        String titleText;
        boolean reviewListVisible;

        // 0x17 joins every input bit. With none set, all values stay null or false and each update
        // block below is skipped as well.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                String viewModelDealerName = viewModel != null ? viewModel.getDealerName() : null;
                // The title is recomputed only on 0x4 or 0x10. A dealer name that changes inside
                // the view model is picked up only when the view model is set again or everything
                // is invalidated.
                titleText = titleView.getResources().getString(R.string.photo_review_title_fmt, viewModelDealerName);
            } else {
                titleText = null;
            }
            boolean hasCount;
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Integer> viewModelCount = viewModel != null ? viewModel.getItemCount() : null;
                // Moves the observer to whatever count LiveData the view model returns now, so a
                // replaced view model's old LiveData no longer drives this binding.
                updateLiveDataRegistration(0, viewModelCount);
                Integer count = viewModelCount != null ? viewModelCount.getValue() : null;
                countText = "" + count;
                // safeUnbox turns a null count into 0, which hides the count view. For example, 12
                // gives hasCount true and the text "12".
                hasCount = safeUnbox(count) > 0;
            } else {
                hasCount = false;
                countText = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<List<PhotoReviewModel>> viewModelReviews = viewModel != null ? viewModel.getPhotoReviews() : null;
                updateLiveDataRegistration(1, viewModelReviews);
                List<PhotoReviewModel> reviews = viewModelReviews != null ? viewModelReviews.getValue() : null;
                int size = reviews != null ? reviews.size() : 0;
                // Example: 3 reviews show the list and hide the progress bar. A null or empty list
                // shows only the progress bar.
                reviewListVisible = size > 0;
                progressVisible = size == 0;
            } else {
                progressVisible = false;
                reviewListVisible = false;
            }
            countVisible = hasCount;
        } else {
            progressVisible = false;
            reviewListVisible = false;
            countText = null;
            titleText = null;
        }

        // The listener is attached only on a full refresh, which the constructor's invalidateAll
        // guarantees once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.countView, countText);
            ViewExtensionKt.setVisible(this.countView, countVisible);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewExtensionKt.setVisible(this.progressBar, progressVisible);
            ViewExtensionKt.setVisible(this.reviewList, reviewListVisible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reached through the ClickHandler made in the constructor with source id 1, the only
        // source here, so sourceId is not checked. With no view model set, the close click does
        // nothing.
        LibraryViewModel viewModel = photoReviewModel;
        if (viewModel != null) {
            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
