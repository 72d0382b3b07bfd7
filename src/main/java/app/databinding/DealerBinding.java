/*
 * Abstract data-binding base for a dealer screen. It keeps three view references (a processing
 * view, a recycler view and a frame) plus the dealer view model as its bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.heydealer.ui.dealer.DealerViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import kr.mimevik.library.ui.widget.ProcessingView;

@SuppressWarnings("unused")
public abstract class DealerBinding extends ViewDataBinding {

    @NonNull
    public final ProcessingView processingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout frame;

    protected DealerViewModel viewModel;

    /**
     * Argument order differs from field order: the frame comes first, then the processing view and
     * the recycler view, so callers must match this signature rather than the field layout.
     */
    protected DealerBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout frame, ProcessingView processingView, RecyclerView recyclerView, HeyDealerToolbar toolbar) {
        super(dataBindingComponent, root, localFieldCount);
        this.frame = frame;
        this.processingView = processingView;
        this.recyclerView = recyclerView;
    }
}
