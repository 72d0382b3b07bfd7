/*
 * Abstract data-binding base for one inspection question description entry. It exposes a check box
 * view and holds two bound variables: the inspection question view model and the description model
 * it belongs to.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.InspectionQuestionModel;
import kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel;

@SuppressWarnings("unused")
public abstract class InspectionQuestionBinding3 extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    protected InspectionQuestionViewModel viewModel;
    protected InspectionQuestionModel.Description description;

    protected InspectionQuestionBinding3(Object dataBindingComponent, View root, int localFieldCount, CheckBox checkBox) {
        super(dataBindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
