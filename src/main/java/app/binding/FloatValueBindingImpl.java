/*
 * Binds two nullable Float variables to the margins of a root LinearLayout: percent drives the
 * start and end margins, and labelValue drives the top and bottom margins. Each setter stores its
 * value, sets a dirty bit, notifies observers of its BR id and requests a rebind. executeBindings
 * later snapshots and clears the bits under the object lock. It then touches only the margin pairs
 * whose bits were set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.binding.adapter.ViewExtensionKt;

public class FloatValueBindingImpl extends FloatValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It lies inside both masks that executeBindings tests,
            // 0x5 and 0x6, so every margin is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell the variable is not part of this
        // layout. A value that is not a Float fails the cast.
        if (BR.labelValue == variableId) {
            setLabelValue((Float) value);
        } else if (BR.percent == variableId) {
            setPercent((Float) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPercent(@Nullable final Float percent) {
        this.mPercent = percent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.percent);
        super.requestRebind();
    }

    @Override
    public void setLabelValue(@Nullable final Float value) {
        this.mLabelValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        float labelValue = 0f;
        float percent = 0f;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during
            // binding then sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Float labelValue2 = this.mLabelValue;
        final Float percent2 = this.mPercent;
        // safeUnbox turns a null Float into 0f, so clearing a variable sets its margins to zero.
        // Example: setLabelValue(12f) leaves only bit 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so only the top and bottom margins get 12.
        if ((dirtyFlags & 0x5L) != 0L) {
            labelValue = ViewDataBinding.safeUnbox(labelValue2);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            percent = ViewDataBinding.safeUnbox(percent2);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewExtensionKt.setStartMarginDp(this.layoutRoot, percent);
            ViewExtensionKt.setEndMarginDp(this.layoutRoot, percent);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            ViewExtensionKt.setTopMarginDp(this.layoutRoot, labelValue);
            ViewExtensionKt.setBottomMarginDp(this.layoutRoot, labelValue);
        }
    }

    private FloatValueBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // array[0] is the root LinearLayout found by mapBindings. Its layout tag is cleared, and
        // setRootTag then ties the root view to this binding.
        super(bindingComponent, root, 0, (LinearLayout) array[0]);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public FloatValueBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings collects a single bound view, the root, with no included layouts and no
        // views looked up by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
}
