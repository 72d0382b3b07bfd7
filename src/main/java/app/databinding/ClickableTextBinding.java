/*
 * Abstract data-binding base for a text layout. Only the clickable text view is kept as a public
 * field, and the click listener is held for a concrete subclass's setter to assign and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class ClickableTextBinding extends ViewDataBinding {

    public final HeyDealerTextView clickableText;
    protected View.OnClickListener clickListener;

    protected ClickableTextBinding(Object bindingComponent, View root, int localFieldCount
            , kr.mimevik.design.component.text.HeyDealerTextView clickableText
            , kr.mimevik.design.component.text.HeyDealerTextView nonClickableText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clickableText = clickableText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
