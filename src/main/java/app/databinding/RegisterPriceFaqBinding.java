/*
 * Abstract base for one FAQ row on the price-registration screen. It exposes an expandable layout,
 * an arrow icon and a question text view, with a bindable FAQ item and view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.RegisterCarEtcModel;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;
import kr.mimevik.library.ui.widget.ExpandableLayout;

public abstract class RegisterPriceFaqBinding extends ViewDataBinding {
    // views
    @NonNull public final ExpandableLayout expandableLayout;
    @NonNull public final ImageView arrowIcon;
    @NonNull public final HeyDealerTextView questionText;
    // variables
    @Bindable
    protected RegisterCarEtcModel.Faq faq;
    @Bindable
    protected RegisterPriceViewModel viewModel;

    /**
     * The two image-view arguments share a type, so the compiler cannot check their order;
     * arrowIcon is the second argument.
     */
    protected RegisterPriceFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableLayout expandableLayout
        , ImageView arrowIcon
        , ImageView iconView
        , HeyDealerTextView questionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableLayout = expandableLayout;
        this.arrowIcon = arrowIcon;
        this.questionText = questionText;

    }
}
