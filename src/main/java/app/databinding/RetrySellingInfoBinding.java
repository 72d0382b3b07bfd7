/*
 * Abstract data-binding base for a retry selling info dialog. It holds the dialog's view model,
 * under an m-prefixed field, as its one bound variable and exposes no views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.retry.RetrySellingInfoViewModel;

@SuppressWarnings("unused")
public abstract class RetrySellingInfoBinding extends ViewDataBinding {

    protected RetrySellingInfoViewModel mViewModel;

    protected RetrySellingInfoBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout contentLayout) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
