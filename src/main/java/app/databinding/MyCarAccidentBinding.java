/*
 * Abstract data binding base for item_accident_history_legacy that exposes no views, only one
 * nullable accident variable; a subclass receives it through setAccident and getAccident reads the
 * stored field back, while the static inflate and bind helpers delegate to DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

/**
 * Views with ids and variables of the item_accident_history_legacy layout; AccidentSummaryBinding binds them.
 */
public abstract class MyCarAccidentBinding extends ViewDataBinding {
    @Nullable
    protected kr.mimevik.heydealer.model.CarHistorySummaryModel.MyCarAccident myCarAccident;

    /**
     * localFieldCount goes straight to the base class, which uses it as the number of observable
     * fields the subclass tracks.
     */
    protected MyCarAccidentBinding(Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MyCarAccidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_accident_history_legacy, root, attachToRoot);
    }

    @NonNull
    public static MyCarAccidentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_accident_history_legacy, null, false);
    }

    public abstract void setAccident(@Nullable kr.mimevik.heydealer.model.CarHistorySummaryModel.MyCarAccident accident);

    @Nullable
    public kr.mimevik.heydealer.model.CarHistorySummaryModel.MyCarAccident getAccident() {
        // Returns the field as is, so it is null until something assigns it.
        return myCarAccident;
    }

    public static MyCarAccidentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
