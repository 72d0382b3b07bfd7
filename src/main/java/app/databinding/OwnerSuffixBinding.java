/*
 * Binds a list row with a primary label, an optional secondary text shown in a right-hand layout,
 * a suffix image, and click listeners for the row and the right layout. Each of the five setters
 * stores its value and sets one bit: 0x1 primary text, 0x2 suffix visibility, 0x4 suffix click,
 * 0x8 secondary text, 0x10 root click. Bit 0x20 forces a full pass. executeBindings() snapshots
 * the bits and writes each view only when its own bit or 0x20 is set. Whether a secondary text is
 * present decides both the right layout's visibility and the left layout's gravity.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class OwnerSuffixBinding extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only iv_suffix is found by id, and it fills slot 6. The other bound views, including the
        // image in slot 3, come from binding tags.
        sViewsWithIds.put(R.id.iv_suffix, 6);
    }

    // views
    private final ConstraintLayout mRootLayout;
    private final ImageView mSuffixImage;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() narrows it to 0x20 before the
     * first rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OwnerSuffixBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OwnerSuffixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed, so only the setters and invalidateAll() schedule work.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (HeyDealerTextView) bindings[5]
        );
        this.rightLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSuffixImage = (ImageView) bindings[3];
        this.mSuffixImage.setTag(null);
        this.description.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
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
            // 0x20 is part of every mask tested in executeBindings(), so it forces every view to be written.
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged(). An unknown id
        // returns false.
        if (149 == variableId) {
            setPrimaryText((String) variable);
        } else if (129 == variableId) {
            // The Boolean is unboxed into a boolean parameter, so passing null under id 129 throws
            // NullPointerException.
            setSuffixVisible((Boolean) variable);
        } else if (99 == variableId) {
            setSuffixClickListener((View.OnClickListener) variable);
        } else if (76 == variableId) {
            setSecondaryText((String) variable);
        } else if (93 == variableId) {
            setRootClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setSecondaryText(String SecondaryText) {
        // The field is written before the bit is set under the lock, so a executeBindings() that sees the bit
        // also sees the new value.
        this.descriptionText = SecondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setRootClickListener(View.OnClickListener RootClickListener) {
        // Writes 0x10, which only the root click-listener step tests, through the 0x30 mask.
        this.clickListener = RootClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    public void setSuffixClickListener(View.OnClickListener SuffixClickListener) {
        // Writes 0x4, which only the rightLayout click-listener step tests, through the 0x24 mask.
        this.secondClickListener = SuffixClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public void setSuffixVisible(boolean SuffixVisible) {
        // Writes 0x2, which only the suffix image's visibility step tests, through the 0x22 mask.
        this.selected = SuffixVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    public void setPrimaryText(String primaryText) {
        // Writes 0x1, which only the label text step tests, through the 0x21 mask.
        this.labelText = primaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so setters that run during the
        // pass schedule another one instead of being dropped.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String primaryText = this.labelText;
        boolean suffixVisible = this.selected;
        View.OnClickListener suffixClickListener = this.secondClickListener;
        String secondaryText = this.descriptionText;
        View.OnClickListener rootClickListener = this.clickListener;
        // 0x28 is the secondary-text bit 0x8 plus the full-rebind bit 0x20.
        long secondaryTextDirty = dirtyFlags & 0x28L;
        boolean secondaryTextNotNull = false;
        int contentGravity;

        if (secondaryTextDirty != 0) {
            boolean notNull = secondaryText != null;
            boolean secondaryTextNull = secondaryText == null;
            dirtyFlags |= secondaryTextNull ? 0x80L : 0x40L;
            // without a secondary text the content is aligned to the start
            contentGravity = secondaryTextNull ? Gravity.START : Gravity.END;
            secondaryTextNotNull = notNull;
        } else {
            // The 0 gravity is never applied, because leftLayout is written only under the same
            // 0x28 mask that computes the real value.
            contentGravity = 0;
        }
        // 0x30 is the root click bit 0x10 plus the full-rebind bit 0x20.
        long rootClickDirty = dirtyFlags & 0x30L;
        // 0x24 is the suffix click bit plus the full-rebind bit. The listener goes on rightLayout,
        // not on the suffix image.
        if ((dirtyFlags & 0x24L) != 0) {
            this.rightLayout.setOnClickListener(suffixClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: setSecondaryText(null) sets 0x8, so the next pass hides rightLayout,
            // aligns the content to START and clears the secondary text.
            ViewExtensionKt.setVisible(this.rightLayout, secondaryTextNotNull);
            this.leftLayout.setGravity(contentGravity);
            TextViewBindingAdapter.setText(this.description, secondaryText);
        }
        if (rootClickDirty != 0) {
            this.mRootLayout.setOnClickListener(rootClickListener);
        }
        // 0x22 is the visibility bit plus the full-rebind bit. The value comes from the selected
        // field that setSuffixVisible() writes.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewExtensionKt.setVisible(this.mSuffixImage, suffixVisible);
        }
        // 0x21 is the primary-text bit plus the full-rebind bit. A null text is passed straight to
        // the adapter.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.label, primaryText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every field-change notification is declined.
        return false;
    }
}
