/*
 * Fills a RecyclerView from the type list that a PriceOrderViewModel exposes as LiveData, drawing
 * each entry with the item_price_order layout. setViewModel and changes to the observed list each
 * set a dirty bit and request a rebind. executeBindings then reads the current list and rebinds
 * the whole RecyclerView. The title text view is found by id and passed to the superclass; nothing
 * binds to it here.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.PriceOrderTypeModel;
import kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderViewModel;

public class PriceOrderBinding3 extends PriceOrderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title is found by id and placed in slot 2 of the three-slot array, which the
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    @NonNull
    private final LinearLayout mRoot;

    @NonNull
    private final RecyclerView mPriceOrderList;

    // bit 0: type list, bit 1: view model, bit 2: initial binding
    private long mDirtyFlags = -1L;

    public PriceOrderBinding3(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriceOrderBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 reserves the single observed-field slot that executeBindings uses for the type
        // list LiveData.
        super(bindingComponent, root, 1
            , (HeyDealerTextView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mPriceOrderList = (RecyclerView) bindings[1];
        this.mPriceOrderList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the type list LiveData, is watched. A change with field id 0 sets
                // bit 0.
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(
            LiveData<List<PriceOrderTypeModel>> Data,
            int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable
            Object variable
    ) {
        boolean chgViewModel = true;
        // 154 matches the id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false.
        if (154 != variableId) {
            chgViewModel = false;
        } else {
            setViewModel(((PriceOrderViewModel) variable));
        }
        return chgViewModel;
    }

    public void setViewModel(
            @Nullable
            PriceOrderViewModel viewModel
    ) {
        this.priceOrderModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        PriceOrderViewModel priceOrderModel = this.priceOrderModel;
        List<PriceOrderTypeModel> priceOrderModelTypeListGet11 = null;
        LiveData<List<PriceOrderTypeModel>> data = null;
        // Every dirty bit is inside 0x7, so any change reloads the LiveData and its value, even
        // just a new list value.
        if ((dirtyFlags & 0x7L) != 0) {

            if (priceOrderModel != null) {
                data = priceOrderModel.getTypeList();
            }


            // A new view model moves slot 0 to its LiveData. With a null model the slot is
            // unregistered and the list passed on below is null.
            this.updateLiveDataRegistration(0, data);


            if (data != null) {
                priceOrderModelTypeListGet11 = data.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both blocks share the 0x7 mask, so the list is rebound on every pass. That includes
            // the initial pass, where the list may still be null.
            RecyclerBindingAdapter.bindList(this.mPriceOrderList, priceOrderModelTypeListGet11, R.layout.item_price_order, null, null, priceOrderModel, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
