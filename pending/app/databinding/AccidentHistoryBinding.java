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
 * Views with ids and variables of the view_car_accident_history layout; AccidentHistoryBinding2 binds them.
 */
public abstract class AccidentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.LinearLayout llCarHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accidentList;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView tvAccident;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView accidentText;
    @Nullable
    protected kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryViewModel mViewModel;

    protected AccidentHistoryBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.LinearLayout container,
            android.widget.LinearLayout llCarHistory,
            androidx.recyclerview.widget.RecyclerView accidentList,
            kr.mimevik.design.component.text.HeyDealerTextView tvAccident,
            kr.mimevik.design.component.text.HeyDealerTextView accidentText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.llCarHistory = llCarHistory;
        this.accidentList = accidentList;
        this.tvAccident = tvAccident;
        this.accidentText = accidentText;
    }

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryViewModel viewModel);

    @Nullable
    public kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccidentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_car_accident_history, root, attachToRoot);
    }

    @NonNull
    public static AccidentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_car_accident_history, null, false);
    }

    public static AccidentHistoryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
