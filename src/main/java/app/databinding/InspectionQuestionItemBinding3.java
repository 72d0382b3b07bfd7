/*
 * Abstract binding for one inspection question check item: the check entry and the question view
 * model sit in protected fields, and the item's check box is a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.InspectionQuestionModel;
import kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel;

public abstract class InspectionQuestionItemBinding3 extends ViewDataBinding {
    protected InspectionQuestionModel.Check checkItem;
    protected InspectionQuestionViewModel viewModel;
    public final CheckBox checkBox;
    protected InspectionQuestionItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
