/*
 * Abstract data-binding base that only holds a Read model in a protected field. It exposes no
 * views and declares no setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.model.SelreNixModel;

public abstract class SelreNixReadBinding extends ViewDataBinding {

    protected SelreNixModel.Read mRead;

    protected SelreNixReadBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
