/*
 * Abstract binding that holds an included StringTextBinding header and two nullable strings set
 * through firstText and secondText. The getters read imageUrl and questionText, and the setters
 * are left to the concrete subclass. mDirtyFlags starts at -1, which sets every bit, so a subclass
 * that tests it sees every binding as pending before its first pass. inflate and bind use
 * view_question_text_image through DataBindingUtil.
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
 * Views with ids and variables of the view_question_text_image layout; QuestionTextBinding binds them.
 */
public abstract class HeaderTextBinding extends ViewDataBinding {
    @NonNull
    public final StringTextBinding headerBinding;

    /** Dirty bits of the implementation's bound values. */
    protected long mDirtyFlags = -1;

    /** firstText: the image URL shown beside the question. */
    @Nullable
    protected String imageUrl;

    /** secondText: the question text, shown by the included header. */
    @Nullable
    protected String questionText;

    protected HeaderTextBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            StringTextBinding headerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
    }

    /**
     * Declared as firstText but backed by imageUrl, which getFirstText returns.
     */
    public abstract void setFirstText(@Nullable String firstText);

    @Nullable
    public String getFirstText() {
        return imageUrl;
    }

    public abstract void setSecondText(@Nullable String secondText);

    @Nullable
    public String getSecondText() {
        return questionText;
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
