/*
 * Abstract data-binding base for a priced car detail row. It exposes an avatar and six text views,
 * plus a bindable PriceCarModel that a subclass sets through setPriceCar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.PriceCarModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;

public abstract class PriceCarDetailBinding extends ViewDataBinding {

    @NonNull
    public final BaseCircleImageView avatar;

    @NonNull
    public final HeyDealerTextView nameView;

    @NonNull
    public final HeyDealerTextView modelView;

    @NonNull
    public final HeyDealerTextView gradeView;

    @NonNull
    public final HeyDealerTextView priceView;

    @NonNull
    public final HeyDealerTextView mileageView;

    @NonNull
    public final HeyDealerTextView yearView;

    @Bindable
    protected PriceCarModel priceCar;

    /**
     * Arguments map to fields by position, not by name: heyNextTitle goes to nameView, location to
     * modelView, title to gradeView, leftPrice to priceView, rightTitle to mileageView and
     * rightPrice to yearView.
     */
    protected PriceCarDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                    BaseCircleImageView avatar, HeyDealerTextView heyNextTitle, HeyDealerTextView location, HeyDealerTextView title, HeyDealerTextView price, HeyDealerTextView discount, HeyDealerTextView leftPrice, HeyDealerTextView rightTitle, HeyDealerTextView rightPrice) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameView = heyNextTitle;
        this.modelView = location;
        this.gradeView = title;
        this.priceView = leftPrice;
        this.mileageView = rightTitle;
        this.yearView = rightPrice;
    }

    /**
     * The car model may be null.
     */
    public abstract void setPriceCar(@Nullable PriceCarModel priceCar);
}
