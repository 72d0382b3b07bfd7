/*
 * Binds an icon drawable and a label string onto an image view and a text view. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later copies and clears the
 * bits under the lock, then pushes only the changed values into the views. Bit 0x4, set by
 * invalidateAll, forces both views to be written.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class ArrowTextBinding extends ImageDrawableBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view that has no binding tag to slot 3 of the array that mapBindings fills.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_arrow, 3);
    }
    // views
    private final ConstraintLayout root;
    private final HeyDealerTextView valueText;

    public ArrowTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the image, 2 the value text and 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ArrowTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        // Clears the tag the layout used to locate this view, so it is not later read as a binding
        // tag.
        this.image.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.valueText = (HeyDealerTextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the full-refresh bit, so the first
        // pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids are compared as raw ints. Any other id leaves state untouched and returns
        // false, so the caller can tell the variable does not belong here.
        if (40 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (136 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        // The flag update is locked because executeBindings reads and clears the same field under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setText(String Text) {
        this.label = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during the view writes
        // below leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String label = this.label;

        // 0x5 is the icon bit plus the full-refresh bit. For example, calling setText alone gives
        // 0x2, which skips this write and only rewrites the label.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, icon);
        }
        // 0x6 is the text bit plus the full-refresh bit, so a lone icon change (0x1) leaves the
        // label as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
