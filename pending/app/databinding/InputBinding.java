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
 * Views with ids and variables of the layout_survey_singleline layout; TextFieldBinding binds them.
 */
public abstract class InputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText leftEdit;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView rightText;
    @Nullable
    protected java.lang.String text;
    @Nullable
    protected java.lang.String hint;

    protected InputBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.EditText leftEdit,
            kr.mimevik.design.component.text.HeyDealerTextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.leftEdit = leftEdit;
        this.rightText = rightText;
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return text;
    }

    public abstract void setHint(@Nullable java.lang.String hint);

    @Nullable
    public java.lang.String getHint() {
        return hint;
    }

    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_survey_singleline, root, attachToRoot);
    }

    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_survey_singleline, null, false);
    }

    public static InputBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
