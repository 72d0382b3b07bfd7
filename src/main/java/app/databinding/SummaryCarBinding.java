/*
 * Holds three views of the car item layout and three variables on ViewDataBinding: the car, the my
 * cars view model and the title. Each variable has a getter that returns its protected field and
 * an abstract setter that the concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.SummaryCarModel;
import kr.mimevik.heydealer.ui.mycars.MyCarsViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

/**
 * Binding of item_my_car, a car of the my cars list: the car, the screen's view model and the
 * title.
 */
public abstract class SummaryCarBinding extends ViewDataBinding {

    public final LinearLayout llStatus;

    public final HeyDealerTextView summaryText;

    public final RoundedCornerLayout viewCarImage;

    protected SummaryCarModel car;

    protected MyCarsViewModel viewModel;

    protected String title;

    /**
     * Java requires the super call to come first; the three view references are then stored once
     * and never change.
     */
    protected SummaryCarBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout llStatus, HeyDealerTextView summaryText,
                                RoundedCornerLayout viewCarImage) {
        super(bindingComponent, root, localFieldCount);
        this.llStatus = llStatus;
        this.summaryText = summaryText;
        this.viewCarImage = viewCarImage;
    }

    public abstract void setCar(@Nullable SummaryCarModel car);

    @Nullable
    public SummaryCarModel getCar() {
        return car;
    }

    public abstract void setViewModel(@Nullable MyCarsViewModel viewModel);

    @Nullable
    public MyCarsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
}
