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
 * Views with ids and variables of the view_expandable_register_price_car_info layout; RegisterPriceStepBinding binds them.
 */
public abstract class RegisterPriceStepBinding0 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final kr.mimevik.heydealer.ui.register.price.view.info.RegisterPriceCarInfoView carInfoView1;
    @NonNull
    public final kr.mimevik.heydealer.ui.register.price.view.info.RegisterPriceCarInfoView carInfoView2;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView tvToggle;
    @NonNull
    public final android.widget.FrameLayout viewCollapse;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout viewExpand;
    @NonNull
    public final android.widget.LinearLayout titleText;

    protected RegisterPriceStepBinding0(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView ivArrow,
            kr.mimevik.heydealer.ui.register.price.view.info.RegisterPriceCarInfoView carInfoView1,
            kr.mimevik.heydealer.ui.register.price.view.info.RegisterPriceCarInfoView carInfoView2,
            kr.mimevik.design.component.text.HeyDealerTextView tvToggle,
            android.widget.FrameLayout viewCollapse,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.FrameLayout viewExpand,
            android.widget.LinearLayout titleText) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.carInfoView1 = carInfoView1;
        this.carInfoView2 = carInfoView2;
        this.tvToggle = tvToggle;
        this.viewCollapse = viewCollapse;
        this.rootLayout = rootLayout;
        this.viewExpand = viewExpand;
        this.titleText = titleText;
    }

    @NonNull
    public static RegisterPriceStepBinding0 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_expandable_register_price_car_info, root, attachToRoot);
    }

    @NonNull
    public static RegisterPriceStepBinding0 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_expandable_register_price_car_info, null, false);
    }

    public static RegisterPriceStepBinding0 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
