/*
 * Shows one of two menu drawables in an image view, chosen by a boolean flag. setFlag() or
 * setVariable() stores the flag and marks bit 0x1; executeBindings() loads ic_menu_light when it
 * is true and ic_menu when false, then sets it on the view. Nothing is observed, so only these
 * setters and invalidateAll() cause a pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class MenuIconBinding extends ImageFlagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mRoot;
    // 0x1 flag, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public MenuIconBinding(DataBindingComponent bindingComponent, View view) {
        // There are two slots: the root frame at 0 and the image view at 1, with no includes and
        // no views found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is invalidate-all. Together with the flag bit it makes up the mask 3 tested in
            // executeBindings().
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        // Always false, because the constructor passes 0 observed slots.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (87 == variableId) {
            // A null object throws NullPointerException when it is unboxed for setFlag(boolean).
            setFlag((Boolean) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(boolean flag) {
        mFlag = flag;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Drawable imageDrawable;
        boolean flag;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setFlag() arriving during the
            // pass marks a new bit and another pass follows.
            mDirtyFlags = 0L;
        }
        flag = mFlag;
        imageDrawable = null;
        if ((dirtyFlags & 3L) != 0L) {
            if ((dirtyFlags & 3L) != 0L) {
                if (flag) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if (flag) {
                // The drawable is looked up from the image view's own context each time mask 3
                // matches.
                imageDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_menu_light);
            } else {
                imageDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_menu);
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageDrawable);
        }
    }

    private MenuIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first pass always loads a drawable for whatever mFlag holds,
        // even if setFlag() is never called.
        invalidateAll();
    }
}
