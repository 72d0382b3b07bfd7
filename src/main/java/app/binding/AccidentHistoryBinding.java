/*
 * Holds typed references to the sections of an accident-history layout, plus its bindable view
 * model, as an abstract data-binding base. A concrete subclass locates the child bindings and the
 * expandable container, then hands them to the constructor, which stores them in public final
 * fields so callers reach each history section directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.ui.accidenthistory.AccidentHistoryViewModel;
import kr.mimevik.library.ui.widget.ExpandableLayout;

public abstract class AccidentHistoryBinding extends ViewDataBinding {
    /**
     * Marked bindable so the data-binding layer assigns this view model a property id.
     */
    @Bindable
    protected AccidentHistoryViewModel viewModel;
    @NonNull
    public final CarHistoryItemBindingBase lossHistory;
    @NonNull
    public final CarHistoryBinding myCarAccidentHistory;
    @NonNull
    public final CarHistoryBinding otherCarAccidentHistory;
    @NonNull
    public final CarHistoryItemBindingBase ownerChangeHistory;
    @NonNull
    public final CarHistoryItemBindingBase purposeHistory;
    @NonNull
    public final ExpandableLayout expandableLayout;

    /**
     * Maps the positional arguments onto named fields in order. The first goes to loss history,
     * the second and third to own-car and other-car accident history, the fourth to owner changes
     * and the fifth to purpose.
     */
    protected AccidentHistoryBinding(final Object component, final View root, final int localFieldCount, final CarHistoryItemBindingBase firstItem, final CarHistoryBinding secondItem, final CarHistoryBinding thirdItem, final CarHistoryItemBindingBase fourthItem, final CarHistoryItemBindingBase fifthItem, final ExpandableLayout expandableLayout, final NestedScrollView root_InItem) {
        super(component, root, localFieldCount);
        this.lossHistory = firstItem;
        this.myCarAccidentHistory = secondItem;
        this.otherCarAccidentHistory = thirdItem;
        this.ownerChangeHistory = fourthItem;
        this.purposeHistory = fifthItem;
        this.expandableLayout = expandableLayout;
    }
}
