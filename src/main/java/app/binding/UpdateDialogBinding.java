/*
 * Base for a dialog binding. It exposes a cancel button and a confirm button, and holds the
 * UpdatePlayStoreDialogFragment whose methods the buttons call. A subclass sets the fragment and
 * attaches the click listeners.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.library.ui.dialog.UpdatePlayStoreDialogFragment;

public abstract class UpdateDialogBinding extends ViewDataBinding {

    public final HeyDealerButton cancelButton;
    public final HeyDealerButton confirmButton;

    protected UpdatePlayStoreDialogFragment fragment;

    protected UpdateDialogBinding(Object bindingComponent, View root, int localFieldCount, HeyDealerButton cancelButton, HeyDealerButton confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
