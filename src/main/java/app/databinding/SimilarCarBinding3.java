/*
 * Abstract data-binding base with no view fields. Its only bound variable is the similar car view
 * model, stored in a protected field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.similarcar.SimilarCarViewModel;

@SuppressWarnings("unused")
public abstract class SimilarCarBinding3 extends ViewDataBinding {

    protected SimilarCarViewModel viewModel;

    protected SimilarCarBinding3(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
