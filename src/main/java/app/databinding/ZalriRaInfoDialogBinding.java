/*
 * Connects the dialog's views to a view model and to an included layout binding, which it keeps in
 * step with its own state. setViewModel stores the model and sets bit 1. invalidateAll sets bit 2
 * and also invalidates the included binding. executeBindings reads the info model under mask 3 and
 * pushes the title, description and view model into the views and the included binding. It then
 * flushes the included binding. hasPendingBindings and setLifecycleOwner are forwarded to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds the home-tax info dialog: title and description from the view model's ZalriRaInfoModel, an
 * included required-documents layout, and a confirm button that calls confirm().
 */
public class ZalriRaInfoDialogBinding extends ZalriRaInfoConfirmBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 slots. The include belongs to the container at index 1, and its binding lands in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_home_tax_info_require_document"},
                new int[]{5},
                new int[]{R.layout.layout_home_tax_info_require_document}
        );
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private final ZalriRaInfoConfirmBinding2 requireDocumentBinding;
    private final kr.mimevik.design.component.text.HeyDealerTextView titleText;
    private final kr.mimevik.design.component.text.HeyDealerTextView descriptionText;
    private final android.view.View.OnClickListener clickListener; // callback
    /**
     * -1 marks every bit as pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ZalriRaInfoDialogBinding(androidx.databinding.DataBindingComponent c, View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 6, sIncludes, sViewsWithIds));
    }

    private ZalriRaInfoDialogBinding(androidx.databinding.DataBindingComponent c, View root, Object[] bindings) {
        // 0 observed fields, since the view model is a plain variable. The confirm button sits in
        // slot 4.
        super(c, root, 0, (HeyDealerButton) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        requireDocumentBinding = (ZalriRaInfoConfirmBinding2) bindings[5];
        // setContainedBinding links the included binding to this one, so its lifecycle and rebind
        // requests follow the parent.
        setContainedBinding(requireDocumentBinding);
        titleText = (HeyDealerTextView) bindings[2];
        titleText.setTag(null);
        descriptionText = (HeyDealerTextView) bindings[3];
        descriptionText.setTag(null);
        confirmButton.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has any, so
        // executePendingBindings is not skipped for it.
        if (requireDocumentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the included binding too means a full refresh reaches its views as well.
        requireDocumentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // 154 is the view model variable id. Other ids return false.
        if (154 == variableId) {
            setViewModel((ZalriRaInfoConfirmViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 triggers the mask-3 block but not the click setup under mask 2.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmViewModel viewModel = this.viewModel;
        Integer descriptionResId = null;
        int titleResId = 0;
        boolean descriptionVisibility = false;

        if ((dirtyFlags & 3) != 0) {
            kr.mimevik.heydealer.model.ZalriRaInfoModel zalriRaInfoModel = null;
            if (viewModel != null) {
                zalriRaInfoModel = viewModel.getZalriRaInfo();
            }
            // With no view model or no info model, titleResId stays 0 and descriptionResId stays
            // null, so the description view ends up hidden.
            titleResId = 0;
            if (zalriRaInfoModel != null) {
                descriptionResId = zalriRaInfoModel.getDescriptionResId();
                titleResId = zalriRaInfoModel.getTitleResId();
            }
            // the description is only shown when the model provides one
            descriptionVisibility = (descriptionResId != null) ? true : false;
        }
        if ((dirtyFlags & 3) != 0) {
            // interface binding methods
            requireDocumentBinding.setZalriRaModel(viewModel);
            // The included binding receives the whole view model, not the info model, and the
            // title gets the raw id, which may be 0.
            TextViewExtensionsKt.setTextResIfPositive(this.titleText, titleResId);
            ViewExtensionKt.setVisible(this.descriptionText, descriptionVisibility);
            TextViewExtensionsKt.setTextResIfPositive(this.descriptionText, descriptionResId);
        }
        if ((dirtyFlags & 2) != 0) {
            // interface binding methods
            ViewExtensionKt.setThrottledClickListener(this.confirmButton, (0L), this.clickListener);
        }
        // Called outside any dirty-bit check, so the included binding's own pending changes are
        // flushed on every pass.
        ViewDataBinding.executeBindingsOn(requireDocumentBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmViewModel viewModel = this.viewModel;



        // A tap before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.confirm();
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passes the owner on to the included binding, so its LiveData or flow observers are tied
        // to the same lifecycle.
        this.requireDocumentBinding.setLifecycleOwner(lifecycle_owner);
    }
}
