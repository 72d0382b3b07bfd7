/*
 * Drives the bid section of the trade info screen from four LiveData on the view model: whether
 * the highest bid was raised, the trade car, a zero-selling-improvement flag and the highest bid
 * price. Each LiveData owns one observer slot and one dirty bit (0x1, 0x2, 0x4, 0x8), with 0x10
 * for a new view model and 0x20 for a full rebind. executeBindings recomputes only the values
 * whose mask contains a set bit and writes the matching views. Two buttons route clicks through
 * ClickHandler into _internalCallbackOnClick, which asks the view model to update the trade car or
 * to dismiss.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

import pl.droidsonroids.gif.GifImageView;
import app.binding.time.TextViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeInfoBidBinding extends TradeInfoGifBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_wait_bid and tv_price_suffix are only looked up by id and passed on to the base
        // class, filling slots 10 and 11.
        sViewsWithIds.put(R.id.tv_wait_bid, 10);
        sViewsWithIds.put(R.id.tv_price_suffix, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout bidFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    private final HeyDealerTextView priceText3;
    @NonNull
    private final kr.mimevik.design.component.button.HeyDealerButton bidButton;
    @NonNull
    private final android.widget.Space divider;
    @NonNull
    private final kr.mimevik.design.component.button.HeyDealerButton cancelButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener bidClickListener;

    public TradeInfoBidBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 9 are tagged views, and 10 and 11 are the two views found by id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TradeInfoBidBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per LiveData; five views are passed to the base class,
        // including the two id-only views in slots 10 and 11.
        super(bindingComponent, root, 4
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (HeyDealerTextView) bindings[3]
            , (HeyDealerTextView) bindings[4]
            , (HeyDealerTextView) bindings[11]
            , (HeyDealerTextView) bindings[10]
            );
        // gifView is held by the base class, and its tag is cleared here like those of the views
        // this class keeps.
        this.gifView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bidFrame = (android.widget.FrameLayout) bindings[1];
        this.bidFrame.setTag(null);
        this.infoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.priceText3 = (HeyDealerTextView) bindings[6];
        this.priceText3.setTag(null);
        this.bidButton = (kr.mimevik.design.component.button.HeyDealerButton) bindings[7];
        this.bidButton.setTag(null);
        this.divider = (android.widget.Space) bindings[8];
        this.divider.setTag(null);
        this.cancelButton = (kr.mimevik.design.component.button.HeyDealerButton) bindings[9];
        this.cancelButton.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelClickListener = new ClickHandler(this, 2);
        this.bidClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so the first pass computes all values and also attaches
                // the click listeners, which only 0x20 does.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is highest-bid-raised, 1 the trade
        // car, 2 zero-selling-improvement and 3 the highest bid price.
        switch (localFieldId) {
            case 0 :
                return onVisibleFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
            case 1 :
                return onTradeCarChanged((androidx.lifecycle.MutableLiveData<TradeCarModel>) observable, fieldId);
            case 2 :
                return onEnabledFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
            case 3 :
                return onBidPriceChanged((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
        }
        return false;
    }
    private boolean onVisibleFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VisibleFlag, int fieldId) {
        // Only a whole-value change (fieldId 0) marks a slot dirty; other field ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTradeCarChanged(androidx.lifecycle.MutableLiveData<TradeCarModel> TradeCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBidPriceChanged(androidx.lifecycle.LiveData<java.lang.Integer> BidPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Both cases read the view model at click time and do nothing while it is null.
        switch (sourceId) {
            case 1: {
                TradeInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateTradeCar();
                }
                break;
            }
            case 2: {
                TradeInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitDismiss();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 154 is the id that setViewModel reports through notifyPropertyChanged; other ids return
        // false.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x3a and 0x36 masks, so a new view model re-registers all four
            // slots on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets changes made during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeInfoViewModel viewModel = this.viewModel;
        // Starts true and is cleared unless the enabled branch finds an UNTACT_BID status.
        boolean isUntactBid = true;
        boolean gifVisible;
        LiveData tradeCar;
        TradeCarModel tradeCarValue;
        Integer bidPrice;
        String priceDiffString;
        boolean hasBidPrice;
        boolean noBidPrice;
        String highestPriceString;
        boolean enabled;
        boolean hasBid;
        boolean noBid;
        // With no bit in 0x3f nothing is computed and no view is written, because 0x80 can only be
        // set inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers highest-bid-raised, the view model and a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> visibleFlag;
                if (viewModel != null) {
                    visibleFlag = viewModel.getHighestBidRaised();
                } else {
                    visibleFlag = null;
                }
                updateLiveDataRegistration(0, visibleFlag);
                // safeUnbox turns a missing LiveData or a null value into false, which hides the
                // GIF.
                gifVisible = safeUnbox(visibleFlag != null ? visibleFlag.getValue() : null);
            } else {
                gifVisible = false;
            }
            // 0x3a covers trade car, bid price, view model and full rebind; both LiveData are
            // registered together because the price difference needs both.
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData<Integer> bidPriceData;
                if (viewModel != null) {
                    tradeCar = viewModel.getTradeCar();
                    bidPriceData = viewModel.getHighestBidPrice();
                } else {
                    tradeCar = null;
                    bidPriceData = null;
                }
                updateLiveDataRegistration(1, tradeCar);
                updateLiveDataRegistration(3, bidPriceData);
                if (tradeCar != null) {
                    tradeCarValue = (TradeCarModel) tradeCar.getValue();
                } else {
                    tradeCarValue = null;
                }
                if (bidPriceData != null) {
                    bidPrice = bidPriceData.getValue();
                } else {
                    bidPrice = null;
                }
                AuctionModel auction;
                if (tradeCarValue != null) {
                    auction = tradeCarValue.getAuction();
                } else {
                    auction = null;
                }
                // A null bid price becomes 0, which the checks below treat as having no bid price.
                int bidPriceValue = safeUnbox(bidPrice);
                // The bid and no-bid flags depend only on the trade car, so a bid price change
                // alone (0x8) leaves them false, and the views they feed are not written.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (auction != null) {
                        hasBid = auction.getHasBid();
                    } else {
                        hasBid = false;
                    }
                    noBid = !hasBid;
                } else {
                    hasBid = false;
                    noBid = false;
                }
                // Example: a highest bid of 1200 and an average of 1000 give 200; a missing
                // auction or average counts as 0, so the difference equals the bid.
                int priceDiff = bidPriceValue - safeUnbox(auction != null ? auction.getAverageBidsPrice() : null);
                priceDiffString = priceText3.getResources().getString(R.string.price_fmt, Integer.valueOf(priceDiff));
                if ((dirtyFlags & 0x38L) != 0) {
                    // Zero counts as no bid price, so bidFrame is shown and infoLayout hidden.
                    hasBidPrice = bidPriceValue != 0;
                    noBidPrice = bidPriceValue == 0;
                } else {
                    hasBidPrice = false;
                    noBidPrice = false;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // A null trade car or status is not APPROVED and picks the highest_price
                    // string; APPROVED picks untact_bid_highest_price_ing.
                    boolean approved = (tradeCarValue != null ? tradeCarValue.getStatus() : null) == CarStatusModel.APPROVED;
                    dirtyFlags |= approved ? 0x200L : 0x100L;
                    highestPriceString = priceText.getResources().getString(approved ? R.string.untact_bid_highest_price_ing : R.string.highest_price);
                } else {
                    highestPriceString = null;
                }
            } else {
                // When 0x3a is clear, 0x38 and 0x32 are clear too, so none of these defaults
                // reaches a view.
                priceDiffString = null;
                hasBidPrice = false;
                noBidPrice = false;
                highestPriceString = null;
                tradeCar = null;
                bidPrice = null;
                tradeCarValue = null;
                hasBid = false;
                noBid = false;
            }
            // 0x36 covers trade car, enabled flag, view model and full rebind, the inputs to the
            // root layout's visibility.
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<Boolean> enabledFlag;
                if (viewModel != null) {
                    enabledFlag = viewModel.getZeroSellingImprovement();
                } else {
                    enabledFlag = null;
                }
                updateLiveDataRegistration(2, enabledFlag);
                enabled = safeUnbox(enabledFlag != null ? enabledFlag.getValue() : null);
                // 0x80 records a set enabled flag and gates the trade status check below.
                dirtyFlags |= enabled ? 0x80L : 0x40L;
            } else {
                enabled = false;
            }
        } else {
            priceDiffString = null;
            hasBidPrice = false;
            gifVisible = false;
            noBidPrice = false;
            highestPriceString = null;
            enabled = false;
            hasBid = false;
            tradeCar = null;
            bidPrice = null;
            noBid = false;
            tradeCarValue = null;
        }
        // the trade status is only needed while the enabled flag is set
        if ((dirtyFlags & 0x80L) != 0) {
            // The trade car is fetched again because the 0x3a block may have been skipped; for
            // example, with only 0x4 dirty that block left tradeCar null.
            if (viewModel != null) {
                tradeCar = viewModel.getTradeCar();
            }
            // Registering slot 1 again keeps the trade car observed along this path as well.
            updateLiveDataRegistration(1, tradeCar);
            if (tradeCar != null) {
                tradeCarValue = (TradeCarModel) tradeCar.getValue();
            }
            if ((tradeCarValue != null ? tradeCarValue.getTradeInfoStatus() : null) != TradeInfoStatusModel.UNTACT_BID) {
                isUntactBid = false;
            }
        } else {
            isUntactBid = false;
        }
        // The root is visible only when the enabled flag is set and the status is UNTACT_BID.
        boolean rootVisible = (dirtyFlags & 0x36L) != 0 && enabled && isUntactBid;
        if ((dirtyFlags & 0x31L) != 0) {
            ViewExtensionKt.setVisible(this.gifView, gifVisible);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            ViewExtensionKt.setVisible(this.rootLayout, rootVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewExtensionKt.setVisible(this.bidFrame, noBidPrice);
            ViewExtensionKt.setVisible(this.infoLayout, hasBidPrice);
            // The bid price is animated into statusText over 500 ms using the number_fmt pattern;
            // a null price is passed as it is.
            TextViewExtensionsKt.animateNumber(this.statusText, bidPrice, null, statusText.getResources().getString(R.string.number_fmt), 500L);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            TextViewBindingAdapter.setText(this.priceText3, priceDiffString);
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.bidButton.setOnClickListener(bidClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The divider and the cancel button are opposites: cancel shows when the auction has a
            // bid, and the divider when it has none.
            ViewExtensionKt.setVisible(this.divider, noBid);
            ViewExtensionKt.setVisible(this.cancelButton, hasBid);
            TextViewBindingAdapter.setText(this.priceText, highestPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
