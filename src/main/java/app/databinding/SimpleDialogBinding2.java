/*
 * Binds a dialog's three text buttons from four plain variables: title, message, a cancelable flag
 * and the dialog fragment. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then updates only the views whose mask contains a changed bit. Clicks go
 * through ClickHandler source ids to the fragment's notifyConfirm or notifyCancel, read from the
 * field at click time. Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.base.dialog.NewSimpleDialogFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SimpleDialogBinding2 extends SimpleDialogBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_container is found by id in slot 4 and passed to the superclass. The buttons in slots
        // 1 to 3 are found by tag.
        sViewsWithIds.put(R.id.fl_container, 4);
    }

    @NonNull
    private final FrameLayout mRoot;

    @NonNull
    private final HeyDealerTextView mActionButton;

    @NonNull
    private final HeyDealerTextView mPositiveButton;

    @NonNull
    private final HeyDealerTextView mNeutralButton;

    /**
     * Source ids map to buttons in executeBindings: 1 to the action button, 2 to the positive
     * button and 3 to the neutral button.
     */
    @Nullable
    private final View.OnClickListener mOnClickListener2;

    @Nullable
    private final View.OnClickListener mOnClickListener3;

    @Nullable
    private final View.OnClickListener mOnClickListener1;

    // bit 0: message, bit 1: cancelable, bit 2: dialog fragment, bit 3: title, bit 4: initial binding
    private long mDirtyFlags = -1L;

    public SimpleDialogBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SimpleDialogBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 reserves no observed-field slots, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mActionButton = (HeyDealerTextView) bindings[1];
        this.mActionButton.setTag(null);
        this.mPositiveButton = (HeyDealerTextView) bindings[2];
        this.mPositiveButton.setTag(null);
        this.mNeutralButton = (HeyDealerTextView) bindings[3];
        this.mNeutralButton.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener2 = new ClickHandler(this, 2);
        mOnClickListener3 = new ClickHandler(this, 3);
        mOnClickListener1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the initial pass. Every mask in executeBindings() includes it, so the first pass sets all
            // text, visibility and listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable
            Object variable
    ) {
        // Each known id calls its setter and returns true. An id other than 26, 62, 151 or 19
        // returns false and changes nothing. For 62 the value is unboxed, so it must be a non-null
        // Boolean.
        if (26 == variableId) {
            setMessage(((CharSequence) variable));
        } else if (62 == variableId) {
            setCancelable(((Boolean) variable));
        } else if (151 == variableId) {
            setDialogFragment(((NewSimpleDialogFragment) variable));
        } else {
            if (19 != variableId) {
                return false;
            }
            setTitle(((CharSequence) variable));
        }
        return true;
    }

    @Override
    public void setTitle(
            @Nullable
            CharSequence title
    ) {
        this.title = title;
        synchronized (this) {
            // Bit 3 feeds the 0x18 mask, which updates only the action button's text and
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setMessage(
            @Nullable
            CharSequence message
    ) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Bit 1 feeds the 0x12 mask, so the positive and neutral buttons toggle visibility and
        // neither button's text changes.
        this.cancelableFlag = cancelable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setDialogFragment(
            @Nullable
            NewSimpleDialogFragment dialogFragment
    ) {
        this.dialogFragment = dialogFragment;
        synchronized (this) {
            // No mask in executeBindings tests bit 2, so a new fragment triggers a pass that
            // updates no view. Clicks still reach the new fragment because the handler reads the
            // field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence message = this.message;
        boolean cancelableInverse = false;
        boolean cancelable = this.cancelableFlag;
        CharSequence title = this.title;
        boolean titleVisible = false;
        // Example: setCancelable(true) leaves 0x2, which passes 0x12, so cancelableInverse is
        // false; the positive button hides and the neutral button shows.
        if ((dirtyFlags & 0x12L) != 0) {
            cancelableInverse = !cancelable;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // TextUtils.isEmpty is true for null as well as for zero length, so a missing title
            // hides the action button.
            titleVisible = !TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            mActionButton.setOnClickListener(mOnClickListener1);
            mPositiveButton.setOnClickListener(mOnClickListener2);
            mNeutralButton.setOnClickListener(mOnClickListener3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(mActionButton, title);
            ViewExtensionKt.setVisible(mActionButton, titleVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(mPositiveButton, message);
            TextViewBindingAdapter.setText(mNeutralButton, message);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewExtensionKt.setVisible(mPositiveButton, cancelableInverse);
            ViewExtensionKt.setVisible(mNeutralButton, cancelable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case rereads dialogFragment, so a click before setDialogFragment does nothing.
        // Source ids 2 and 3 both call notifyCancel.
        switch (sourceId) {
            case 2: {
                NewSimpleDialogFragment dialogFragment2 = dialogFragment;
                if (dialogFragment2 != null) {
                    dialogFragment2.notifyCancel();
                }
                break;
            }
            case 3: {
                NewSimpleDialogFragment dialogFragment3 = dialogFragment;
                if (dialogFragment3 != null) {
                    dialogFragment3.notifyCancel();
                }
                break;
            }
            case 1: {
                NewSimpleDialogFragment dialogFragment1 = dialogFragment;
                if (dialogFragment1 != null) {
                    dialogFragment1.notifyConfirm();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll or any setter until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
