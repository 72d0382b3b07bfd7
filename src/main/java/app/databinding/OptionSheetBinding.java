/*
 * Binds an option sheet layout made of a root frame, an option container, a done view and a
 * subtitle text that is drawn underlined. The constructor maps four view slots, passes three of
 * them to the parent binding and keeps the root frame itself. It then calls invalidateAll, which
 * sets the single full-rebind bit so that the first executeBindings pass underlines the subtitle.
 * No fields are observed, so after that pass only another invalidateAll call makes the binding
 * pending again.
 */
package app.databinding;

import app.binding.adapter.TextViewExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;


/**
 * The parent class holds the done view, the subtitle text and the option container that the
 * private constructor passes up.
 */
public class OptionSheetBinding extends DualTextFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 2 and 3. Slots 0 and 1 are the root frame and the subtitle,
        // which are located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.view_option_container, 2);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.done, 3);
    }


    // views
    private final FrameLayout rootFrame;

    public OptionSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the total slot count, indexes 0 through 3, that mapBindings fills from the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OptionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (HeyDealerTextView) bindings[3]
            , (HeyDealerTextView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x2 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this binding's own flags alone decide whether a
            // rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The 93 is the variable id for the done listener. Any other id returns false, which tells
        // the caller this layout has no such variable.
        if (93 == variableId) {
            setDoneClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoneClickListener(android.view.View.OnClickListener DoneClickListener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The underline is applied only on a full rebind. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x2 is nonzero, so this branch runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // read TextViewExtensionsKt.setUnderlineEnabled(subtitleText, true)
            TextViewExtensionsKt.setUnderlineEnabled(this.subtitleText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
