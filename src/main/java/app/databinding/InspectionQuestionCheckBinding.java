/*
 * Abstract binding for a single check box row with two nullable variables: a Check item and an
 * InspectionQuestionViewModel. Neither has a getter or setter here, so only subclasses and code in
 * the same package can reach them. inflate and bind use item_inspection_question_category_check
 * through DataBindingUtil.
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
 * Views with ids and variables of the item_inspection_question_category_check layout; InspectionQuestionCategoryBinding binds them.
 */
public abstract class InspectionQuestionCheckBinding extends ViewDataBinding {
    /**
     * The only view field, non-null and assigned once in the constructor.
     */
    @NonNull
    public final android.widget.CheckBox checkBox;

    /**
     * Check is a nested type of InspectionQuestionCategoryModel, referred to through its outer
     * class.
     */
    @Nullable
    protected kr.mimevik.heydealer.model.InspectionQuestionCategoryModel.Check check;
    @Nullable
    protected kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel viewModel;

    protected InspectionQuestionCheckBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    @NonNull
    public static InspectionQuestionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_inspection_question_category_check, root, attachToRoot);
    }

    @NonNull
    public static InspectionQuestionCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_inspection_question_category_check, null, false);
    }

    public static InspectionQuestionCheckBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
