/*
 * Binds a SelfReviewModel into a review card. Two included layout_dealer_review_price layouts show
 * the selected bid and traded prices, text views show the reduction price and the evaluation
 * status, and two RecyclerViews list inspection images and reductions. setModel marks bit 0x4 and
 * invalidateAll sets 0x10. executeBindings recomputes every model-derived value when either bit is
 * set, and applies the fixed labels, spacing and click listener only on 0x10. The included
 * bindings are invalidated, given the lifecycle owner and executed along with this one, and their
 * pending state counts toward hasPendingBindings.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import callback2.SelfReviewListener;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.ReductionModel;
import kr.mimevik.heydealer.model.ReductionReviewStatusModel;
import kr.mimevik.heydealer.model.SelfReviewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SelfReviewDetailBinding extends SelfReviewBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 1, the review card, includes two copies of the price layout in slots 11 and 12,
        // which the constructor passes to the superclass as firstText and secondText.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_dealer_review_price", "layout_dealer_review_price"},
                new int[]{11, 12},
                new int[]{R.layout.layout_dealer_review_price, R.layout.layout_dealer_review_price});

        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and the evaluation-center text are found by id into slots 13 and 14.
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.tv_heydealer_reduction_evaluation_center, 14);
    }

    private final android.widget.LinearLayout containerLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout reviewCard;
    private final HeyDealerTextView evaluationStatusText;
    private final HeyDealerTextView reductionLabelText;
    private final HeyDealerTextView reductionPriceText;
    private final RecyclerView inspectionImageList;
    private final RecyclerView reductionList;
    private final HeyDealerTextView showAllReviewText;
    private final androidx.constraintlayout.widget.ConstraintLayout evaluationCenterLayout;

    private final View.OnClickListener reviewClickListener;
    private long mDirtyFlags = -1L;

    public SelfReviewDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root, the inline views, the two includes and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SelfReviewDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the local observable field count, matching the two included bindings dispatched
        // in onFieldChange as ids 0 and 1. Slot 4 becomes the superclass's layout view.
        super(
                bindingComponent,
                root,
                2,
                (android.view.View) bindings[13],
                (android.view.View) bindings[2],
                (TextPairBinding3) bindings[11],
                (TextPairBinding3) bindings[12],
                (HeyDealerTextView) bindings[14],
                (android.widget.LinearLayout) bindings[4]);

        divider.setTag(null);
        // Links each included binding to this one as its container, so their rebinds are driven
        // through this binding.
        setContainedBinding(firstText);
        setContainedBinding(secondText);
        containerLayout = (android.widget.LinearLayout) bindings[0];
        containerLayout.setTag(null);
        reviewCard = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        reviewCard.setTag(null);
        evaluationStatusText = (HeyDealerTextView) bindings[10];
        evaluationStatusText.setTag(null);
        reductionLabelText = (HeyDealerTextView) bindings[3];
        reductionLabelText.setTag(null);
        reductionPriceText = (HeyDealerTextView) bindings[5];
        reductionPriceText.setTag(null);
        inspectionImageList = (RecyclerView) bindings[6];
        inspectionImageList.setTag(null);
        reductionList = (RecyclerView) bindings[7];
        reductionList.setTag(null);
        showAllReviewText = (HeyDealerTextView) bindings[8];
        showAllReviewText.setTag(null);
        evaluationCenterLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        evaluationCenterLayout.setTag(null);
        layout.setTag(null);

        setRootTag(root);
        // Click id 1 is routed back to _internalCallbackOnClick. The listener exists before
        // invalidateAll, so the first full pass can attach it.
        reviewClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings can be dirty on their own, so they are checked after this binding's
        // flags.
        if (firstText.hasPendingBindings()) {
            return true;
        }
        return secondText.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 satisfies both the 0x14 mask for model-derived values and the 0x10 check for
            // one-time setup.
            mDirtyFlags = 16L;
        }
        // The children are invalidated too, so a full rebind also refreshes both price layouts.
        firstText.invalidateAll();
        secondText.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 set bits 0x1 and 0x2. Both bits fall outside every mask below, so they only
        // cause a pass in which the children execute.
        switch (localFieldId) {
            case 0:
                return onTradedPriceChanged((TextPairBinding3) object, fieldId);
            case 1:
                return onSelectedPriceChanged((TextPairBinding3) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTradedPriceChanged(TextPairBinding3 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedPriceChanged(TextPairBinding3 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both included bindings, so they observe with this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstText.setLifecycleOwner(lifecycleOwner);
        secondText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable ids 74 and 43 select the model and the callback. Each returns true only when
        // handled, and any other id returns false.
        if (74 == variableId) {
            setModel((SelfReviewModel) value);
            return true;
        }

        if (43 == variableId) {
            setCallback((SelfReviewListener) value);
            return true;
        }

        return false;
    }

    @Override
    public void setCallback(@Nullable SelfReviewListener value) {
        this.callback = value;
        synchronized (this) {
            // Bit 0x8 is outside every mask in executeBindings, so no view changes here. The click
            // handler reads the callback at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable SelfReviewModel value) {
        this.model = value;
        synchronized (this) {
            // Bit 0x4 is part of the 0x14 mask, so a new model recomputes every derived value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter racing this pass re-marks its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SelfReviewModel model = this.model;

        // property values
        boolean needShowAllReview = false;
        boolean needShowEvaluationCenterStatus = false;
        String tradedPriceText = null;
        String selectedPriceText = null;
        List limitReductions = null;
        String reviewButtonText = null;
        int evaluationStatusColor = 0;
        Drawable evaluationIcon = null;
        boolean hasImages = false;
        List<ReductionModel> reductions = null;
        List<String> images = null;
        List<SelfReviewModel.Inspection.ImageInfo> imageList = null;
        String reductionPriceString = null;
        int totalReductionPrice = 0;
        ReductionReviewStatusModel reductionStatus = null;
        String reductionStatusDisplay = null;
        SelfReviewModel.Inspection inspectionModel = null;
        boolean isDealerSetting = false;
        boolean isHasReductions = false;

        // Mask 0x14 means a new model (0x4) or a full invalidate (0x10). With a null model, every
        // read falls back to 0, false or null.
        if ((dirtyFlags & 0x14L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                totalReductionPrice = (model != null) ? model.getReductionPrice() : 0;
                inspectionModel = (model != null) ? model.getInspection() : null;
                needShowEvaluationCenterStatus = (model != null) ? model.getNeedShowEvaluationCenterStatus() : false;
            }

            // Both prices use price_fmt, and a missing model formats 0.
            tradedPriceText = getRoot().getResources().getString(
                    R.string.price_fmt,
                    (model != null) ? model.getTradedPrice() : 0
            );

            selectedPriceText = getRoot().getResources().getString(
                    R.string.price_fmt,
                    (model != null) ? model.getSelectedBidPrice() : 0
            );

            // Formatted even for a total of 0 or below. In that case reductionPriceText is hidden
            // further down.
            reductionPriceString = reductionPriceText.getResources().getString(R.string.minus_price_fmt, totalReductionPrice);
            // These two are always opposites. A reduction price of 0 or below shows
            // divider and the label, and a positive price shows layout. Example:
            // 0 is treated as dealer setting, 30000 as having reductions.
            isDealerSetting = totalReductionPrice <= 0;
            isHasReductions = totalReductionPrice > 0;

            if ((dirtyFlags & 0x14L) != 0) {
                // Records which branch the reduction check took. Only 0x100 is tested later, to
                // decide whether the categorized setting is read.
                dirtyFlags |= isHasReductions ? 0x100L : 0x80L;
            }

            if (inspectionModel != null) {
                needShowAllReview = inspectionModel.getNeedShowAllReview();
                imageList = inspectionModel.getAdjustImageInfoList();
                reductionStatus = inspectionModel.getReductionReviewStatus();
                reductionStatusDisplay = inspectionModel.getReductionReviewStatusDisplay();
                images = inspectionModel.getImages();
            }

            if ((dirtyFlags & 0x14L) != 0) {
                // 0x1000 selects the limited reduction list and 0x800 the full one, so only the
                // list that will be shown is read.
                dirtyFlags |= needShowAllReview ? 0x1000L : 0x800L;
            }

            int remainedCount = 0;
            if (inspectionModel != null) {
                remainedCount = inspectionModel.getRemainedCount();
            }
            // Built even when the show-all text stays hidden. Without an inspection the count is
            // 0.
            reviewButtonText = showAllReviewText.getResources().getString(R.string.count_n_fmt, remainedCount);

            boolean isEvaluationComplete = false;
            if (reductionStatus != null) {
                isEvaluationComplete = reductionStatus.isComplete();
            }

            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isEvaluationComplete ? 0x400L : 0x200L;
                dirtyFlags |= isEvaluationComplete ? 0x4000L : 0x2000L;
            }

            int imageCount = (images != null) ? images.size() : 0;

            // A complete status gives blue text and the blue icon. Anything else, including a
            // missing status, gives yellow.
            evaluationStatusColor = isEvaluationComplete
                    ? ViewDataBinding.getColorFromResource(evaluationStatusText, R.color.blue)
                    : ViewDataBinding.getColorFromResource(evaluationStatusText, R.color.yellow);

            evaluationIcon = AppCompatResources.getDrawable(evaluationStatusText.getContext(),
                    isEvaluationComplete ? R.drawable.ic_evaluate_blue : R.drawable.ic_evaluate_yellow);

            // hasImages counts the images list, while the image RecyclerView is fed imageList from
            // getAdjustImageInfoList.
            hasImages = imageCount > 0;
        }

        boolean showReviewList = false;
        // Evaluated only when there are reductions; otherwise showReviewList stays false.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean categorizedEnabled = (inspectionModel != null) && inspectionModel.isCategorizedReductionEnabled();
            showReviewList = !categorizedEnabled;
        }

        // Exactly one of the next two reads runs, chosen by needShowAllReview above.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (inspectionModel != null) {
                limitReductions = inspectionModel.getLimitReductions();
            }
        }

        if ((dirtyFlags & 0x800L) != 0) {
            if (inspectionModel != null) {
                reductions = inspectionModel.getReductions();
            }
        }

        List displayList = null;
        if ((dirtyFlags & 0x14L) != 0) {
            // The list shows only when there are reductions and categorized reductions are off.
            // For example, a total of 30000 with categorized off shows it, and a total of 0 hides
            // it regardless.
            showReviewList = showReviewList && isHasReductions;
            // needShowAllReview picks the limited list; otherwise the full reductions list is
            // shown.
            displayList = needShowAllReview ? limitReductions : reductions;

            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showReviewList ? 0x40L : 0x20L;
            }
        }

        boolean showReviewButton = false;
        // Bit 0x40 is set only when the list is shown, so otherwise the size check is skipped and
        // showReviewButton stays false.
        if ((dirtyFlags & 0x40L) != 0) {
            if (inspectionModel != null) {
                reductions = inspectionModel.getReductions();
            }
            int reductionsSize = (reductions != null) ? reductions.size() : 0;
            // Fewer than 6 reductions are required. Example: 5 items sets showReviewButton, 6
            // clears it.
            showReviewButton = reductionsSize < 6;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            showReviewButton = showReviewButton && showReviewList;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The divider and the label share isDealerSetting, while reductionPriceText and layout
            // share isHasReductions, so exactly one pair is visible.
            ViewExtensionKt.setVisible(divider, isDealerSetting);
            // firstText gets the selected bid price and secondText the traded price, matching the
            // labels set on a full invalidate.
            firstText.setSecondText(selectedPriceText);
            secondText.setSecondText(tradedPriceText);
            TextViewBindingAdapter.setDrawableStart(evaluationStatusText, evaluationIcon);
            TextViewBindingAdapter.setText(evaluationStatusText, reductionStatusDisplay);
            evaluationStatusText.setTextColor(evaluationStatusColor);
            ViewExtensionKt.setVisible(reductionLabelText, isDealerSetting);
            TextViewBindingAdapter.setText(reductionPriceText, reductionPriceString);
            ViewExtensionKt.setVisible(reductionPriceText, isHasReductions);
            ViewExtensionKt.setVisible(reductionList, showReviewList);
            ViewExtensionKt.setVisible(inspectionImageList, hasImages);
            // Each list has a fixed item layout, and a null list is passed as is.
            RecyclerBindingAdapter.setItems(inspectionImageList, imageList,
                    R.layout.item_inspection_image,
                    null, null, null, null, null, null, null, null);
            RecyclerBindingAdapter.setItems(reductionList, displayList,
                    R.layout.item_review_reduction,
                    null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(showAllReviewText, reviewButtonText);
            // The show-all text follows needShowAllReview alone, not showReviewList.
            ViewExtensionKt.setVisible(showAllReviewText, needShowAllReview);
            ViewExtensionKt.setVisible(evaluationCenterLayout, needShowEvaluationCenterStatus);
            ViewExtensionKt.setVisible(layout, isHasReductions);
        }


        // Labels, spacing and the click listener don't depend on the model, so they are set only
        // on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            firstText.setFirstText(getRoot().getResources().getString(R.string.selected_price));
            secondText.setFirstText(getRoot().getResources().getString(R.string.traded_price));
            RecyclerBindingAdapter.setItemSpacing(inspectionImageList, "8dp", false);
            RecyclerBindingAdapter.setItemSpacing(reductionList, "4dp", false);
            showAllReviewText.setOnClickListener(reviewClickListener);
        }

        // The children run last, after the price values above have been pushed into them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstText);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondText);
    }


    @Override
    public final void _internalCallbackOnClick(int number, View view) {
        SelfReviewModel model = this.model;
        SelfReviewListener listener = this.callback;
        // The model and callback are read at click time. With no callback the click does nothing,
        // and a null model is still passed through.
        if ((listener != null) != false) {
            listener.onReviewSubmitted(model);
        }
    }

}
