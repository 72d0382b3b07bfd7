/*
 * Shows a title, a subtitle and a detail text in three text views of a linear layout, and passes
 * each view a non-empty flag for its text through ViewExtensionKt.setVisible. The setters set bit
 * 0x1 for the subtitle, 0x2 for the title and 0x4 for the detail, then request a rebind. Bit 0x8
 * is the full rebind that invalidateAll sets. executeBindings copies and clears the flags under
 * the lock. For each text whose bit or 0x8 is set, it recomputes that text's flag and updates its
 * view; the detail view gets setHtmlText instead of the plain setText.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextTripleBindingImpl extends TextTripleBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final HeyDealerTextView detailView;
    private final HeyDealerTextView subtitleView;
    private final HeyDealerTextView titleView;

    // one bit per variable, plus the highest bit for a full rebind
    private long dirtyFlags = -1;

    public TextTripleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the title view, 2 the subtitle view and 3 the detail
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextTripleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (HeyDealerTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (HeyDealerTextView) bindings[2];
        this.subtitleView.setTag(null);
        this.detailView = (HeyDealerTextView) bindings[3];
        this.detailView.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, so the first pass writes all three views and their visibility even
        // when no setter has run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object var, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((CharSequence) value);
        }
        else if (BR.title == variableId) {
            setTitle((CharSequence) value);
        }
        else if (BR.detail == variableId) {
            setDetail((String) value);
        }
        else {
            // Any id other than subtitle, title or detail leaves every text unchanged and returns
            // false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setDetail(String detail) {
        this.detailText = detail;
        synchronized (this) {
            // Detail uses bit 0x4. The bit order differs from the field order, so the masks in
            // executeBindings must be kept in step with these setters.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.titleText = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence subtitleTextValue = this.subtitleText;
        CharSequence titleTextValue = this.titleText;
        String detailTextValue = this.detailText;
        boolean subtitleTextNotEmpty = false;
        boolean titleTextNotEmpty = false;
        boolean detailTextNotEmpty = false;

        // Each mask pairs one text's bit with 0x8: 0x9 for the subtitle, 0xa for the title and 0xc
        // for the detail. For example, after setTitle and setDetail the flags are 0x6; 0x6 & 0x9
        // is 0, so the subtitle view is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            subtitleTextNotEmpty = !TextUtils.isEmpty(subtitleTextValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            titleTextNotEmpty = !TextUtils.isEmpty(titleTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            detailTextNotEmpty = !TextUtils.isEmpty(detailTextValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTextValue);
            ViewExtensionKt.setVisible(this.titleView, titleTextNotEmpty);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleTextValue);
            ViewExtensionKt.setVisible(this.subtitleView, subtitleTextNotEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Here the visibility call comes before the text is written, the reverse of the title
            // and subtitle blocks. The flag is computed from the raw detail string before
            // setHtmlText receives it.
            ViewExtensionKt.setVisible(this.detailView, detailTextNotEmpty);
            TextViewExtensionsKt.setHtmlText(this.detailView, detailTextValue, false);
        }
    }
}
