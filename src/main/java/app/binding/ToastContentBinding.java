/*
 * Binds a toast type and a message to a frame that holds a container, an icon and a message label.
 * Each setter marks its own dirty bit and schedules a rebind. executeBindings then applies the
 * type's background and icon resource ids, the message text, or both, depending on which bits are
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import app.BR;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.enums.ToastTypeModel;

public class ToastContentBinding extends ToastBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final AppCompatImageView iconView;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final HeyDealerTextView messageView;
    private long mDirtyFlags;

    public ToastContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != (long) 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 4 is in both masks, so a full rebind applies the type and the message.
            this.mDirtyFlags = (long) 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The message is registered under the text variable id, and setMessage notifies that same
        // id.
        if (BR.toastType == variableId) {
            setToastType((ToastTypeModel) variable);
        } else if (BR.text == variableId) {
            setMessage((CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable CharSequence message) {
        this.message = message;
        synchronized (this) {
            // Bit value 2 is only in mask 6, so a new message leaves the icon and the background
            // untouched.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setToastType(@Nullable ToastTypeModel ToastType) {
        this.toastType = ToastType;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.toastType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Starts at 0, so the path without a toast type still has a value to pass to the
        // container.
        int backgroundResIdGet = 0;
        int imageResIdGet;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToastTypeModel toastType = this.toastType;
        CharSequence message = this.message;
        // Mask 5 covers a toast type change or a full rebind. A null toast type leaves both
        // resource ids at 0, and those zeros are what get passed to the container background and
        // the icon.
        boolean toastTypeGet = (dirtyFlags & 5) != 0;
        if (toastTypeGet && toastType != null) {
            imageResIdGet = toastType.getImageResId();
            backgroundResIdGet = toastType.getBackgroundResId();
        } else {
            imageResIdGet = 0;
        }
        // Example: after only setMessage the flags are 2. 2 & 5 is zero, so the icon and the
        // background keep their state, while 2 & 6 is nonzero, so the text is written.
        boolean message_get = (dirtyFlags & 6) != 0;
        if (toastTypeGet) {
            ViewExtensionKt.setBackgroundResourceIfPositive(this.container, backgroundResIdGet);
            ImageLoaderKt.showImageResource(this.iconView, imageResIdGet);
        }
        if (message_get) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }

    private ToastContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        // invalidateAll below replaces this with 4 and schedules the first rebind.
        this.mDirtyFlags = -1;
        // Slot order from mapBindings is 0 for the root frame, 1 for the container, 2 for the icon
        // and 3 for the message label.
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.messageView = (HeyDealerTextView) bindings[3];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
