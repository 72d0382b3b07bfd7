/*
 * Abstract data-binding base for a truck-input form. It exposes the line-height edit text, a title
 * text view and a submit text view as public fields, and holds the truck-input view model for a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.self.truck.TruckInputViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class TruckInputBinding extends ViewDataBinding {

    public final com.hanks.lineheightedittext.LineHeightEditText mInputText;
    public final HeyDealerTextView mSubmitView;
    public final HeyDealerTextView mTitleView;
    protected TruckInputViewModel mViewModel;

    /**
     * Subclasses pass the views in this order, with the toolbar second and the title before the
     * submit view.
     */
    protected TruckInputBinding(Object bindingComponent, View root, int localFieldCount
            , com.hanks.lineheightedittext.LineHeightEditText mInputText
            , kr.mimevik.library.ui.common.widget.HeyDealerToolbar mToolbar
            , kr.mimevik.design.component.text.HeyDealerTextView mTitleView
            , kr.mimevik.design.component.text.HeyDealerTextView mSubmitView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mInputText = mInputText;
        this.mTitleView = mTitleView;
        this.mSubmitView = mSubmitView;
    }
}
