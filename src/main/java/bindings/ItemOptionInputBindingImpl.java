/*
 * Shows the name of one option on a page of the option input dialog. The option and the view model
 * each arrive through a setter or through setVariable, and each marks its own dirty bit. Only the
 * option bit and the full-rebind bit lead executeBindings to change a view; the view model is
 * stored without being bound to any view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdvancedOptionBinding6;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.self.options.input.OptionInputViewModel;
import kr.mimevik.library.model.AdvancedOptionModel;

/**
 * Binding of item_option_input, one page of the option input dialog: it shows the option's name.
 * The page's answer goes through the dialog's buttons, so the view model is only held.
 */
public class ItemOptionInputBindingImpl extends AdvancedOptionBinding6 {

    /**
     * Both null: the two bound views are found by binding tag, and nothing is included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final HeyDealerTextView nameText;
    @Nullable
    private OptionInputViewModel viewModel;

    // 0x1 the option, 0x2 the view model, 0x4 the full rebind set by invalidateAll.
    private long mDirtyFlags = -1;

    public ItemOptionInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOptionInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (HeyDealerTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because 0x4 alone passes the 0x5 mask and so also covers the
            // option.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // model maps to the option and viewModel to the view model; any other id returns false,
        // and only these two return true.
        if (kr.mimevik.heydealer.BR.model == variableId) {
            setOption((AdvancedOptionModel) variable);
        } else if (kr.mimevik.heydealer.BR.viewModel == variableId) {
            setViewModel((OptionInputViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOption(@Nullable AdvancedOptionModel option) {
        this.option = option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.mimevik.heydealer.BR.model);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OptionInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No rebind is requested here, and bit 0x2 is outside the 0x5 mask, so 0x2 & 0x5 = 0
            // and setting only the view model changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(kr.mimevik.heydealer.BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvancedOptionModel option = this.option;
        // Runs for the option bit 0x1 or the full rebind 0x4. A null option sets the text to null
        // rather than leaving the old name.
        if ((dirtyFlags & 0x5L) != 0) {
            this.nameText.setText(option != null ? option.getName() : null);
        }
    }
}
