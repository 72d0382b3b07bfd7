/*
 * Abstract data-binding base for a question message row. It holds a content frame, a loading
 * indicator, a content layout and a circular thumbnail image, plus a bindable QuestionTypeModel.
 * That model changes only through setQuestionType, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import kr.mimevik.heydealer.model.MessageModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;

public abstract class MessageQuestionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final AVLoadingIndicatorView indicator;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final BaseCircleImageView thumbnailImage;

    @Bindable
    protected MessageModel.QuestionTypeModel questionType;

    /**
     * The parameters are renamed when stored: frameLayout becomes flContent, loadingView becomes
     * indicator and avatarView becomes thumbnailImage.
     */
    protected MessageQuestionBinding(Object bindingComponent, View root, int localFieldCount,
                                     FrameLayout frameLayout, AVLoadingIndicatorView loadingView, LinearLayout contentLayout, BaseCircleImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.flContent = frameLayout;
        this.indicator = loadingView;
        this.contentLayout = contentLayout;
        this.thumbnailImage = avatarView;
    }
    /**
     * The question type may be null.
     */
    public abstract void setQuestionType(@Nullable MessageModel.QuestionTypeModel messageQuestionModel);
}
