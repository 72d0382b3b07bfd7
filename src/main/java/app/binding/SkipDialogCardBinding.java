/*
 * Binds a dialog card with a title label, a message label and a container frame to a skip dialog
 * fragment and two strings. Setting a title, a message or a fragment marks that value's own dirty
 * bit and schedules a rebind, and executeBindings then writes only the texts whose bits are set.
 * Tapping the title label dispatches cancel to the fragment, and tapping the message label
 * dispatches confirm. The fragment is read at tap time, so changing it needs no view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.ViewIds;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.ui.base.dialog.SimpleSkipDialogFragment;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SkipDialogCardBinding extends SkipDialogBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final HeyDealerTextView mboundView1;
    @NonNull
    private final HeyDealerTextView mboundView2;
    @Nullable
    private final OnClickListener mCallback3;
    @Nullable
    private final OnClickListener mCallback4;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container is the only view found by id. It lands in slot 3 and becomes flContainer
        // through the parent constructor.
        sViewsWithIds.put(ViewIds.container, 3);
    }

    public SkipDialogCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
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
            // Bit value 8 is in both text masks, so a full rebind writes the title, the message
            // and the click listeners.
            this.mDirtyFlags = (long) 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 comes from mCallback3 on the title label, and id 2 comes from mCallback4 on
        // the message label. While no fragment is set, a tap does nothing.
        boolean fragmentRef;
        switch (sourceId) {
            case 1:
                fragmentRef = this.fragment != null;
                if (fragmentRef) {
                    this.fragment.dispatchCancel();
                    return;
                }
                return;
            case 2:
                fragmentRef = this.fragment != null;
                if (fragmentRef) {
                    this.fragment.dispatchConfirm();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than title, fragment or message, and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.fragment == variableId) {
            setFragment((SimpleSkipDialogFragment) variable);
        } else if (BR.message == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.message = Message;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable SimpleSkipDialogFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit value 2 is in neither text mask, so a new fragment schedules a rebind that
            // writes no view.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        String message = this.message;
        // Example: after only setTitle the flags are 1. 1 & 9 is nonzero, so the title is written,
        // while 1 & 12 is zero, so the message label keeps its text.
        boolean title_get = (dirtyFlags & 9) != 0;
        boolean message_get = (dirtyFlags & 12) != 0;
        // The listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback3);
            this.mboundView2.setOnClickListener(this.mCallback4);
        }
        if (title_get) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if (message_get) {
            TextViewBindingAdapter.setText(this.mboundView2, message);
        }
    }

    private SkipDialogCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[3]);
        // invalidateAll below replaces this with 8 and schedules the first rebind.
        this.mDirtyFlags = -1;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView1 = (HeyDealerTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HeyDealerTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.mCallback3 = new ClickHandler(this, 1);
        this.mCallback4 = new ClickHandler(this, 2);
        invalidateAll();
    }
}
