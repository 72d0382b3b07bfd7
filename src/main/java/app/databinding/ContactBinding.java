/*
 * Abstract binding for the contact screen that holds only its view model in a protected field and
 * otherwise relies on the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.main.appinfo.contact.ContactViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class ContactBinding extends ViewDataBinding {
    protected ContactViewModel viewModel;
    protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount, HeyDealerToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
