/*
 * Binds a completion dialog with a title, an HTML message, a confirm button and a close image, all
 * taken from the view model's bid confirmation popup data. The model is a plain reference and is
 * not observed, so only setModel (bit 1) or invalidateAll (bit 2) trigger a refresh.
 * executeBindings copies the popup fields into the views and, on a full rebind, attaches two click
 * handlers. Clicks come back through _internalCallbackOnClick with source id 1 for the close image
 * and 2 for the confirm button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeCompleteViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RequestUntactTradeCompleteBinding extends UntactTradeCompleteBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final ConstraintLayout root;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @NonNull
    private final View.OnClickListener onCloseClickListener;
    @NonNull
    private final View.OnClickListener onConfirmClickListener;

    public RequestUntactTradeCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, close image 2, message 3, confirm button 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RequestUntactTradeCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (HeyDealerButton) bindings[4]
            , (HeyDealerTextView) bindings[3]
            , (HeyDealerTextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        this.onCloseClickListener = new ClickHandler(this, 1);
        this.onConfirmClickListener = new ClickHandler(this, 2);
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
            // Bit 2 means full rebind; it lies inside mask 0x3, so the popup fields are re-read as
            // well as the listeners reattached.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setModel(@Nullable RequestUntactTradeCompleteViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setModel((RequestUntactTradeCompleteViewModel) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestUntactTradeCompleteViewModel viewModel = this.viewModel;
        boolean modelCanClose = false;
        boolean modelShowRegisterInfoButton = false;
        String modelContent = null;
        String modelTitle = null;

        // When the view model or its popup is null the defaults stay: both flags false and title
        // and content null, so the button and image are passed false and both texts are set to
        // null.
        if (((dirtyFlags & 0x3L) != 0)) {
            CarEtcModel.BidConfirmationPopup Model = null;
            if (viewModel != null) {
                // read viewModel.bidConfirmationPopup
                Model = viewModel.getBidConfirmationPopup();
            }
            if (Model != null) {
                // read Model.canClose
                modelCanClose = Model.getCanClose();
                // read Model.showRegisterInfoButton
                modelShowRegisterInfoButton = Model.getShowRegisterInfoButton();
                // read Model.title
                modelTitle = Model.getTitle();
                // read Model.content
                modelContent = Model.getContent();
            }
        }
        // Listeners are attached only on a full rebind because they do not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(this.onConfirmClickListener);
            this.imageView.setOnClickListener(this.onCloseClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionKt.setVisibleNullable(this.confirmButton, modelShowRegisterInfoButton);
            ViewExtensionKt.setVisibleNullable(this.imageView, modelCanClose);
            // The content goes through an HTML-text setter, while the title below is set as plain
            // text.
            TextViewExtensionsKt.setHtmlText(this.messageView, modelContent, false);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both ids call finish on the current view model, so closing and confirming end the same
        // way; nothing happens while no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeCompleteViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeCompleteViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.finish();
                }
                break;
            }
        }
    }
}
