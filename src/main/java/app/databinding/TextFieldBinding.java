/*
 * Binds two String variables onto a RelativeLayout row: hint becomes the EditText's hint, and text
 * becomes the right-hand text view's text. Each setter sets its own bit and asks for a rebind.
 * executeBindings updates only the view whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class TextFieldBinding extends InputBinding  {

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TextFieldBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fills three slots: 0 is the root, 1 the EditText and 2 the right-hand text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means nothing is observed, so onFieldChange has no field to handle and returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]

        );
        this.input.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind, 0x1 is text and 0x2 is hint.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 146 sets text and id 50 sets hint; any other id returns false. Null strings are
        // accepted and passed on to the views.
        switch(variableId) {
            case 146 :
                setText((java.lang.String) variable);
                return true;
            case 50 :
                setHint((java.lang.String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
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
        // field typed variables
        final java.lang.String Text = this.text;
        final java.lang.String Hint = this.hint;

        // Mask 0x6 means the hint changed or a full rebind is due. The EditText's own content is
        // never set here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.input.setHint(Hint);
        }
        // Mask 0x5 means the text changed or a full rebind is due. The value goes to rightText,
        // not to the EditText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, Text);
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
}
