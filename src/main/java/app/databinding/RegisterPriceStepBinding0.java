/*
 * Holds the views with ids of the expandable car info layout and the four variables it binds, as
 * an abstract ViewDataBinding base. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and then stores each view reference once. A concrete subclass
 * implements the four setters and decides how the protected fields are written and when views are
 * refreshed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.enums.PriceStepModel;
import kr.mimevik.heydealer.model.CarInfoSectionModel;
import kr.mimevik.heydealer.ui.register.price.view.info.ExpandableRegisterPriceCarInfoView;
import kr.mimevik.heydealer.ui.register.price.view.info.RegisterPriceCarInfoView;

/**
 * The expandable car info of the price screen (view_expandable_register_price_car_info): the
 * expanded sections go to carInfoView1, the other sections to carInfoView2, and the title row
 * toggles between the collapsed and expanded frames.
 */
public abstract class RegisterPriceStepBinding0 extends ViewDataBinding {
    /**
     * View references are final and are assigned only in the constructor, so they stay the same
     * for the life of the binding.
     */
    public final ImageView ivArrow;
    public final RegisterPriceCarInfoView carInfoView2;
    public final RegisterPriceCarInfoView carInfoView1;
    public final HeyDealerTextView tvToggle;
    public final FrameLayout viewCollapse;
    public final ConstraintLayout rootLayout;
    public final FrameLayout viewExpand;
    public final LinearLayout titleText;

    /**
     * These variables are protected: only subclasses and classes of this package can read them,
     * and only priceStep has a public getter.
     */
    protected PriceStepModel priceStep;
    protected List<CarInfoSectionModel> collapsedSections;
    protected ExpandableRegisterPriceCarInfoView expandableView;
    protected List<CarInfoSectionModel> expandedSections;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which uses it for its
     * observed-field bookkeeping.
     */
    protected RegisterPriceStepBinding0(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrow, RegisterPriceCarInfoView carInfoView2, RegisterPriceCarInfoView carInfoView1,
            HeyDealerTextView tvToggle, FrameLayout viewCollapse, ConstraintLayout rootLayout,
            FrameLayout viewExpand, LinearLayout titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.carInfoView2 = carInfoView2;
        this.carInfoView1 = carInfoView1;
        this.tvToggle = tvToggle;
        this.viewCollapse = viewCollapse;
        this.rootLayout = rootLayout;
        this.viewExpand = viewExpand;
        this.titleText = titleText;
    }

    /**
     * Reads the field directly and is null until something assigns priceStep.
     */
    public PriceStepModel getPriceStep() {
        return priceStep;
    }

    /**
     * Abstract, so how the value is stored and how the layout reacts is left to the subclass.
     */
    public abstract void setPriceStep(PriceStepModel priceStep);

    public abstract void setOtherCarInfoSections(List<CarInfoSectionModel> otherCarInfoSections);

    public abstract void setExpandableCarInfoView(ExpandableRegisterPriceCarInfoView expandableCarInfoView);

    public abstract void setCarInfoSections(List<CarInfoSectionModel> carInfoSections);
}
