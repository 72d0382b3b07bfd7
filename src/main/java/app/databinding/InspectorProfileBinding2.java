/*
 * Binds the inspector profile screen to an InspectorProfileViewModel: the inspector's details and
 * background image, the review list, a loading indicator, an empty-state view and two included
 * layouts. setViewModel sets a dirty bit and requests a rebind. executeBindings reads the view
 * model, registers this binding as an observer of three StateFlows and one LiveData, and writes
 * only the views whose bits are dirty. When an observed source emits, onFieldChange maps its local
 * field id to a dirty bit, and the next pass redoes just that part. The bits are 0x1
 * showNoItemView, 0x2 reviews, 0x4 contained binding, 0x8 hasReviews, 0x10 loading, 0x20 view
 * model and 0x40 full rebind.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ImageLoaderKt;
import app.util2.DateFormatter;

import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.design.component.thumbnail.HumanThumbnailImageView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.InspectorModel;
import kr.mimevik.heydealer.model.InspectorReviewModel;
import kr.mimevik.heydealer.ui.inspector.profile.InspectorProfileViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InspectorProfileBinding2 extends InspectorProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up 18 slots in the bindings array; view slot 2, the LinearLayout, includes two
        // layouts whose bindings land in slots 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, new String[]{"layout_inspector_review_graph", "layout_review_empty"},
                new int[]{13, 14},
                new int[]{R.layout.layout_inspector_review_graph, R.layout.layout_review_empty});
        // These views have ids but no expressions; mapBindings puts them in slots 15 to 17 so the
        // superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 15);
        sViewsWithIds.put(R.id.tv_professional_inspector, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
    }
    // views
    private final ImageView mboundView1;
    private final RecyclerView mboundView10;
    private final HeyDealerTextView mboundView11;
    private final ProgressBar mboundView12;
    private final LinearLayout mboundView2;
    private final BlankBinding reviewGraphView;
    private final ImageView mboundView3;
    private final View mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final HeyDealerTextView mboundView7;
    private final HeyDealerTextView mboundView9;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with the
     * full-rebind bit 0x40.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;

    public InspectorProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private InspectorProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, which matches the cases in
        // onFieldChange; slots 15, 13, 17, 16 and 8 go to fields held by the superclass.
        super(bindingComponent, root, 5
                , (HumanThumbnailImageView) bindings[15]
                , (InspectorReviewBinding) bindings[13]
                , (HeyDealerToolbar) bindings[17]
                , (HeyDealerTextView) bindings[16]
                , (HeyDealerTextView) bindings[8]
                );
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding's rebind.
        setContainedBinding(profileHeader);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (HeyDealerTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 14 holds the second included layout, layout_review_empty, typed here as a
        // BlankBinding.
        this.reviewGraphView = (BlankBinding) bindings[14];
        setContainedBinding(this.reviewGraphView);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (HeyDealerTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (HeyDealerTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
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
        // Pending work in either included binding also counts, because both are run from this
        // binding's executeBindings.
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (reviewGraphView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 passes every mask tested in executeBindings, and both included bindings are
            // invalidated too, so everything is redone.
            mDirtyFlags = 0x40L;
        }
        profileHeader.invalidateAll();
        reviewGraphView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations in executeBindings: 0 is showNoItemView, 1 is
        // reviews, 3 is hasReviews and 4 is the isLoading LiveData; 2 is typed as an
        // InspectorReviewBinding. Go by the ids rather than the handler names.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeReviews((StateFlow<List<InspectorReviewModel>>) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((InspectorReviewBinding) object, fieldId);
            case 3 :
                return onChangeRatingFlag((StateFlow<Boolean>) object, fieldId);
            case 4 :
                return onChangeLiveDataFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeLoadingFlag(StateFlow<Boolean> loadingFlag, int fieldId) {
        // A nonzero field id is ignored and returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviews(StateFlow<List<InspectorReviewModel>> reviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(InspectorReviewBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is left out of every mask in executeBindings, so it only makes a
                    // pass run; that pass computes nothing here but still runs the pending
                    // included bindings at the end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingFlag(StateFlow<Boolean> ratingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataFlag(LiveData<Boolean> LiveDataFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so any flows or LiveData they observe follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
        reviewGraphView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 154, the view model, is accepted; any other id returns false.
        if (154 == variableId) {
            setViewModel((InspectorProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InspectorProfileViewModel viewModel) {
        this.mInspectorProfileModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask of executeBindings, so a new view model redoes every part
            // and moves each flow registration onto the new model's flows.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectorProfileViewModel viewModel = this.mInspectorProfileModel;
        boolean viewModelIsLoadingValue = false;
        boolean viewModelReviewsNotEmpty = false;
        boolean viewModelReviewsNotEmpty1 = false;
        boolean viewModelInspectorBackgroundImageUrlJavaLangObjectNull = false;
        boolean viewModelInspectorBackgroundImageUrlJavaLangObjectNull1 = false;
        boolean viewModelInspectorReviewRateJavaLangObjectNull = false;
        boolean viewModelInspectorHasGoodReview = false;
        boolean viewModelShowNoItemViewValue = false;
        boolean viewModelHasReviewsValue = false;
        String reviewTitleText = null;
        String inspectorNameText = null;
        String inspectionStartDateText = null;
        List<InspectorReviewModel> viewModelReviewsValue = null;
        String viewModelInspectorBackgroundImageUrl = null;
        String viewModelInspectorHeydealerComment = null;
        String viewModelInspectorDescription = null;
        InspectorModel viewModelInspector = null;
        StateFlow<Boolean> viewModelShowNoItemView = null;
        StateFlow<List<InspectorReviewModel>> viewModelReviews = null;
        StateFlow<Boolean> viewModelHasReviews = null;
        LiveData<Boolean> viewModelIsLoadingFlag = null;

        // 0x7b covers every bit except 0x4, so a change in the contained binding alone computes
        // nothing in this block.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showNoItemView
                    viewModelShowNoItemView = viewModel.getShowNoItemView();
                }
                // Registering under local field 0 replaces any earlier flow for that id, so a
                // replaced view model stops driving this view; a null flow removes the
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowNoItemView);
                // read viewModel.showNoItemView.value
                viewModelShowNoItemViewValue = ViewDataBinding.safeUnbox(viewModelShowNoItemView != null ? viewModelShowNoItemView.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviews
                    viewModelReviews = viewModel.getReviewList();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelReviews);
                if (viewModelReviews != null) {
                    // read viewModel.reviews.value
                    viewModelReviewsValue = viewModelReviews.getValue();
                }
                // If the list itself is null, both empty flags stay false and the NotEmpty flags
                // come out true: a null list shows mboundView1 and the RecyclerView, while an
                // empty list hides both.
                boolean viewModelReviewsValueEmpty = false;
                boolean viewModelReviewsValueEmpty1 = false;
                if (viewModelReviewsValue != null) {
                    viewModelReviewsValueEmpty = viewModelReviewsValue.isEmpty();
                    viewModelReviewsValueEmpty1 = viewModelReviewsValue.isEmpty();
                }
                viewModelReviewsNotEmpty = !viewModelReviewsValueEmpty;
                viewModelReviewsNotEmpty1 = !viewModelReviewsValueEmpty1;
            }
            // Only a new view model or a full rebind redoes the inspector part; the inspector is
            // read once and is not observed.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inspector
                    viewModelInspector = viewModel.getInspector();
                }
                String viewModelInspectorName = null;
                InspectorModel.ReviewRate viewModelInspectorReviewRate = null;
                Date viewModelInspectorInspectionStartDate = null;
                if (viewModelInspector != null) {
                    viewModelInspectorName = viewModelInspector.getName();
                    viewModelInspectorReviewRate = viewModelInspector.getReviewRate();
                    viewModelInspectorHasGoodReview = viewModelInspector.getHasGoodReview();
                    viewModelInspectorBackgroundImageUrl = viewModelInspector.getBackgroundImageUrl();
                    viewModelInspectorDescription = viewModelInspector.getDescription();
                    viewModelInspectorInspectionStartDate = viewModelInspector.getInspectionStartDate();
                    viewModelInspectorHeydealerComment = viewModelInspector.getHeydealerComment();
                }

                inspectorNameText = mboundView5.getResources().getString(R.string.inspector_profile_name_fmt, viewModelInspectorName);
                viewModelInspectorReviewRateJavaLangObjectNull = (viewModelInspectorReviewRate) != (null);
                // The two URL flags are opposites, so exactly one of mboundView3 (the loaded
                // image) and mboundView4 is visible.
                viewModelInspectorBackgroundImageUrlJavaLangObjectNull = (viewModelInspectorBackgroundImageUrl) == (null);
                viewModelInspectorBackgroundImageUrlJavaLangObjectNull1 = (viewModelInspectorBackgroundImageUrl) != (null);
                // The start-date pattern comes from string resources. The result is shown in
                // nameText.
                inspectionStartDateText = DateFormatter.format2(viewModelInspectorInspectionStartDate, nameText.getResources().getString(R.string.inspector_profile_start_date_fmt));
                // Example: a reviewRate with goodPercent 87 puts 87 into the review title; with no
                // reviewRate the percent stays 0 and the header root is hidden by the flag above.
                int viewModelInspectorReviewRateGoodPercent = 0;
                if (viewModelInspectorReviewRate != null) {
                    // read viewModel.inspector.reviewRate.goodPercent
                    viewModelInspectorReviewRateGoodPercent = viewModelInspectorReviewRate.getGoodPercent();
                }
                reviewTitleText = mboundView9.getResources().getString(R.string.inspector_profile_review_title, viewModelInspectorName, viewModelInspectorReviewRateGoodPercent);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasReviews
                    viewModelHasReviews = viewModel.getHasReviews();
                }
                // hasReviews is observed under local field 3, so each emission sets bit 0x8 and
                // redoes only mboundView11.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelHasReviews);
                // read viewModel.hasReviews.value
                viewModelHasReviewsValue = ViewDataBinding.safeUnbox(viewModelHasReviews != null ? viewModelHasReviews.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingFlag = viewModel.getLoading();
                }
                // The loading state is a LiveData, so it uses updateLiveDataRegistration under
                // field 4; each emission sets bit 0x10 and redoes only the progress bar.
                updateLiveDataRegistration(4, viewModelIsLoadingFlag);
                // read viewModel.isLoading.value
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoadingFlag != null ? viewModelIsLoadingFlag.getValue() : null);
            }
        }
        // This runs before executeBindingsOn below, so the included header binds against the
        // inspector set here.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewExtensionKt.setVisible(this.profileHeader.getRoot(), viewModelInspectorReviewRateJavaLangObjectNull);
            this.profileHeader.setInspector(viewModelInspector);
            ViewExtensionKt.setVisible(this.mboundView3, viewModelInspectorBackgroundImageUrlJavaLangObjectNull1);
            ImageLoaderKt.loadImage(this.mboundView3, viewModelInspectorBackgroundImageUrl, null, null, null, null, false);
            ViewExtensionKt.setVisible(this.mboundView4, viewModelInspectorBackgroundImageUrlJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView5, inspectorNameText);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelInspectorDescription);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelInspectorHeydealerComment);
            TextViewBindingAdapter.setText(this.mboundView9, reviewTitleText);
            // The review title is hidden unless the inspector has a good review; a null inspector
            // leaves the flag false, which hides it too.
            ViewExtensionKt.setVisible(this.mboundView9, viewModelInspectorHasGoodReview);
            TextViewBindingAdapter.setText(this.nameText, inspectionStartDateText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewExtensionKt.setVisible(this.mboundView1, viewModelReviewsNotEmpty);
            ViewExtensionKt.setVisible(this.mboundView10, viewModelReviewsNotEmpty1);
            // The list goes to the adapter helper together with the item_inspector_review row
            // layout; the remaining arguments are null.
            RecyclerBindingAdapter.setItems(this.mboundView10, viewModelReviewsValue, R.layout.item_inspector_review, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // mboundView11 follows the hasReviews flow, which is separate from the reviews list
            // used above.
            ViewExtensionKt.setVisible(this.mboundView11, viewModelHasReviewsValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewExtensionKt.setVisible(this.mboundView12, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The included empty layout's root is shown while showNoItemView is true; a null view
            // model or flow leaves it hidden.
            ViewExtensionKt.setVisible(this.reviewGraphView.getRoot(), viewModelShowNoItemViewValue);
        }
        // The included bindings run last, after this pass has set their inputs; they run whenever
        // they have pending work, including when only bit 0x4 was dirty.
        executeBindingsOn(profileHeader);
        executeBindingsOn(reviewGraphView);
    }
}
