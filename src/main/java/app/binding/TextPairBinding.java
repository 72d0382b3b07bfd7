/*
 * Abstract binding base for a text layout with a title view and a subtitle view, plus four text
 * variables held in protected fields. Concrete subclasses implement the four setters and turn
 * those fields into view content.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class TextPairBinding extends ViewDataBinding {

    // views
    public final HeyDealerTextView titleView;
    public final HeyDealerTextView subtitleView;
    // variables
    protected java.lang.CharSequence footerText;
    protected java.lang.CharSequence subText;
    protected java.lang.CharSequence topText;
    protected java.lang.CharSequence titleText;
    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeyDealerTextView titleView
        , HeyDealerTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setFooter(java.lang.CharSequence Footer);
    public abstract void setSubtitle(java.lang.CharSequence Subtitle);
    public abstract void setTitle(java.lang.CharSequence Title);
    public abstract void setTopText(java.lang.CharSequence TopText);
}
