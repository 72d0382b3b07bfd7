/*
 * Abstract binding for a similar-car card that keeps the car model in a protected field and
 * exposes the expandable section and the price, mileage and year text views as public final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.library.ui.widget.ExpandableLayout;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

public abstract class SimilarCarBinding extends ViewDataBinding {
    protected SimilarCarModel carModel;
    public final ExpandableLayout expandable;
    public final HeyDealerTextView priceText;
    public final HeyDealerTextView mileageText;
    public final HeyDealerTextView yearText;
    protected SimilarCarBinding(Object _bindingComponent, View _root, int _localFieldCount, View containerLinear, ExpandableLayout expandable, RoundedCornerLayout bottomLayout, HeyDealerTextView priceText, HeyDealerTextView mileageText, HeyDealerTextView yearRestText, HeyDealerTextView yearText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandable = expandable;
        this.priceText = priceText;
        this.mileageText = mileageText;
        // The year field takes the last text view argument, yearText, not yearRestText.
        this.yearText = yearText;
    }
}
