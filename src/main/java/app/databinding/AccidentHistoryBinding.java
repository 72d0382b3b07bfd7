/*
 * Abstract data-binding base that holds the card's views as public final fields, each set once by
 * the constructor. It also holds a view model that setViewModel stores and getViewModel reads
 * back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryViewModel;

/**
 * Binding of view_car_accident_history, the accident history card of the car info screen; its
 * view model is the card's CarAccidentHistoryViewModel.
 */
public abstract class AccidentHistoryBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final LinearLayout llCarHistory;

    public final RecyclerView accidentList;

    public final HeyDealerTextView tvAccident;

    public final HeyDealerTextView accidentText;

    /**
     * getViewModel returns this field as is, so it is null until something assigns it.
     */
    protected CarAccidentHistoryViewModel mViewModel;

    protected AccidentHistoryBinding(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout container, LinearLayout llCarHistory,
                                     RecyclerView accidentList, HeyDealerTextView tvAccident,
                                     HeyDealerTextView accidentText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.llCarHistory = llCarHistory;
        this.accidentList = accidentList;
        this.tvAccident = tvAccident;
        this.accidentText = accidentText;
    }

    /**
     * Abstract; the implementing subclass must store the model in mViewModel for getViewModel to
     * return it.
     */
    public abstract void setViewModel(@Nullable CarAccidentHistoryViewModel viewModel);

    @Nullable
    public CarAccidentHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
