/*
 * Shows one option row: its name, plus a price label whose string resource and text color come
 * from AdvancedOptionKt. A click on the row goes to the view model together with the option and
 * its position. Each setter sets one bit: view model 0x1, option 0x2, position 0x4, and
 * invalidateAll sets 0x8. Only the option and full-refresh bits redraw views, because the click
 * handler reads viewModel, option and position from the fields at click time rather than from the
 * last bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.time.AdvancedOptionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyViewModel;
import kr.mimevik.library.model.AdvancedOptionModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class OptionModifyBinding4 extends OptionModifyBinding3 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final HeyDealerTextView nameText;
    @NonNull
    private final HeyDealerTextView priceText;
    // variables
    private long mDirtyFlags = -1L;

    public OptionModifyBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, the root layout and two text views, and each is found by its
        // layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptionModifyBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets no views here, because this class keeps its own references to all three.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new ClickHandler(this, 1);
        // invalidate all
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyViewModel) variable);
        }
        else if (74 == variableId) {
            setOption((kr.mimevik.library.model.AdvancedOptionModel) variable);
        }
        else if (5 == variableId) {
            // setPosition takes an int, so the Integer is unboxed and a null value for this id
            // throws NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setOption(@Nullable kr.mimevik.library.model.AdvancedOptionModel Option) {
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionName = null;
        AdvancedOptionModel option = this.option;
        int priceTextId = 0;
        int colorId;

        // 0xa is the option bit plus the full-refresh bit. A null option leaves the name null but
        // is still passed to both AdvancedOptionKt helpers.
        if ((dirtyFlags & 0xaL) != 0) {
                if (option != null) {
                    optionName = option.getName();
                }
                priceTextId = AdvancedOptionKt.getAdvancedOptionPriceText(option);
                colorId = AdvancedOptionKt.getAdvancedOptionPriceTextColor(option);
        } else {
                // Java needs colorId assigned on this path, even though it is read only inside the
                // same 0xa test below.
                colorId = 0;
        }
        // The click listener is attached only on a full refresh, because the callback object never
        // changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, optionName);
            this.priceText.setText(priceTextId);
            TextViewExtensionsKt.setTextColorIfPositive(this.priceText, colorId);
        }
    }
    // callbacks
    private final View.OnClickListener mCallback35;
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        OptionModifyViewModel viewModel = this.viewModel;
        AdvancedOptionModel option = this.option;
        int position = this.position;
        // With no view model the click does nothing. Otherwise the option, which may be null, and
        // the position are sent as they stand at click time.
        if (viewModel != null) {
            viewModel.requestItemModify(option, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
