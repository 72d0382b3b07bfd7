/*
 * Binds a dealer gift info view to a DealerGiftInfoViewModel. It reads the model's gift once per
 * pass and fills in the dealer image, the product image, the product name, a title formatted with
 * the dealer name and the gifticon message. It also forwards the action button's clicks to
 * showGifticonUsage. The gift is read through a plain getter rather than observed, so the views
 * change only when setViewModel or invalidateAll marks the binding dirty. executeBindings consumes
 * those dirty bits under the instance lock.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.GifticonModel;
import kr.mimevik.heydealer.ui.trade.gift.DealerGiftInfoViewModel;
import model.dealer.DealerGift;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class DealerGiftInfoBinding2 extends DealerGiftInfoBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * The bits are 0x1 for a replaced viewModel and 0x2 for a full rebind. All bits start set
     * until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final HeyDealerTextView nameView;
    @NonNull
    private final HeyDealerButton actionButton;
    @NonNull
    private final HeyDealerTextView titleView;
    @NonNull
    private final HeyDealerTextView messageView;

    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, and the superclass constructor is given 0 slots, so
        // there is nothing to react to.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // 154 is the id of the viewModel variable
        if (154 == variableId) {
            setViewModel((DealerGiftInfoViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DealerGiftInfoViewModel ViewModel) {


        // Click handling reads this field when the click happens, so no listener has to be
        // replaced.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String productImageUrl = null;
        String productName = null;
        String dealerName = null;
        String nameText = null;
        DealerGift dealerGift = null;
        GifticonModel gifticon = null;
        DealerGiftInfoViewModel ViewModel = this.viewModel;
        String dealerImageUrl = null;
        GifticonModel.ProductModel product = null;
        // Resources are taken from titleView so the title string can be formatted with the dealer
        // name.
        Resources titleViewResources = this.titleView.getResources();
        synchronized(this) {
            // Read values from locals and fields for data-binding/property expression evaluation
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String message = null;

        // 0x3 covers both bits, so either a new view model or invalidateAll re-reads the gift
        // chain. Each step is null-guarded and leaves the later locals null when an earlier link
        // is missing.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (ViewModel != null) {
                        dealerGift = ViewModel.getGift();
                    }

                    if (dealerGift != null) {
                        dealerImageUrl = dealerGift.getDealerProfileImageUrl();
                        gifticon = dealerGift.getGifticon();
                        dealerName = dealerGift.getDealerName();
                    }

                    // Formatted even when no gift is available, in which case the dealer name
                    // argument is null.
                    nameText = titleViewResources.getString(R.string.dealer_gift_name_fmt, dealerName);

                    if (gifticon != null) {
                        message = gifticon.getMessage();
                        product = gifticon.getProduct();
                    }

                    if (product != null) {
                        productImageUrl = product.getImageUrl();
                        productName = product.getName();
                    }
        }


        if ((dirtyFlags & 0x3L) != 0) {

                ImageLoaderKt.loadImageUncached(this.leftImageView, dealerImageUrl, null, null, null, null, false);
                ImageLoaderKt.loadImageUncached(this.rightImageView, productImageUrl, null, null, null, null, false);
                // The product name goes to nameView, while titleView receives the formatted
                // dealer-name string.
                TextViewBindingAdapter.setText(this.nameView, productName);
                TextViewBindingAdapter.setText(this.titleView, nameText);
                TextViewBindingAdapter.setText(this.messageView, message);
        }
        // Only invalidateAll sets 0x2, so the listener is attached during the first pass and not
        // again after a later setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

                this.actionButton.setOnClickListener(clickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        DealerGiftInfoViewModel ViewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // A null view model makes the click a no-op.
        if (viewModelJavaLangObjectNull) {




            ViewModel.showGifticonUsage();
        }
    }

    public DealerGiftInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 and the six bound views at 1 to 6; no view needs an
        // id-only mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private DealerGiftInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            );
        this.leftImageView.setTag(null);
        this.rightImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (HeyDealerTextView) bindings[1];
        this.nameView.setTag(null);
        this.actionButton = (HeyDealerButton) bindings[2];
        this.actionButton.setTag(null);
        this.titleView = (HeyDealerTextView) bindings[5];
        this.titleView.setTag(null);
        this.messageView = (HeyDealerTextView) bindings[6];
        this.messageView.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
