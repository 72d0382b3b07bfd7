/*
 * Abstract data-binding base for a layout made of a title text, a subtitle text and a frame for
 * other content. It has no bound variables and keeps only the three views handed to its
 * constructor, as non-null fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

@SuppressWarnings("unused")
public abstract class DualTextFrameBinding extends ViewDataBinding {

    @NonNull
    public final HeyDealerTextView titleText;
    @NonNull
    public final HeyDealerTextView subtitleText;
    @NonNull
    public final FrameLayout contentFrame;

    protected DualTextFrameBinding(Object dataBindingComponent, View root, int localFieldCount, HeyDealerTextView titleText, HeyDealerTextView subtitleText, FrameLayout contentFrame) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
    }
}
