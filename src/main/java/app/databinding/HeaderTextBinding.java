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
 * Views with ids and variables of the view_question_text_image layout; QuestionTextBinding binds them.
 */
public abstract class HeaderTextBinding extends ViewDataBinding {
    @NonNull
    public final StringTextBinding viewQuestionSimpleText;

    protected HeaderTextBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            StringTextBinding viewQuestionSimpleText) {
        super(bindingComponent, root, localFieldCount);
        this.viewQuestionSimpleText = viewQuestionSimpleText;
    }

    @NonNull
    public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_question_text_image, root, attachToRoot);
    }

    @NonNull
    public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_question_text_image, null, false);
    }

    public static HeaderTextBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
