/*
 * Binds two String texts into two text views of a linear layout, and writes them in different
 * ways. The first goes through TextViewExtensionsKt.setHtmlText with false as its last argument;
 * the second goes through the plain TextViewBindingAdapter.setText. setVariable matches
 * BR.firstText and BR.secondText. Each setter stores its value, sets its bit (0x1 or 0x2) and
 * requests a rebind. executeBindings copies and clears the flags under the lock, and updates only
 * the views whose bit, or the full-rebind bit 0x4, is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.binding.adapter.TextViewExtensionsKt;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextPairBindingImpl extends TextPairBinding2  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final HeyDealerTextView firstView;
    private final HeyDealerTextView secondView;

    // one bit per variable, plus the highest bit for a full rebind
    private long dirtyFlags = -1;

    public TextPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the first view and 2 the second view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView = (HeyDealerTextView) bindings[1];
        this.firstView.setTag(null);
        this.secondView = (HeyDealerTextView) bindings[2];
        this.secondView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, so the first pass writes both views even if no text was set.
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
            dirtyFlags = 4;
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
        if (app.BR.firstText == variableId) {
            setFirstText((String) value);
        }
        else if (app.BR.secondText == variableId) {
            setSecondText((String) value);
        }
        else {
            variableSet = false;
        }
        // Returns false for any id other than the two texts, so the caller can tell the value was
        // ignored.
        return variableSet;
    }

    @Override
    public void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstText);
        super.requestRebind();
    }

    @Override
    public void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setter that runs while the views are
        // being written sets its bit again and asks for another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String firstTextValue = this.firstText;
        String secondTextValue = this.secondText;
        // 0x5 means the first text changed or a full rebind is due. For example, flags of 0x2 skip
        // this block and rewrite only the second view.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewExtensionsKt.setHtmlText(this.firstView, firstTextValue, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondView, secondTextValue);
        }
    }
}
