/*
 * Shows two texts in two text views of a linear layout, and passes each view a non-empty flag for
 * its text through ViewExtensionKt.setVisible. The variable id BR.subtitle feeds firstText and
 * BR.title feeds secondText. Each setter stores its value, sets its dirty bit (0x1 or 0x2) and
 * requests a rebind. executeBindings then copies and clears the flags under the lock, and updates
 * only the views whose own bit, or the full-rebind bit 0x4, is set.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CharTextPairBindingImpl extends CharTextPairBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final HeyDealerTextView secondView;
    private final HeyDealerTextView firstView;

    // one bit per variable, plus the highest bit for a full rebind
    private long dirtyFlags = -1;

    public CharTextPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the second text view and 2 the first text view. The
        // private constructor relies on this order in its casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CharTextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondView = (HeyDealerTextView) bindings[1];
        this.secondView.setTag(null);
        this.firstView = (HeyDealerTextView) bindings[2];
        this.firstView.setTag(null);
        setRootTag(root);
        // Starting with only the full-rebind bit set makes the first executeBindings write both
        // views, even when neither setter has run.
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
        // The subtitle id sets firstText and the title id sets secondText. Any other id leaves
        // both texts unchanged and returns false.
        if (app.BR.subtitle == variableId) {
            setFirstText((CharSequence) value);
        }
        else if (BR.title == variableId) {
            setSecondText((CharSequence) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstText(CharSequence firstText) {
        this.firstText = firstText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under the subtitle id, matching the mapping in setVariable, so listeners see
        // the same id the caller used.
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setSecondText(CharSequence secondText) {
        this.secondText = secondText;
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
        CharSequence firstTextValue = this.firstText;
        CharSequence secondTextValue = this.secondText;
        // Both flags default to false and are recomputed only when their bit is set. The stale
        // default is never applied, because each view update below is guarded by the same mask.
        boolean firstTextNotEmpty = false;
        boolean secondTextNotEmpty = false;

        // 0x5 is bit 0x1 (first text) or bit 0x4 (full rebind). For example, after setSecondText
        // alone the flags are 0x2; 0x2 & 0x5 is 0, so the first view keeps its old text.
        if ((dirtyFlags & 0x5L) != 0) {
            // TextUtils.isEmpty is true for null as well as for zero length, so a null text gives
            // a false flag.
            firstTextNotEmpty = !TextUtils.isEmpty(firstTextValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            secondTextNotEmpty = !TextUtils.isEmpty(secondTextValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondView, secondTextValue);
            ViewExtensionKt.setVisible(this.secondView, secondTextNotEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstTextValue);
            ViewExtensionKt.setVisible(this.firstView, firstTextNotEmpty);
        }
    }
}
