/*
 * Binds the dealer screen: a view model's dealer, two loading flags and a self-review list, each
 * held in LiveData, drive an empty view, a progress bar, a review RecyclerView with a header and
 * an included call-info layout. Each LiveData is registered in one of four observer slots during
 * executeBindings. A later change arrives in onFieldChange, which maps the slot to a dirty bit and
 * returns true so that a rebind follows. executeBindings then reads the bits, derives extra branch
 * bits and updates only the affected views before running the included binding's own pending work.
 * LiveData observation needs a lifecycle owner, which setLifecycleOwner also passes to the
 * included binding.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewExtensionKt;
import callback.FunctionHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.DealerModel;
import kr.mimevik.heydealer.model.SelfReviewModel;
import kr.mimevik.heydealer.ui.dealer.DealerViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import kr.mimevik.library.ui.widget.ProcessingView;

public class DealerBinding2 extends DealerBinding implements FunctionHandler.FunctionCallbackListener {

    /**
     * Sized for eight mapped views; the single include places layout_dealer_call_info under the
     * root (index 0) as binding index 4.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is the dealer LiveData (slot 0), 2 the isLoading LiveData (slot 1), 4 the self reviews
     * (slot 2), 8 the getLoading LiveData (slot 3), 0x10 the view model and 0x20 a full
     * invalidate. Bits from 0x40 up are set inside executeBindings to record branch outcomes, and
     * only 0x40, 0x200 and 0x8000 are read back.
     */
    private long dirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;
    private final DealerBinding3 dealerCallInfoBinding;
    private final View emptyView;
    private final ProgressBar progressBar;
    private final Function0 callInfoClickListener;

    static {
        includes.setIncludes(0, new String[]{"layout_dealer_call_info"}, new int[]{4},
                new int[]{R.layout.layout_dealer_call_info});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_select_dealer, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.processingView, 7);
    }

    public DealerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private boolean onChangeDealerData(LiveData<DealerModel> dealerData, int fieldId) {
        // fieldId 0 is a change of the whole value and marks the slot dirty; any other id is
        // ignored and returns false, as in the three handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectDealerVisible(LiveData<Boolean> selectDealerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelfReviews(LiveData<List<SelfReviewModel>> selfReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included call-info binding counts as pending work too, because this binding executes
        // it at the end of executeBindings.
        if (dealerCallInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0x20 is enough, because every input mask tested in executeBindings
            // contains it.
            dirtyFlags = 32L;
        }
        dealerCallInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the indices passed to updateLiveDataRegistration: 0 dealer, 1
        // isLoading, 2 self reviews and 3 getLoading.
        switch (localFieldId) {
            case 0:
                return onChangeDealerData((LiveData) object, fieldId);
            case 1:
                return onChangeLoading((LiveData) object, fieldId);
            case 2:
                return onChangeSelfReviews((LiveData) object, fieldId);
            case 3:
                return onChangeSelectDealerVisible((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dealerCallInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 154 is the only variable id this layout accepts; every other id reports false.
        if (154 == variableId) {
            setViewModel((DealerViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final Unit onCallInfoClick(int sourceId) {
        DealerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadSelfReviews();
        }
        return null;
    }

    public void setViewModel(DealerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DealerViewModel viewModel = this.viewModel;
        boolean dealerNotNull;
        float bottomPadding;
        boolean loading;
        List selfReviewList;
        boolean dealerNull;
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x33 is bits 1, 2, 0x10 and 0x20, so the dealer is reread when its LiveData or the
            // isLoading LiveData changes, on a new view model or on a full invalidate.
            long dealerDirtyFlags = dirtyFlags & 0x33L;
            if (dealerDirtyFlags != 0L) {
                LiveData<DealerModel> dealerData;
                if (viewModel != null) {
                    dealerData = viewModel.getDealer();
                } else {
                    dealerData = null;
                }
                // Registering slot 0 keeps the current dealer LiveData observed; a null view model
                // registers null, which drops the earlier observer.
                updateLiveDataRegistration(0, dealerData);
                DealerModel dealer;
                if (dealerData != null) {
                    dealer = dealerData.getValue();
                } else {
                    dealer = null;
                }
                dealerNotNull = dealer != null;
                dealerNull = dealer == null;
                if (dealerDirtyFlags != 0L) {
                    if (dealerNotNull) {
                        // 0x8000 (dealer present) or 0x4000 (absent) records the branch; 0x8000 is
                        // read below to decide whether the call info may show.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x33L) != 0L) {
                    // 64 also marks a present dealer and, through the 0x8040 mask, gates the
                    // isLoading read below.
                    dirtyFlags |= dealerNull ? 128L : 64L;
                }
            } else {
                dealerNull = false;
                dealerNotNull = false;
            }
            long paddingDirtyFlags = dirtyFlags & 0x30L;
            if (paddingDirtyFlags != 0L) {
                // A null getSelectDealer() picks dealer_bottom_padding_default; any value picks
                // dealer_bottom_padding_select_dealer.
                boolean noSelectDealer = (viewModel != null ? viewModel.getSelectDealer() : null) == null;
                if (paddingDirtyFlags != 0L) {
                    dirtyFlags |= noSelectDealer ? 2048L : 1024L;
                }
                bottomPadding = noSelectDealer
                        ? recyclerView.getResources().getDimension(R.dimen.dealer_bottom_padding_default)
                        : recyclerView.getResources().getDimension(R.dimen.dealer_bottom_padding_select_dealer);
            } else {
                bottomPadding = 0.0F;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<List<SelfReviewModel>> viewModelSelfReviewList;
                if (viewModel != null) {
                    viewModelSelfReviewList = viewModel.getSelfReviews();
                } else {
                    viewModelSelfReviewList = null;
                }
                updateLiveDataRegistration(2, viewModelSelfReviewList);
                if (viewModelSelfReviewList != null) {
                    selfReviewList = viewModelSelfReviewList.getValue();
                } else {
                    selfReviewList = null;
                }
            } else {
                selfReviewList = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                // safeUnbox turns a missing LiveData or a null value into false, so the progress
                // bar is hidden.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            selfReviewList = null;
            bottomPadding = 0.0F;
            dealerNull = false;
            loading = false;
            dealerNotNull = false;
        }
        boolean emptyViewVisible;
        boolean callInfoShown;
        // isLoading is read and registered only while a dealer is present (0x40 or 0x8000);
        // without a dealer this call is skipped and the values are overridden below.
        if ((dirtyFlags & 0x8040L) != 0L) {
            LiveData<Boolean> dealerLoadingData;
            if (viewModel != null) {
                dealerLoadingData = viewModel.isLoading();
            } else {
                dealerLoadingData = null;
            }
            updateLiveDataRegistration(1, dealerLoadingData);
            emptyViewVisible = ViewDataBinding.safeUnbox(dealerLoadingData != null ? dealerLoadingData.getValue() : null);
            if ((0x8000L & dirtyFlags) != 0L) {
                // Example: a present dealer with isLoading true shows the empty view and hides the
                // call info; with isLoading false it is the reverse.
                callInfoShown = !emptyViewVisible;
            } else {
                callInfoShown = false;
            }
        } else {
            emptyViewVisible = false;
            callInfoShown = false;
        }
        long dealerDirtyFlags = dirtyFlags & 0x33L;
        if (dealerDirtyFlags != 0L) {
            // Without a dealer the empty view is shown and the call info stays hidden.
            if (dealerNull) {
                emptyViewVisible = true;
            }
            if (!dealerNotNull) {
                callInfoShown = false;
            }
            // 0x200 records that the call info may show, and it lets the phone number check below
            // run.
            if (dealerDirtyFlags != 0L) {
                if (callInfoShown) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            emptyViewVisible = false;
            callInfoShown = false;
        }
        boolean hasPhoneNumber;
        // The phone number is read only when the call info may show.
        if ((dirtyFlags & 0x200L) != 0L && (viewModel != null ? viewModel.getPhoneNumber() : null) != null) {
            hasPhoneNumber = true;
        } else {
            hasPhoneNumber = false;
        }
        long callInfoDirtyFlags = dirtyFlags & 0x33L;
        int callInfoVisibility;
        // The result is VISIBLE only when a dealer is present, isLoading is false and the view
        // model has a phone number; for example, a dealer with no phone number gives GONE.
        if (callInfoDirtyFlags != 0L) {
            if (!callInfoShown) {
                hasPhoneNumber = false;
            }
            if (callInfoDirtyFlags != 0L) {
                dirtyFlags |= hasPhoneNumber ? 8192L : 4096L;
            }
            if (!hasPhoneNumber) {
                callInfoVisibility = View.GONE;
            } else {
                callInfoVisibility = View.VISIBLE;
            }
        } else {
            // This default is never applied, because the visibility write below runs under the
            // same 0x33 mask.
            callInfoVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x33L) != 0L) {
            dealerCallInfoBinding.getRoot().setVisibility(callInfoVisibility);
            ViewExtensionKt.setVisible(emptyView, emptyViewVisible);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The included binding receives the same view model on a new view model or a full
            // invalidate.
            dealerCallInfoBinding.setViewModel(viewModel);
            ViewBindingAdapter.setPaddingBottom(recyclerView, bottomPadding);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            ViewExtensionKt.setVisible(progressBar, loading);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            // The list receives the current self reviews with the item_self_review row layout, the
            // view model and layout_dealer_header; when the LiveData is missing, a null list is
            // passed.
            RecyclerBindingAdapter.setItems(recyclerView, selfReviewList, R.layout.item_self_review, null, viewModel, null,
                    null, null, R.layout.layout_dealer_header, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The load-more listener and the 20dp item spacing are attached only on a full
            // invalidate.
            RecyclerBindingAdapter.setLoadMoreListener(recyclerView, callInfoClickListener, 1);
            RecyclerBindingAdapter.setItemSpacing(recyclerView, "20dp", false);
        }
        // Runs the included binding's pending bindings on every pass, after this binding's own
        // views are set.
        ViewDataBinding.executeBindingsOn(dealerCallInfoBinding);
    }

    private DealerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots that onFieldChange handles; indices 5, 7, 1 and 6
        // go to the superclass, which owns the recycler view tagged below.
        super(bindingComponent, root, 4, (FrameLayout) bindings[5], (ProcessingView) bindings[7],
                (RecyclerView) bindings[1], (HeyDealerToolbar) bindings[6]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        dealerCallInfoBinding = (DealerBinding3) bindings[4];
        // setContainedBinding makes this binding the parent of the included one.
        setContainedBinding(dealerCallInfoBinding);
        emptyView = (View) bindings[2];
        emptyView.setTag(null);
        progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // onCallInfoClick ignores id 1, since it has no other source.
        callInfoClickListener = new FunctionHandler(this, 1);
        invalidateAll();
    }
}
