/*
 * Keeps the dealer reviews screen in step with a DealerViewModel. The model is handed to three
 * included child bindings, and two LiveData values read from it decide whether the reduction
 * layout and the empty-review layout are shown. Setting the model, or a change in either observed
 * LiveData, ORs a bit into mDirtyFlags under the lock and asks for a rebind. executeBindings()
 * then takes and clears the flags, re-registers the LiveData it reads and updates only what the
 * set bits touch. Child bindings are executed at the end of every pass, so their own pending work
 * runs even when this binding had no changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.DealerModel;
import kr.mimevik.heydealer.model.SelfReviewModel;
import kr.mimevik.heydealer.ui.dealer.DealerViewModel;

/**
 * Binds the dealer reviews screen: a frame, a container and four included layouts, all fed from
 * one DealerViewModel. Bits 0x1-0x8 mark pending inputs; bits 0x10-0x80 are only ever set on the
 * local copy in executeBindings().
 */
public class DealerReviewsBinding extends DealerBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots. The four included layouts sit inside slot 1, the container,
        // and fill slots 2 to 5 in the order their names and resource ids are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_dealer_top", "layout_dealer_reduction_evaluation_center", "layout_dealer_rating", "layout_review_empty"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_dealer_top, R.layout.layout_dealer_reduction_evaluation_center, R.layout.layout_dealer_rating, R.layout.layout_review_empty}
        );
        sViewsWithIds = null;
    }

    private final FrameLayout mFrame;
    private final LinearLayout mContainer;
    private final DealerBinding8 mTopLayout;
    private final DealerBinding6 mReductionLayout;
    private final DealerReviewBinding mRatingLayout;
    private final BlankBinding mReviewEmptyLayout;
    // 0x1 dealer, 0x2 self reviews, 0x4 view model, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public DealerReviewsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 counts here. It sets the dealer bit 0x1 so the next pass recomputes the
     * reduction layout's visibility; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeDealerData(LiveData<DealerModel> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x2 so the next pass recomputes the empty-review layout's visibility;
     * other ids are ignored.
     */
    private boolean onChangeReviewData(LiveData<List<SelfReviewModel>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first under the lock. With none set, pending work in any of the
        // four included bindings still counts as pending.
        return mTopLayout.hasPendingBindings() || mReductionLayout.hasPendingBindings() || mRatingLayout.hasPendingBindings() || mReviewEmptyLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 8 is the invalidate-all bit, and every mask in executeBindings()
            // (0xd, 0xe, 0xc) contains it, so the next pass recomputes everything.
            mDirtyFlags = 8L;
        }
        // Children are invalidated too, so their next execution rebinds all their content and not
        // only what this binding passes down.
        this.mTopLayout.invalidateAll();
        this.mReductionLayout.invalidateAll();
        this.mRatingLayout.invalidateAll();
        this.mReviewEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // The index is the slot given to updateLiveDataRegistration in executeBindings(): 0 is the
        // dealer LiveData and 1 the self reviews. The casts hold only because of that pairing.
        switch (index) {
            case 0:
                return onChangeDealerData((LiveData<DealerModel>) object, fieldId);
            case 1:
                return onChangeReviewData((LiveData<List<SelfReviewModel>>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings observe their own LiveData with the same owner as
        // this binding.
        this.mTopLayout.setLifecycleOwner(lifecycleOwner);
        this.mReductionLayout.setLifecycleOwner(lifecycleOwner);
        this.mRatingLayout.setLifecycleOwner(lifecycleOwner);
        this.mReviewEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object def) {
        boolean variableSet = true;
        // 154 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // is refused by returning false.
        if (154 == variableId) {
            setViewModel((DealerViewModel) def);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DealerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        DealerViewModel viewModel;
        int reductionVisibility;
        int reviewEmptyVisibility;

        // Flags are copied and zeroed in one locked step. A change arriving during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        viewModel = this.viewModel;
        reductionVisibility = 0;
        reviewEmptyVisibility = 0;
        // Example: with only the dealer bit set (0x1), 0xd matches and the reduction visibility is
        // recomputed. 0xe and 0xc do not match, so the empty layout and the child view models are
        // left as they were.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<DealerModel> dealer;

                if (viewModel != null) {
                    dealer = viewModel.getDealer();
                } else {
                    dealer = null;
                }
                // Re-registering on every matching pass moves the slot-0 observer to whatever
                // LiveData the current model returns, or drops it when there is none.
                updateLiveDataRegistration(0, dealer);

                DealerModel dealerModel = (dealer != null) ? dealer.getValue() : null;
                Object list = (dealerModel != null) ? dealerModel.getReductionReview() : null;

                // True whenever the dealer value carries a non-null reduction review, which makes
                // the reduction layout VISIBLE. A null model, LiveData, value or review gives
                // GONE.
                boolean reductionReviewEmpty = (list != null);

                if ((dirtyFlags & 0xdL) != 0L) {
                    if (reductionReviewEmpty) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                reductionVisibility = reductionReviewEmpty ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<List<SelfReviewModel>> liveData = (viewModel != null) ? viewModel.getSelfReviews() : null;
                updateLiveDataRegistration(1, liveData);

                List<SelfReviewModel> list = (liveData != null) ? liveData.getValue() : null;

                // True only for a non-empty list. Three reviews give true and hide the empty
                // layout, while a null or zero-size list leaves it VISIBLE.
                boolean reviewsEmpty = (list != null) ? (list.size() > 0) : false;

                if ((dirtyFlags & 0xeL) != 0L) {
                    if (reviewsEmpty) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                reviewEmptyVisibility = reviewsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Only a new model or invalidate-all (0xc) hands the model on; a LiveData change alone
        // does not, and the review-empty layout never receives it. This runs before
        // executeBindingsOn below, so the children bind against the new model in this same pass.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.mTopLayout.setViewModel(viewModel);
            this.mReductionLayout.setViewModel(viewModel);
            this.mRatingLayout.setDealerViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.mReductionLayout.getRoot().setVisibility(reductionVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.mReviewEmptyLayout.getRoot().setVisibility(reviewEmptyVisibility);
        }

        ViewDataBinding.executeBindingsOn(this.mTopLayout);
        ViewDataBinding.executeBindingsOn(this.mReductionLayout);
        ViewDataBinding.executeBindingsOn(this.mRatingLayout);
        ViewDataBinding.executeBindingsOn(this.mReviewEmptyLayout);
    }

    private DealerReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        mFrame = (FrameLayout) bindings[0];
        mFrame.setTag(null);
        mContainer = (LinearLayout) bindings[1];
        mContainer.setTag(null);
        mTopLayout = (DealerBinding8) bindings[2];
        setContainedBinding(this.mTopLayout);
        mReductionLayout = (DealerBinding6) bindings[3];
        setContainedBinding(this.mReductionLayout);
        mRatingLayout = (DealerReviewBinding) bindings[4];
        setContainedBinding(this.mRatingLayout);
        mReviewEmptyLayout = (BlankBinding) bindings[5];
        setContainedBinding(this.mReviewEmptyLayout);
        setRootTag(root);
        // Called last, after every child field is assigned, because invalidateAll() calls into
        // each child.
        invalidateAll();
    }
}
