/*
 * Shows a review detail header for a ReviewDetailViewModel. The trade-car LiveData supplies the
 * car number, shown as "#" plus the number, and a click anywhere on the root layout calls
 * emitTradeCar. setViewModel and LiveData changes set dirty bits and ask for a rebind.
 * executeBindings re-reads the chain, moves observation to the current LiveData and updates the
 * text. The click listener is attached only on a full rebind.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.heydealer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ReviewDetailBinding3 extends ReviewDetailBinding2 implements ClickHandler.Listener {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener rootClickListener;
    private long mDirtyFlags = -1L;

    public ReviewDetailBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fills four slots: 0 is the root and 1 the car-number text, both found by tag. Slots 2
        // and 3 are found by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReviewDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, which holds the trade-car LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
                , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]

        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.carNumberText.setTag(null);
        setRootTag(root);
        // listeners
        this.rootClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind, 0x2 is a new view model and 0x1 is a trade-car
                // change. Mask 0x7 covers them all.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 154 :
                setViewModel((kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTradeCar((LiveData<kr.mimevik.heydealer.model.TradeCarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeCar(LiveData<kr.mimevik.heydealer.model.TradeCarModel> TradeCar, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole value
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies inside mask 0x7, so a new trade-car value rewrites the
                        // label.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field typed variables
        final kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel viewModel = this.viewModel;

        // local variables
        LiveData<kr.mimevik.heydealer.model.TradeCarModel> viewModelTradeCar = null;
        java.lang.String viewModelTradeCarGetCarNumber = null;
        java.lang.String carNumberLabel = null;
        kr.mimevik.heydealer.model.TradeCarModel viewModelTradeCarGet = null;
        kr.mimevik.heydealer.model.CarDetailModel viewModelTradeCarGetDetail = null;
        // Each step of the chain guards against null. Example: car number "1234" gives "#1234". If
        // any link is null, Java string concatenation yields "#null".
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelTradeCar = viewModel != null? viewModel.getTradeCar(): null;
                updateLiveDataRegistration(0, viewModelTradeCar);
                viewModelTradeCarGet = viewModelTradeCar != null? viewModelTradeCar.getValue(): null;
                viewModelTradeCarGetDetail = viewModelTradeCarGet != null? viewModelTradeCarGet.getDetail(): null;
                viewModelTradeCarGetCarNumber = viewModelTradeCarGetDetail != null? viewModelTradeCarGetDetail.getCarNumber(): null;
                carNumberLabel = "#" + viewModelTradeCarGetCarNumber;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on a full rebind. The listener reads the view model only when
            // clicked.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.carNumberText, carNumberLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel viewModel = this.viewModel;

        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.emitTradeCar();
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The car-info label and the detail toggle image fill slots 2 and 3 by view id.
        sViewsWithIds.put(R.id.tv_car_info_label, 2);
        sViewsWithIds.put(R.id.detail_toggle_image, 3);
    }
}
