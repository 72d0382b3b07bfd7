/*
 * Exposes the title and description text views of the GIF-and-text layout as public final fields;
 * the constructor forwards the component, root and index to ViewDataBinding and stores the two
 * text views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifTextBindingBase extends ViewDataBinding {

    public final HeyDealerTextView titleText;
    public final HeyDealerTextView descriptionText;

    protected GifTextBindingBase(Object objectComponent, View view, int index, GifImageView gifImage, HeyDealerTextView titleText, HeyDealerTextView descriptionText) {
        super(objectComponent, view, index);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }


}
