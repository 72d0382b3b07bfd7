/*
 * Binds one review reply item: a thumbnail, an author name and the content text, all taken from a
 * single ReviewReplyModel. setReply stores the model and sets bit 0x1. executeBindings copies the
 * three values when that bit or the full-refresh bit 0x2 is set and writes them to the views. When
 * there is no reply, it writes null to every view.
 */
package app.databinding;

import app.binding.adapter.HumanThumbnailKt;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReviewReplyItemBinding extends ReviewReplyBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final kr.mimevik.design.component.text.HeyDealerTextView authorName;
    private final kr.mimevik.library.ui.widget.ReadMoreTextView content;

    public ReviewReplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root layout, 1 thumbnail image (held by the superclass), 2 author name and
        // 3 content. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewReplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange always returns false. Changes inside the
        // model reach the views only through another setReply or invalidateAll.
        super(bindingComponent, root, 0
            , (kr.mimevik.design.component.thumbnail.HumanThumbnailImageView) bindings[1]
            );
        this.thumbnailImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorName = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.authorName.setTag(null);
        this.content = (kr.mimevik.library.ui.widget.ReadMoreTextView) bindings[3];
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The constructor's call turns the all-ones starting
                // value into it, so the first pass fills every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 122 is accepted; a value of another type throws ClassCastException.
        if (122 == variableId) {
            setReply((kr.mimevik.heydealer.model.ReviewReplyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(kr.mimevik.heydealer.model.ReviewReplyModel Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // reply != null
        boolean replyJavaLangObjectNull = false;
        // reply.getAuthorDisplay()
        java.lang.String replyAuthorDisplay = null;
        // reply.getAuthorImageUrl()
        java.lang.String replyAuthorImageUrl = null;
        // reply
        kr.mimevik.heydealer.model.ReviewReplyModel reply = mReply;
        // reply.getContent()
        java.lang.String replyContent = null;

        replyJavaLangObjectNull = (reply) != (null);
        // The getters run only when the reply is not null, so a null reply leaves all three
        // strings null.
        if ((dirtyFlags & 0x3L) != 0 && replyJavaLangObjectNull) {
            replyAuthorDisplay = reply.getAuthorDisplay();
            replyAuthorImageUrl = reply.getAuthorImageUrl();
            replyContent = reply.getContent();
        }
        // For example, setReply(null) sets 0x1 and the getters are skipped, so the thumbnail URL,
        // the name and the content are all set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            HumanThumbnailKt.loadThumbnail(this.thumbnailImage, replyAuthorImageUrl);
            TextViewBindingAdapter.setText(this.authorName, replyAuthorDisplay);
            TextViewBindingAdapter.setText(this.content, replyContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
    flag mapping end*/
}
