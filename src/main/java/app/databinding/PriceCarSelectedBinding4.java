/*
 * Shows a selected car's price: either a single minimum-price number or a detail layout with
 * minimum and maximum, plus a sort-order label that changes through the view model. Bit 0x1 is the
 * observed price-order LiveData, 0x2 is price info, 0x4 is the view model and 0x8 is a full
 * refresh. executeBindings adds bits 0x10 to 0x80 itself to record the minimum-price null check.
 * The LiveData is registered as local field 0, so each value it posts comes back through
 * onFieldChange, sets 0x1 and starts a new pass, and a click on the range text asks the view model
 * to emit the order type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.PriceOrderTypeModel;
import kr.mimevik.heydealer.model.PriceInfoModel;
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PriceCarSelectedBinding4 extends PriceCarSelectedBinding3 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have only an id fill slots 6 to 8 of the nine-slot array, while slots 0 to 5
        // come from layout tags.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.tv_price_range, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final HeyDealerTextView minPriceText;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final HeyDealerTextView rangeText;
    // variables
    private long mDirtyFlags = -1L;

    public PriceCarSelectedBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PriceCarSelectedBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateLiveDataRegistration(0, ...) uses
        // for the price-order LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[8]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[6]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.minPriceText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.minPriceText.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        this.rangeText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[5];
        this.rangeText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickHandler(this, 1);
        // invalidate all
        invalidateAll();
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
        case 0 :
            // Local field 0 is the LiveData from getPriceOrderTypeData. Returning true from here
            // makes the library schedule a rebind.
            return onChangePriceOrder((androidx.lifecycle.LiveData<kr.mimevik.heydealer.enums.PriceOrderTypeModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceOrder(androidx.lifecycle.LiveData<kr.mimevik.heydealer.enums.PriceOrderTypeModel> PriceOrder
            , int fieldId) {
        // Field id 0 means the whole value changed. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setPriceInfo((kr.mimevik.heydealer.model.PriceInfoModel) variable);
        }
        else if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceInfo(@Nullable kr.mimevik.heydealer.model.PriceInfoModel PriceInfo) {
        this.priceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceInfoModel priceInfo = this.priceInfo;
        PriceCarSelectedViewModel viewModel = this.viewModel;
        boolean minPriceTextVisible = false;
        java.lang.Integer priceInfoMaxPrice;
        boolean priceInfoMinPriceJavaLangObjectNull;
        boolean priceInfoMinPriceNotNull;
        java.lang.Integer priceInfoMinPrice;

        // 0xa is the price-info bit plus the full-refresh bit. A null priceInfo gives a null
        // minimum and a null maximum.
        if ((dirtyFlags & 0xaL) != 0) {
                if (priceInfo != null) {
                    priceInfoMinPrice = priceInfo.getMinPrice();
                    priceInfoMaxPrice = priceInfo.getMaxPrice();
                } else {
                    priceInfoMaxPrice = null;
                    priceInfoMinPrice = null;
                }
                // Both opposite flags are kept because each one feeds a different visibility
                // formula below.
                priceInfoMinPriceJavaLangObjectNull = (priceInfoMinPrice) == (null);
                priceInfoMinPriceNotNull = (priceInfoMinPrice) != (null);
                // the extra bits record which way the minPrice null check went
                if ((dirtyFlags & 0xaL) != 0) {
                    if (priceInfoMinPriceJavaLangObjectNull) {
                        // 0x20 marks a null minimum and 0x10 a non-null one. These bits live only
                        // in the local copy and are never written back into mDirtyFlags.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (priceInfoMinPriceNotNull) {
                        // 0x80 and 0x40 repeat the same test. Below, 0x80 gates the max-not-null
                        // check and 0x10 gates the max-null check.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
        } else {
                priceInfoMinPriceJavaLangObjectNull = false;
                priceInfoMinPriceNotNull = false;
                priceInfoMaxPrice = null;
                priceInfoMinPrice = null;
        }
        int safeTextResId;
        // 0xd covers the LiveData, view-model and full-refresh bits. A new view model therefore
        // re-registers its LiveData, and a posted value is read again. A missing view model,
        // LiveData or value gives resource 0.
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<PriceOrderTypeModel> priceOrderTypeData = ((viewModel != null) ? viewModel.getPriceOrderTypeData() : null);
                // Registering replaces whatever LiveData slot 0 held before, and passing null when
                // there is no view model stops observing the old one.
                updateLiveDataRegistration(0, priceOrderTypeData);
                PriceOrderTypeModel viewModelPriceOrderTypeDataValue = ((priceOrderTypeData != null) ? priceOrderTypeData.getValue() : null);
                safeTextResId = ((viewModelPriceOrderTypeDataValue) != null) ? (viewModelPriceOrderTypeDataValue.getTextResId()) : (0);
        } else {
                safeTextResId = 0;
        }
        // Both tests can only be true when the minimum is non-null, because bits 0x80 and 0x10 are
        // set only in that case.
        boolean priceInfoMaxPriceNotNull = (dirtyFlags & 0x80L) != 0 && priceInfoMaxPrice != null;
        boolean priceInfoMaxPriceNull = (dirtyFlags & 0x10L) != 0 && priceInfoMaxPrice == null;
        boolean detailLayoutVisible;
        if ((dirtyFlags & 0xaL) != 0) {
                // If the minimum is null, the minimum text shows and the detail layout hides. A
                // minimum of 1000 with a null maximum gives the same result. A minimum of 1000
                // with a maximum of 2000 hides the minimum text and shows the detail layout.
                minPriceTextVisible = priceInfoMinPriceJavaLangObjectNull ? true : priceInfoMaxPriceNull;
                detailLayoutVisible = priceInfoMinPriceNotNull ? priceInfoMaxPriceNotNull : false;
        } else {
                detailLayoutVisible = false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewExtensionKt.setVisible(this.minPriceText, minPriceTextVisible);
            // All three animations use the same 500 argument, and the minimum text view is updated
            // even when it is hidden.
            app.binding.time.TextViewExtensionsKt.animateNumber(this.minPriceText, priceInfoMinPrice, null, null, 500L);
            ViewExtensionKt.setVisible(this.detailLayout, detailLayoutVisible);
            TextView nameText = this.nameText;
            // nameText animates the maximum through the price_space_fmt string, while priceText
            // animates the minimum with no format.
            app.binding.time.TextViewExtensionsKt.animateNumber(nameText, priceInfoMaxPrice, null, nameText.getResources().getString(R.string.price_space_fmt), 500L);
            app.binding.time.TextViewExtensionsKt.animateNumber(this.priceText, priceInfoMinPrice, null, null, 500L);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh, because the callback object never
            // changes.
            this.rangeText.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewExtensionsKt.setTextResIfPositive(this.rangeText, safeTextResId);
        }
    }
    // callbacks
    private final View.OnClickListener mCallback11;
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel viewModel = this.viewModel;
        // The view model is read at click time, and without one the click does nothing.
        if (viewModel != null) {
            viewModel.emitOrderType();
        }
    }
}
