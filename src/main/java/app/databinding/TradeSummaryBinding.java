/*
 * Abstract data-binding base with no variables that exposes the summary layout's title, subtitle,
 * description, price and action text views and its content ConstraintLayout as final public fields
 * for direct use by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class TradeSummaryBinding extends ViewDataBinding  {

    @NonNull
    public final HeyDealerTextView actionText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final HeyDealerTextView descriptionText;
    @NonNull
    public final HeyDealerTextView priceText;
    @NonNull
    public final HeyDealerTextView subtitleText;
    @NonNull
    public final HeyDealerTextView titleText;

    /**
     * Arguments arrive in a different order from the field declarations, so each field is assigned
     * by name; a change to the parameter list must keep these assignments aligned with the
     * matching argument.
     */
    protected TradeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , 
        ImageView imageView
        , 
        HeyDealerTextView actionText
        , 
        HeyDealerTextView descriptionText
        , 
        HeyDealerTextView priceText
        , 
        HeyDealerTextView subtitleText
        , 
        HeyDealerTextView titleText
        , 
        ConstraintLayout contentLayout
        , 
        LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
