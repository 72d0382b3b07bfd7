/*
 * Shows one review reply: the author's image, display name and content, all taken from the reply
 * variable. Bit 1 means a new reply was set and bit 2 means a full rebind. executeBindings reads
 * and clears both bits and, when either was set, rewrites all three views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.ReviewReplyModel;
import app.binding.adapter.ImageLoaderKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ReviewReplyBinding2 extends ReviewReplyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final ImageView authorImage;
    private final HeyDealerTextView authorNameText;
    private final HeyDealerTextView contentText;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReviewReplyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReviewReplyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots: the reply is a plain variable, so onFieldChange has nothing to
        // handle and only setReply or invalidateAll trigger a rebind.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorImage = (ImageView) bindings[1];
        this.authorImage.setTag(null);
        this.authorNameText = (HeyDealerTextView) bindings[2];
        this.authorNameText.setTag(null);
        this.contentText = (HeyDealerTextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind bit; mask 3 in executeBindings covers it together with the
            // reply bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        boolean z;
        // 123 is the variable id this binding accepts as its reply; any other id returns false.
        if (123 == variableId) {
            setReply((ReviewReplyModel)variable);
            z = true;
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public void setReply( ReviewReplyModel Reply) {
        this.reply = Reply;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String authorImageUrl;
        long dirtyFlags;
        String modelAuthorDisplay;
        ReviewReplyModel modelModel;
        // Flags are read and cleared under the lock, so a setReply arriving during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        modelModel = this.reply;
        String content = null;
        // A null reply leaves all three values null, which clears both texts and loads a null
        // image url.
        if ((dirtyFlags & 3L) != 0L && modelModel != null) {
            modelAuthorDisplay = modelModel.getAuthorDisplay();
            authorImageUrl = modelModel.getAuthorImageUrl();
            content = modelModel.getContent();
        } else {
            authorImageUrl = null;
            modelAuthorDisplay = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The circle logo drawable is passed with the url even when the url is null; the
            // remaining arguments are fixed at null, null, null and false.
            ImageLoaderKt.loadImageUncached(this.authorImage, authorImageUrl, AppCompatResources.getDrawable(this.authorImage.getContext(), R.drawable.logo_heydealer_circle), null, null, null, false);
            TextViewBindingAdapter.setText(this.authorNameText, modelAuthorDisplay);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
}
