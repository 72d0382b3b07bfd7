/*
 * Abstract binding base that only declares state for a selection item: a view model, a part, a
 * type parameter and an integer index. The fields are protected so a concrete binding subclass can
 * read and assign them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selrenix.popup.SelreNixPart;
import app.selrenix.popup.ViewResourceParam;
import kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel;

public abstract class SelectSelreNixBinding extends ViewDataBinding {
    @Nullable
    protected SelectSelreNixViewModel viewModel;
    @Nullable
    protected SelreNixPart partsModel;
    @Nullable
    protected ViewResourceParam typeModel;
    protected int index;

    protected SelectSelreNixBinding(final Object component, final View root, final int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
