/*
 * Abstract data-binding base with one nullable string variable, mText, and the abstract setText
 * left to subclass code; it exposes no views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding3 extends ViewDataBinding  {

    @Nullable
    protected String mText;

    protected TextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String Text);
}
