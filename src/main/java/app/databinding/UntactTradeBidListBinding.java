/*
 * Binds a bid-list dialog with a count text formatted from the number of bids, a recycler view
 * filled with bid items, and a close image. setModel sets bit 1 and invalidateAll sets bit 2;
 * executeBindings re-reads the bids under either bit, while the click listener and item spacing
 * are applied only on a full rebind. The bids are read once per pass and not observed, so list
 * changes show only after setModel or invalidateAll.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class UntactTradeBidListBinding extends UntactBidListBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final HeyDealerTextView countText;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final RecyclerView recyclerView;
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final View.OnClickListener onClickListener;

    public UntactTradeBidListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: container 0, close image 1, count text 2, recycler view 3; no view fields
        // are handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UntactTradeBidListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.countText = (HeyDealerTextView) bindings[2];
        this.countText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one; the callback does not check it and always acts the same
        // way.
        this.onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 0x3, so a full rebind also recomputes the count text and the
            // items.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setModel(@Nullable UntactTradeBidListViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setModel((UntactTradeBidListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countTextAndroidStringUntactTradeDealerCountFmtViewModelBidsSizeCountTextAndroidStringUntactTradeDealerCountFmtViewModelBidsSize0 = null;
        List<BidModel> ModelBids = null;
        kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListViewModel viewModel = this.viewModel;
        int viewModelBidsSize = 0;

        if (((dirtyFlags & 0x3L) != 0)) {
            if (viewModel != null) {
                // read Model.bids
                ModelBids = viewModel.getBids();
            }


            // A null model or a null bids list leaves the size at 0, so the count text is still
            // formatted, with 0.
            if (ModelBids != null) {
                // read Model.bids.size()
                viewModelBidsSize = ModelBids.size();
            }

            // The format string gets the size as its argument; for example 5 bids pass 5.
            countTextAndroidStringUntactTradeDealerCountFmtViewModelBidsSizeCountTextAndroidStringUntactTradeDealerCountFmtViewModelBidsSize0 = countText.getResources().getString(R.string.untact_trade_dealer_count_fmt, viewModelBidsSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.onClickListener);
            // The spacing is given as a dimension string and applied only on a full rebind, since
            // it does not depend on the model.
            RecyclerBindingAdapter.setItemSpacing(this.recyclerView, "8dp", false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextAndroidStringUntactTradeDealerCountFmtViewModelBidsSizeCountTextAndroidStringUntactTradeDealerCountFmtViewModelBidsSize0);
            // Passes the bids, the item layout and the view model to the adapter; a null bids list
            // is passed through as is.
            RecyclerBindingAdapter.setItems(this.recyclerView, ModelBids, R.layout.item_untact_trade_dealer, null, viewModel, null, null, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Closing calls finish on the current view model and does nothing while no model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
}
