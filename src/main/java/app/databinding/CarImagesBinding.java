/*
 * Shows the images of a trade car in a RecyclerView, reached from the view model's LiveData
 * through the car value, its detail and its image list. The binding observes that LiveData as
 * local field 0. A new value reaches onFieldChange, which sets bit 0x1 so the next executeBindings
 * rebuilds the list. Setting a new view model sets 0x2, and invalidateAll sets 0x4. A null at any
 * link in the chain yields a null item list, and list spacing is applied only on a full refresh.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel;
import kr.mimevik.library.model.ImageModel;


public class CarImagesBinding extends CarInfoBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 means the view model was replaced and 0x4
     * means a full refresh; the field starts at -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public CarImagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private CarImagesBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 1 is the count of local observable fields, matching the single LiveData registered
        // at index 0 in executeBindings.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.carInfoList.setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 154 is recognized, the id setCarInfoModel passes to notifyPropertyChanged.
        if (154 == variableId) {
            setCarInfoModel((CarInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarInfoModel(CarInfoViewModel carInfoModel) {
        this.mCarInfoModel = carInfoModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other local
                // field id returns false.
                return onChangeCarInfoModelCar((LiveData<TradeCarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarInfoModelCar(LiveData<TradeCarModel> carInfoModelCar, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData emission reports; the method sets bit
        // 0x1, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        CarInfoViewModel carInfoModel = mCarInfoModel;
        List<ImageModel> carInfoCarGetValueGetDetailGetImages = null;
        LiveData<TradeCarModel> carInfoModelCar = null;
        CarDetailModel carInfoModelCarGetValueGetDetail = null;
        TradeCarModel carInfoModelCarGetValue = null;

        // Any of the three bits forces the whole chain to be read again, since a new view model
        // and a new LiveData value can both change the images.
        if ((dirtyFlags & 0x7L) != 0) {
                if (carInfoModel != null) {
                    // read carInfoModel.car
                    carInfoModelCar = carInfoModel.getTradeCar();
                }
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData; a null here drops the earlier registration.
                updateLiveDataRegistration(0, carInfoModelCar);


                if (carInfoModelCar != null) {
                    // read carInfoModel.car.getValue()
                    carInfoModelCarGetValue = carInfoModelCar.getValue();
                }


                if (carInfoModelCarGetValue != null) {
                    // read carInfoModel.car.getValue().getDetail()
                    carInfoModelCarGetValueGetDetail = carInfoModelCarGetValue.getDetail();
                }


                if (carInfoModelCarGetValueGetDetail != null) {
                    // read carInfoModel.car.getValue().getDetail().getImages()
                    carInfoCarGetValueGetDetailGetImages = carInfoModelCarGetValueGetDetail.getImages();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setItems receives the image list, the item layout, carInfoModel and nulls for the
            // remaining arguments; a null list is passed through as is.
            RecyclerBindingAdapter.setItems(this.carInfoList, carInfoCarGetValueGetDetailGetImages, R.layout.item_car_image_info, null, null, carInfoModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Spacing is set only under bit 0x4, so it is applied after construction or
            // invalidateAll, not on every data change.
            RecyclerBindingAdapter.setSpacing(this.carInfoList, "4dp", false);
        }
    }
}
