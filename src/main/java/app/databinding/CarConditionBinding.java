/*
 * Binds a car-condition view model to a linear layout with three text views: the condition
 * description, the maintenance description and the pros text. setCarInfo stores the model and sets
 * bit 0x2, a change in the tradeCar LiveData sets bit 0x1, and invalidateAll sets bit 0x4. Each of
 * these schedules executeBindings. That pass walks carInfo, its tradeCar value, then detail,
 * condition and info, checking for null at every step, and writes all three texts whenever any of
 * those bits is set. Maintenance and pros fall back to the none string resource when missing; the
 * conditions text is passed on as found, null included.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarConditionInfoModel;
import kr.mimevik.heydealer.model.CarConditionModel;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarConditionBinding extends CarInfoBinding6 {

    /**
     * Both are null: the layout has no included bindings and no views that are looked up by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final HeyDealerTextView conditionsText;
    private final HeyDealerTextView maintenanceText;
    private final HeyDealerTextView prosText;
    private final LinearLayout root;
    /**
     * Pending-change bits, guarded by this object's monitor: 0x1 means the tradeCar LiveData
     * fired, 0x2 means carInfo was set, and 0x4 means everything must rebind. The field starts at
     * -1, so every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public CarConditionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for 4 tagged views: the root plus the three text views. It
        // hands the array to the private constructor, which picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local slot 0. Only field id 0, which is how a LiveData
     * change is reported, sets 0x1. Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeTradeCarData(LiveData<TradeCarModel> tradeCarData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit left by a setter, the observer or invalidateAll remains;
        // executeBindings clears them all at once.
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone lies inside the 0x7 mask, so it forces every view
            // to rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the one registered in executeBindings through
                // updateLiveDataRegistration(0, ...), so the object here is carInfo's tradeCar
                // LiveData.
                return onChangeTradeCarData((LiveData<TradeCarModel>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 154 is the only variable this layout takes. Any other id returns false, so the caller
        // knows the value was not used. A value for 154 that is not a CarInfoViewModel throws
        // ClassCastException.
        if (154 == variableId) {
            setCarInfo((CarInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarInfo(CarInfoViewModel carInfo) {
        // The field is written before the flag, so executeBindings, which reads the field after
        // taking the flags, sees the new model.
        this.carInfo = carInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 154 changed, then schedules
        // executeBindings instead of binding now.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during the pass then
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarInfoViewModel carInfo = this.carInfo;
        String conditionsDescCarInfoGetTradeCarGetDetailGetConditionGetConditionsDesc = null;
        String infoMaintenanceDescription = null;
        String infoProsCarInfoGetTradeCarGetDetailGetConditionGetInfoGetPros = null;
        boolean infoProsNull = false;
        boolean infoMaintenanceDescriptionNull = false;

        // Any of the three bits reruns the whole read chain, since a new carInfo, a new tradeCar
        // value or a full rebind can each change every text.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<TradeCarModel> carInfoTradeCar = null;
                TradeCarModel carInfoTradeCarData = null;
                CarDetailModel carInfoTradeCarDataGetDetail = null;
                CarConditionModel carInfoTradeCarDataGetDetailGetCondition = null;
                CarConditionInfoModel carInfoTradeCarDataGetDetailGetConditionGetInfo = null;

                if (carInfo != null) {
                    // read carInfo.tradeCar
                    carInfoTradeCar = carInfo.getTradeCar();
                }
                // Re-registers the observer on the current tradeCar LiveData on each pass. Passing
                // null when carInfo is null drops the old observation, so a replaced view model
                // stops driving this layout.
                updateLiveDataRegistration(0, carInfoTradeCar);



                if (carInfoTradeCar != null) {
                    // read carInfo.tradeCar.getValue()
                    carInfoTradeCarData = carInfoTradeCar.getValue();
                }


                if (carInfoTradeCarData != null) {
                    // read carInfo.tradeCar.getValue().getDetail()
                    carInfoTradeCarDataGetDetail = carInfoTradeCarData.getDetail();
                }


                if (carInfoTradeCarDataGetDetail != null) {
                    // read carInfo.tradeCar.getValue().getDetail().getCondition()
                    carInfoTradeCarDataGetDetailGetCondition = carInfoTradeCarDataGetDetail.getCondition();
                }


                if (carInfoTradeCarDataGetDetailGetCondition != null) {
                    // read carInfo.tradeCar.getValue().getDetail().getCondition().getInfo()
                    carInfoTradeCarDataGetDetailGetConditionGetInfo = carInfoTradeCarDataGetDetailGetCondition.getInfo();
                    // read carInfo.tradeCar.getValue().getDetail().getCondition().getConditionsDesc()
                    conditionsDescCarInfoGetTradeCarGetDetailGetConditionGetConditionsDesc = carInfoTradeCarDataGetDetailGetCondition.getConditionsDesc();
                }


                if (carInfoTradeCarDataGetDetailGetConditionGetInfo != null) {
                    // read carInfo.tradeCar.getValue().getDetail().getCondition().getInfo().getPros()
                    infoProsCarInfoGetTradeCarGetDetailGetConditionGetInfoGetPros = carInfoTradeCarDataGetDetailGetConditionGetInfo.getPros();
                    // read carInfo.tradeCar.getValue().getDetail().getCondition().getInfo().getMaintenanceDescription()
                    infoMaintenanceDescription = carInfoTradeCarDataGetDetailGetConditionGetInfo.getMaintenanceDescription();
                }


                // read (carInfo.tradeCar.getValue().getDetail().getCondition().getInfo().getPros()) == (null)
                infoProsNull = ((infoProsCarInfoGetTradeCarGetDetailGetConditionGetInfoGetPros) == (null));
                // read (carInfo.tradeCar.getValue().getDetail().getCondition().getInfo().getMaintenanceDescription()) == (null)
                infoMaintenanceDescriptionNull = ((infoMaintenanceDescription) == (null));
            if((dirtyFlags & 0x7L) != 0) {
                if(infoProsNull) {
                        dirtyFlags |= 0x10L;

                }
                else {
                        dirtyFlags |= 0x8L;

                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(infoMaintenanceDescriptionNull) {
                        dirtyFlags |= 0x40L;

                }
                else {
                        dirtyFlags |= 0x20L;

                }
            }
        }
        String infoProsInfoProsStringNoneInfoMaintenanceDescriptionString = infoProsCarInfoGetTradeCarGetDetailGetConditionGetInfoGetPros;
        // Example: a null pros value becomes the none string taken from prosText's resources,
        // while a non-null value is kept as it is. The same rule applies to the maintenance text,
        // with infoMaintenanceDescription reused to hold the result.
        if ((dirtyFlags & 0x7L) != 0) {
                // read ((infoProsCarInfoGetTradeCarGetDetailGetConditionGetInfoGetPros) != (null)) ? (infoProsCarInfoGetTradeCarGetDetailGetConditionGetInfoGetPros) : (@string/none)
                infoProsInfoProsStringNoneInfoMaintenanceDescriptionString = ((infoProsNull) ? (this.prosText.getResources().getString(R.string.none)) : (infoProsCarInfoGetTradeCarGetDetailGetConditionGetInfoGetPros));
                // read ((infoMaintenanceDescription) != (null)) ? (infoMaintenanceDescription) : (@string/none)
                infoMaintenanceDescription = ((infoMaintenanceDescriptionNull) ? (this.maintenanceText.getResources().getString(R.string.none)) : (infoMaintenanceDescription));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // conditionsText gets the raw value, so a missing condition clears the text instead of
            // showing the none string.
            TextViewBindingAdapter.setText(this.conditionsText, conditionsDescCarInfoGetTradeCarGetDetailGetConditionGetConditionsDesc);
            TextViewBindingAdapter.setText(this.maintenanceText, infoMaintenanceDescription);
            TextViewBindingAdapter.setText(this.prosText, infoProsInfoProsStringNoneInfoMaintenanceDescriptionString);
        }
    }


    private CarConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, matching the single LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        this.conditionsText = (HeyDealerTextView) bindings[1];
        // Clears the tag that marked this view for mapBindings, now that the view is held in a
        // field.
        this.conditionsText.setTag(null);
        this.maintenanceText = (HeyDealerTextView) bindings[2];
        this.maintenanceText.setTag(null);
        this.prosText = (HeyDealerTextView) bindings[3];
        this.prosText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts with a full rebind, so all three texts are filled on the first pass.
        invalidateAll();
    }

}
