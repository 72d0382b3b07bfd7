/*
 * Abstract base for bindings that show a CarHistoryTextModel. It holds the bindable model variable
 * for a subclass to fill and exposes the two text views, firstText and secondText, which the
 * subclass constructor passes in so callers can reach them directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.accidentHistory.CarHistoryTextModel;

public abstract class CarHistoryTextBindingBase extends ViewDataBinding {

    // Variable
    @Bindable
    protected CarHistoryTextModel model;

    // Views
    @NonNull
    public final HeyDealerTextView firstText, secondText;

    protected CarHistoryTextBindingBase(Object object, View root, int localFieldCount,
                                        HeyDealerTextView firstText,
                                        HeyDealerTextView secondText) {
        super(object, root, localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
    }
}
