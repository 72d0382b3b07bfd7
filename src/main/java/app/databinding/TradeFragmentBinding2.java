/*
 * Binds the trade screen layout to a TradeViewModel: it observes six view-model streams (five
 * LiveData values and one StateFlow) and updates visibility, the refresh spinner, the toolbar
 * colour and the promotion banner, and hands the view model to nine included layout bindings. Each
 * observed change ORs one dirty bit into mDirtyFlags, and setViewModel and invalidateAll add their
 * own bits. executeBindings snapshots the bits, re-reads only the streams whose masks match,
 * derives extra bits for three branches, applies the view updates and finally runs the included
 * bindings. Refresh gestures and gift coupon expiry go back to the view model through two callback
 * objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapter.ViewExtensionKt;
import app.callback.ActionClickHandler;
import app.callback.RefreshCallbackHelper;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.model.GiftCouponEventModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerView;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import kr.mimevik.heydealer.ui.trade.view.GuideVideoBannerView;

public class TradeFragmentBinding2 extends TradeBinding7 implements ActionClickHandler.ActionClickListener, RefreshCallbackHelper.OnRefreshCallback {

    /**
     * Both tables are filled in the static block, before any instance maps its views.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsById;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x400.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final CoordinatorLayout mboundView1;
    private final View mboundView11;
    private final GuideVideoBannerView mboundView12;
    private final ProgressBar mboundView14;
    private final SwipeRefreshLayout mboundView2;
    private final LinearLayout mboundView3;
    private final TradeBinding5 mboundView31;
    private final TradeBinding mboundView32;
    private final TradeBinding8 mboundView33;
    private final TradeBinding2 mboundView34;
    private final TradeBinding6 mboundView35;
    private final TradeBinding4 mboundView36;
    private final View mboundView4;
    private final FrameLayout mboundView5;
    private final RegisterPricePromotionBannerView mboundView6;
    private final View mboundView7;
    private final View mboundView9;
    /**
     * Both callbacks are created once in the constructor and attached to their views only when
     * full-rebind bit 0x400 is set.
     */
    private final RegisterPricePromotionBannerView.OnGiftCouponEventDataExpiredListener mCallback10;
    private final SwipeRefreshLayout.OnRefreshListener mCallback9;
    static {
        // 26 slots, matching the count passed to mapBindings; indices 0 to 25 are each cast in the
        // constructor.
        includes = new ViewDataBinding.IncludedLayouts(26);
        // Layouts included under the view in slot 1 go to slots 22 and 23, and those under slot 3
        // go to slots 15 to 21, in the order listed.
        includes.setIncludes(1, 
            new String[] {"toolbar_trade", "layout_trade_untact_bid_fix_bottom"},
            new int[] {22, 23},
            new int[] {R.layout.toolbar_trade, R.layout.layout_trade_untact_bid_fix_bottom});
        includes.setIncludes(3, 
            new String[] {"layout_trade_zero_bid_dealer", "layout_trade_result", "layout_trade_progress", "view_bid_tip_mvvm", "layout_trade_faq", "view_trade_chat", "layout_trade_bottom_info"},
            new int[] {15, 16, 17, 18, 19, 20, 21},
            new int[] {R.layout.layout_trade_zero_bid_dealer, R.layout.layout_trade_result, R.layout.layout_trade_progress, R.layout.view_bid_tip_mvvm, R.layout.layout_trade_faq, R.layout.view_trade_chat, R.layout.layout_trade_bottom_info});
        viewsById = new SparseIntArray();
        // These two views have no binding expressions, so they are found by id and put in slots 24
        // and 25.
        viewsById.put(R.id.nsv_content, 24);
        viewsById.put(R.id.fl_trade_info_fragment, 25);
    }

    public TradeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsById));
    }
    private TradeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable local fields, one per case in onFieldChange (ids 0 to 8).
        super(bindingComponent, root, 9
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[25]
            , (TradeListBinding) bindings[19]
            , (TradeBinding3) bindings[23]
            , (NestedScrollView) bindings[24]
            , (FragmentContainerView) bindings[8]
            , (TradeImageBinding) bindings[22]
            , (View) bindings[10]
            );
        // Views held by the base class get their tags cleared the same way as the local ones.
        this.flLoading.setTag(null);
        // setContainedBinding links each included binding to this one, so rebinds it requests go
        // through this parent.
        setContainedBinding(this.includeTradeFaq);
        setContainedBinding(this.includeUntactBidFixBottom);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (GuideVideoBannerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (TradeBinding5) bindings[15];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (TradeBinding) bindings[16];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (TradeBinding8) bindings[17];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (TradeBinding2) bindings[18];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (TradeBinding6) bindings[20];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (TradeBinding4) bindings[21];
        setContainedBinding(this.mboundView36);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RegisterPricePromotionBannerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.fcvReviews.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.untactBidView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ActionClickHandler(this, 2);
        mCallback9 = new RefreshCallbackHelper(this, 1);
        // Runs after every field and callback is assigned, because the first pass attaches the
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is stored; it is part of every fixed mask in executeBindings, so this
                // single bit forces every view update and the listener attachment.
                mDirtyFlags = 0x400L;
        }
        // Each included binding keeps separate dirty state, so each is invalidated too.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        includeTradeFaq.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        includeToolbar.invalidateAll();
        includeUntactBidFixBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first, then each included binding in turn; the first pending one ends the check
        // with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (includeTradeFaq.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeUntactBidFixBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; TradeViewModel is the sole variable this binding
        // stores.
        if (154 == variableId) {
            setViewModel((TradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down to each included binding so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        includeTradeFaq.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeUntactBidFixBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Per the registrations in executeBindings, id 1 is tradeCar, 2 isLoading, 3
        // selfTradeAvailable, 4 giftCoupon, 7 loading and 8 bannerVisible; the handler for id n
        // ORs bit 1 shifted left by n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZeroBidDealer((TradeImageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTradeCar((LiveData<TradeCarModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelfTradeAvailable((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGiftCoupon((kotlinx.coroutines.flow.StateFlow<GiftCouponEventModel.Available>) object, fieldId);
            case 5 :
                return onChangeViewModelTradeInfo((TradeListBinding) object, fieldId);
            case 6 :
                return onChangeViewModelBidTip((TradeBinding3) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBannerVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZeroBidDealer(TradeImageBinding ViewModelZeroBidDealer, int fieldId) {
        // Each handler acts only on fieldId 0 and returns true so a rebind is scheduled; other
        // field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeCar(LiveData<TradeCarModel> ViewModelTradeCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfTradeAvailable(LiveData<Boolean> ViewModelSelfTradeAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCoupon(kotlinx.coroutines.flow.StateFlow<GiftCouponEventModel.Available> ViewModelGiftCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 also lies in mask 0x612, so a coupon change recomputes the trade
                    // result visibility as well as the coupon banner.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeInfo(TradeListBinding ViewModelTradeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBidTip(TradeBinding3 ViewModelBidTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerVisible(LiveData<Boolean> ViewModelBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(TradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every fixed mask, so a new view model re-reads all streams and
            // re-registers observers on its objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits that observers raise during the pass stay in
            // mDirtyFlags and trigger another pass.
            mDirtyFlags = 0;
        }
        TradeViewModel viewModel = mViewModel;
        AuctionModel viewModelTradeCarAuction = null;
        boolean tradeResultVisible = false;
        TradeCarModel viewModelTradeCarGetValue = null;
        boolean tradeInfoStatusUntactBid = false;
        int viewModelTradeCarStatusColorAlphaRes = 0;
        boolean viewModelTradeCarEtcShowReviews = false;
        boolean viewModelTradeCarNeedShowTradeResult = false;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelSelfTradeAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelTradeCarJavaLangObjectNull = false;
        boolean viewModelBannerVisibleGetValue = false;
        String viewModelScreenKey = null;
        boolean viewModelSelfTradeAvailableGetValue = false;
        boolean viewModelGiftCouponGetValueJavaLangObjectNotNull = false;
        kotlinx.coroutines.flow.StateFlow<GiftCouponEventModel.Available> viewModelGiftCoupon = null;
        GiftCouponEventModel.Available viewModelGiftCouponGetValue = null;

        // Mask 0x79e joins the bits of the read blocks below: 0x2, 0x4, 0x8, 0x10, 0x80, 0x100,
        // 0x200 and 0x400.
        if ((dirtyFlags & 0x79eL) != 0) {

            // Mask 0x612 is trade car 0x2, gift coupon 0x10, view model 0x200 or full rebind
            // 0x400; the coupon bit is included because the trade result visibility derived here
            // also depends on the coupon.
            if ((dirtyFlags & 0x612L) != 0) {
                LiveData<TradeCarModel> viewModelTradeCar = null;
                if (viewModel != null) {
                    // read viewModel.tradeCar
                    viewModelTradeCar = viewModel.getTradeCar();
                }
                // Re-registering follows the current view model's LiveData; with a null view model
                // it unregisters local id 1.
                updateLiveDataRegistration(1, viewModelTradeCar);
                if (viewModelTradeCar != null) {
                    // read viewModel.tradeCar.getValue()
                    viewModelTradeCarGetValue = viewModelTradeCar.getValue();
                }
                // Narrower mask 0x602 leaves out the coupon bit, so a coupon-only change skips the
                // status, colour and reviews reads.
                if ((dirtyFlags & 0x602L) != 0) {
                    TradeInfoStatusModel viewModelTradeCarTradeInfoStatus = null;
                    CarStatusModel viewModelTradeCarStatus = null;
                    CarEtcModel viewModelTradeCarEtc = null;
                    if (viewModelTradeCarGetValue != null) {
                        viewModelTradeCarTradeInfoStatus = viewModelTradeCarGetValue.getTradeInfoStatus();
                        viewModelTradeCarStatus = viewModelTradeCarGetValue.getStatus();
                        viewModelTradeCarEtc = viewModelTradeCarGetValue.getEtc();
                    }
                    // True when a trade car value is present; it controls the visibility of
                    // mboundView1.
                    viewModelTradeCarJavaLangObjectNull = (viewModelTradeCarGetValue) != (null);
                    tradeInfoStatusUntactBid = (viewModelTradeCarTradeInfoStatus) == (TradeInfoStatusModel.UNTACT_BID);
                    if ((dirtyFlags & 0x602L) != 0) {
                        // Raises derived bit 0x4000 for an UNTACT_BID status and 0x2000 otherwise;
                        // 0x4000 later gates reading auction.hasBid.
                        if (tradeInfoStatusUntactBid) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // A null status yields colour resource 0, which is still passed to
                    // setBackgroundColorRes.
                    viewModelTradeCarStatusColorAlphaRes = viewModelTradeCarStatus != null ? viewModelTradeCarStatus.getStatusColorAlphaRes() : 0;
                    if (viewModelTradeCarEtc != null) {
                        viewModelTradeCarEtcShowReviews = viewModelTradeCarEtc.getShowReviews();
                    }
                }
                // needShowTradeResult stays false when the trade car value is null.
                if (viewModelTradeCarGetValue != null) {
                    // read viewModel.tradeCar.needShowTradeResult
                    viewModelTradeCarNeedShowTradeResult = viewModelTradeCarGetValue.getNeedShowTradeResult();
                }
                if ((dirtyFlags & 0x612L) != 0) {
                    // Derived bit 0x10000 gates the coupon read below that decides the trade
                    // result visibility; for example needShowTradeResult true with no coupon makes
                    // tradeResultVisible true.
                    if (viewModelTradeCarNeedShowTradeResult) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // isLoading has its own mask 0x604, so its changes re-read only this stream and the
            // spinner state.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> viewModelSelfTradeAvailable = null;
                if (viewModel != null) {
                    // read viewModel.selfTradeAvailable
                    viewModelSelfTradeAvailable = viewModel.getSelfTradeAvailable();
                }
                updateLiveDataRegistration(3, viewModelSelfTradeAvailable);
                viewModelSelfTradeAvailableGetValue = ViewDataBinding.safeUnbox(viewModelSelfTradeAvailable != null ? viewModelSelfTradeAvailable.getValue() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    // Derived bits 0x1000 and 0x800 record which branch was taken; the visibility
                    // value itself is computed just below.
                    if (viewModelSelfTradeAvailableGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                viewModelSelfTradeAvailableViewVISIBLEViewGONE = viewModelSelfTradeAvailableGetValue ? View.VISIBLE : View.GONE;
            }
            // Mask 0x610 (coupon, view model, full rebind) drives the coupon banner views; a trade
            // car change alone does not re-read the coupon here.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.giftCoupon
                    viewModelGiftCoupon = viewModel.getGiftCoupon();
                }
                // Uses local id 4, the id that onChangeViewModelGiftCoupon handles, for the
                // StateFlow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelGiftCoupon);
                if (viewModelGiftCoupon != null) {
                    // read viewModel.giftCoupon.getValue()
                    viewModelGiftCouponGetValue = viewModelGiftCoupon.getValue();
                }
                viewModelGiftCouponGetValueJavaLangObjectNotNull = (viewModelGiftCouponGetValue) != (null);
            }
            // screenKey is not observed, so it is re-read only when the view model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.screenKey
                viewModelScreenKey = viewModel.getScreenKey();
            }
            // loading (id 7) differs from isLoading (id 2): this one drives flLoading and
            // mboundView11, the other the swipe refresh spinner.
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(7, viewModelLoading);
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            // bannerVisible (id 8) drives only the progress bar in mboundView14.
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<Boolean> viewModelBannerVisible = null;
                if (viewModel != null) {
                    // read viewModel.bannerVisible
                    viewModelBannerVisible = viewModel.getBannerVisible();
                }
                updateLiveDataRegistration(8, viewModelBannerVisible);
                viewModelBannerVisibleGetValue = ViewDataBinding.safeUnbox(viewModelBannerVisible != null ? viewModelBannerVisible.getValue() : null);
            }
        }
        boolean viewModelGiftCouponGetValueJavaLangObjectNull = false;
        // A trade car change alone (0x2) can set 0x10000 without matching 0x610, so this block
        // reads the coupon itself to decide the trade result visibility.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.giftCoupon
                viewModelGiftCoupon = viewModel.getGiftCoupon();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelGiftCoupon);
            if (viewModelGiftCoupon != null) {
                viewModelGiftCouponGetValue = viewModelGiftCoupon.getValue();
            }
            // True when no coupon event is available; feeds tradeResultVisible.
            viewModelGiftCouponGetValueJavaLangObjectNull = (viewModelGiftCouponGetValue) == (null);
        }
        boolean viewModelTradeCarAuctionHasBid = false;
        // hasBid stays false unless derived bit 0x4000 showed an UNTACT_BID status.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModelTradeCarGetValue != null) {
                // read viewModel.tradeCar.auction
                viewModelTradeCarAuction = viewModelTradeCarGetValue.getAuction();
            }
            if (viewModelTradeCarAuction != null) {
                // read viewModel.tradeCar.auction.hasBid
                viewModelTradeCarAuctionHasBid = viewModelTradeCarAuction.getHasBid();
            }
        }
        // The trade car view updates below run only when mask 0x602 matched.
        long tradeCarDirtyFlags = dirtyFlags & 0x602L;
        // the bid indicator is shown only for untact bids
        if (tradeCarDirtyFlags == 0 || !tradeInfoStatusUntactBid) {
            viewModelTradeCarAuctionHasBid = false;
        }
        // For example, a trade car needing a result with a null coupon gives tradeResultVisible
        // true; a non-null coupon or needShowTradeResult false leaves it false.
        long tradeResultDirtyFlags = dirtyFlags & 0x612L;
        // the trade result area is shown only while no gift coupon event is available
        if (tradeResultDirtyFlags != 0 && viewModelTradeCarNeedShowTradeResult) {
            tradeResultVisible = viewModelGiftCouponGetValueJavaLangObjectNull;
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {

            // The loading flag drives both flLoading and mboundView11.
            ViewExtensionKt.setVisibleNullable(this.flLoading, viewModelLoadingGetValue);
            ViewExtensionKt.setVisibleNullable(this.mboundView11, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The view model reaches every included binding, and the banner's car hash id is set,
            // only when the view model changes or on a full rebind.
            this.includeTradeFaq.setViewModel(viewModel);
            this.includeUntactBidFixBottom.setViewModel(viewModel);
            this.mboundView31.setViewModel(viewModel);
            this.mboundView32.setViewModel(viewModel);
            this.mboundView33.setTradeModel(viewModel);
            this.mboundView34.setViewModel(viewModel);
            this.mboundView35.setViewModel(viewModel);
            this.mboundView36.setViewModel(viewModel);
            this.mboundView6.setCarHashId(viewModelScreenKey);
            this.includeToolbar.setViewModel(viewModel);
        }
        if (tradeCarDirtyFlags != 0) {

            // All six trade-car-derived updates share mask 0x602; with a null trade car value they
            // receive false, null or 0.
            ViewExtensionKt.setVisibleNullable(this.mboundView1, viewModelTradeCarJavaLangObjectNull);
            this.mboundView12.setTradeCar(viewModelTradeCarGetValue);
            ViewExtensionKt.setVisibleNullable(this.mboundView9, viewModelTradeCarEtcShowReviews);
            ViewExtensionKt.setVisibleNullable(this.fcvReviews, viewModelTradeCarEtcShowReviews);
            ViewExtensionKt.setBackgroundColorRes(this.includeToolbar.getRoot(), viewModelTradeCarStatusColorAlphaRes);
            ViewExtensionKt.setVisibleNullable(this.untactBidView, viewModelTradeCarAuctionHasBid);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            ViewExtensionKt.setVisibleNullable(this.mboundView14, viewModelBannerVisibleGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only on full rebinds; the callback objects never change after construction.
            this.mboundView2.setOnRefreshListener(mCallback9);
            this.mboundView6.setOnGiftCouponEventDataExpired(mCallback10);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The spinner state follows isLoading and is false when the view model or value is
            // missing.
            this.mboundView2.setRefreshing(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The included layout's root gets VISIBLE or GONE directly, while mboundView7 uses the
            // boolean helper with the same flag.
            this.mboundView34.getRoot().setVisibility(viewModelSelfTradeAvailableViewVISIBLEViewGONE);
            ViewExtensionKt.setVisibleNullable(this.mboundView7, viewModelSelfTradeAvailableGetValue);
        }
        if (tradeResultDirtyFlags != 0) {

            ViewExtensionKt.setVisibleNullable(this.mboundView4, tradeResultVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The frame holding the coupon banner is visible only when a coupon value exists, and
            // the banner receives the value even when it is null.
            ViewExtensionKt.setVisibleNullable(this.mboundView5, viewModelGiftCouponGetValueJavaLangObjectNotNull);
            this.mboundView6.setGiftCouponEvent(viewModelGiftCouponGetValue);
        }
        // Included bindings run last, after the setViewModel calls above, so they bind against the
        // new view model in the same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(includeTradeFaq);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeUntactBidFixBottom);
    }

    @Override
    public final void _internalCallbackOnGiftCouponEventDataExpired(int sourceId) {
        // Read at callback time; with no view model the expiry is ignored.
        TradeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.fetchGiftCouponEvent();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // A pull-to-refresh asks the view model to start loading; nothing happens without a view
        // model.
        TradeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.startLoading();
        }
    }
}
