/*
 * Abstract data binding base for the layout_inspection_question_agree layout: it keeps the
 * layout's check box and a view model variable, leaves setViewModel to a concrete subclass, and
 * its static inflate and bind helpers return whatever binding DataBindingUtil creates for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

/**
 * Views with ids and variables of the layout_inspection_question_agree layout; InspectionQuestionBinding binds them.
 */
public abstract class InspectionQuestionItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;

    /**
     * Java leaves this null until something assigns it; the abstract setter below is where a
     * subclass receives the value.
     */
    protected kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel viewModel;

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel viewModel);

    protected InspectionQuestionItemBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    @NonNull
    public static InspectionQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_inspection_question_agree, root, attachToRoot);
    }

    @NonNull
    public static InspectionQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's XML layout params are not applied until the view
        // is added to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_inspection_question_agree, null, false);
    }

    public static InspectionQuestionItemBinding bind(@NonNull View view) {
        // Reuses a binding already tied to the view, otherwise creates one for the view's layout.
        return DataBindingUtil.bind(view);
    }
}
