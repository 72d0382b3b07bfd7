/*
 * Concrete binding for the registration bottom bar. A loading flag decides whether the first image
 * or the icon and second image are shown, and clicks on these three views go to a
 * RegisterBottomToolbar. The setters set dirty bits (toolbar 1, loading 2) and request a rebind.
 * executeBindings consumes the bits: it reattaches the click listeners only on a full invalidation
 * (bit 4) and recomputes visibility when loading changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.base.view.AnimationCountTextView;
import kr.mimevik.heydealer.ui.base.view.AnimationProgressBar;
import kr.mimevik.heydealer.ui.register.RegisterBottomToolbar;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterBottomBarBinding extends RegisterBottomBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These three ids are located by id and placed in slots 4 to 6 of the seven-slot bindings
        // array.
        viewIdMap.put(R.id.view_start, 4);
        viewIdMap.put(R.id.animationCountTextView, 5);
        viewIdMap.put(R.id.animationProgressBar, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView firstImage;

    @NonNull
    private final ImageView secondImage;

    // variables
    private long dirtyFlags = -1L;

    // callbacks
    @NonNull
    private final View.OnClickListener callback3Listener;

    @NonNull
    private final View.OnClickListener callback1Listener;

    @NonNull
    private final View.OnClickListener callback2Listener;

    public RegisterBottomBarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, viewIdMap));
    }

    private RegisterBottomBarBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // icon is slot 2, the view that later receives callback 2.
        super(bindingComponent, root, 0, (AnimationCountTextView) bindings[5], (AnimationProgressBar) bindings[6], (ImageView) bindings[2], (FrameLayout) bindings[4]);
        icon.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        firstImage = (ImageView) bindings[1];
        firstImage.setTag(null);
        secondImage = (ImageView) bindings[3];
        secondImage.setTag(null);

        setRootTag(root);

        // Each ClickHandler keeps this binding and its id. A click calls back into
        // _internalCallbackOnClick with that id: 1 for the first image, 2 for the icon and 3 for
        // the second image.
        callback3Listener = new ClickHandler(this, 3);
        callback1Listener = new ClickHandler(this, 1);
        callback2Listener = new ClickHandler(this, 2);
        // The listeners are created before invalidateAll, so they already exist when the first
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone marks a full rebind, and it matches both the 6 mask for visibility and
            // the 4 mask for listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 151: toolbar, 18: loading
        boolean variableSet = true;
        if (151 == variableId) {
            setToolbar((RegisterBottomToolbar) variable);
        } else if (18 == variableId) {
            // The value is unboxed, so a null variable for id 18 throws NullPointerException.
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setToolbar(RegisterBottomToolbar toolbar) {
        this.toolbar = toolbar;
        synchronized(this) {
            // Bit 1 is set, but executeBindings tests no mask containing 1, so a new toolbar
            // changes no view. Clicks read the toolbar field only when they happen.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so bits set during this pass
            // survive for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean isVisibility = false;
        boolean loading = this.loading;

        // Example: setLoading(true) after the first bind sets bit 2. 2 & 6 is 2, so visibility is
        // recomputed, while 2 & 4 is 0, so the listeners stay as they are.
        final long dirty1 = dirty & 6L;
        if (dirty1 != 0L) {
            isVisibility = !loading;
        }

        final long dirty2 = dirty & 4L;
        if (dirty2 != 0L) {
            icon.setOnClickListener(callback2Listener);
            firstImage.setOnClickListener(callback1Listener);
            secondImage.setOnClickListener(callback3Listener);
        }

        if (dirty1 != 0L) {
            // With loading true the icon and second image show and the first image hides; with
            // loading false it is the reverse.
            ViewExtensionKt.setVisible(icon, loading);
            ViewExtensionKt.setVisible(firstImage, isVisibility);
            ViewExtensionKt.setVisible(secondImage, loading);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RegisterBottomToolbar toolbar = null;
        boolean toolbarNotNull = false;

        // Ids 1 and 3 both call handleNextClick, id 2 calls handleBackClick and any other id does
        // nothing. A null toolbar turns every click into a no-op.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    toolbar = this.toolbar;

                    toolbarNotNull = (toolbar != null);
                    if (toolbarNotNull) {
                        toolbar.handleNextClick();
                    }
                }
            } else {
                toolbar = this.toolbar;

                toolbarNotNull = (toolbar != null);
                if (toolbarNotNull) {
                    toolbar.handleBackClick();
                }
            }
        } else {
            toolbar = this.toolbar;

            toolbarNotNull = (toolbar != null);
            if (toolbarNotNull) {
                toolbar.handleNextClick();
            }
        }
    }

}
