/*
 * Holds a popup dialog's button and two text views as public final fields, plus the current popup
 * model that a subclass binds through setPopup.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.remote.model.HeydealerHttpException;

public abstract class PopupBindingBase extends ViewDataBinding {
    public final HeyDealerButton confirmButton;
    public final HeyDealerTextView titleText;
    public final HeyDealerTextView descriptionText;
    protected HeydealerHttpException.Popup popup;

    /**
     * Fields are filled by position: the fourth argument becomes confirmButton, the fifth
     * titleText and the sixth descriptionText.
     */
    protected PopupBindingBase(Object objectComponent, View view, int index, HeyDealerButton infoView, HeyDealerTextView confirmButton, HeyDealerTextView titleText) {
        super(objectComponent, view, index);
        this.confirmButton = infoView;
        this.titleText = confirmButton;
        this.descriptionText = titleText;
    }

    public abstract void setPopup(HeydealerHttpException.Popup popup);
}
