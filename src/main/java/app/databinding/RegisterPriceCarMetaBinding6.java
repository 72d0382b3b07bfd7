/*
 * Shows one car-meta row with its name and range text, and marks its icon selected when the row's
 * hash id matches the hash id in the view model's selected-car LiveData. Bit 0x1 is that LiveData,
 * 0x2 the view model, 0x4 the row model and 0x8 a full refresh. A row click passes the row model
 * to selectCarMeta. The LiveData is observed as local field 0, so each posted selection runs the
 * match for this row again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import car.info.CarInfo;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterPriceCarMetaBinding6 extends RegisterPriceCarMetaBinding5 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final HeyDealerTextView nameText;
    @NonNull
    private final HeyDealerTextView rangeText;
    @NonNull
    private final ImageView selectedIcon;
    // variables
    private long mDirtyFlags = -1L;

    public RegisterPriceCarMetaBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, all found by layout tag: the root, two text views and the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RegisterPriceCarMetaBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the selected-car LiveData.
        super(bindingComponent, root, 1
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.nameText.setTag(null);
        this.rangeText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.rangeText.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[3];
        this.selectedIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickHandler(this, 1);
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
            // The cast matches what executeBindings registers in slot 0, and returning true
            // schedules a rebind.
            return onChangeCarMeta((LiveData<CarInfo.CarMeta>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarMeta(LiveData<CarInfo.CarMeta> CarMeta
            , int fieldId) {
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
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel) variable);
        }
        else if (74 == variableId) {
            setModel((kr.mimevik.heydealer.model.CarMetaModel.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kr.mimevik.heydealer.model.CarMetaModel.Model Model) {
        this.carMeta = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        RegisterPriceCarMetaViewModel viewModel = this.viewModel;
        CarMetaModel.Model carMeta = this.carMeta;
        boolean carMetaHashIdViewModelSelectedCarInfoValueHashId = false;
        java.lang.String carMetaName = null;
        java.lang.String carMetaRangeText;

        // 0xf is any bit, so the selection match is redone for a new LiveData value, view model,
        // row model or full refresh.
        if ((dirtyFlags & 0xfL) != 0) {
                LiveData<CarInfo.CarMeta> viewModelSelectedCarInfo = ((viewModel != null) ? viewModel.getSelectedCarInfo() : null);
                // When there is no view model, registering null stops observing any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelSelectedCarInfo);
                java.lang.String carMetaHashId = ((carMeta != null) ? carMeta.getHashId() : null);
                CarInfo.CarMeta viewModelSelectedCarInfoValue = ((viewModelSelectedCarInfo != null) ? viewModelSelectedCarInfo.getValue() : null);
                // TextUtils.equals treats two nulls as equal, so a row with a null hash id shows
                // as selected while nothing is selected. For example, hash ids "a" and "a" select
                // the icon, while "a" and null do not.
                if (android.text.TextUtils.equals(carMetaHashId, ((viewModelSelectedCarInfoValue != null) ? viewModelSelectedCarInfoValue.getHashId() : null))) {
                    carMetaHashIdViewModelSelectedCarInfoValueHashId = true;
                }
                // Name and range are read only when the row model changed or on a full refresh. A
                // new selection alone leaves both text views untouched.
                if ((dirtyFlags & 0xcL) != 0 && carMeta != null) {
                    carMetaName = carMeta.getName();
                    carMetaRangeText = carMeta.getRangeText();
                } else {
                    carMetaRangeText = null;
                }
        } else {
                carMetaRangeText = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh, because the callback object stays
            // the same for the binding's whole life.
            this.root.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, carMetaName);
            TextViewBindingAdapter.setText(this.rangeText, carMetaRangeText);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.selectedIcon.setSelected(carMetaHashIdViewModelSelectedCarInfoValueHashId);
        }
    }
    // callbacks
    private final View.OnClickListener mCallback12;
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel viewModel = this.viewModel;
        kr.mimevik.heydealer.model.CarMetaModel.Model carMeta = this.carMeta;
        // The row model is sent as it is held at click time, possibly null, and nothing happens
        // without a view model.
        if (viewModel != null) {
            viewModel.selectCarMeta(carMeta);
        }
    }
}
