/*
 * Shows a TradeViewModel's trade car: its progress stages and banners fill two RecyclerViews, and
 * its trade type decides the visibility of the popup button and the zero-trade section. Three
 * button clicks go back to the model. setTradeModel sets bit 2, a change in the model's trade-car
 * LiveData sets bit 1 through onFieldChange, and invalidateAll sets bit 4. executeBindings
 * re-reads the whole model chain when any of these is set. Click listeners and banner spacing are
 * applied only on a full invalidate.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.common.EntryPoint;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.model.CarProgressModel;
import kr.mimevik.heydealer.model.TradeBannerModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import kr.mimevik.library.model.TradeTypeModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeProgressBinding extends TradeBinding8 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    private final LinearLayout progressContainer;
    private final RecyclerView progressList;
    private final FrameLayout popupButton;
    private final RecyclerView bannerList;
    private final LinearLayout zeroTradeContainer;
    private final FrameLayout secondActionButton;
    private final FrameLayout thirdActionButton;
    private final View.OnClickListener popupClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private long dirtyFlags = -1L;

    public TradeProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root container; 1 to 6 are the progress list, popup button, banner
        // list, zero-trade container, and the second and third action buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the trade-car LiveData registered in executeBindings; there is no
                // other local field.
                return this.onDataChanged((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is the number each ClickHandler got in the constructor: 1 for popup, 2 for the
        // second button, 3 for the third. Each case reads tradeModel at click time, so a click
        // before a model is set does nothing.
        switch(sourceId) {
            case 1:
                TradeViewModel tradeModel = this.tradeModel;
                boolean tradeModelJavaLangObjectNull = tradeModel != null;
                if(tradeModelJavaLangObjectNull) {
                    tradeModel.emitAccessPath(EntryPoint.POPUP);
                }
                break;
            case 2:
                TradeViewModel tradeModel2 = this.tradeModel;
                boolean tradeModelJavaLangObjectNull2 = tradeModel2 != null;
                if(tradeModelJavaLangObjectNull2) {
                    tradeModel2.openPolicyPage();
                }
                break;
            case 3:
                TradeViewModel tradeModel3 = this.tradeModel;
                boolean tradeModelJavaLangObjectNull3 = tradeModel3 != null;
                if(tradeModelJavaLangObjectNull3) {
                    tradeModel3.openTradeTypeGuide();
                }
                break;
        }
    }

    private boolean onDataChanged(LiveData<TradeCarModel> object, int fieldId) {
        switch(fieldId) {
            // Field id 0 is the id a LiveData change arrives with; marking bit 1 and returning
            // true lets the base class schedule a rebind.
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (154 == variableId) {
            this.setTradeModel((TradeViewModel)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTradeModel(TradeViewModel value) {
        // Changing the model only marks bit 2; the new model's LiveData is subscribed during the
        // next pass, not here.
        this.tradeModel = value;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(154);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Defaults used when any link in the chain is null: no stages, no banners, and both flags
        // false.
        List<TradeBannerModel> banners = null;
        boolean zeroTrade = false;
        boolean selfInduce = false;
        List<CarProgressModel.Stage> stages = null;
        TradeViewModel tradeModel = this.tradeModel;
        // Mask 7 is any of bits 1, 2 and 4, so a LiveData update, a new model or a full invalidate
        // each rebuild both lists.
        if((dirtyFlags & 7L) != 0L) {
            LiveData<TradeCarModel> tradeCarGetTradeCar = tradeModel != null?tradeModel.getTradeCar():null;
            // Moves the observer in slot 0 onto the current model's LiveData. With a null model
            // the slot gets null, so an earlier LiveData no longer triggers onDataChanged.
            this.updateLiveDataRegistration(0, tradeCarGetTradeCar);
            TradeCarModel tradeCarModel;
            CarProgressModel progress = null;
            CarDetailModel detail = null;
            CarEtcModel etc = null;
            // Walks the model, the LiveData value, then progress, detail and etc, stopping at the
            // first null. For example, a value whose detail is null leaves zeroTrade and
            // selfInduce false while stages and banners are still read.
            tradeCarModel = tradeCarGetTradeCar != null?tradeCarGetTradeCar.getValue():null;
            if(tradeCarModel != null) {
                progress = tradeCarModel.getProgress();
                detail = tradeCarModel.getDetail();
                etc = tradeCarModel.getEtc();
            }

            if(progress != null) {
                stages = progress.getStages();
            }

            TradeTypeModel tradeType = null;
            if(detail != null) {
                tradeType = detail.getTradeType();
            }

            if(etc != null) {
                banners = etc.getBanners();
            }

            if(tradeType != null) {
                zeroTrade = tradeType.isZero();
                selfInduce = tradeType.isSelf();
            }

        }

        if((dirtyFlags & 7L) != 0L) {
            int layoutResId = R.layout.item_trade_progress;
            RecyclerBindingAdapter.setItems(this.progressList, stages, layoutResId, null, null, null, null, null, null, null, null);
            ViewExtensionKt.setVisible(this.popupButton, selfInduce);
            int bannerLayoutResId = R.layout.item_trade_banner;
            // Unlike the progress list, the banner list also receives tradeModel, as the sixth
            // argument.
            RecyclerBindingAdapter.setItems(this.bannerList, banners, bannerLayoutResId, null, null, tradeModel, null, null, null, null, null);
            ViewExtensionKt.setVisible(this.zeroTradeContainer, zeroTrade);
        }

        // Bit 4 is set only by invalidateAll, so the listeners and the 8dp spacing are attached on
        // the first pass and not again on data changes.
        if((dirtyFlags & 4L) != 0L) {
            this.popupButton.setOnClickListener(this.popupClickListener);
            RecyclerBindingAdapter.setItemSpacing(this.bannerList, "8dp", false);
            this.secondActionButton.setOnClickListener(this.secondClickListener);
            this.thirdActionButton.setOnClickListener(this.thirdClickListener);
        }

    }

    private TradeProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable local field used for the trade-car LiveData.
        super(bindingComponent, root, 1);
        this.progressContainer = (LinearLayout)bindings[0];
        this.progressContainer.setTag((Object)null);
        this.progressList = (RecyclerView)bindings[1];
        this.progressList.setTag((Object)null);
        this.popupButton = (FrameLayout)bindings[2];
        this.popupButton.setTag((Object)null);
        this.bannerList = (RecyclerView)bindings[3];
        this.bannerList.setTag((Object)null);
        this.zeroTradeContainer = (LinearLayout)bindings[4];
        this.zeroTradeContainer.setTag((Object)null);
        this.secondActionButton = (FrameLayout)bindings[5];
        this.secondActionButton.setTag((Object)null);
        this.thirdActionButton = (FrameLayout)bindings[6];
        this.thirdActionButton.setTag((Object)null);
        this.setRootTag(root);
        // Listeners are created after the views are assigned and before invalidateAll, so the
        // first pass attaches non-null listeners.
        this.popupClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
