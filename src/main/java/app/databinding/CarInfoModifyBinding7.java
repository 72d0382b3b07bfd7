/*
 * Binding base that holds a CarInfoModifyViewModel variable and exposes one LineHeightEditText,
 * editText; subclasses must implement setViewModel to supply the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarInfoModifyBinding7 extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel viewModel;

    public final com.hanks.lineheightedittext.LineHeightEditText editText;

    /**
     * The text view argument is accepted but not kept, so only editText is reachable from this
     * type.
     */
    protected CarInfoModifyBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , com.hanks.lineheightedittext.LineHeightEditText editText
        , kr.mimevik.design.component.text.HeyDealerTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    public abstract void setViewModel(kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel viewModel);
}
