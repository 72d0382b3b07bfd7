/*
 * Shows one advanced option as a clickable image. The model decides the icon resource and the
 * selected state, and a click hands the current model to the presenter. Setters store a value, set
 * a dirty bit and request a rebind. executeBindings then snapshots the bits and refreshes only the
 * views whose inputs changed. No view depends on the presenter's bit, because the click callback
 * reads both fields when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import app.binding.time.AdvancedOptionKt;

import kr.mimevik.heydealer.ui.register.self.view.inputitem.AdvancedOptionInputItem;
import kr.mimevik.library.enums.AdvancedOptionKeyModel;
import kr.mimevik.library.model.AdvancedOptionModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class AdvancedOptionItemBinding extends AdvancedOptionBinding4 implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    // 0x1: model, 0x2: presenter, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public AdvancedOptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private AdvancedOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick; with a single click source,
        // that method ignores it.
        this.clickListener = new ClickHandler(this, 1);
        // Replaces the field's starting -1 with full-rebind bit 4 alone. Every mask in
        // executeBindings includes 4, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException from the cast. An unknown id changes
        // nothing and returns false, so the caller learns this layout has no such variable.
        if (74 == variableId) {
            setModel((AdvancedOptionModel) variable);
        }
        else if (43 == variableId) {
            setPresenter((AdvancedOptionInputItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPresenter(@Nullable AdvancedOptionInputItem Presenter) {
        this.inputItem = Presenter;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setModel(@Nullable AdvancedOptionModel Model) {
        this.option = Model;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the view updates
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable
        AdvancedOptionModel model = option;
        boolean selected = false;
        int iconResource = 0;

        // Mask 5 is model bit 1 or full-rebind bit 4. A first bind with flags 4 gives 4 & 5 = 4,
        // so icon and selection are computed even if setModel was never called. A null model
        // passes null to both helpers.
        if ((dirtyFlags & 5L) != 0) {
            AdvancedOptionKeyModel optionKey = null;
            if (model != null) {
                optionKey = model.getKey();
            }
            selected = AdvancedOptionKt.isSelected(model);
            iconResource = AdvancedOptionKt.getIconResource(optionKey);
        }
        if ((dirtyFlags & 4L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            ImageLoaderKt.showImageResource(this.imageView, iconResource);
            ViewExtensionKt.setSelectedState(this.imageView, selected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg){
        @Nullable
        AdvancedOptionModel model = option;
        @Nullable
        AdvancedOptionInputItem presenter = inputItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onOptionClick(model);
        }

    }

}
