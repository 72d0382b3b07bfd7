package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.main.appinfo.DropOutViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

/**
 * Base exposing the checkbox and content text, with the checkBox field filled from the checkBox2
 * argument; the view model is held for the subclass.
 */
public abstract class DropOutBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final HeyDealerTextView contentText;
    protected DropOutViewModel viewModel;

    protected DropOutBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox2
            , ScrollView underlineText2
            , HeyDealerToolbar toolbar2
            , HeyDealerTextView contentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox2;
        this.contentText = contentText;
    }
}
