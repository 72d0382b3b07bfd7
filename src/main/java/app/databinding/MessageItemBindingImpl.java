/*
 * Binds a CarInfoSectionModel.Item.Message to a message row: the message's thumbnail URL is loaded
 * into a circular image view, while the TypingTextView is handed to the superclass. setMessage and
 * invalidateAll mark dirty bits and request a rebind; executeBindings later takes and clears those
 * bits and reloads the image when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.adapter.ImageLoaderKt;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarInfoSectionModel;
import kr.mimevik.heydealer.ui.base.view.TypingTextView;

public class MessageItemBindingImpl extends CarInfoMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content view has an id; index 2 places it after the root at 0 and the image
        // view at 1 in the bindings array.
        sViewsWithIds.put(R.id.ttv_content, 2);
    }
    // views
    private final LinearLayout mboundView0;
    private final CircleImageView mboundView1;

    public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a three-slot array by index before the private
        // constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TypingTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared once the views are found, and invalidateAll replaces the all-ones start
        // value with just the full-refresh bit so that the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object _class,
        int fieldId
    ) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 74 is the message id; any other id is reported as unhandled by returning false.
        if (74 == variableId) {
            setMessage((CarInfoSectionModel.Item.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(CarInfoSectionModel.Item.Message Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setMessage arriving during this
            // pass sets a fresh bit and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarInfoSectionModel.Item.Message message = this.message;
        String messageGetThumbnailImageUrl = null;

        // Mask 0x3 covers a message change and a full refresh; a null message leaves the URL null,
        // and that null is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
                if (message != null) {
                        messageGetThumbnailImageUrl = message.getThumbnailImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoaderKt.loadImage(this.mboundView1, messageGetThumbnailImageUrl, null, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
