/*
 * Abstract data-binding base that only holds a dealer view model in a protected field and declares
 * no setter of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.dealer.DealerViewModel;

public abstract class DealerBinding5 extends ViewDataBinding {

    protected DealerViewModel viewModel;

    protected DealerBinding5(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
