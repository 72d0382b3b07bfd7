/*
 * Binds one CharSequence to the single text view that forms the layout root. setText records the
 * value, sets dirty bit 0 and schedules a rebind. executeBindings then clears the mask under the
 * lock and writes the text through the standard TextViewBindingAdapter when bit 0 or the
 * full-invalidation bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextBinding extends TextBinding2 {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final HeyDealerTextView textView;
    // bit 0: text, bit 1: full invalidation
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public TextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One slot, whose index 0 holds the root text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, TextBinding.includedLayouts, TextBinding.viewIdMap));
    }

    private TextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.textView = (HeyDealerTextView) bindings[0];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The local field count is 0, so nothing is observed and no change is ever accepted.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-invalidation bit. The 0x3 mask in executeBindings includes it, so
            // the current text is reapplied even if setText was never called.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean setVariable = false;
        // Any id other than text returns false, telling the caller the variable was not consumed.
        if (BR.text == variableId) {
            this.setText((CharSequence) variable);
            setVariable = true;
        }
        return setVariable;
    }

    @Override
    public void setText(@Nullable final CharSequence text) {
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CharSequence text = this.mText;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
