/*
 * Binds a gift detail screen to a DealerGiftDetailViewModel. It observes the model's gifticon
 * LiveData and fills in the barcode image, the product image, the product name and an information
 * list, and it routes the action button's clicks to the model's loadBarcodeUrl. Each setter or
 * observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the instance lock and refreshes only the views whose bits are set.
 * The constructor maps the view slots, creates the click handler and calls invalidateAll, so the
 * first pass binds everything, including the one-time listener and item spacing.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.GifticonModel;
import kr.mimevik.heydealer.ui.trade.gift.detail.DealerGiftDetailActivity;
import kr.mimevik.heydealer.ui.trade.gift.detail.DealerGiftDetailViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class DealerGiftDetailBinding2 extends DealerGiftDetailBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the toolbar id to binding slot 6, so mapBindings puts the toolbar into bindings[6] for
     * the superclass constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
    }

    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final HeyDealerTextView actionButton;
    @NonNull
    private final RecyclerView informationList;

    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8. The
     * bits are 0x1 for a gifticon LiveData change, 0x2 for a replaced viewModel and 0x8 for a full
     * rebind, which also covers the listener and spacing.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 passes both masks in executeBindings and so
                // already forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only field id 0 marks the gifticon bit and returns true, which lets the base class schedule
     * a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelGifticonData(LiveData<GifticonModel> ViewModelGifticonData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers the gifticon LiveData under,
        // and the superclass constructor is given 1 as the count of such slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGifticonData((LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 151 and 154 are the ids of the activity and viewModel variables
            if (151 == variableId) {
                setActivity((DealerGiftDetailActivity) variable);
            }
            else if (154 == variableId) {
                setViewModel((DealerGiftDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable DealerGiftDetailActivity Activity) {
        // the activity is not referenced by any binding expression
    }
    public void setViewModel(@Nullable DealerGiftDetailViewModel ViewModel) {


        // The click handler reads this field at click time, so a new model receives clicks without
        // the listener being replaced.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the viewModel variable id, then schedules
        // executeBindings to pick up bit 0x2.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List<GifticonModel.InformationModel> viewModelGifticonDataInformation = null;
        String productImageUrl = null;
        String productName = null;
        DealerGiftDetailViewModel viewModel = this.viewModel;
        GifticonModel viewModelGifticonDataValue = null;
        String barcodeImageUrl = null;
        LiveData<GifticonModel> viewModelGifticonData = null;
        GifticonModel.ProductModel product = null;
        synchronized(this) {
            // Read values from locals and fields for data-binding/property expression evaluation
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change that arrives during this pass sets its
            // bit again and gets its own later pass instead of being lost.
            mDirtyFlags = 0L;
        }

        // 0xb is 0x1 | 0x2 | 0x8, so a gifticon change, a new view model or invalidateAll all
        // re-read the chain. Each read is null-guarded, so a missing view model, LiveData, value
        // or product leaves the later locals null and the views receive nulls.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gifticon
                        viewModelGifticonData = viewModel.getGifticon();
                    }
                    // Keeps local field 0 pointing at the current view model's LiveData, or at
                    // nothing when there is no view model, so onFieldChange case 0 tracks the
                    // right stream.
                    updateLiveDataRegistration(0, viewModelGifticonData);


                    if (viewModelGifticonData != null) {
                        // read viewModel.gifticon.value
                        viewModelGifticonDataValue = viewModelGifticonData.getValue();
                    }

                    if (viewModelGifticonDataValue != null) {
                        // read viewModel.gifticon.value.barcodeImageUrl
                        barcodeImageUrl = viewModelGifticonDataValue.getBarcodeImageUrl();
                        // read viewModel.gifticon.value.information
                        viewModelGifticonDataInformation = viewModelGifticonDataValue.getInformation();
                        // read viewModel.gifticon.value.product
                        product = viewModelGifticonDataValue.getProduct();
                    }

                    if (product != null) {
                        // read viewModel.gifticon.value.product.imageUrl
                        productImageUrl = product.getImageUrl();
                        // read viewModel.gifticon.value.product.name
                        productName = product.getName();
                    }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                ImageLoaderKt.loadImageUncached(this.leftImageView, barcodeImageUrl, null, null, null, null, false);
                ImageLoaderKt.loadImageUncached(this.rightImageView, productImageUrl, null, null, null, null, false);
                // The information items are shown with the item_gifticon_information row layout,
                // and the view model is handed to the adapter along with them.
                RecyclerBindingAdapter.setItems(this.informationList, viewModelGifticonDataInformation, R.layout.item_gifticon_information, null, null, viewModel, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.titleView, productName);
        }
        // For example, after invalidateAll dirtyFlags is 0x8, which passes this test and the 0xb
        // test. A later gifticon update gives 0x1, which refreshes the content but skips this
        // block, so the click listener and the 20dp spacing are set only once.
        if ((dirtyFlags & 0x8L) != 0) {

                this.actionButton.setOnClickListener(clickListener);
                RecyclerBindingAdapter.setItemSpacing(this.informationList, "20dp", false);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DealerGiftDetailViewModel viewModel = this.viewModel;



        // The view model is read when the click happens, so a null view model makes the click a
        // no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadBarcodeUrl();
        }
    }

    public DealerGiftDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0, the bound views at 1 to 5 and the toolbar at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private DealerGiftDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (HeyDealerToolbar) bindings[6]
            , (HeyDealerTextView) bindings[2]
            );
        // Tags are cleared after mapBindings has used them to locate each view.
        this.leftImageView.setTag(null);
        this.rightImageView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.actionButton = (HeyDealerTextView) bindings[4];
        this.actionButton.setTag(null);
        this.informationList = (RecyclerView) bindings[5];
        this.informationList.setTag(null);
        this.titleView.setTag(null);

        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Must come after the listener is created, because the first pass hands clickListener to
        // the action button.
        invalidateAll();
    }
}
