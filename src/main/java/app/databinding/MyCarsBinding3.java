/*
 * Abstract data-binding base for a car summary item on the my cars screen. It exposes name, price
 * and status text views and holds three bound variables: the summary car model, the screen's view
 * model and a separate car name string. Each variable has its own nullable abstract setter, so
 * subclasses decide how each one reaches the views and must cope with any of them being null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.SummaryTempCarModel;
import kr.mimevik.heydealer.ui.mycars.MyCarsViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

@SuppressWarnings("unused")
public abstract class MyCarsBinding3 extends ViewDataBinding {

    @NonNull
    public final HeyDealerTextView nameText;
    @NonNull
    public final HeyDealerTextView priceText;
    @NonNull
    public final HeyDealerTextView statusText;

    protected SummaryTempCarModel summaryCar;
    protected MyCarsViewModel viewModel;
    protected String carName;

    protected MyCarsBinding3(Object dataBindingComponent, View root, int localFieldCount, HeyDealerTextView nameText, HeyDealerTextView priceText, HeyDealerTextView statusText, RoundedCornerLayout roundedShadowLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    public abstract void setCarName(@Nullable String carName);

    public abstract void setSummaryCar(@Nullable SummaryTempCarModel summaryCar);

    public abstract void setViewModel(@Nullable MyCarsViewModel viewModel);
}
