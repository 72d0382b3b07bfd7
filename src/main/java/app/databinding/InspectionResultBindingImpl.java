/*
 * Fills the inspection result screen from the trade car held by an InspectionResultViewModel, and
 * forwards five clicks to that view model. There is one input: setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings snapshots and clears these bits under the lock.
 * On either bit it walks view model, trade car, then trade, auction and etc, and derives texts,
 * prices and visibility flags, treating nulls as absent; it then writes every data view. Bit 0x2
 * also wires the click listeners, the clickable description text and the list spacing. Nothing
 * inside the trade car is observed, so later changes there appear only after setViewModel or
 * invalidateAll is called again.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.InspectionRecordImageTypeModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.model.CarTradeModel;
import kr.mimevik.heydealer.model.ImageInfoModel;
import kr.mimevik.heydealer.model.ReductionModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultViewModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import kr.mimevik.library.ui.widget.ExpandableLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class InspectionResultBindingImpl extends InspectionResultBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views located by resource id, placed in slots 19 to 23 of the 24-entry bindings array;
        // all five are handed to the base constructor.
        sViewsWithIds.put(R.id.sv_content, 19);
        sViewsWithIds.put(R.id.el_reduction_evaluation_center, 20);
        sViewsWithIds.put(R.id.iv_thumbnail_heydealer, 21);
        sViewsWithIds.put(R.id.divider_reduction_review, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
    }

    // 0x1: view model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mFlInspectionLayout;
    /**
     * Cached views that only this subclass writes; the remaining bound views are fields of the
     * base class.
     */
    private final HeyDealerTextView mReductionEvaluationCenterDescription;
    private final LinearLayout mPriceReductionLayout;
    private final RecyclerView mReductionList;
    private final HeyDealerTextView mInspectionResultText;
    private final HeyDealerTextView mInspectionImagesTitle;
    private final RecyclerView mInspectionImageList;
    private final HeyDealerTextView mReductionEvaluationCenterActivationText;
    private final BaseCircleImageView mManagerThumbnail;
    private final HeyDealerTextView mSelectedBidPrice;
    private final HeyDealerTextView mTradedPrice;
    private final ConstraintLayout mReportTradeResultLayout;
    private final HeyDealerTextView mReportTradeResultText;
    private final HeyDealerTextView mReportTradeResultButton;
    // listeners
    private final View.OnClickListener mRequestActivationListener;
    private final View.OnClickListener mFrontRecordImageListener;
    private final View.OnClickListener mBackRecordImageListener;
    private final View.OnClickListener mOpenInspectionProcessListener;
    private final View.OnClickListener mReportTradeResultListener;

    public InspectionResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 24 slots from the root view, using sViewsWithIds for the ones found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private InspectionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (View) bindings[22], (ExpandableLayout) bindings[20],
                (ImageView) bindings[18], (ImageView) bindings[17], (ImageView) bindings[21],
                (LinearLayout) bindings[15], (NestedScrollView) bindings[19], (HeyDealerToolbar) bindings[23],
                (HeyDealerTextView) bindings[3], (TextView) bindings[2]);
        // Each setTag(null) drops the marker used to find the view during mapping.
        this.ivInspectionRecordBack.setTag(null);
        this.ivInspectionRecordFront.setTag(null);
        this.llInspectionRecordContainer.setTag(null);
        this.mFlInspectionLayout = (FrameLayout) bindings[0];
        this.mFlInspectionLayout.setTag(null);
        this.mReductionEvaluationCenterDescription = (HeyDealerTextView) bindings[1];
        this.mReductionEvaluationCenterDescription.setTag(null);
        this.mPriceReductionLayout = (LinearLayout) bindings[10];
        this.mPriceReductionLayout.setTag(null);
        this.mReductionList = (RecyclerView) bindings[11];
        this.mReductionList.setTag(null);
        this.mInspectionResultText = (HeyDealerTextView) bindings[12];
        this.mInspectionResultText.setTag(null);
        this.mInspectionImagesTitle = (HeyDealerTextView) bindings[13];
        this.mInspectionImagesTitle.setTag(null);
        this.mInspectionImageList = (RecyclerView) bindings[14];
        this.mInspectionImageList.setTag(null);
        this.mReductionEvaluationCenterActivationText = (HeyDealerTextView) bindings[16];
        this.mReductionEvaluationCenterActivationText.setTag(null);
        this.mManagerThumbnail = (BaseCircleImageView) bindings[4];
        this.mManagerThumbnail.setTag(null);
        this.mSelectedBidPrice = (HeyDealerTextView) bindings[5];
        this.mSelectedBidPrice.setTag(null);
        this.mTradedPrice = (HeyDealerTextView) bindings[6];
        this.mTradedPrice.setTag(null);
        this.mReportTradeResultLayout = (ConstraintLayout) bindings[7];
        this.mReportTradeResultLayout.setTag(null);
        this.mReportTradeResultText = (HeyDealerTextView) bindings[8];
        this.mReportTradeResultText.setTag(null);
        this.mReportTradeResultButton = (HeyDealerTextView) bindings[9];
        this.mReportTradeResultButton.setTag(null);
        this.tvManagerName.setTag(null);
        this.tvReductionReviewComment.setTag(null);
        setRootTag(root);
        // listeners
        mRequestActivationListener = new ClickHandler(this, 3);
        mFrontRecordImageListener = new ClickHandler(this, 4);
        mBackRecordImageListener = new ClickHandler(this, 5);
        mOpenInspectionProcessListener = new ClickHandler(this, 1);
        mReportTradeResultListener = new ClickHandler(this, 2);
        // Leaves bit 0x2 set, so the first pass wires the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits; 0x2 alone triggers both apply blocks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 154: view model variable
        if (154 == variableId) {
            // Any other id returns false; a non-null value of the wrong type throws
            // ClassCastException.
            setViewModel((InspectionResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InspectionResultViewModel viewModel) {
        // mViewModel is held by the base class and read again at click time.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the base class was given 0 local fields), so no change
        // ever arrives here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case does nothing when no view model is set.
        InspectionResultViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Id 1 is wired to the clickable part of the evaluation center description
                    // text.
                    viewModel.openInspectionPost();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // Id 2 comes from the report button, whose throttled helper is given a 0
                    // interval.
                    viewModel.requestReport();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // Id 3 comes from the evaluation center activation text.
                    viewModel.requestDialog();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    // Ids 4 and 5 come from the front and back record image views and differ only
                    // in the image type passed.
                    viewModel.requestRecordImages(InspectionRecordImageTypeModel.FRONT);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.requestRecordImages(InspectionRecordImageTypeModel.BACK);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock, so a setViewModel racing this
            // pass leaves its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InspectionResultViewModel viewModel = mViewModel;
        // Either bit, a new view model or a full rebind, recomputes every derived value below.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        String recordsImageFrontUrl;
        boolean priceReduced;
        boolean inspectionResultVisible;
        String managerThumbnailUrl;
        String recordsImageBackUrl;
        boolean reportButtonVisible;
        boolean recordImagesVisible;
        boolean categorizedReductionEnabled;
        List<ImageInfoModel> inspectionImages;
        List<ReductionModel> reductions;
        String selectedBidPriceText;
        String inspectionResult;
        String reportTradeResultText;
        String tradedPriceText;
        String managerName;
        boolean showReportTradeResult;
        String reviewComment;
        boolean hasInspectionImages;
        if (viewModelDirtyFlags != 0L) {
            TradeCarModel tradeCar;
            if (viewModel != null) {
                // getTradeCar is read once per pass. A missing view model, trade car or trade
                // falls through to null or false defaults.
                tradeCar = viewModel.getTradeCar();
            } else {
                tradeCar = null;
            }
            CarTradeModel trade;
            AuctionModel auction;
            CarEtcModel etc;
            if (tradeCar != null) {
                trade = tradeCar.getTrade();
                auction = tradeCar.getAuction();
                etc = tradeCar.getEtc();
            } else {
                etc = null;
                trade = null;
                auction = null;
            }
            CarTradeModel.ReductionReview reductionReview;
            Integer tradedPrice;
            boolean tradeResultReported;
            if (trade != null) {
                recordsImageBackUrl = trade.getInspectionRecordsImageBackUrl();
                reductionReview = trade.getReductionReview();
                tradedPrice = trade.getTradedPrice();
                tradeResultReported = trade.isTradeResultReported();
                categorizedReductionEnabled = trade.isCategorizedReductionEnabled();
                inspectionImages = trade.getInspectionImages();
                reductions = trade.getReductions();
                recordsImageFrontUrl = trade.getInspectionRecordsImageFrontUrl();
                inspectionResult = trade.getInspectionResult();
            } else {
                tradeResultReported = false;
                categorizedReductionEnabled = false;
                inspectionResult = null;
                recordsImageBackUrl = null;
                reductionReview = null;
                tradedPrice = null;
                inspectionImages = null;
                reductions = null;
                recordsImageFrontUrl = null;
            }
            if (viewModelDirtyFlags != 0L) {
                dirtyFlags |= tradeResultReported ? 0x8L : 0x4L;
            }
            BidModel selectedBid;
            if (auction != null) {
                selectedBid = auction.getSelectedBid();
            } else {
                selectedBid = null;
            }
            // With no etc block the report section is hidden.
            showReportTradeResult = etc != null ? etc.getShowReportTradeResult() : false;
            Resources resources = mTradedPrice.getResources();
            priceReduced = true;
            // price_fmt receives the boxed traded price as is, while the comparison below uses
            // safeUnbox, which turns null into 0.
            tradedPriceText = resources.getString(R.string.price_fmt, tradedPrice);
            int tradedPriceValue = ViewDataBinding.safeUnbox(tradedPrice);
            // The report button shows until a result is reported, and at that point the label
            // switches to the completed string.
            reportButtonVisible = !tradeResultReported;
            reportTradeResultText = mReportTradeResultText.getResources()
                    .getString(tradeResultReported ? R.string.report_trade_result_completed
                    : R.string.report_trade_result);
            // The plain inspection result text and the categorized reduction list are mutually
            // exclusive: exactly one of them is visible after any pass.
            inspectionResultVisible = !categorizedReductionEnabled;
            // Only the front URL decides whether the record image container is shown; the back
            // image is loaded either way.
            recordImagesVisible = recordsImageFrontUrl != null;
            CarTradeModel.ReductionReviewManager manager;
            if (reductionReview != null) {
                reviewComment = reductionReview.getComment();
                manager = reductionReview.getManager();
            } else {
                manager = null;
                reviewComment = null;
            }
            // A null image list counts as zero images, which hides both the images title and the
            // list.
            int inspectionImageCount = inspectionImages != null ? inspectionImages.size() : 0;
            int selectedBidPrice;
            if (selectedBid != null) {
                selectedBidPrice = selectedBid.getPrice();
            } else {
                selectedBidPrice = 0;
            }
            if (manager != null) {
                managerThumbnailUrl = manager.getThumbnailImageUrl();
                managerName = manager.getName();
            } else {
                managerName = null;
                managerThumbnailUrl = null;
            }
            hasInspectionImages = inspectionImageCount > 0;
            // priceReduced starts true and is cleared unless the selected bid exceeds the traded
            // price. Example: a bid of 10,000,000 and a traded price of 9,500,000 give 500,000, so
            // the reduction layout shows. Equal prices give 0 and hide it. A missing bid counts as
            // 0, so the layout is hidden unless the traded price is negative.
            int priceDifference = selectedBidPrice - tradedPriceValue;
            selectedBidPriceText = mSelectedBidPrice.getResources()
                    .getString(R.string.price_fmt, Integer.valueOf(selectedBidPrice));
            if (priceDifference <= 0) {
                priceReduced = false;
            }
        } else {
            // Reached only when no bit is set. Neither apply block below runs in that case, so
            // these defaults never reach a view.
            inspectionResultVisible = false;
            priceReduced = false;
            showReportTradeResult = false;
            reportButtonVisible = false;
            recordImagesVisible = false;
            categorizedReductionEnabled = false;
            hasInspectionImages = false;
            inspectionResult = null;
            selectedBidPriceText = null;
            reportTradeResultText = null;
            inspectionImages = null;
            tradedPriceText = null;
            recordsImageBackUrl = null;
            reviewComment = null;
            managerName = null;
            recordsImageFrontUrl = null;
            managerThumbnailUrl = null;
            reductions = null;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // Listeners and static texts are set only on a full rebind because they do not depend
            // on the view model, which the callbacks read at click time.
            this.ivInspectionRecordBack.setOnClickListener(mBackRecordImageListener);
            this.ivInspectionRecordFront.setOnClickListener(mFrontRecordImageListener);
            TextView descriptionView = mReductionEvaluationCenterDescription;
            // setClickableText gets the full description and the clickable substring, both from
            // resources, plus the listener for source id 1.
            TextViewExtensionsKt.setClickableText(descriptionView,
                    descriptionView.getResources()
                    .getString(R.string.heydealer_reduction_evaluation_center_description),
                    mReductionEvaluationCenterDescription.getResources()
                    .getString(R.string.heydealer_reduction_evaluation_center_description_clickable_text),
                    mOpenInspectionProcessListener);
            // The item spacing for the image list is passed as the string "8dp".
            RecyclerBindingAdapter.setItemSpacing(mInspectionImageList, "8dp", false);
            this.mReductionEvaluationCenterActivationText.setOnClickListener(mRequestActivationListener);
            // The report button uses the throttled helper with a 0 interval.
            ViewExtensionKt.setThrottledClickListener(mReportTradeResultButton, 0L, mReportTradeResultListener);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Image loads and list items are reapplied for either bit, even on a full rebind where
            // the view model has not changed.
            ImageLoaderKt.loadImage(this.ivInspectionRecordBack, recordsImageBackUrl, null, null, null, null, false);
            ImageLoaderKt.loadImage(this.ivInspectionRecordFront, recordsImageFrontUrl, null, null, null, null, false);
            ViewExtensionKt.setVisible(this.llInspectionRecordContainer, recordImagesVisible);
            ViewExtensionKt.setVisible(mPriceReductionLayout, priceReduced);
            ViewExtensionKt.setVisible(mReductionList, categorizedReductionEnabled);
            // Reduction rows use item_inspection_result_reduction with every extra argument null;
            // the image rows below also receive the view model.
            RecyclerBindingAdapter.setItems(mReductionList, reductions, R.layout.item_inspection_result_reduction,
                    null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(mInspectionResultText, inspectionResult);
            ViewExtensionKt.setVisible(mInspectionResultText, inspectionResultVisible);
            ViewExtensionKt.setVisible(mInspectionImagesTitle, hasInspectionImages);
            ViewExtensionKt.setVisible(mInspectionImageList, hasInspectionImages);
            RecyclerBindingAdapter.setItems(mInspectionImageList, inspectionImages, R.layout.item_inspection_result_image,
                    null, null, viewModel, null, null, null, null, null);
            ImageLoaderKt.loadImage(mManagerThumbnail, managerThumbnailUrl, null, null, null, null, false);
            TextViewBindingAdapter.setText(mSelectedBidPrice, selectedBidPriceText);
            TextViewBindingAdapter.setText(mTradedPrice, tradedPriceText);
            // Section visibility comes from etc, while the button's comes from the reported flag,
            // so a reported trade can show the completed text with the button hidden.
            ViewExtensionKt.setVisible(mReportTradeResultLayout, showReportTradeResult);
            TextViewBindingAdapter.setText(mReportTradeResultText, reportTradeResultText);
            ViewExtensionKt.setVisible(mReportTradeResultButton, reportButtonVisible);
            TextViewBindingAdapter.setText(this.tvManagerName, managerName);
            TextViewBindingAdapter.setText(this.tvReductionReviewComment, reviewComment);
        }
    }
}
