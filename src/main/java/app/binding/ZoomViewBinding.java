/*
 * Abstract base for the zoom layout binding. It receives two text views and a ZoomLayout at
 * construction and passes the component, root and observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.zoom.ZoomLayout;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class ZoomViewBinding extends ViewDataBinding {

    protected ZoomViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final HeyDealerTextView firstText, final HeyDealerTextView secondText, final ZoomLayout zoomLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
