/*
 * Binds a CarHistoryTextModel to two text views. The model's value goes into the first text,
 * coloured by the model's warning flag, and its label goes into the second. setModel stores the
 * model, marks bit 0x1 dirty and requests a rebind. The framework later calls executeBindings,
 * which takes and clears the dirty bits under the lock and then writes the views. The constructor
 * clears the view tags and calls invalidateAll, so the first pass writes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.TextColorIds;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.accidentHistory.CarHistoryTextModel;

public class CarHistoryTextBinding extends CarHistoryTextBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings. Bit 0x1 is the model and bit 0x2 is a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;

    public CarHistoryTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three bound views into an array indexed by binding slot, and
        // the private constructor casts each slot; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarHistoryTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeyDealerTextView) bindings[2]
            , (HeyDealerTextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (BR.model == variableId) {
            setModel((CarHistoryTextModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(CarHistoryTextModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        CarHistoryTextModel model = this.model;
        boolean modelWarning = false;
        int firstTextColor = 0;
        java.lang.String modelValue = null;
        java.lang.String modelLabel;
        // Mask 0x3 covers the model bit and the full-rebind bit, so either one recomputes the
        // texts. A null model leaves value and label null and warning false, which clears both
        // texts and picks the default colour.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelValue = model.getValue();
                modelWarning = model.getWarning();
                modelLabel = model.getLabel();
            }
            else {
                modelLabel = null;
            }
            if (modelWarning) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // warnings are drawn in the highlight color
            firstTextColor = ViewDataBinding.getColorFromResource(this.firstText, modelWarning ? TextColorIds.highlightText : TextColorIds.defaultText);
        }
        else {
            modelLabel = null;
        }
        // The views are written only under the same mask, so a rebind with neither bit set touches
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, modelValue);
            this.firstText.setTextColor(firstTextColor);
            TextViewBindingAdapter.setText(this.secondText, modelLabel);
        }
    }
}
