package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;

/**
 * The options input card (view_input_options): the card button, the no-option text and the option
 * container, with the selected state as its only variable.
 */
public abstract class ScratchCardBinding extends ViewDataBinding {
    public final MaterialCardView mcvBtn;
    public final HeyDealerTextView tvNoneOption;
    public final LinearLayout viewOptionContainer;

    protected boolean mSelected;

    protected ScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView mcvBtn, HeyDealerTextView tvNoneOption, LinearLayout viewOptionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mcvBtn = mcvBtn;
        this.tvNoneOption = tvNoneOption;
        this.viewOptionContainer = viewOptionContainer;
    }

    public abstract void setSelected(boolean selected);
}
