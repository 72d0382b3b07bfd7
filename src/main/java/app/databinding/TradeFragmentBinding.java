/*
 * Drives a trade result screen from a TradeViewModel. The view model's tradeCar and appInfo
 * LiveData are observed through local field ids 0 and 1, and their changes set dirty bits 0x1 and
 * 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings derives button texts,
 * icons, colours, a date and a price from the trade car, and decides the bottom frame's visibility
 * from appInfo. It writes each only when its bits are set, then runs the two included bid-info
 * bindings. Clicks on the top and bottom frames call into the view model through numbered
 * handlers.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.Date;

import app.binding.adapter.ViewExtensionKt;
import app.util2.DateFormatter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.CarTradeModel;
import kr.mimevik.heydealer.model.InitializeAppInfoModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeFragmentBinding extends TradeBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Layout slot 1 includes item_trade_selected_bid_info twice, placing those bindings in
        // slots 6 and 7 of the eight-slot array.
        includes.setIncludes(1, 
            new String[] {"item_trade_selected_bid_info", "item_trade_selected_bid_info"},
            new int[] {6, 7},
            new int[] {R.layout.item_trade_selected_bid_info, R.layout.item_trade_selected_bid_info});
        viewIds = null;
    }
    // views
    private final LinearLayout tradeResultContainer;
    private final LinearLayout registrationContainer;
    private final StringPairBinding transactionBidInfo;
    private final StringPairBinding finalBidInfo;
    private final HeyDealerTextView inspectionButton;
    private final HeyDealerTextView registrationButton;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public TradeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private TradeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching the two LiveData sources registered
        // in executeBindings.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            );
        this.top.setTag(null);
        this.bottom.setTag(null);
        this.tradeResultContainer = (LinearLayout) bindings[0];
        this.tradeResultContainer.setTag(null);
        this.registrationContainer = (LinearLayout) bindings[1];
        this.registrationContainer.setTag(null);
        this.transactionBidInfo = (StringPairBinding) bindings[6];
        // Registering the included bindings as contained ties their rebinding to this binding.
        setContainedBinding(this.transactionBidInfo);
        this.finalBidInfo = (StringPairBinding) bindings[7];
        setContainedBinding(this.finalBidInfo);
        this.inspectionButton = (HeyDealerTextView) bindings[3];
        this.inspectionButton.setTag(null);
        this.registrationButton = (HeyDealerTextView) bindings[5];
        this.registrationButton.setTag(null);
        setRootTag(root);
        // Each handler carries a source id that _internalCallbackOnClick switches on.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Runs after both callbacks exist, so the first pass, driven by bit 0x8, can attach them
        // to the frames.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches the bid-info
        // rows.
        transactionBidInfo.invalidateAll();
        finalBidInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included row also counts as pending here.
        if (transactionBidInfo.hasPendingBindings()) {
            return true;
        }
        if (finalBidInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((TradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TradeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set. Both derived-value masks, 0xd and 0xe, include it,
            // so swapping view models recomputes everything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the same lifecycle owner for their own LiveData to be
        // observed.
        transactionBidInfo.setLifecycleOwner(lifecycleOwner);
        finalBidInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on the local ids matching the registration calls in
                // executeBindings: id 0 is tradeCar and id 1 is appInfo.
                return onTradeCarChanged((LiveData<TradeCarModel>) object, fieldId);
            case 1 :
                return onInitializeInfoChanged((LiveData<InitializeAppInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onTradeCarChanged(LiveData<TradeCarModel> TradeCar, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Other field ids return false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInitializeInfoChanged(LiveData<InitializeAppInfoModel> InitializeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeViewModel viewModel = this.viewModel;
        boolean bottomVisible = false;
        Drawable registrationDrawable;
        String registrationText;
        int registrationColor;
        String priceFmt;
        String inspectionText;
        int inspectionColor;
        boolean needShowTradeResult;
        String tradedAtText;
        Drawable inspectionDrawable;

        // 0xf is any of the four data or refresh bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is tradeCar 0x1, view model 0x4 and full refresh 0x8. A change to appInfo alone
            // (0x2) skips all the trade-car work.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<TradeCarModel> viewModelTradeCar = null;
                if (viewModel != null) {
                    // read viewModel.tradeCar
                    viewModelTradeCar = viewModel.getTradeCar();
                }
                // Registering on every pass moves the observer when the view model or its LiveData
                // instance changes, and a null source drops the registration.
                updateLiveDataRegistration(0, viewModelTradeCar);

                TradeCarModel tradeCar = null;
                if (viewModelTradeCar != null) {
                    // read viewModel.tradeCar.value
                    tradeCar = viewModelTradeCar.getValue();
                }

                AuctionModel auction = null;
                CarTradeModel trade = null;
                needShowTradeResult = false;
                // With no trade car, the auction and trade stay null and the trade result stays
                // hidden.
                if (tradeCar != null) {
                    auction = tradeCar.getAuction();
                    needShowTradeResult = tradeCar.getNeedShowTradeResult();
                    trade = tradeCar.getTrade();
                }
                Date tradedAt = auction != null ? auction.getTradedAt() : null;

                boolean hasRegistrationImage = false;
                CarTradeModel.ReductionReview reductionReview = null;
                Integer tradedPrice = null;
                if (trade != null) {
                    hasRegistrationImage = trade.getHasRegistrationImage();
                    reductionReview = trade.getReductionReview();
                    tradedPrice = trade.getTradedPrice();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (hasRegistrationImage) {
                        dirtyFlags |= 0x20L | 0x200L | 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x10L | 0x100L | 0x1000L;
                    }
                }

                // The date pattern comes from a string resource, so the shown format is set there.
                tradedAtText = DateFormatter.format2(tradedAt, getRoot().getResources().getString(R.string.month_day_fmt));
                Context context = registrationButton.getContext();
                // Both buttons follow the same rule: a blue icon with navy text when available, a
                // gray icon with navy_10 text otherwise. For example, a trade with a registration
                // image but no reduction review shows a blue registration button and a gray
                // inspection button.
                registrationDrawable = hasRegistrationImage ? AppCompatResources.getDrawable(context, R.drawable.ic_pass_blue)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_pass_gray);
                registrationText = registrationButton.getResources()
                        .getString(hasRegistrationImage ? R.string.registration_button : R.string.registration_none_button);
                registrationColor = hasRegistrationImage ? getColorFromResource(registrationButton, R.color.navy)
                        : getColorFromResource(registrationButton, R.color.navy_10);

                boolean reductionReviewNotNull = reductionReview != null;
                // tradedPrice is an Integer that stays null when trade is missing, and it is
                // passed to the format string as is.
                priceFmt = getRoot().getResources().getString(R.string.price_fmt, tradedPrice);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (reductionReviewNotNull) {
                        dirtyFlags |= 0x80L | 0x800L | 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x40L | 0x400L | 0x4000L;
                    }
                }
                inspectionText = inspectionButton.getResources()
                        .getString(reductionReviewNotNull ? R.string.inspection_result_button : R.string.inspection_result_none_button);
                inspectionDrawable = AppCompatResources.getDrawable(inspectionButton.getContext(),
                        reductionReviewNotNull ? R.drawable.ic_pass_blue : R.drawable.ic_pass_gray);
                inspectionColor = getColorFromResource(inspectionButton, reductionReviewNotNull ? R.color.navy : R.color.navy_10);
            }
            else {
                registrationColor = 0;
                inspectionColor = 0;
                needShowTradeResult = false;
                tradedAtText = null;
                registrationDrawable = null;
                registrationText = null;
                priceFmt = null;
                inspectionText = null;
                inspectionDrawable = null;
            }
            // 0xe is appInfo 0x2, view model 0x4 and full refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<InitializeAppInfoModel> viewModelAppInfo = null;
                if (viewModel != null) {
                    // read viewModel.appInfo
                    viewModelAppInfo = viewModel.getAppInfo();
                }
                // Slot 1 is the appInfo observer that onFieldChange maps to bit 0x2.
                updateLiveDataRegistration(1, viewModelAppInfo);

                InitializeAppInfoModel appInfo = null;
                if (viewModelAppInfo != null) {
                    // read viewModel.appInfo.value
                    appInfo = viewModelAppInfo.getValue();
                }

                InitializeAppInfoModel.Po po = null;
                if (appInfo != null) {
                    // read viewModel.appInfo.value.po
                    po = appInfo.getPo();
                }

                // A missing view model, appInfo value or po leaves p23p false. The bottom frame is
                // therefore shown by default and hidden only when po reports true.
                boolean p23p = false;
                if (po != null) {
                    p23p = po.getP23p();
                }
                // the bottom button is shown unless P23p is set
                bottomVisible = !p23p;
            }
        }
        else {
            // Reached only when no bit is set, in which case none of the guarded writes below run.
            needShowTradeResult = false;
            registrationColor = 0;
            inspectionColor = 0;
            inspectionDrawable = null;
            registrationDrawable = null;
            registrationText = null;
            priceFmt = null;
            inspectionText = null;
            tradedAtText = null;
        }
        // Listeners and the fixed second texts of the bid rows depend on no data, so they are set
        // only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.top.setOnClickListener(mCallback1);
            this.bottom.setOnClickListener(mCallback2);
            this.transactionBidInfo.setSecondText(getRoot().getResources().getString(R.string.transaction_completion_date));
            this.finalBidInfo.setSecondText(getRoot().getResources().getString(R.string.final_purchase_price));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, when only appInfo changes (0x2), bottomVisible is computed and applied
            // while the trade-car block and its writes are skipped.
            ViewExtensionKt.setVisible(this.bottom, bottomVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null trade car gives false here and hides the trade result container.
            ViewExtensionKt.setVisible(this.tradeResultContainer, needShowTradeResult);
            this.transactionBidInfo.setFirstText(tradedAtText);
            this.finalBidInfo.setFirstText(priceFmt);
            TextViewBindingAdapter.setDrawableLeft(this.inspectionButton, inspectionDrawable);
            TextViewBindingAdapter.setText(this.inspectionButton, inspectionText);
            this.inspectionButton.setTextColor(inspectionColor);
            TextViewBindingAdapter.setDrawableLeft(this.registrationButton, registrationDrawable);
            TextViewBindingAdapter.setText(this.registrationButton, registrationText);
            this.registrationButton.setTextColor(registrationColor);
        }
        // The included bindings run on every pass, after their first texts were set above, so
        // those values reach their views now.
        executeBindingsOn(transactionBidInfo);
        executeBindingsOn(finalBidInfo);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TradeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Source id 1 is mCallback1, which is attached to the top frame.
                    viewModel.emitInspectionResult();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TradeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Source id 2 is mCallback2 on the bottom frame. With a null view model the
                    // click does nothing.
                    viewModel.checkRegistrationImage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
