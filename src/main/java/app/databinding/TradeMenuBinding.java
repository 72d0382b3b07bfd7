/*
 * Binds a trade screen menu. The menu icon switches between two drawables according to the view
 * model's isMenuLight LiveData. A gift icon is shown only when the trade car's etc data holds a
 * gifticon. Both LiveData objects are observed as local fields 0 and 1; their changes reach
 * onFieldChange and set bits 0x1 and 0x2 through the matching handlers. executeBindings reads only
 * what the set bits require. A single ClickHandler sends gift icon taps to the view model.
 */
package app.databinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;
import androidx.appcompat.content.res.AppCompatResources;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeMenuBinding extends TradeImageBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 trade car LiveData, 0x2 isMenuLight LiveData, 0x4 viewModel, 0x8 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout giftContainer;
    private final View.OnClickListener clickListener;
    private final ImageView giftIcon;

    public TradeMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the gift container, 1 the gift icon, and 2 the menu image passed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for the trade
            // car, 1 for the menu flag.
            case 0: return onTradeCarChanged((LiveData<TradeCarModel>) object, fieldId);

            case 1: return onFlagChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(TradeViewModel val) {
        this.viewModel = val;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Setting the view model sets only 0x4, which is part of both 0xd and 0xe, so both
        // LiveData objects are fetched and registered again.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((TradeViewModel) variable);
        }
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id is ignored because only one ClickHandler exists. The view model is read at
        // tap time, and a null view model ignores the tap.
        TradeViewModel vM = viewModel;
        if (vM != null) {
            vM.onGifticonClick();
        }
    }

    private boolean onFlagChanged(LiveData<Boolean> flag, int fieldId) {
        // Only field id 0 counts as a change. The bit is set under the same lock that
        // executeBindings uses to clear it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onTradeCarChanged(LiveData<TradeCarModel> tradeCar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeViewModel viewModel = this.viewModel;
        boolean hasGifticon = false;
        Drawable menuDrawable = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd means trade car, view model or refresh. hasGifticon stays false if any link
            // from the view model to the gifticon is null.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<TradeCarModel> tradeCar;
                if (viewModel != null) {
                    tradeCar = viewModel.getTradeCar();
                } else {
                    tradeCar = null;
                }
                updateLiveDataRegistration(0, tradeCar);
                TradeCarModel tradeCarValue;
                if (tradeCar != null) {
                    tradeCarValue = tradeCar.getValue();
                } else {
                    tradeCarValue = null;
                }
                CarEtcModel etc;
                if (tradeCarValue != null) {
                    etc = tradeCarValue.getEtc();
                } else {
                    etc = null;
                }
                if ((etc != null ? etc.getGifticon() : null) != null) {
                    hasGifticon = true;
                }
            }
            // Mask 0xe means flag, view model or refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> flag;
                if (viewModel != null) {
                    flag = viewModel.isMenuLight();
                } else {
                    flag = null;
                }
                updateLiveDataRegistration(1, flag);
                // safeUnbox turns a missing or null LiveData value into false.
                boolean flagGetValue = ViewDataBinding.safeUnbox(flag != null ? flag.getValue() : null);
                dirtyFlags |= flagGetValue ? 0x20L : 0x10L;
                Context context;
                int drawableId;
                // For example, isMenuLight holding true picks ic_menu_white_light, while false or
                // null picks ic_menu_white. Both drawables are resolved against the menu image's
                // context.
                if (flagGetValue) {
                    context = imageView.getContext();
                    drawableId = R.drawable.ic_menu_white_light;
                } else {
                    context = imageView.getContext();
                    drawableId = R.drawable.ic_menu_white;
                }
                menuDrawable = AppCompatResources.getDrawable(context, drawableId);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, menuDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionKt.setVisible(this.giftIcon, hasGifticon);
        }
        // The click listener is attached only on a full refresh, since it is created once in the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewExtensionKt.setScaledClickListener(this.giftIcon, clickListener, Boolean.TRUE);
        }
    }

    private TradeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching LiveData slots 0 and 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.giftContainer = (LinearLayout) bindings[0];
        this.giftContainer.setTag(null);
        this.giftIcon = (ImageView) bindings[1];
        this.giftIcon.setTag(null);
        setRootTag(root);

        this.clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }
}
