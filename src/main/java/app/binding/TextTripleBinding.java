/*
 * Base holding three texts for a binding: a title and a subtitle as CharSequence, and a detail as
 * String. Subclasses apply them to their views through the three abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {

    protected CharSequence titleText;

    protected CharSequence subtitleText;

    protected String detailText;

    protected TextTripleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setDetail(String detail);

    public abstract void setTitle(CharSequence title);
}
