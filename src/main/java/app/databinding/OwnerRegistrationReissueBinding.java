/*
 * Abstract data-binding base for an owner registration reissue dialog. It exposes an expandable
 * layout and a button as non-null fields and holds the dialog's view model as its only bound
 * variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationReissueViewModel;
import kr.mimevik.library.ui.widget.ExpandableLayout;

@SuppressWarnings("unused")
public abstract class OwnerRegistrationReissueBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final HeyDealerButton button;

    protected OwnerRegistrationReissueViewModel mViewModel;

    /**
     * The button comes before the expandable layout in the argument list, the reverse of the field
     * order above, so positional callers must follow this signature.
     */
    protected OwnerRegistrationReissueBinding(Object dataBindingComponent, View root, int localFieldCount, HeyDealerButton button, ExpandableLayout expandableLayout, NestedScrollView scrollView) {
        super(dataBindingComponent, root, localFieldCount);
        this.button = button;
        this.expandableLayout = expandableLayout;
    }
}
