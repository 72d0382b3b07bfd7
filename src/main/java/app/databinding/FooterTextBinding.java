/*
 * Abstract data-binding base for a footer layout made of a frame and a footer text view, both kept
 * as non-null fields, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

@SuppressWarnings("unused")
public abstract class FooterTextBinding extends ViewDataBinding {

    @NonNull
    public final HeyDealerTextView footerText;
    @NonNull
    public final FrameLayout footerFrame;

    /**
     * The frame argument arrives first, ahead of the text, and is stored as footerFrame.
     */
    protected FooterTextBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout frame, HeyDealerTextView footerText) {
        super(dataBindingComponent, root, localFieldCount);
        this.footerFrame = frame;
        this.footerText = footerText;
    }
}
