/*
 * Abstract binding that carries a review reply model in a protected field, set through the
 * abstract setReply that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.ReviewReplyModel;

public abstract class ReviewReplyBinding extends ViewDataBinding {
    protected ReviewReplyModel reply;
    protected ReviewReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setReply(ReviewReplyModel reply);
}
