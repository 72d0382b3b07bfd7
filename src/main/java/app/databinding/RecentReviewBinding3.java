/*
 * Binds a recent-reviews screen to a RecentReviewViewModel. A StateFlow of review info drives the
 * list, its header and the list's visibility, and a loading LiveData drives a progress view.
 * Observable changes and a new model set bits in mDirtyFlags: 1 for the StateFlow, 2 for the
 * LiveData, 4 for the model and 8 for a full invalidation. executeBindings re-reads only the
 * sources whose bits are set. A tap on the image view scrolls the list back to its first item.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.review.RecentReviewInfoModel;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.SelfReviewModel;
import kr.mimevik.heydealer.ui.reviews.recent.RecentReviewViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RecentReviewBinding3 extends RecentReviewsBinding implements ClickHandler.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar carries no binding tag, so it is found by id and placed in slot 4 of the
        // mapped view array.
        sViewsWithIds.put(R.id.toolbar, 4);
    }


    private final View.OnClickListener reviewClickListener;

    private final ConstraintLayout rootLayout;

    private final ProcessingView processingView;

    private long mDirtyFlags = -1L;

    public RecentReviewBinding3(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: root at 0, list at 1, image at 2, progress view at 3 and toolbar
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private RecentReviewBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 2 reserves two observable slots: index 0 for the review-info StateFlow and index 1
        // for the loading LiveData.
        super(bindingComponent, root, 2, (ImageView) objects[2], (RecyclerView) objects[1], (HeyDealerToolbar) objects[4]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.processingView = (ProcessingView) objects[3];
        this.processingView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // There is a single ClickHandler with id 1, and the callback below does not check the id.
        this.reviewClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Runs when the LiveData in slot 1 changes; a fieldId of 0 sets bit 2 and requests a rebind,
     * and other field ids are ignored.
     */
    private boolean onProcessingChanged(LiveData<Boolean> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                 this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the StateFlow in slot 0 emits; a fieldId of 0 sets bit 1 and requests a rebind.
     */
    private boolean onReviewStateChanged(StateFlow<RecentReviewInfoModel> stateFlow, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8; every mask used in executeBindings includes it, so everything is
            // rebound.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // These slot indexes must match the ones passed to updateStateFlowRegistration and
        // updateLiveDataRegistration, or the wrong dirty bit gets set.
        switch (index) {
            case 0: {
                return this.onReviewStateChanged((StateFlow) object, fieldId);
            }
            case 1: {
                return this.onProcessingChanged((LiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // Every click arrives here the same way, because only one ClickHandler exists.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Tapping imageView scrolls the list back to the top. Nothing happens while recyclerView
            // is null.
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean ret;
        // Only variable id 154 is accepted; any other id returns false.
        if (154 == variableId) {
            this.setModel((RecentReviewViewModel) value);
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    public void setModel(RecentReviewViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Notifies observers of variable 154, then schedules the rebind that bit 4 triggers.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Boolean processing;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an emission that arrives during
            // the pass sets a new bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecentReviewViewModel viewModel = this.viewModel;
        boolean empty = false;
        List<SelfReviewModel> users = null;
        RecentReviewInfoModel.Header header = null;

        if ((0xFL & dirtyFlags) != 0) {
            // Mask 0xD is bits 1, 4 and 8, so the review info is re-read on an emission, a new
            // model or a full invalidation, but not on a loading-only change. For example, flags 2
            // gives 0xD & 2 = 0, so this block is skipped.
            if ((0xDL & dirtyFlags) != 0) {
                StateFlow<RecentReviewInfoModel> stateFlow;
                if (viewModel != null) {
                    stateFlow = viewModel.getReviewInfo();
                } else {
                    stateFlow = null;
                }

                // Moves the slot-0 collector to the current model's StateFlow, or clears it when
                // there is none.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);

                RecentReviewInfoModel value;
                if (stateFlow != null) {
                    value = stateFlow.getValue();
                } else {
                    value = null;
                }

                if (value != null) {
                    header = value.getHeader();
                    users = value.getReviews();
                    empty = value.isEmpty();
                } else {
                    empty = false;
                }
            }
            // Mask 0xE is bits 2, 4 and 8, so the loading state is re-read on its own change, a
            // new model or a full invalidation.
            if ((0xEL & dirtyFlags) != 0) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    // processing stays a nullable Boolean and is passed unchanged to
                    // setVisibleNullable.
                    processing = liveData.getValue();
                } else {
                    processing = null;
                }
            } else {
                processing = null;
            }
        } else {
            processing = null;
        }
        // The click listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(this.reviewClickListener);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            ViewExtensionKt.setVisibleNullable(this.processingView, processing);
        }
        // The write uses the same 0xD mask as the read above, so header, users and empty are used
        // only on passes where they were computed.
        if ((dirtyFlags & 0xDL) != 0) {
            ViewExtensionKt.setVisibleNullable(this.recyclerView, !empty);
            // Reviews are shown with item_self_review rows and the header with
            // item_recent_review_header; the view model is also handed to the adapter.
            RecyclerBindingAdapter.bindItems(this.recyclerView, users, R.layout.item_self_review, null, null,
                    viewModel, null, header, R.layout.item_recent_review_header, null, null);
        }
    }
}
