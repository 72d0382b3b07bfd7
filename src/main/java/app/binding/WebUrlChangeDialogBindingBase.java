/*
 * Holds the dialog's URL field and two buttons as public final fields, set once in the
 * constructor, plus the fragment that a subclass binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.library.ui.web.WebUrlChangeDialogFragment;

public abstract class WebUrlChangeDialogBindingBase extends ViewDataBinding {
    public final HeyDealerEditText urlEditText;
    public final HeyDealerButton confirmButton;
    public final HeyDealerButton cancelButton;
    /**
     * Null until the subclass's setter runs; it is read both when the URL text is bound and when a
     * click is routed.
     */
    protected WebUrlChangeDialogFragment dialogFragment;

    protected WebUrlChangeDialogBindingBase(Object objectComponent, View view, int index, HeyDealerEditText urlEditText, HeyDealerButton confirmButton, HeyDealerButton cancelButton) {
        super(objectComponent, view, index);
        this.urlEditText = urlEditText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }


}
