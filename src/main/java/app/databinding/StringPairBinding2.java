/*
 * Shows two strings in a container: firstText goes into subtitleText (slot 2) and secondText into
 * titleText (slot 1). Each setter sets its own bit, so executeBindings rewrites only the text that
 * changed, while invalidateAll's 0x4 rewrites both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StringPairBinding2 extends StringPairBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = null;
    // views
    private final android.widget.LinearLayout container;
    private final kr.mimevik.design.component.text.HeyDealerTextView subtitleText;
    private final kr.mimevik.design.component.text.HeyDealerTextView titleText;

    public StringPairBinding2(DataBindingComponent bindingComponent, View root) {
        // Three tagged views: the container at 0, the title at 1 and the subtitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private StringPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x5 and 0x6, so both texts are written.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 27 sets the first text and 139 the second. Any other id returns false.
        if (27 == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else if (139 == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstText(java.lang.String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSecondText(java.lang.String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshot and cleared under the lock, so a setter that runs mid-pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String firstText = mFirstText;
        java.lang.String secondText = mSecondText;
        // Example: setSecondText sets 0x2, which only the 0x6 mask matches, so the subtitle is
        // left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, firstText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, secondText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = 0x1L flag 1 = 0x2L flag 2 = 0x4L
        flag mapping end*/
}
