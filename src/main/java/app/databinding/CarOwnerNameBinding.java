/*
 * Abstract data-binding base for an owner-name section. It keeps an arrow image, a nested
 * OwnerNameInputBinding and an inner linear layout. It also declares a bindable flag, a click
 * listener and a CarOwnerNameInputView, which subclasses set through three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView;

public abstract class CarOwnerNameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * contentView is a binding object rather than a view, so the views inside it are reached
     * through that binding.
     */
    @NonNull
    public final OwnerNameInputBinding contentView;

    @NonNull
    public final LinearLayout innerLayout;

    @Bindable
    protected boolean mFlag;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected CarOwnerNameInputView mOwnerNameView;

    protected CarOwnerNameBinding(Object bindingComponent, View root, int localFieldCount,
                                  CardView buttonLayout, ImageView arrowView, OwnerNameInputBinding contentView, ConstraintLayout outerLayout, LinearLayout innerLayout) {
        super(bindingComponent, root, localFieldCount);
        // The arrowView argument is stored under the name imageView.
        this.imageView = arrowView;
        this.contentView = contentView;
        this.innerLayout = innerLayout;
    }


    /**
     * setFlag takes a primitive boolean, so unlike the other two setters it cannot receive null.
     */
    public abstract void setFlag(boolean flag);
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
    public abstract void setOwnerNameView(@Nullable CarOwnerNameInputView ownerNameView);
}
