/*
 * Writes two String labels into two text views of a linear layout. setVariable routes BR.title to
 * setFirstLabel and BR.secondLabel to setSecondLabel. Each setter stores its label, sets its bit
 * (0x1 for the first label, 0x2 for the second) and requests a rebind. executeBindings copies and
 * clears the bits under the lock and rewrites only the views whose bit, or the full-rebind bit
 * 0x4, is set. No visibility is changed here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StringPairBindingImpl extends StringPairBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final HeyDealerTextView firstLabelView;
    private final HeyDealerTextView secondLabelView;

    // one bit per variable, plus the highest bit for a full rebind
    private long dirtyFlags = -1;

    public StringPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 1 is the first label view and slot 2 the second, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StringPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabelView = (HeyDealerTextView) bindings[1];
        this.firstLabelView.setTag(null);
        this.secondLabelView = (HeyDealerTextView) bindings[2];
        this.secondLabelView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit 0x4, so the first pass writes both
        // labels, whether they are null or not.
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
        // The title id, not a firstLabel id, selects the first label; setFirstLabel notifies under
        // that same title id.
        if (BR.title == variableId) {
            setFirstLabel((String) value);
        }
        else if (BR.secondLabel == variableId) {
            setSecondLabel((String) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This setter and setFirstLabel are declared only here, not in StringPairBinding. Callers that
     * hold the base type must go through setVariable.
     */
    public void setSecondLabel(String secondLabel) {
        this.secondLabel = secondLabel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondLabel);
        super.requestRebind();
    }

    public void setFirstLabel(String firstLabel) {
        this.firstLabel = firstLabel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        String firstLabelValue = this.firstLabel;
        String secondLabelValue = this.secondLabel;
        // Example: after setFirstLabel and setSecondLabel the flags are 0x3. Both 0x3 & 0x5 and
        // 0x3 & 0x6 are non-zero, so both views are written in one pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabelView, firstLabelValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabelView, secondLabelValue);
        }
    }
}
