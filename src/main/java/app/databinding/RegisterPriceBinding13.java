/*
 * Declares three car number image views, five text views and a ConstraintLayout container as final
 * fields, plus a variable typed RegisterCarType. The subclass supplies all nine views through the
 * constructor in a fixed order. The inflate overloads and bind go through DataBindingUtil with the
 * layout_car_number_edit_general layout.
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
 * Views with ids and variables of the layout_car_number_edit_general layout; CarNumberEditBinding2 binds them.
 */
public abstract class RegisterPriceBinding13 extends ViewDataBinding {
    /**
     * The business, eco and general car number images are three distinct non-null fields, so each
     * can be reached directly without a view lookup.
     */
    @NonNull
    public final android.widget.ImageView ivCarNumberBusiness;
    @NonNull
    public final android.widget.ImageView ivCarNumberEco;
    @NonNull
    public final android.widget.ImageView ivCarNumberGeneral;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView tvHead;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView priceText;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView subtitleText;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView descriptionText;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView tvTail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContainer;

    protected RegisterPriceBinding13(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView ivCarNumberBusiness,
            android.widget.ImageView ivCarNumberEco,
            android.widget.ImageView ivCarNumberGeneral,
            kr.mimevik.design.component.text.HeyDealerTextView tvHead,
            kr.mimevik.design.component.text.HeyDealerTextView priceText,
            kr.mimevik.design.component.text.HeyDealerTextView subtitleText,
            kr.mimevik.design.component.text.HeyDealerTextView descriptionText,
            kr.mimevik.design.component.text.HeyDealerTextView tvTail,
            androidx.constraintlayout.widget.ConstraintLayout viewContainer) {
        // The nine views are assigned by position. Six share the HeyDealerTextView type, so
        // swapping two of those arguments compiles but binds text to the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.ivCarNumberBusiness = ivCarNumberBusiness;
        this.ivCarNumberEco = ivCarNumberEco;
        this.ivCarNumberGeneral = ivCarNumberGeneral;
        this.tvHead = tvHead;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.tvTail = tvTail;
        this.viewContainer = viewContainer;
    }

    /**
     * Named viewModel but typed RegisterCarType; it starts null, and subclasses can write it.
     */
    protected kr.mimevik.heydealer.ui.register.price.RegisterCarType viewModel;

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.price.RegisterCarType viewModel);

    @NonNull
    public static RegisterPriceBinding13 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.layout_car_number_edit_general, root, attachToRoot);
    }

    @NonNull
    public static RegisterPriceBinding13 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_car_number_edit_general, null, false);
    }

    /**
     * Throws IllegalArgumentException when view isn't the root of a data binding layout.
     */
    public static RegisterPriceBinding13 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
