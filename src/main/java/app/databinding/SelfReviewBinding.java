/*
 * Abstract data-binding base for a self-review item. It exposes a divider, two included text-pair
 * bindings and a linear layout, and holds a listener and a review model that the subclass's two
 * setters assign and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import callback2.SelfReviewListener;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.SelfReviewModel;

public abstract class SelfReviewBinding extends ViewDataBinding {

    public final View divider;
    /**
     * Each text pair is an included binding, so callers reach its own views through these fields
     * rather than through this layout.
     */
    public final TextPairBinding3 firstText;
    public final TextPairBinding3 secondText;
    public final LinearLayout layout;
    protected SelfReviewListener callback;
    protected SelfReviewModel model;

    protected SelfReviewBinding(Object bindingComponent, View root, int localFieldCount
            , View line
            , View divider
            , TextPairBinding3 first_text
            , TextPairBinding3 second_text
            , HeyDealerTextView subtitle
            , LinearLayout layout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.firstText = first_text;
        this.secondText = second_text;
        this.layout = layout;
    }

    public abstract void setCallback(SelfReviewListener callback);

    public abstract void setModel(SelfReviewModel model);
}
