/*
 * Binds a toolbar-and-zoom screen with a loading overlay. The model's LiveData loading flag
 * toggles the content layout and the progress bar, and a non-empty title shows the progress layout
 * with that text. The retry button calls the model's finish. Setters store a value, set a dirty
 * bit and request a rebind, and executeBindings picks its work by bit mask. The loading LiveData
 * is re-registered as local field 0 on each pass that reads it, so later value changes come back
 * through onFieldChange.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.library.mvvm.LibraryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ZoomProgressBinding extends ToolbarZoomBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts LOADING_INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray LOADING_SPARSE = new android.util.SparseIntArray();
    static {
        // The toolbar and zoom layout go to slots 6 and 7 by id. The constructor reads slots 0 to
        // 5 as the container, progress layout, status text, content layout, progress bar and retry
        // button.
        LOADING_SPARSE.put(app.ViewIds.toolbar, 6);
        LOADING_SPARSE.put(app.ViewIds.zoomLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.LinearLayout progressLayout;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView statusText;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final kr.mimevik.design.component.button.HeyDealerButton retryButton;
    // variables
    private long mDirtyFlags = -1;
    // OnClickListeners
    private final android.view.View.OnClickListener onClickRetry;

    public ZoomProgressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, LOADING_INCLUDES, LOADING_SPARSE));
    }

    private ZoomProgressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots 3, 6 and 7 go to the parent as the content, toolbar and zoom views. The 1 is the
        // local field count for the loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (kr.mimevik.library.ui.common.widget.HeyDealerToolbar) bindings[6]
            , (com.otaliastudios.zoom.ZoomLayout) bindings[7]
        );
        this.contentLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.progressLayout = (android.widget.LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.statusText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.statusText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.retryButton = (kr.mimevik.design.component.button.HeyDealerButton) bindings[5];
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickRetry = new ClickHandler(this, 1);
        // This leaves only 0x8 set, so the first pass reads loading, applies the title and
        // attaches the retry listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model arrives under the viewModel variable id, which routes to setModel.
        if (app.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (app.BR.viewModel == variableId) {
            setModel((viewmodel.ViewModelHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.title);
        super.requestRebind();
    }

    public void setModel(@Nullable viewmodel.ViewModelHolder model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only a BR._all notice from the LiveData sets 0x1. That bit is in the 0xd mask, so the
        // next pass re-reads the loading value.
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int index, android.view.View view) {
        // The click index is not read. With a single handler, every click here comes from the
        // retry button, which calls finish when a model is set and otherwise does nothing.
        LibraryViewModel model = this.model;
        // function null check
        boolean fnNotNull = model != null;
        if (fnNotNull) {
            // fn call
            model.finish();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String title = this.title;
        // viewModel
        LibraryViewModel model = this.model;
        // !viewModel.loading.value
        boolean notLoading = false;
        // !TextUtils.isEmpty(title)
        boolean titleNotEmpty = (dirtyFlags & 0xaL) != 0 ? !android.text.TextUtils.isEmpty(title) : false;
        // viewModel.loading.value
        java.lang.Boolean viewModelLoadingValue = null;
        // 0xd covers loading, the model and the full invalidate; a title change alone skips the
        // LiveData work.
        if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.loading
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                if (model != null) {
                    // read viewModel.loading
                    viewModelLoading = model.getLoading();
                }
                // Registering even a null LiveData drops the observer on any previous one.
                // LiveData is observed only once a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
                // safeUnbox turns null into false, so an unset loading value counts as not
                // loading. Example: a value of true gives notLoading false, which hides the
                // content; null gives true, which shows it.
                notLoading = safeUnbox(!safeUnbox(viewModelLoadingValue));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtensionKt.setVisible(this.contentLayout, notLoading);
            // The progress bar gets the raw Boolean, null included, rather than the unboxed form.
            ViewExtensionKt.setVisibleNullable(this.progressBar, viewModelLoadingValue);
        }
        // titleNotEmpty is computed only when these same bits are set, so it is never read stale.
        // Example: a null or empty title gives false.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewExtensionKt.setVisibleNullable(this.progressLayout, titleNotEmpty);
            TextViewBindingAdapter.setText(this.statusText, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The retry listener is final, so it is attached only on a full invalidate.
            this.retryButton.setOnClickListener(this.onClickRetry);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
