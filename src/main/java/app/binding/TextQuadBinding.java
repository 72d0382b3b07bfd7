/*
 * Shows four optional texts in four text views. The title, top text and footer are each shown only
 * when non-empty and hidden otherwise. The subtitle view is always written and falls back to a
 * confirm string when its text is null. Each setter stores its text, sets a dirty bit (0x1 top,
 * 0x2 subtitle, 0x4 footer, 0x8 title) and requests a rebind. invalidateAll sets 0x10, so each
 * mask in executeBindings pairs one variable's bit with the full-rebind bit.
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

import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.design.component.text.HeyDealerTextView;

public class TextQuadBinding extends TextPairBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;
    private final HeyDealerTextView firstTextView;
    private final HeyDealerTextView secondTextView;

    public TextQuadBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 and 2 are the two text views kept here, and 3 (subtitle)
        // and 4 (title) go to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextQuadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeyDealerTextView) bindings[4]
            , (HeyDealerTextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (HeyDealerTextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (HeyDealerTextView) bindings[2];
        this.secondTextView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.topText == variableId) {
            setTopText((java.lang.CharSequence) variable);
        }
        else if (BR.message == variableId) {
            // The subtitle is bound under BR.message, so layouts and callers must use that id to
            // set it.
            setSubtitle((java.lang.CharSequence) variable);
        }
        else if (BR.footer == variableId) {
            setFooter((java.lang.CharSequence) variable);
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
        this.titleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.CharSequence Subtitle) {
        this.subText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setTopText(java.lang.CharSequence TopText) {
        this.topText = TopText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topText);
        super.requestRebind();
    }
    @Override
    public void setFooter(java.lang.CharSequence Footer) {
        this.footerText = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.footer);
        super.requestRebind();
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
        java.lang.CharSequence topText = this.topText;
        java.lang.CharSequence subText = this.subText;
        java.lang.CharSequence footerText = this.footerText;
        java.lang.CharSequence titleText = this.titleText;
        boolean titleTextNotEmpty = false;
        // Mask 0x11 means the top text or a full rebind. When it does not match, the flag is
        // unused because the matching view update is skipped too.
        final boolean topTextNotEmpty = (dirtyFlags & 0x11L) != 0
            ? !TextUtils.isEmpty(topText)
            : false;
        boolean subTextIsNull;
        // Only null triggers the fallback here, so a zero-length subtitle is shown as it is,
        // unlike the emptiness checks used for the other three texts.
        if ((dirtyFlags & 0x12L) != 0) {
            subTextIsNull = subText == null;
            if (subTextIsNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        else {
            subTextIsNull = false;
        }
        final boolean footerTextNotEmpty = (dirtyFlags & 0x14L) != 0
            ? !TextUtils.isEmpty(footerText)
            : false;
        if ((dirtyFlags & 0x18L) != 0) {
            titleTextNotEmpty = !TextUtils.isEmpty(titleText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // a missing subtitle shows the default label
            if (subTextIsNull) {
                // Example: setSubtitle(null) sets 0x2. 0x2 & 0x12 is nonzero, so the subtitle view
                // gets the confirm string.
                subText = this.subtitleView.getResources().getString(StringIds.confirm);
            }
        }
        else {
            // Clearing the local outside the mask writes nothing stale, because subText is only
            // used under the same mask below.
            subText = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The footer text goes to the first text view and the top text to the second, and each
            // view hides when its text is empty.
            TextViewBindingAdapter.setText(this.firstTextView, footerText);
            ViewExtensionKt.setVisible(this.firstTextView, footerTextNotEmpty);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, topText);
            ViewExtensionKt.setVisible(this.secondTextView, topTextNotEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            ViewExtensionKt.setVisible(this.titleView, titleTextNotEmpty);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subText);
        }
    }
}
