/*
 * Abstract binding for a zero-review block: it holds a dialog listener as its view model and a
 * review model in protected fields, and exposes the count and title text views as public final
 * fields assigned in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback2.DialogListener;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.ZeroReviewModel;

public abstract class ZeroReviewBinding extends ViewDataBinding {
    protected DialogListener viewModel;
    protected ZeroReviewModel reviewModel;
    public final HeyDealerTextView countText;
    public final HeyDealerTextView titleText;
    protected ZeroReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View view, HeyDealerTextView count, HeyDealerTextView content, HeyDealerTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = count;
        this.titleText = title;
    }
}
