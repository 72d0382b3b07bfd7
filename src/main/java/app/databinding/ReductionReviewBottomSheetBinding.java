/*
 * Binds a review view model to a bottom sheet that shows a manager's thumbnail and a formatted
 * name line, a highlighted description, and a tappable container. Setting the model marks a dirty
 * bit. executeBindings reads the manager through the model and fills the thumbnail and the name.
 * The description text and the click listener are set only on a full rebind, because neither
 * depends on the model. A click calls the model's openWeb method when a model is present at click
 * time.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.HumanThumbnailKt;
import app.binding.adapter.TextViewExtensionsKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.dialog.select.ReductionReviewViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ReductionReviewBottomSheetBinding extends ReductionReviewBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views are found by id and fill slots 5 to 9 of the ten-slot array. Slots 0 to 4
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_outside, 5);
        sViewsWithIds.put(R.id.view_content, 6);
        sViewsWithIds.put(R.id.shadow, 7);
        sViewsWithIds.put(R.id.fl_container, 8);
        sViewsWithIds.put(R.id.giv_price, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView nameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ReductionReviewBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReductionReviewBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives eight views from their slots, including the root from slot 0,
        // the title from slot 1 and the thumbnail from slot 3. Only the container (slot 2) and the
        // name (slot 4) are kept as fields here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (pl.droidsonroids.gif.GifImageView) bindings[9]
            , (kr.mimevik.design.component.thumbnail.HumanThumbnailImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.thumbnail.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.nameView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.nameView.setTag(null);
        // Of the inherited views, only the tagged ones (root, title and thumbnail) are cleared.
        // The views found by id are left as they are.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 154 is the only one handled, and it is the same id passed to
            // notifyPropertyChanged in setViewModel.
            if (154 == variableId) {
                setViewModel((ReductionReviewViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ReductionReviewViewModel ViewModel) {
        // A null model is allowed. The bind then passes a null URL and a null name onward, and
        // clicks are ignored.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameViewAndroidStringReductionReviewBottomSheetManagerFmtNameVie = null;
        kr.mimevik.heydealer.model.CarTradeModel.ReductionReviewManager viewModelReductionReviewManager = null;
        java.lang.String viewModelReductionReviewManagerName = null;
        kr.mimevik.heydealer.ui.trade.dialog.select.ReductionReviewViewModel viewModel = this.viewModel;
        java.lang.String viewModelReductionReviewManagerThumbnailImageUrl = null;
        // Null-safe chain: if either the model or its reductionReviewManager is null, both the
        // name and the thumbnail URL stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                // viewModel
                if (viewModel != null) {
                    viewModelReductionReviewManager = viewModel.getReductionReviewManager();
                }
                // viewModel.reductionReviewManager
                if (viewModelReductionReviewManager != null) {
                    viewModelReductionReviewManagerName = viewModelReductionReviewManager.getName();
                    viewModelReductionReviewManagerThumbnailImageUrl = viewModelReductionReviewManager.getThumbnailImageUrl();
                }
                // nameView.getResources().getString(R.string.reduction_review_bottom_sheet_manager_fmt, viewModelReductionReviewManagerName)
                nameViewAndroidStringReductionReviewBottomSheetManagerFmtNameVie = this.nameView.getResources().getString(R.string.reduction_review_bottom_sheet_manager_fmt, viewModelReductionReviewManagerName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The thumbnail loader is called on each model change with the current URL, which may
            // be null.
            HumanThumbnailKt.loadThumbnail(this.thumbnail, viewModelReductionReviewManagerThumbnailImageUrl);
            TextViewBindingAdapter.setText(this.nameView, nameViewAndroidStringReductionReviewBottomSheetManagerFmtNameVie);
        }
        // Runs only on a full rebind. Here the listener is attached, and the description is set
        // with its accent substring colored from brand_primary.
        if ((dirtyFlags & 0x2L) != 0) {
            this.containerLayout.setOnClickListener(this.clickListener);
            TextViewExtensionsKt.setAccentText(this.titleText, this.titleText.getResources().getString(R.string.reduction_review_bottom_sheet_description), this.titleText.getResources().getString(R.string.reduction_review_bottom_sheet_description_accent), ViewDataBinding.getColorFromResource(this.titleText, R.color.brand_primary));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel
        kr.mimevik.heydealer.ui.trade.dialog.select.ReductionReviewViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The model is read when the click arrives, so the latest setViewModel applies. If no
        // model is set, nothing happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.openWeb();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
