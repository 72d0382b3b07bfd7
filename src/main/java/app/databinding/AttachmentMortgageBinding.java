/*
 * Abstract data-binding base holding one nullable mortgage view model for subclass code; it
 * exposes no view fields and declares no setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.untact.AttachmentMortgageViewModel;

public abstract class AttachmentMortgageBinding extends ViewDataBinding  {

    @Nullable
    protected AttachmentMortgageViewModel mortgageModel;

    protected AttachmentMortgageBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
