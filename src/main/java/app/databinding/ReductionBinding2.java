/*
 * Abstract data-binding base exposing the reduction text view as a public field and holding a
 * reduction model. It declares no setter for the model, so a subclass must assign and bind it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.ReductionModel;

public abstract class ReductionBinding2 extends ViewDataBinding {

    public final HeyDealerTextView reductionText;
    protected ReductionModel reductionModel;

    protected ReductionBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView image
            , HeyDealerTextView reduction_text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.reductionText = reduction_text;
    }
}
