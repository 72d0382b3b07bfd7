/*
 * Binds a review summary screen to a SummaryReviewViewModel: a title text, a recycler list of
 * reviews with a footer row, and a root layout hidden while loading. Three LiveData sources are
 * watched in slots 0 to 2, each with its own dirty bit, so executeBindings re-reads and updates
 * only the views tied to the source that changed. A new view model or a full invalidation sets
 * bits that cover all three sources.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.SummaryReviewModel;
import kr.mimevik.heydealer.ui.register.price.review.SummaryReviewViewModel;

/**
 * Bits of mDirtyFlags: 0x1 title, 0x2 reviews, 0x4 loading, 0x8 a new view model, 0x10 a full
 * rebind.
 */
public class SummaryReviewBinding6 extends SummaryReviewBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public SummaryReviewBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root, the summary text in slot 1 and the review list in
        // slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SummaryReviewBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one for each LiveData case in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[2]
                , (HeyDealerTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewList.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so it alone redoes all views,
            // including the item spacing that only this bit triggers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is the one given to updateLiveDataRegistration for that LiveData, so a change
        // sets only its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelReviews((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelProgress((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReviews(LiveData<List<SummaryReviewModel>> ViewModelReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(LiveData<Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 154: id of the viewModel variable
        if (154 == variableId) {
            setViewModel((SummaryReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SummaryReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in the title, reviews and loading masks, so all three sources are re-read
            // and re-registered on the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.util.List<SummaryReviewModel>> viewModelReviews = null;
        java.util.List<SummaryReviewModel> viewModelReviewsGetValue = null;
        SummaryReviewViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelProgress = null;
        boolean viewModelProgressJavaLangBooleanFalseJavaLangBooleanTrue = false;
        LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelProgressGetValue1 = null;


        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is the title bit plus the view model and full-rebind bits; 0x1a and 0x1c
            // below do the same for reviews and loading.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registers slot 0 on the current title LiveData; null drops the observer.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getReviews()
                    viewModelReviews = viewModel.getReviews();
                }
                updateLiveDataRegistration(1, viewModelReviews);

                if (viewModelReviews != null) {
                    // read viewModel.getReviews().getValue()
                    viewModelReviewsGetValue = viewModelReviews.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelProgress = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelProgressGetValue1 = viewModelProgress.getValue();
                }

                // visible while not loading
                viewModelProgressJavaLangBooleanFalseJavaLangBooleanTrue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelProgressGetValue1));
            }
        }
        // safeUnbox turns a null loading value into false. So null or false shows the root, and
        // true hides the whole layout.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewExtensionKt.setVisible(this.mboundView0, viewModelProgressJavaLangBooleanFalseJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The items, row layout, footer layout and view model go to the adapter whenever
            // reviews or the view model change; a null list is passed on unchanged.
            RecyclerBindingAdapter.setItems(this.reviewList, viewModelReviewsGetValue, R.layout.item_summary_review, null, null, viewModel, null, null, null, null, R.layout.item_summary_review_footer);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The spacing is fixed, so it is applied only on a full rebind.
            RecyclerBindingAdapter.setItemSpacing(this.reviewList, "12dp", (boolean) (false));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null title LiveData or value writes null into the summary text.
            TextViewBindingAdapter.setText(this.summaryText, viewModelTitleGetValue);
        }
    }

}
