/*
 * Binds a trade-info screen to a TradeInfoViewModel and hands the same view model to ten included
 * sub-layouts. The screen's own views follow three LiveData values of the view model: the trade
 * car, a zero-selling flag and a remaining time, with dirty bits 0x1, 0x4 and 0x8. Bit 0x40 marks
 * a new view model and 0x80 a full refresh. executeBindings turns the car's status, auction data
 * and trade-info status into a background colour, texts and visibilities, and derives extra branch
 * bits during the pass. It then runs every included binding, so parent and children update
 * together. Invalidation, pending checks and the lifecycle owner all cascade to the included
 * bindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import app.util2.DateFormatter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.ExpectedApprovalModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import trade.TradeCarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * dealerLayout, inspectorLayout, infoHeader, titleText and contentLayout come from
 * TradeInfoBinding13 through the super constructor and are used here as inherited fields.
 */
public class TradeInfoBinding14 extends TradeInfoBinding13 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots. The ten included layouts take slots 14 to 23 in the listed order
        // under the root at slot 0. No view is looked up by id alone, hence sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"layout_trade_my_car", "layout_trade_bid", "layout_trade_untact_bid", "layout_trade_zero_bid", "layout_trade_dealer", "layout_trade_inspector", "layout_trade_dealer_confirm", "layout_trade_consignment", "layout_trade_untact_result", "layout_trade_empty"},
            new int[]{14, 15, 16, 17, 18, 19, 20, 21, 22, 23},
            new int[]{R.layout.layout_trade_my_car, R.layout.layout_trade_bid, R.layout.layout_trade_untact_bid, R.layout.layout_trade_zero_bid, R.layout.layout_trade_dealer, R.layout.layout_trade_inspector, R.layout.layout_trade_dealer_confirm, R.layout.layout_trade_consignment, R.layout.layout_trade_untact_result, R.layout.layout_trade_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TradeInfoBinding2 bidLayout;
    @NonNull
    private final TradeInfoBinding untactBidLayout;
    @NonNull
    private final TradeInfoGifBinding zeroBidLayout;
    @NonNull
    private final TradeInfoBinding8 dealerConfirmLayout;
    @NonNull
    private final TradeInfoBinding5 consignmentLayout;
    @NonNull
    private final TradeInfoBinding3 untactResultLayout;
    @NonNull
    private final TradeInfoBinding9 emptyLayout;
    @NonNull
    private final LinearLayout imagePendingLayout;
    @NonNull
    private final LinearLayout approveLayout;
    @NonNull
    private final HeyDealerTextView approveAtText;
    @NonNull
    private final HeyDealerTextView bidConfirmText;
    @NonNull
    private final HeyDealerTextView expectedApproveRemainText;
    @NonNull
    private final HeyDealerTextView guideText;
    @NonNull
    private final HeyDealerTextView selectBidRemainText;
    @NonNull
    private final HeyDealerTextView untactBidRemainText;
    @NonNull
    private final LinearLayout expiredLayout;
    @NonNull
    private final HeyDealerTextView expireTimeText;
    @NonNull
    private final HeyDealerTextView highestBidText;
    // listeners
    private final View.OnClickListener clickListener;

    public TradeInfoBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TradeInfoBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of locally observed fields, ids 0 to 5 as handled in onFieldChange.
        super(bindingComponent, root, 6
            , (TradeInfoBinding6) bindings[18]
            , (TradeInfoBinding11) bindings[19]
            , (TradeInfoHeaderBinding) bindings[14]
            , (HeyDealerTextView) bindings[4]
            , (FrameLayout) bindings[13]
            );
        // setContainedBinding ties each included binding to this one so its changes reach
        // onFieldChange. The three inherited children are linked first, then each new child right
        // after its cast.
        setContainedBinding(this.dealerLayout);
        setContainedBinding(this.inspectorLayout);
        setContainedBinding(this.infoHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bidLayout = (TradeInfoBinding2) bindings[15];
        setContainedBinding(this.bidLayout);
        this.untactBidLayout = (TradeInfoBinding) bindings[16];
        setContainedBinding(this.untactBidLayout);
        this.zeroBidLayout = (TradeInfoGifBinding) bindings[17];
        setContainedBinding(this.zeroBidLayout);
        this.dealerConfirmLayout = (TradeInfoBinding8) bindings[20];
        setContainedBinding(this.dealerConfirmLayout);
        this.consignmentLayout = (TradeInfoBinding5) bindings[21];
        setContainedBinding(this.consignmentLayout);
        this.untactResultLayout = (TradeInfoBinding3) bindings[22];
        setContainedBinding(this.untactResultLayout);
        this.emptyLayout = (TradeInfoBinding9) bindings[23];
        setContainedBinding(this.emptyLayout);
        this.imagePendingLayout = (LinearLayout) bindings[1];
        this.imagePendingLayout.setTag(null);
        this.approveLayout = (LinearLayout) bindings[10];
        this.approveLayout.setTag(null);
        this.approveAtText = (HeyDealerTextView) bindings[11];
        this.approveAtText.setTag(null);
        this.bidConfirmText = (HeyDealerTextView) bindings[12];
        this.bidConfirmText.setTag(null);
        this.expectedApproveRemainText = (HeyDealerTextView) bindings[2];
        this.expectedApproveRemainText.setTag(null);
        this.guideText = (HeyDealerTextView) bindings[3];
        this.guideText.setTag(null);
        this.selectBidRemainText = (HeyDealerTextView) bindings[5];
        this.selectBidRemainText.setTag(null);
        this.untactBidRemainText = (HeyDealerTextView) bindings[6];
        this.untactBidRemainText.setTag(null);
        this.expiredLayout = (LinearLayout) bindings[7];
        this.expiredLayout.setTag(null);
        this.expireTimeText = (HeyDealerTextView) bindings[8];
        this.expireTimeText.setTag(null);
        this.highestBidText = (HeyDealerTextView) bindings[9];
        this.highestBidText.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Sets the full-refresh bit, so the first pass binds all views, attaches the title click
        // listener and pushes the view model to the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is needed because every mask in executeBindings contains it. The
                // children keep their own flags, so each is invalidated separately.
                mDirtyFlags = 0x80L;
        }
        this.infoHeader.invalidateAll();
        this.bidLayout.invalidateAll();
        this.untactBidLayout.invalidateAll();
        this.zeroBidLayout.invalidateAll();
        this.dealerLayout.invalidateAll();
        this.inspectorLayout.invalidateAll();
        this.dealerConfirmLayout.invalidateAll();
        this.consignmentLayout.invalidateAll();
        this.untactResultLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if any of the ten included bindings does;
        // the checks run in that order and return early.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoHeader.hasPendingBindings()) {
            return true;
        }
        if (this.bidLayout.hasPendingBindings()) {
            return true;
        }
        if (this.untactBidLayout.hasPendingBindings()) {
            return true;
        }
        if (this.zeroBidLayout.hasPendingBindings()) {
            return true;
        }
        if (this.dealerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.inspectorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.dealerConfirmLayout.hasPendingBindings()) {
            return true;
        }
        if (this.consignmentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.untactResultLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int internalBindingId) {
        // Ids 0, 2 and 3 are the LiveData registered in executeBindings; ids 1, 4 and 5 are the
        // infoHeader, dealerLayout and inspectorLayout bindings. No mask in executeBindings tests
        // their bits 0x2, 0x10 or 0x20, so such a change only causes a pass whose end re-runs the
        // included bindings.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTradeCar((MutableLiveData<TradeCarModel>) variable, internalBindingId);
        case 1 :
            return onChangeInfoHeader((TradeInfoHeaderBinding) variable, internalBindingId);
        case 2 :
            return onChangeViewModelZeroSellingImprovement((LiveData<Boolean>) variable, internalBindingId);
        case 3 :
            return onChangeViewModelRemainTime((LiveData<Long>) variable, internalBindingId);
        case 4 :
            return onChangeDealerLayout((TradeInfoBinding6) variable, internalBindingId);
        case 5 :
            return onChangeInspectorLayout((TradeInfoBinding11) variable, internalBindingId);
        }
        return false;
    }
    private boolean onChangeViewModelTradeCar(MutableLiveData<TradeCarModel> viewModelTradeCar, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoHeader(TradeInfoHeaderBinding infoHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZeroSellingImprovement(LiveData<Boolean> viewModelZeroSellingImprovement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainTime(LiveData<Long> viewModelRemainTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDealerLayout(TradeInfoBinding6 dealerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInspectorLayout(TradeInfoBinding11 inspectorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to this binding and to all ten included bindings, so they share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.infoHeader.setLifecycleOwner(lifecycleOwner);
        this.bidLayout.setLifecycleOwner(lifecycleOwner);
        this.untactBidLayout.setLifecycleOwner(lifecycleOwner);
        this.zeroBidLayout.setLifecycleOwner(lifecycleOwner);
        this.dealerLayout.setLifecycleOwner(lifecycleOwner);
        this.inspectorLayout.setLifecycleOwner(lifecycleOwner);
        this.dealerConfirmLayout.setLifecycleOwner(lifecycleOwner);
        this.consignmentLayout.setLifecycleOwner(lifecycleOwner);
        this.untactResultLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }
    public void setViewModel(@Nullable TradeInfoViewModel viewModel) {
        // Bit 0x40 is in every value mask below. A new view model therefore re-reads all three
        // LiveData values and is pushed to the ten included bindings.
        this.tradeInfoModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 154: id of the viewModel variable
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 154: viewModel
        if (154 == variableId) {
            setViewModel((TradeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeInfoViewModel viewModel = tradeInfoModel;
        boolean statusImagePending;
        boolean statusPending;
        boolean hasBidConfirmationText;
        TradeInfoStatusModel tradeInfoStatus;
        String approveAtDisplay;
        String highestBidPrice;
        String expireTime;
        String expectedBidConfirmationText;
        boolean statusExpired;
        boolean zeroSellingImprovement;
        int statusColorRes;
        String guide;
        boolean tradeInfoStatusBid;
        LiveData<TradeCarModel> viewModelTradeCar;
        boolean tradeInfoStatusPicture;
        boolean hasHighestBid;
        TradeCarModel tradeCar;
        long remainTime;

        // 0xcd covers the trade-car, zero-selling and remain-time bits plus 0x40 and 0x80. With
        // none set, the else branch resets every local and the view updates are skipped.
        if ((dirtyFlags & 0xcdL) != 0) {
            // Kept as a local because the same test also guards the status-bit step below.
            long tradeCarFlags = dirtyFlags & 0xc1L;
            if (tradeCarFlags != 0) {
                // read viewModel.tradeCar
                viewModelTradeCar = viewModel != null ? viewModel.getTradeCar() : null;
                updateLiveDataRegistration(0, viewModelTradeCar);
                tradeCar = viewModelTradeCar != null ? viewModelTradeCar.getValue() : null;
                AuctionModel auction;
                CarStatusModel status;
                // A null trade car leaves status, trade-info status and auction null, so every
                // status comparison below comes out false.
                if (tradeCar != null) {
                    auction = tradeCar.getAuction();
                    tradeInfoStatus = tradeCar.getTradeInfoStatus();
                    status = tradeCar.getStatus();
                } else {
                    status = null;
                    tradeInfoStatus = null;
                    auction = null;
                }
                BidModel highestBid;
                ExpectedApprovalModel expectedApproval;
                Date expiredAt;
                if (auction != null) {
                    highestBid = auction.getHighestBid();
                    expectedApproval = auction.getExpectedApproval();
                    expectedBidConfirmationText = auction.getExpectedBidConfirmationText();
                    approveAtDisplay = auction.getApproveAtDisplay();
                    expiredAt = auction.getExpiredAt();
                } else {
                    highestBid = null;
                    expiredAt = null;
                    expectedBidConfirmationText = null;
                    expectedApproval = null;
                    approveAtDisplay = null;
                }
                tradeInfoStatusPicture = tradeInfoStatus == TradeInfoStatusModel.PICTURE;
                tradeInfoStatusBid = tradeInfoStatus == TradeInfoStatusModel.BID;
                statusImagePending = status == CarStatusModel.IMAGE_PENDING;
                statusPending = status == CarStatusModel.PENDING;
                statusExpired = status == CarStatusModel.EXPIRED;
                // 0x800 marks a PENDING car and 0x400 any other. These bits exist only in this
                // pass's local dirtyFlags and decide below whether the approve time is checked.
                if (tradeCarFlags != 0) {
                    if (statusPending) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Falls back to 0 when there is no status.
                statusColorRes = status != null ? status.getStatusColorRes() : 0;
                // Example: an auction with no highest bid gives price 0, so hasHighestBid is false
                // and the formatted text is set but hidden. A bid of 1500 gives true.
                int price = highestBid != null ? highestBid.getPrice() : 0;
                guide = expectedApproval != null ? expectedApproval.getGuideText() : null;
                hasBidConfirmationText = expectedBidConfirmationText != null;
                expireTime = DateFormatter.format2(expiredAt,
                        expireTimeText.getResources().getString(R.string.select_bid_expire_time_fmt));
                hasHighestBid = price != 0;
                highestBidPrice = highestBidText.getResources()
                        .getString(R.string.highest_bid_price_fmt, Integer.valueOf(price));
            } else {
                highestBidPrice = null;
                statusColorRes = 0;
                guide = null;
                statusExpired = false;
                tradeInfoStatusPicture = false;
                expectedBidConfirmationText = null;
                statusImagePending = false;
                statusPending = false;
                viewModelTradeCar = null;
                tradeCar = null;
                tradeInfoStatus = null;
                hasBidConfirmationText = false;
                approveAtDisplay = null;
                tradeInfoStatusBid = false;
                expireTime = null;
                hasHighestBid = false;
            }
            // 0xc5 also contains the trade-car bit 0x1, so a new trade car re-reads the
            // zero-selling flag, which the untact-bid check needs.
            long zeroSellingFlags = dirtyFlags & 0xc5L;
            if (zeroSellingFlags != 0) {
                // read viewModel.zeroSellingImprovement
                LiveData<Boolean> viewModelZeroSellingImprovement = viewModel != null ? viewModel.getZeroSellingImprovement() : null;
                updateLiveDataRegistration(2, viewModelZeroSellingImprovement);
                // A missing value becomes false through safeUnbox.
                zeroSellingImprovement = safeUnbox(viewModelZeroSellingImprovement != null ? viewModelZeroSellingImprovement.getValue() : null);
                if (zeroSellingFlags != 0) {
                    // 0x200 makes the pass re-read the trade car for the untact-bid remaining
                    // text; 0x100 records the false case.
                    if (zeroSellingImprovement) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                zeroSellingImprovement = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.remainTime
                LiveData<Long> viewModelRemainTime = viewModel != null ? viewModel.getRemainTime() : null;
                updateLiveDataRegistration(3, viewModelRemainTime);
                // A missing remaining time becomes 0 through safeUnbox.
                remainTime = safeUnbox(viewModelRemainTime != null ? viewModelRemainTime.getValue() : null);
            } else {
                remainTime = 0L;
            }
        } else {
            highestBidPrice = null;
            statusColorRes = 0;
            tradeInfoStatusBid = false;
            zeroSellingImprovement = false;
            tradeInfoStatusPicture = false;
            hasHighestBid = false;
            statusExpired = false;
            statusImagePending = false;
            statusPending = false;
            guide = null;
            expectedBidConfirmationText = null;
            expireTime = null;
            hasBidConfirmationText = false;
            tradeCar = null;
            tradeInfoStatus = null;
            approveAtDisplay = null;
            viewModelTradeCar = null;
            remainTime = 0L;
        }

        boolean untactBidRemainVisible;
        // Example: only the zero-selling value changed to true, giving bits 0x4 and the derived
        // 0x200. The trade-car branch was skipped, so tradeCar is null here, and the LiveData is
        // fetched again to read the current car's trade-info status. With a null view model,
        // viewModelTradeCar from above is null too.
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData<TradeCarModel> viewModelTradeCar1 = viewModel != null ? viewModel.getTradeCar() : viewModelTradeCar;
            updateLiveDataRegistration(0, viewModelTradeCar1);
            if (viewModelTradeCar1 != null) {
                tradeCar = viewModelTradeCar1.getValue();
            }
            untactBidRemainVisible = (tradeCar != null ? tradeCar.getTradeInfoStatus() : tradeInfoStatus) == TradeInfoStatusModel.UNTACT_BID;
        } else {
            untactBidRemainVisible = false;
        }
        // The approve time is examined only for a PENDING car in this pass (bit 0x800). Otherwise
        // hasApproveAt stays false without looking at the text.
        boolean hasApproveAt = (dirtyFlags & 0x800L) != 0 ? !TextUtils.isEmpty(approveAtDisplay) : false;
        long zeroSellingDirty = dirtyFlags & 0xc5L;
        // The untact-bid remaining text is shown only when the zero-selling group is dirty, the
        // improvement flag is true and the status is UNTACT_BID. For example, a false flag sets
        // 0x100 but not 0x200, so it stays hidden.
        if (zeroSellingDirty == 0 || !zeroSellingImprovement) {
            untactBidRemainVisible = false;
        }
        long tradeCarDirty = dirtyFlags & 0xc1L;
        // the approve layout is shown only for a pending car with an approve time
        boolean approveVisible = tradeCarDirty != 0 ? (statusPending ? hasApproveAt : false) : false;

        // The children get the view model only when it was replaced or on a full refresh;
        // otherwise they keep the one they already hold.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.dealerLayout.setViewModel(viewModel);
            this.inspectorLayout.setViewModel(viewModel);
            this.infoHeader.setViewModel(viewModel);
            this.bidLayout.setViewModel(viewModel);
            this.untactBidLayout.setViewModel(viewModel);
            this.zeroBidLayout.setViewModel(viewModel);
            this.dealerConfirmLayout.setViewModel(viewModel);
            this.consignmentLayout.setViewModel(viewModel);
            this.untactResultLayout.setViewModel(viewModel);
            this.emptyLayout.setViewModel(viewModel);
        }
        // Every view derived from the trade car is rewritten together, while a change to the
        // remaining time alone leaves them untouched.
        if (tradeCarDirty != 0) {
            ViewExtensionKt.setBackgroundColorRes(this.rootLayout, statusColorRes);
            ViewExtensionKt.setVisible(this.imagePendingLayout, statusImagePending);
            ViewExtensionKt.setVisible(this.approveLayout, approveVisible);
            TextViewBindingAdapter.setText(this.approveAtText, approveAtDisplay);
            TextViewBindingAdapter.setText(this.bidConfirmText, expectedBidConfirmationText);
            // Only null is tested, so an empty confirmation string still counts as present for
            // this visibility.
            ViewExtensionKt.setVisibleOrInvisible(this.bidConfirmText, hasBidConfirmationText);
            TextViewBindingAdapter.setText(this.guideText, guide);
            ViewExtensionKt.setVisible(this.selectBidRemainText, tradeInfoStatusBid);
            ViewExtensionKt.setVisible(this.expiredLayout, statusExpired);
            TextViewBindingAdapter.setText(this.expireTimeText, expireTime);
            TextViewBindingAdapter.setText(this.highestBidText, highestBidPrice);
            ViewExtensionKt.setVisible(this.highestBidText, hasHighestBid);
            // The trade car, which may be null, goes to TradeCarBindingAdapter.bindTradeCar to
            // fill the title.
            TradeCarBindingAdapter.bindTradeCar(this.titleText, tradeCar);
            ViewExtensionKt.setVisible(this.contentLayout, tradeInfoStatusPicture);
        }
        // One remaining-time value feeds three countdown texts. The select-bid and untact-bid
        // texts share one format resource; the expected-approve text uses its own. All three
        // refresh on each change, whether shown or hidden.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextView view = this.expectedApproveRemainText;
            TextViewExtensionsKt.setDurationText(view, remainTime, null,
                    view.getResources().getString(R.string.expected_approve_remain_time_fmt));
            TextView view1 = this.selectBidRemainText;
            TextViewExtensionsKt.setDurationText(view1, remainTime, null,
                    view1.getResources().getString(R.string.select_bid_remain_time_fmt));
            TextView view2 = this.untactBidRemainText;
            TextViewExtensionsKt.setDurationText(view2, remainTime, null,
                    view2.getResources().getString(R.string.select_bid_remain_time_fmt));
        }
        // Updated with the zero-selling group, whose mask includes the trade-car bit, so this
        // visibility follows both values.
        if (zeroSellingDirty != 0) {
            ViewExtensionKt.setVisible(this.untactBidRemainText, untactBidRemainVisible);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The title click listener is attached only on a full refresh.
            this.titleText.setOnClickListener(clickListener);
        }
        // The included bindings run last, after any new view model was set on them above, so
        // children see it in the same pass as the parent.
        executeBindingsOn(infoHeader);
        executeBindingsOn(bidLayout);
        executeBindingsOn(untactBidLayout);
        executeBindingsOn(zeroBidLayout);
        executeBindingsOn(dealerLayout);
        executeBindingsOn(inspectorLayout);
        executeBindingsOn(dealerConfirmLayout);
        executeBindingsOn(consignmentLayout);
        executeBindingsOn(untactResultLayout);
        executeBindingsOn(emptyLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // viewModel
        TradeInfoViewModel viewModel = tradeInfoModel;
        // viewModel != null
        boolean javaLangObjectNull = false;

        javaLangObjectNull = (viewModel) != (null);
        if (javaLangObjectNull) {

            // Reached from the ClickHandler with id 1, which is attached to titleText. It asks the
            // view model to show the schedule choice, and does nothing when no view model is set.
            viewModel.showScheduleChoice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
