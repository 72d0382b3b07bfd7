/*
 * Binds a text and two click listeners onto a ConstraintLayout that holds two text views. Each
 * setter stores its value in a field inherited from ClickListenerBinding, sets one bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and clears
 * the flags and pushes only the values whose bit, or the full-refresh bit 8, is set. The listener
 * passed to setOnFirstClick ends up on mTextView, and the one passed to setOnSecondClick ends up
 * on the inherited textView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ButtonTextBinding extends ClickListenerBinding {

    /**
     * Bits 1, 2 and 4 mark the first listener, the text and the second listener as changed, and
     * bit 8 means refresh everything. The field starts at -1 so every bit is set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final HeyDealerTextView mTextView;

    public ButtonTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views at indices 0 to 2, with no included layouts and no
        // extra id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes the inherited textView and index 2 the private mTextView.
        super(bindingComponent, root, 0, (HeyDealerTextView) bindings[1]);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mTextView = (HeyDealerTextView) bindings[2];
        mTextView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int variableId,
        @Nullable Object variable,
        int bindingSet) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean isSet = false;
        // Ids 20, 21 and 58 are the only ones handled, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (20 == variableId) {
            isSet = true;
            setOnFirstClick(
                (View.OnClickListener) object);
        } else if (21 == variableId) {
            isSet = true;
            setText(
                (String) object);
        } else if (58 == variableId) {
            isSet = true;
            setOnSecondClick(
                (View.OnClickListener) object);
        }
        return isSet;
    }

    @Override
    public void setOnFirstClick(@Nullable View.OnClickListener onFirstClick) {
        // The listener is kept in the onSecondClick field, which executeBindings reads as the
        // first listener and applies to mTextView.
        this.onSecondClick = onFirstClick;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnSecondClick(@Nullable View.OnClickListener onSecondClick) {
        // The listener is kept in the onFirstClick field, which executeBindings applies to the
        // inherited textView.
        this.onFirstClick = onSecondClick;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called while the views are being
            // updated sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onFirstClick = this.onSecondClick;
        String text = this.text;
        View.OnClickListener onSecondClick = this.onFirstClick;

        // Each mask includes bit 8, so a full refresh reaches all three views. For example, after
        // setText alone dirtyFlags is 2, so only 2 & 10 is non-zero and only the text is
        // rewritten.
        if ((dirtyFlags & 9) != 0) {
            mTextView.setOnClickListener(onFirstClick);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 12) != 0) {
            this.textView.setOnClickListener(onSecondClick);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
}
