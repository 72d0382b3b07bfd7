package app.databinding;

import app.binding.adapter.TextViewExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import kr.mimevik.design.component.text.HeyDealerTextView;

public class TextBinding2 extends StringTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 text, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone satisfies the 0x3 test in executeBindings, so it rewrites the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
             @Nullable Object variable) {
        boolean variableSet = true;
        // 119 is the text id, matching the value setText passes to notifyPropertyChanged; any
        // other id returns false.
        if (119 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text
        String text = this.text;

        // For example, after setText("a") dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so "a" is
        // rendered. A null string is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewExtensionsKt.setHtmlText(this.textView, text, false);
        }
    }
    public TextBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one view, at index 0, and it is both the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeyDealerTextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }
}
