/*
 * Binds a message-question layout to a QuestionTypeModel value and uses it only to set the end
 * margin of questionLayout. setQuestionType stores the value and marks bit 0x1. executeBindings
 * then compares the value with MY_CAR_ACCIDENT, picks one of two dimension resources, reads it
 * through the layout's Resources and applies it with setEndMarginDp. Nothing is observed, so the
 * margin changes only when setQuestionType or invalidateAll is called.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QuestionTypeBinding extends MessageQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions. Their numbers are the slots mapBindings
        // fills, from which the superclass constructor takes the content frame, indicator and
        // thumbnail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.thumbnail_image, 2);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.fl_content, 3);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.indicator, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout questionLayout;
    private long mDirtyFlags = -1L;

    public QuestionTypeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestionTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (kr.mimevik.library.ui.common.BaseCircleImageView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.questionLayout = (android.widget.FrameLayout) bindings[1];
        this.questionLayout.setTag(null);
        setRootTag(root);
                invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask, so the first pass
                // computes a margin even while questionType is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 120 is accepted and cast to QuestionTypeModel; any other id returns
        // false.
        if (120 == variableId) {
            setQuestionType((kr.mimevik.heydealer.model.MessageModel.QuestionTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionType(@Nullable kr.mimevik.heydealer.model.MessageModel.QuestionTypeModel QuestionType) {
        this.questionType = QuestionType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field questionType
        kr.mimevik.heydealer.model.MessageModel.QuestionTypeModel questionType = this.questionType;
        // field endMargin
        float endMargin = 0f;
        // field questionType == QuestionTypeModel.MY_CAR_ACCIDENT
        boolean questionTypeMYCARACCIDENT = false;
        // field questionType == QuestionTypeModel.MY_CAR_ACCIDENT ? R.dimen.question_end_margin_my_accident : R.dimen.question_end_margin
        int endMarginRes = 0;

        // Either a new question type or a full refresh triggers the computation. A null
        // questionType is not equal to MY_CAR_ACCIDENT, so it gets the plain question_end_margin
        // resource.
        if ((dirtyFlags & 0x3L) != 0) {


                // read questionType == QuestionTypeModel.MY_CAR_ACCIDENT
                questionTypeMYCARACCIDENT = (questionType) == (kr.mimevik.heydealer.model.MessageModel.QuestionTypeModel.MY_CAR_ACCIDENT);
            if ((dirtyFlags & 0x3L) != 0) {

                if (questionTypeMYCARACCIDENT) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

                // read questionType == QuestionTypeModel.MY_CAR_ACCIDENT ? R.dimen.question_end_margin_my_accident : R.dimen.question_end_margin
                endMarginRes = ((questionTypeMYCARACCIDENT) ? (kr.mimevik.heydealer.R.dimen.question_end_margin_my_accident
) : (kr.mimevik.heydealer.R.dimen.question_end_margin
));
                endMargin = this.questionLayout.getResources().getDimension(endMarginRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensionKt.setEndMarginDp(this.questionLayout, endMargin);
        }
    }
    /* flag mapping
        flag 0 (0x1L): questionType
        flag 1 (0x2L): null
        flag 2 (0x4L): R.dimen.question_end_margin
        flag 3 (0x8L): R.dimen.question_end_margin_my_accident
    flag mapping end*/
}
