/*
 * Abstract data-binding base that exposes a RecyclerView for car information rows and keeps a
 * nullable view model, set through the abstract setCarInfoModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel;

public abstract class CarInfoBinding7 extends ViewDataBinding  {

    @Nullable
    protected CarInfoViewModel mCarInfoModel;

    @NonNull
    public final RecyclerView carInfoList;

    /**
     * The list view is stored once in a final field, so the same RecyclerView instance serves for
     * the binding's whole lifetime.
     */
    protected CarInfoBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , 
        RecyclerView carInfoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carInfoList = carInfoList;
    }

    public abstract void setCarInfoModel(@Nullable CarInfoViewModel CarInfoModel);
}
