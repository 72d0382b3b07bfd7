/*
 * Binding base for the delete-review dialog layout: it holds click listeners for the positive and
 * negative actions and offers static inflate helpers that build it from
 * R.layout.dialog_delete_review.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

public abstract class DeleteReviewDialogBinding extends ViewDataBinding {
    protected android.view.View.OnClickListener mNegativeListener;

    protected android.view.View.OnClickListener mPositiveListener;

    protected DeleteReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPositiveListener(android.view.View.OnClickListener positiveListener);
    public abstract void setNegativeListener(android.view.View.OnClickListener negativeListener);

    /**
     * Uses the default DataBindingComponent, so callers need not supply one.
     */
    public static DeleteReviewDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeleteReviewDialogBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the root view.
        return (DeleteReviewDialogBinding)inflateInternal(inflater, R.layout.dialog_delete_review, null, false, bindingComponent);
    }
}
