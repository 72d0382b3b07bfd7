/*
 * Abstract binding for the price registration screen. It keeps the price view model in a protected
 * field and exposes, as public final fields, the views callers work with directly: the owner name
 * input, the chart web view and its container, the expandable car info view, the scroll view, the
 * coordinator, the bottom bar and panel, and two loading views. Five included layouts are exposed
 * as their own bindings, one each for car condition, price, owner name, car info and chart, so
 * each section is bound and updated through its own binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.wang.avi.AVLoadingIndicatorView;

import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;
import kr.mimevik.heydealer.ui.register.price.chart.RegisterPriceChartWebView;
import kr.mimevik.heydealer.ui.register.price.view.info.ExpandableRegisterPriceCarInfoView;
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView;
import kr.mimevik.heydealer.ui.view.ShownDetectNestedScrollView;

public abstract class RegisterPriceBinding2 extends ViewDataBinding {
    protected RegisterPriceViewModel viewModel;
    public final CarOwnerNameInputView ownerNameInput;
    public final RegisterPriceChartWebView chartWebView;
    public final ExpandableRegisterPriceCarInfoView carInfo;
    public final FrameLayout chartContainer;
    /**
     * Each included section is typed by its layout's binding class, so that section's own
     * variables and views are reached through it.
     */
    public final RegisterPriceInputBinding carConditionSection;
    public final RegisterPriceBinding4 priceSection;
    public final RegisterPriceBinding8 ownerNameSection;
    public final RegisterPriceBinding10 carInfoSection;
    public final RegisterPriceBinding11 chartSection;
    public final LottieAnimationView loadingAnimation;
    public final ShownDetectNestedScrollView scrollView;
    public final CoordinatorLayout coordinator;
    public final LinearLayout bottomBar;
    public final LinearLayout bottomPanel;
    public final AVLoadingIndicatorView loadingIndicator;
    /**
     * Each argument is matched by position to a mapped view; only those assigned below become
     * fields.
     */
    protected RegisterPriceBinding2(Object _bindingComponent, View _root, int _localFieldCount, CarOwnerNameInputView ownerNameInput, RegisterPriceChartWebView chartWebView, ExpandableRegisterPriceCarInfoView carInfo, FrameLayout chartContainer, FrameLayout loadingContainer, RegisterPriceInputBinding carConditionSection, RegisterPriceBinding4 priceSection, RegisterPriceBinding8 ownerNameSection, RegisterPriceBinding10 carInfoSection, RegisterPriceBinding11 chartSection, LinearLayout bottomLayout, LottieAnimationView loadingAnimation, ShownDetectNestedScrollView scrollView, CoordinatorLayout coordinator, View bottomView, LinearLayout bottomBar, LinearLayout bottomPanel, AVLoadingIndicatorView loadingIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ownerNameInput = ownerNameInput;
        this.chartWebView = chartWebView;
        this.carInfo = carInfo;
        this.chartContainer = chartContainer;
        this.carConditionSection = carConditionSection;
        this.priceSection = priceSection;
        this.ownerNameSection = ownerNameSection;
        this.carInfoSection = carInfoSection;
        this.chartSection = chartSection;
        this.loadingAnimation = loadingAnimation;
        this.scrollView = scrollView;
        this.coordinator = coordinator;
        this.bottomBar = bottomBar;
        this.bottomPanel = bottomPanel;
        this.loadingIndicator = loadingIndicator;
    }
}
