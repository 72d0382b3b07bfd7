/*
 * Binds a dialog backed by a RequestUntactTradeViewModel. On a full bind or a new view model,
 * executeBindings formats the bid price into one text view and sets another view's visibility from
 * getShowVatGuide. Three views carry click listeners built from ClickHandler with source ids 1 to
 * 3, and _internalCallbackOnClick routes each id to close(), requestUntactTrade() or finish() on
 * the current view model. Nothing is observed, so later changes inside the view model reach the
 * views only when setViewModel or invalidateAll triggers another pass.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds the untact trade request dialog: the price text and close visibility come from the view
 * model, and there are three click targets. Dirty bit 1 means the view model was set, and bit 2
 * means a full bind requested by invalidateAll().
 */
public class RequestUntactTradeBinding2 extends RequestUntactTradeBinding implements ClickHandler.Listener {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no bindings; mapBindings places them at indexes 5 to 8, which
        // the constructor passes to the superclass.
        sViewsWithIds.put(R.id.tv_info_price_label, 5);
        sViewsWithIds.put(R.id.view_info_price, 6);
        sViewsWithIds.put(R.id.tv_info_payment_label, 7);
        sViewsWithIds.put(R.id.tv_info_move_label, 8);
    }

    private final FrameLayout mboundView0;
    private final HeyDealerTextView mboundView1;
    private final HeyDealerTextView mboundView2;
    private final MaterialCardView mboundView3;
    private final ImageView mboundView4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * All bits start set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() narrows the
     * flags to the full-bind bit.
     */
    private long mDirtyFlags = -1L;

    public RequestUntactTradeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private RequestUntactTradeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (HeyDealerTextView)bindings[8], (HeyDealerTextView)bindings[7], (HeyDealerTextView)bindings[5], (LinearLayout)bindings[6]);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (HeyDealerTextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (HeyDealerTextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (MaterialCardView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (ImageView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.setRootTag(root);
        // Each source id ties a listener to a case in _internalCallbackOnClick: 1 for mboundView2,
        // 2 for mboundView3 and 3 for mboundView4, going by the listeners set in executeBindings.
        this.mCallback5 = new ClickHandler(this, 3);
        this.mCallback3 = new ClickHandler(this, 1);
        this.mCallback4 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-bind bit 2 is included in both masks, 3 and 2, that executeBindings tests.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mViewModel is read at click time, so a click does nothing while no view model is set and
        // reaches the one set most recently.
        RequestUntactTradeViewModel viewModel;
        boolean hasViewModel;
        switch(sourceId) {
            case 1:
                viewModel = this.mViewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.close();
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.requestUntactTrade();
                }
                break;
            case 3:
                // The view model is held here through its LibraryViewModel type, and finish() is
                // called on that type.
                LibraryViewModel baseViewModel = this.mViewModel;
                hasViewModel = baseViewModel != null;
                if (hasViewModel) {
                    baseViewModel.finish();
                }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            this.setViewModel((RequestUntactTradeViewModel)variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(RequestUntactTradeViewModel viewModel) {
        // Bit 1 is ORed in, so a pending full bind is kept; mask 3 in executeBindings reacts to
        // either bit.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RequestUntactTradeViewModel viewModel = this.mViewModel;
        // Mask 3 covers both the view-model-set bit and the full-bind bit.
        long viewModelDirty = 3L & dirtyFlags;
        BidModel bid = null;
        String priceText = null;
        boolean closeVisible = false;
        if (viewModelDirty != 0L) {
            if (viewModel != null) {
                bid = viewModel.getBid();
                closeVisible = viewModel.getShowVatGuide();
            } else {
                closeVisible = false;
            }
            // A missing view model or bid leaves bid null, so price becomes 0 and the text is
            // still filled. Example: with no bid, price_fmt is formatted with 0.
            int price = bid != null ? bid.getPrice() : 0;
            // Resources come from the bound text view itself, so no separate context is held.
            priceText = this.mboundView1.getResources().getString(R.string.price_fmt, Integer.valueOf(price));
        }

        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, priceText);
            // With no view model this view is hidden, since closeVisible stays false.
            ViewExtensionKt.setVisible(this.mboundView2, closeVisible);
        }

        // Click listeners are attached only on the initial bind.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback3);
            this.mboundView3.setOnClickListener(this.mCallback4);
            this.mboundView4.setOnClickListener(this.mCallback5);
        }
    }
}
