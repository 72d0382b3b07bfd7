/*
 * Binds a review list screen: a collapsing toolbar, a check box, two RecyclerViews, a loading bar,
 * a content container and an included empty layout. From a ReviewListViewModel it observes five
 * StateFlows and one LiveData, each in its own local slot from 0 to 5. Each change ORs a bit into
 * dirtyFlags and schedules a rebind. executeBindings rereads only the dirty sources, works out
 * which of the empty layout, content container and progress bar shows, and ends by running the
 * included binding's pending work. The check box writes back into the model's isFullyInspect flow
 * through an inverse listener.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.ReviewModel;
import kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import binding.CheckBoxBindingKt;

public class ReviewListBinding2 extends ReviewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include of layout_review_empty goes into binding slot 7 and is typed as BlankBinding
        // below. The toolbar, found by id, is slot 8, for nine slots in all.
        sIncludes.setIncludes(0, new String[]{"layout_review_empty"}, new int[]{7}, new int[]{R.layout.layout_review_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.toolbar, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    private final BlankBinding emptyBinding;

    @NonNull
    private final kr.mimevik.design.component.checkbox.HeyDealerCheckBox checkBox;

    @NonNull
    private final android.widget.FrameLayout contentContainer;

    @NonNull
    private final android.widget.ProgressBar loadingProgress;

    // Writes the check box state back into viewModel.loadingFlow
    private androidx.databinding.InverseBindingListener checkedChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the check box changes, through the listener attached in executeBindings,
            // and reads the state to copy into the model.
            boolean callbackSetValueAndroidx42BooleanCheckBoxIsChecked = ReviewListBinding2.this.checkBox.isChecked();
            kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel viewModel = ReviewListBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadingFlow != null
            boolean viewModelLoadingFlowJavaLangObjectNull = false;
            // viewModel.loadingFlow
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelLoadingFlow = null;

            // Either the model or its flow may be null. In both cases the checked state is dropped
            // rather than throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLoadingFlow = viewModel.isFullyInspect();
                viewModelLoadingFlowJavaLangObjectNull = (viewModelLoadingFlow) != (null);
                if (viewModelLoadingFlowJavaLangObjectNull) {
                    // The write emits through the flow observed in slot 3, so the next pass binds
                    // the check box to the value it already shows. MutableStateFlow does not
                    // re-emit a value equal to its current one.
                    viewModelLoadingFlow.setValue(callbackSetValueAndroidx42BooleanCheckBoxIsChecked);
                }
            }
        }
    };

    // Number of Pending Bindings
    private long dirtyFlags = -1L;

    public ReviewListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 covers slots 0 to 5: the title, list, enable, loading and reviews
        // StateFlows plus the network LiveData.
        super(bindingComponent, root, 6
            , (kr.mimevik.design.component.appbar.HeyDealerCollapsingToolbarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (kr.mimevik.library.ui.common.widget.HeyDealerToolbar) bindings[8]
            );
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyBinding = (BlankBinding) bindings[7];
        // Marking the included binding as contained routes its rebind requests through this
        // binding. The methods below also forward invalidation, pending checks, the lifecycle
        // owner and execution to it.
        setContainedBinding(this.emptyBinding);
        this.checkBox = (kr.mimevik.design.component.checkbox.HeyDealerCheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.contentContainer = (android.widget.FrameLayout) bindings[3];
        this.contentContainer.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[6];
        this.loadingProgress.setTag(null);
        this.reviewList.setTag(null);
        this.summaryList.setTag(null);
        setRootTag(root);
        // Invalidate all to get initial UI right
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit map: 0x1 title, 0x2 list, 0x4 enable, 0x8 loading (isFullyInspect), 0x10
            // reviews, 0x20 network, 0x40 view model, 0x80 full refresh. Bits 0x100 to 0x2000 are
            // branch bits ORed only into executeBindings' local copy. The constructor's call
            // replaces the initial -1 with 0x80 alone.
            dirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it at the
        // end.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 154 is accepted and passed to setViewModel. Other ids return false.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 rereads every source and moves all six registrations to the new model's
            // flows. A null model binds a null title and null items and shows only the content
            // container.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers passed to updateStateFlowRegistration and
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTextFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeListFlow((kotlinx.coroutines.flow.StateFlow<kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel.ReviewListState<kr.mimevik.heydealer.model.ReviewModel>>) object, fieldId);
            case 2 :
                return onChangeEnableFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoadingFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeReviewsFlow((kotlinx.coroutines.flow.StateFlow<kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel.ReviewListState<kr.mimevik.heydealer.model.ReviewModel>>) object, fieldId);
            case 5 :
                return onChangeNetworkLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleTextFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> TitleTextFlow, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets this slot's bit and returns true to ask for a rebind. The five
            // handlers below follow the same rule, each with its own bit.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListFlow(kotlinx.coroutines.flow.StateFlow<kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel.ReviewListState<kr.mimevik.heydealer.model.ReviewModel>> ListFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnableFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> EnableFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> LoadingFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReviewsFlow(kotlinx.coroutines.flow.StateFlow<kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel.ReviewListState<kr.mimevik.heydealer.model.ReviewModel>> ReviewsFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetworkLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> NetworkLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass get a pass of
            // their own instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewListViewModel viewModel = this.viewModel;
        String viewModelTitleFlowGetValue;
        Boolean viewModelLoadingFlowGetValue;
        boolean viewModelLoadingFlowGetValueNot;
        boolean viewModelNetworkLiveDataGetValue;
        boolean viewModelNetworkLiveDataGetValueNot;
        int listFlowGetValueLayoutId;
        List<ReviewModel> listFlowGetValueItems;
        int reviewsFlowGetValueLayoutId;
        List<ReviewModel> reviewsFlowGetValueItems;

        // Mask 0xff means any source, model or full-refresh bit. With none set, every value takes
        // the defaults in the else branch.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                StateFlow<String> viewModelTitleFlow;
                if (viewModel != null) {
                    // read viewModel.titleFlow
                    viewModelTitleFlow = viewModel.getTitle();
                } else {
                    viewModelTitleFlow = null;
                }
                // Slot 0 now follows this flow and drops any previous one. Passing null only
                // unregisters.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitleFlow);
                if (viewModelTitleFlow != null) {
                    viewModelTitleFlowGetValue = viewModelTitleFlow.getValue();
                } else {
                    viewModelTitleFlowGetValue = null;
                }
            } else {
                viewModelTitleFlowGetValue = null;
            }
            // listFlow is read from getZeroState and supplies summaryList's items and row layout.
            // The layout id is 0 when the state is null.
            if ((dirtyFlags & 0xc2L) != 0) {
                StateFlow<ReviewListViewModel.ReviewListState<ReviewModel>> viewModelListFlow;
                if (viewModel != null) {
                    // read viewModel.listFlow
                    viewModelListFlow = viewModel.getZeroState();
                } else {
                    viewModelListFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelListFlow);
                ReviewListViewModel.ReviewListState<ReviewModel> viewModelListFlowGetValue;
                if (viewModelListFlow != null) {
                    viewModelListFlowGetValue = viewModelListFlow.getValue();
                } else {
                    viewModelListFlowGetValue = null;
                }
                if (viewModelListFlowGetValue != null) {
                    listFlowGetValueLayoutId = viewModelListFlowGetValue.getLayoutId();
                    listFlowGetValueItems = viewModelListFlowGetValue.getReviews();
                } else {
                    listFlowGetValueItems = null;
                    listFlowGetValueLayoutId = 0;
                }
            } else {
                listFlowGetValueItems = null;
                listFlowGetValueLayoutId = 0;
            }
            // isFullyInspect is read here and is also what the check box writes back into. A null
            // value stays null for bindChecked, while the negation treats null as false.
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableStateFlow<Boolean> viewModelLoadingFlow;
                if (viewModel != null) {
                    // read viewModel.loadingFlow
                    viewModelLoadingFlow = viewModel.isFullyInspect();
                } else {
                    viewModelLoadingFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLoadingFlow);
                if (viewModelLoadingFlow != null) {
                    viewModelLoadingFlowGetValue = viewModelLoadingFlow.getValue();
                } else {
                    viewModelLoadingFlowGetValue = null;
                }
                viewModelLoadingFlowGetValueNot = !ViewDataBinding.safeUnbox(viewModelLoadingFlowGetValue);
            } else {
                viewModelLoadingFlowGetValue = null;
                viewModelLoadingFlowGetValueNot = false;
            }
            // reviewsFlow is read from getSelfState and feeds reviewList its items and row layout,
            // with layout id 0 for a null state.
            if ((dirtyFlags & 0xd0L) != 0) {
                StateFlow<ReviewListViewModel.ReviewListState<ReviewModel>> reviewsFlow;
                if (viewModel != null) {
                    // read viewModel.reviewsFlow
                    reviewsFlow = viewModel.getSelfState();
                } else {
                    reviewsFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, reviewsFlow);
                ReviewListViewModel.ReviewListState<ReviewModel> reviewsFlowGetValue;
                if (reviewsFlow != null) {
                    reviewsFlowGetValue = reviewsFlow.getValue();
                } else {
                    reviewsFlowGetValue = null;
                }
                if (reviewsFlowGetValue != null) {
                    reviewsFlowGetValueItems = reviewsFlowGetValue.getReviews();
                    reviewsFlowGetValueLayoutId = reviewsFlowGetValue.getLayoutId();
                } else {
                    reviewsFlowGetValueItems = null;
                    reviewsFlowGetValueLayoutId = 0;
                }
            } else {
                reviewsFlowGetValueItems = null;
                reviewsFlowGetValueLayoutId = 0;
            }
            // Mask 0xe4 reacts to the enable flow, the network LiveData, the model or a full
            // refresh, because the three visibility views depend on both the enable and the
            // network values.
            long networkDirtyFlags = dirtyFlags & 0xe4L;
            if (networkDirtyFlags != 0) {
                LiveData<Boolean> viewModelNetworkLiveData;
                if (viewModel != null) {
                    // read viewModel.networkLiveData
                    viewModelNetworkLiveData = viewModel.getLoading();
                } else {
                    viewModelNetworkLiveData = null;
                }
                updateLiveDataRegistration(5, viewModelNetworkLiveData);
                // safeUnbox maps a null or unset LiveData value to false.
                viewModelNetworkLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelNetworkLiveData != null ? viewModelNetworkLiveData.getValue() : null);
                if (networkDirtyFlags != 0) {
                    // Branch bits: 0x200 for true and 0x100 for false. Then 0x400 and 0x1000 are
                    // set for true, or 0x800 and 0x2000 for false. Either way 0x200 or 0x800 falls
                    // inside the 0x2a00 mask below.
                    dirtyFlags |= viewModelNetworkLiveDataGetValue ? 0x200L : 0x100L;
                }
                viewModelNetworkLiveDataGetValueNot = !viewModelNetworkLiveDataGetValue;
                if ((dirtyFlags & 0xe4L) != 0) {
                    if (viewModelNetworkLiveDataGetValueNot) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    }
                }
            } else {
                viewModelNetworkLiveDataGetValueNot = false;
                viewModelNetworkLiveDataGetValue = false;
            }
        } else {
            viewModelTitleFlowGetValue = null;
            reviewsFlowGetValueItems = null;
            viewModelLoadingFlowGetValue = null;
            listFlowGetValueItems = null;
            reviewsFlowGetValueLayoutId = 0;
            viewModelLoadingFlowGetValueNot = false;
            viewModelNetworkLiveDataGetValueNot = false;
            viewModelNetworkLiveDataGetValue = false;
            listFlowGetValueLayoutId = 0;
        }

        boolean viewModelIsEnabledGetValue;
        boolean viewModelIsEnabledGetValueNot;
        // The branch bits make this block run only in a pass where the network value was just
        // reread, so the enable flow is always paired with a fresh network value. Its negation is
        // needed only when network is false (0x2000).
        if ((dirtyFlags & 0x2a00L) != 0) {
            StateFlow<Boolean> viewModelEnableFlow;
            if (viewModel != null) {
                // read viewModel.isEnabled
                viewModelEnableFlow = viewModel.isReviewEmpty();
            } else {
                viewModelEnableFlow = null;
            }
            // Slot 2 is registered outside the 0xff block, yet it is still refreshed on any
            // enable, network, model or full-refresh change.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEnableFlow);
            viewModelIsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnableFlow != null ? viewModelEnableFlow.getValue() : null);
            if ((dirtyFlags & 0x2000L) != 0) {
                viewModelIsEnabledGetValueNot = !viewModelIsEnabledGetValue;
            } else {
                viewModelIsEnabledGetValueNot = false;
            }
        } else {
            viewModelIsEnabledGetValue = false;
            viewModelIsEnabledGetValueNot = false;
        }

        long visibilityDirtyFlags = dirtyFlags & 0xe4L;
        boolean loadingProgressVisible;
        boolean contentContainerVisible;
        if (visibilityDirtyFlags != 0) {
            // Worked cases (network, enable): (false, true) shows only the empty layout, (false,
            // false) only the content container, (true, true) only the progress bar, and (true,
            // false) none of the three.
            loadingProgressVisible = viewModelNetworkLiveDataGetValue ? viewModelIsEnabledGetValue : false;
            // from here on it tells whether the empty layout is shown
            if (!viewModelNetworkLiveDataGetValueNot) {
                viewModelIsEnabledGetValue = false;
            }
            contentContainerVisible = viewModelNetworkLiveDataGetValueNot ? viewModelIsEnabledGetValueNot : false;
        } else {
            viewModelIsEnabledGetValue = false;
            contentContainerVisible = false;
            loadingProgressVisible = false;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            this.collapsingToolbar.setTitle(viewModelTitleFlowGetValue);
        }
        if (visibilityDirtyFlags != 0) {
            // All three views are set together so each (network, enable) case leaves a consistent
            // mix of visible and hidden views.
            ViewExtensionKt.setVisible(this.emptyBinding.getRoot(), viewModelIsEnabledGetValue);
            ViewExtensionKt.setVisible(this.contentContainer, contentContainerVisible);
            ViewExtensionKt.setVisible(this.loadingProgress, loadingProgressVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The check box and both lists follow isFullyInspect. reviewList gets the value and
            // summaryList its negation, so the two lists are always handed opposite flags.
            CheckBoxBindingKt.bindChecked(this.checkBox, viewModelLoadingFlowGetValue);
            ViewExtensionKt.setInvisibleWhenTrue(this.reviewList, viewModelLoadingFlowGetValue);
            ViewExtensionKt.setInvisibleWhenTrue(this.summaryList, viewModelLoadingFlowGetValueNot);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The inverse listener is attached only on a full refresh, which the constructor
            // triggers. It reads the current model each time it fires, so a model change does not
            // need a new listener.
            CheckBoxBindingKt.bindOnCheckedChange(this.checkBox, checkedChangeListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Items, row layout and the view model go to the adapter. A null state gives null
            // items and layout id 0.
            RecyclerBindingAdapter.bindItems(this.reviewList, reviewsFlowGetValueItems, reviewsFlowGetValueLayoutId, null, viewModel, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            RecyclerBindingAdapter.bindItems(this.summaryList, listFlowGetValueItems, listFlowGetValueLayoutId, null, viewModel, null, null, null, null, null, null);
        }
        // Runs the included binding's pending work last, after its root's visibility was set
        // above.
        executeBindingsOn(this.emptyBinding);
    }
}
