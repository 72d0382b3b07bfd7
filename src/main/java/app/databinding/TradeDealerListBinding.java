package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import recycler.RecyclerBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Shows the dealer count and a short list of bidding dealers for the trade car. It adds a button
 * for more dealers when there are further bids.
 */
public class TradeDealerListBinding extends TradeBinding5 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout dealerContainer;
    private final HeyDealerTextView dealerCount;
    private final RecyclerView dealerList;
    private final View dividerView;
    private final LinearLayout moreContainer;
    private final HeyDealerButton moreDealerButton;
    private final View.OnClickListener moreDealerClickListener;
    // Bit 0: trade car data changed, bit 1: view model changed, bit 2: initial binding.
    private long mDirtyFlags;

    public TradeDealerListBinding(DataBindingComponent bindingComponent, View root) {
        // The root holds 6 binding slots. It has no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TradeDealerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local field 0, which is the trade car LiveData.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.dealerContainer = linearLayout;
        linearLayout.setTag(null);
        HeyDealerTextView textView = (HeyDealerTextView) bindings[1];
        this.dealerCount = textView;
        textView.setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        this.dealerList = recyclerView;
        recyclerView.setTag(null);
        View view = (View) bindings[3];
        this.dividerView = view;
        view.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[4];
        this.moreContainer = linearLayout2;
        linearLayout2.setTag(null);
        HeyDealerButton button = (HeyDealerButton) bindings[5];
        this.moreDealerButton = button;
        button.setTag(null);
        setRootTag(root);
        this.moreDealerClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    static {
        // Both are null because this layout has no includes and no views bound by id alone.
        sIncludes = null;

        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTradeCarData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTradeCarData(LiveData<TradeCarModel> tradeCarData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (1 << 0);
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment leaves only bit 2, which forces a full rebind and the one-time setup
            // guarded by bit 4L.
            this.mDirtyFlags = 1 << 2;
        }
        requestRebind();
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
    public void setViewModel(TradeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= (1 << 1);
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TradeViewModel viewModel = this.viewModel;
        // Any of bits 0 to 2 recomputes every value. There is no per-field split.
        long changedFlags = 7L & dirtyFlags;
        String countFmtDealerCount = null;
        boolean needShowZeroBidDealers;
        List<BidModel> viewModelDealerBids;
        boolean hasMoreBids;
        if (changedFlags != 0L) {
            LiveData<TradeCarModel> tradeCarData;
            if (viewModel != null) {
                tradeCarData = viewModel.getTradeCar();
            } else {
                tradeCarData = null;
            }
            // This moves the observer to the current view model's LiveData, or drops it when there
            // is none.
            updateLiveDataRegistration(0, tradeCarData);
            TradeCarModel tradeCarDataValue;
            if (tradeCarData != null) {
                tradeCarDataValue = tradeCarData.getValue();
            } else {
                tradeCarDataValue = null;
            }
            AuctionModel auction;
            if (tradeCarDataValue != null) {
                auction = tradeCarDataValue.getAuction();
                needShowZeroBidDealers = tradeCarDataValue.getNeedShowZeroBidDealers();
            } else {
                auction = null;
                // Without data the whole dealer container is hidden, whatever the bid count.
                needShowZeroBidDealers = false;
            }
            int bidsCount;
            if (auction != null) {
                bidsCount = auction.getBidsCount();
                // The 3 here goes with the threshold in hasMoreBids below. Keep the two values in
                // step.
                viewModelDealerBids = auction.takeBids(3);
            } else {
                viewModelDealerBids = null;
                bidsCount = 0;
            }
            // For example, 5 bids shows the divider and the more button, while exactly 3 hides
            // them.
            hasMoreBids = bidsCount > 3;
            // Without an auction the count is formatted as 0.
            countFmtDealerCount = this.dealerCount.getResources().getString(R.string.untact_trade_dealer_count_fmt, Integer.valueOf(bidsCount));
        } else {
            viewModelDealerBids = null;
            needShowZeroBidDealers = false;
            hasMoreBids = false;
        }
        if (changedFlags != 0L) {
            ViewExtensionKt.setVisible(this.dealerContainer, needShowZeroBidDealers);
            TextViewBindingAdapter.setText(this.dealerCount, countFmtDealerCount);
            RecyclerBindingAdapter.setItems(this.dealerList, viewModelDealerBids, R.layout.item_untact_trade_dealer, null, null, null, null, null, null, null, null);
            ViewExtensionKt.setVisible(this.dividerView, hasMoreBids);
            ViewExtensionKt.setVisible(this.moreContainer, hasMoreBids);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Spacing and the click listener are set once, on the initial binding.
            RecyclerViewBindingAdapters.setItemSpacing(this.dealerList, "8dp", false);
            this.moreDealerButton.setOnClickListener(this.moreDealerClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the more button is the only click source (id 1).
        TradeViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel)
            viewModel.onMoreDealersClick();
    }
}
