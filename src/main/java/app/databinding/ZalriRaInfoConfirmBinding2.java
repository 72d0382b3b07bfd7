/*
 * Abstract data-binding base with no view fields; its constructor only forwards the binding
 * component, root view and local field count to ViewDataBinding, and rendering from mZalriRaModel
 * is left to the implementing subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmViewModel;

/**
 * Base binding driven by a ZalriRaInfoConfirmViewModel, which is nullable and set through
 * setZalriRaModel.
 */
public abstract class ZalriRaInfoConfirmBinding2 extends ViewDataBinding  {

    @Nullable
    protected ZalriRaInfoConfirmViewModel mZalriRaModel;

    protected ZalriRaInfoConfirmBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setZalriRaModel(@Nullable ZalriRaInfoConfirmViewModel ZalriRaModel);
}
