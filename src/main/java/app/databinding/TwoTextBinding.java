/*
 * Puts two strings into two text views inside a LinearLayout. The setters store into inherited
 * fields, set a dirty bit under the instance lock and request a rebind. executeBindings snapshots
 * and clears the bits and rewrites only the affected views, with bit 4 from invalidateAll forcing
 * both. The string given to setFirstText reaches mSubtitleView, and the one given to setSecondText
 * reaches mTitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TwoTextBinding extends TwoStringBinding {

    /**
     * Bit 1 is for the string from setSecondText, bit 2 for setFirstText and bit 4 for a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final HeyDealerTextView mTitleView;
    @NonNull
    private final HeyDealerTextView mSubtitleView;

    public TwoTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        mTitleView = (HeyDealerTextView) bindings[1];
        mTitleView.setTag(null);
        mSubtitleView = (HeyDealerTextView) bindings[2];
        mSubtitleView.setTag(null);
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
            mDirtyFlags = 4L;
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
        // Id 145 goes to setSecondText and id 132 to setFirstText. Other ids return false, and a
        // value that is not a String throws ClassCastException.
        if (145 == variableId) {
            isSet = true;
            setSecondText(
                (String) object);
        } else if (132 == variableId) {
            isSet = true;
            setFirstText(
                (String) object);
        }
        return isSet;
    }

    @Override
    public void setFirstText(@Nullable String firstText) {
        // The string is kept in the secondText field, which executeBindings writes to
        // mSubtitleView under bit 2.
        this.secondText = firstText;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable String secondText) {
        // The string is kept in the firstText field, which executeBindings writes to mTitleView
        // under bit 1.
        this.firstText = secondText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the update is picked up
            // by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;

        // For example, after setSecondText alone dirtyFlags is 1, so 1 & 5 is non-zero and 1 & 6
        // is zero and only the title changes. After invalidateAll, 4 hits both masks.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, firstText);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleView, secondText);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
}
