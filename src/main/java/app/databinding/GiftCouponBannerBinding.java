/*
 * Concrete binding for a promotion banner made of a root constraint layout, a title, a subtitle
 * and an image, all filled from a banner held in a StateFlow on the promotion view model. Dirty
 * bits are 0x1 for a new flow value, 0x2 for a new view model and 0x4 for invalidateAll. Whenever
 * any of the three bits is set, executeBindings re-reads the flow, registers this binding as its
 * observer and writes the title, description and image URL. The click listener is attached only on
 * a full refresh, and a click calls back into the view model through a click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.GiftCouponEventModel;
import kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class GiftCouponBannerBinding extends PromotionBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so all four views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * A single callback instance; every click on the root layout goes through it to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback;
    private final HeyDealerTextView mSubtitleView;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    private final android.widget.ImageView mImageView;

    public GiftCouponBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GiftCouponBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title view, which the parent stores as promotionText. A localFieldCount of
        // 1 reserves the single observed slot that the banner flow uses.
        super(bindingComponent, root, 1
                , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSubtitleView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.mSubtitleView.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[3];
        this.mImageView.setTag(null);
        this.promotionText.setTag(null);
        this.setRootTag(root);
        // The handler is built after the views are mapped. Source id 1 is passed back on each
        // click, but _internalCallbackOnClick does not branch on it.
        this.mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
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
            // Setting 0x4 alone still passes the 0x7 test, so a full refresh both attaches the
            // click listener and rewrites the banner views.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int componentId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerFlow((kotlinx.coroutines.flow.StateFlow) object, componentId);
        }
        return false;
    }

    private boolean onChangeBannerFlow(kotlinx.coroutines.flow.StateFlow<GiftCouponEventModel.Available.Banner> bannerFlow, int componentId) {
        // Only a whole-value change of the flow, reported with component id 0, marks bit 0x1. Any
        // other id is ignored.
        if (componentId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _inner_sourceId, android.view.View view) {
        // The view model is read at click time, so a click that comes before setViewModel, or
        // after the model was set to null, does nothing.
        final RegisterPricePromotionBannerViewModel promotionModel = this.promotionModel;
        boolean promotionModelNotNull = (promotionModel != null);
        if (promotionModelNotNull) {
            promotionModel.tryShowPromotionWeb();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean diff = false;
        // 154 is the only variable id handled; any other id returns false.
        if (154 == variableId) {
            diff = true;
            setViewModel((RegisterPricePromotionBannerViewModel) variable);
        }
        return diff;
    }

    public void setViewModel(RegisterPricePromotionBannerViewModel viewModel) {
        // Setting bit 0x2 makes the next pass fetch the flow from the new model and move the
        // observer registration to it.
        this.promotionModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped to zero under the lock, so a flow update during this pass sets
            // 0x1 again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerViewModel viewModel = this.promotionModel;
        java.lang.String bannerFlowStatusImageUrl = null;
        java.lang.String bannerFlowTitle = null;
        kotlinx.coroutines.flow.StateFlow<kr.mimevik.heydealer.model.GiftCouponEventModel.Available.Banner> bannerFlow = null;
        java.lang.String bannerFlowSubTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With a null view model the flow stays null, so the title, subtitle and image URL
            // below are all bound to null.
            if (viewModel != null) {
                bannerFlow = viewModel.getBannerFlow();
            }
            // Registers this binding on the current flow in observed slot 0, so each newly emitted
            // value reaches onChangeBannerFlow. A null flow clears the previous registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bannerFlow);

            kr.mimevik.heydealer.model.GiftCouponEventModel.Available.Banner bannerFlowValue = null;
            if (bannerFlow != null) {
                bannerFlowValue = bannerFlow.getValue();
            }
            // A flow whose current value is null also leaves all three strings null.
            if (bannerFlowValue != null) {
                bannerFlowTitle = bannerFlowValue.getTitle();
                bannerFlowSubTitle = bannerFlowValue.getDescription();
                bannerFlowStatusImageUrl = bannerFlowValue.getImageUrl();
            }
        }

        // Only the full-refresh bit attaches the listener. For example, flags 0x1 give 0x1 & 0x4 =
        // 0 and leave the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionKt.setThrottledClickListener(this.mRootLayout, 0L, this.mCallback);
        }
        // Any of bits 0x1, 0x2 or 0x4 rewrites the subtitle, image and title together from the
        // values read above.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleView, bannerFlowSubTitle);
            ImageLoaderKt.loadImageUncached(this.mImageView, bannerFlowStatusImageUrl, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.promotionText, bannerFlowTitle);
        }
    }
}
