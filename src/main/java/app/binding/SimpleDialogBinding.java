/*
 * Binds a simple dialog's two text variables and its fragment to two buttons. Text set through
 * setMessage fills the negative button, with a confirm string used when that text is empty. Text
 * set through setTitle fills the positive button, which is hidden when that text is empty. Taps go
 * through ClickHandler ids: the negative button calls cancel on the fragment and the positive
 * button calls confirm. The setters mark 0x1 for message, 0x2 for the fragment and 0x4 for title,
 * and invalidateAll sets 0x8.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.StringIds;
import app.ViewIds;

import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.ui.base.dialog.SimpleDialogFragment;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SimpleDialogBinding extends SimpleDialogBindingBase implements ClickHandler.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button container is located by its view id into slot 3 and passed to the base.
        sViewsWithIds.put(ViewIds.buttonContainer, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;
    // listeners
    private final View.OnClickListener onClickListenerOne;
    private final View.OnClickListener onClickListenerTwo;

    public SimpleDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SimpleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (HeyDealerTextView) bindings[2]
            , (HeyDealerTextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListenerOne = new ClickHandler(this, 1);
        this.onClickListenerTwo = new ClickHandler(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Text variables are cast to CharSequence, so plain and styled text are both accepted. An
        // unknown id returns false.
        if (BR.message == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else if (BR.dialogFragment == variableId) {
            setDialogFragment((SimpleDialogFragment) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setTitle(java.lang.CharSequence Title) {
        this.messageText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setMessage(java.lang.CharSequence Message) {
        this.titleText = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setDialogFragment(SimpleDialogFragment DialogFragment) {
        this.dialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        switch (id) {
            case 1: {
                // The fragment is read at tap time, so a tap before setDialogFragment, or after it
                // is set to null, does nothing.
                SimpleDialogFragment dialogFragment = this.dialogFragment;
                if (dialogFragment != null) {
                    dialogFragment.cancel();
                }
                break;
            }
            case 2: {
                SimpleDialogFragment dialogFragment = this.dialogFragment;
                if (dialogFragment != null) {
                    dialogFragment.confirm();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence titleText = this.titleText;
        java.lang.CharSequence negativeButtonText = null;
        java.lang.CharSequence messageText = this.messageText;
        boolean messageTextNotEmpty = false;
        boolean titleTextIsEmpty;
        // 0x9 means the message bit or a full rebind. TextUtils.isEmpty treats both null and
        // zero-length text as empty.
        if ((dirtyFlags & 0x9L) != 0) {
            titleTextIsEmpty = TextUtils.isEmpty(titleText);
            if (titleTextIsEmpty) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        else {
            titleTextIsEmpty = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            messageTextNotEmpty = !TextUtils.isEmpty(messageText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // falls back to the default button label when no text is set
            negativeButtonText = titleTextIsEmpty ? this.negativeButton.getResources().getString(StringIds.confirm) : titleText;
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.positiveButton.setOnClickListener(this.onClickListenerTwo);
            this.negativeButton.setOnClickListener(this.onClickListenerOne);
        }
        // 0xc means the title bit or a full rebind. For example, setTitle(null) leaves the
        // positive button with no text and hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.positiveButton, messageText);
            ViewExtensionKt.setVisible(this.positiveButton, messageTextNotEmpty);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.negativeButton, negativeButtonText);
        }
    }
}
