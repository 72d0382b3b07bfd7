package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.main.appinfo.DropOutViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

/**
 * Base exposing the agree checkbox and the drop-out button, with the agreeCheckBox field filled from the checkBox2
 * argument; the view model is held for the subclass.
 */
public abstract class DropOutBinding extends ViewDataBinding {

    public final CheckBox agreeCheckBox;
    public final HeyDealerTextView dropOutButton;
    protected DropOutViewModel mViewModel;

    protected DropOutBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox2
            , ScrollView underlineText2
            , HeyDealerToolbar toolbar2
            , HeyDealerTextView contentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = checkBox2;
        this.dropOutButton = contentText;
    }
}
