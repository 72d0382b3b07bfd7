/*
 * Abstract data-binding base for a car price screen. It keeps a car number view, a chart web view,
 * an expandable car info view, a nested scroll view and a loading indicator, alongside a bindable
 * MyCarPriceViewModel. A subclass constructor supplies the views once, and they are never
 * reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import kr.mimevik.heydealer.ui.mycarprice.MyCarPriceViewModel;
import kr.mimevik.heydealer.ui.register.price.chart.RegisterPriceChartWebView;
import kr.mimevik.heydealer.ui.register.price.view.info.ExpandableRegisterPriceCarInfoView;
import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView;

public abstract class MyCarPriceBinding extends ViewDataBinding {

    @NonNull
    public final CarNumberView carNumberView;

    @NonNull
    public final RegisterPriceChartWebView chartWebView;

    @NonNull
    public final ExpandableRegisterPriceCarInfoView carInfoView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    /**
     * No setter for the view model is declared in this class, so assigning it is left to a
     * subclass.
     */
    @Bindable
    protected MyCarPriceViewModel viewModel;

    /**
     * Each stored view keeps the name of the constructor argument it comes from.
     */
    protected MyCarPriceBinding(Object bindingComponent, View root, int localFieldCount,
                                CarNumberView carNumberView, RegisterPriceChartWebView chartWebView, ExpandableRegisterPriceCarInfoView carInfoView, LinearLayout notifyLayout, NestedScrollView scrollView, AVLoadingIndicatorView loadingIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.carNumberView = carNumberView;
        this.chartWebView = chartWebView;
        this.carInfoView = carInfoView;
        this.scrollView = scrollView;
        this.loadingIndicator = loadingIndicator;
    }
}
