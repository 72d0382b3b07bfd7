/*
 * Binds two click listeners onto two buttons inside a linear layout. Each setter stores its
 * listener, marks a dirty bit and requests a rebind. executeBindings later reads and clears the
 * dirty mask under the object lock, then updates only the buttons whose bits are set. Listeners
 * reach the buttons through wrapper objects, one per button, created lazily and reused on later
 * passes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import kr.mimevik.design.component.button.HeyDealerButton;

public class DualButtonBindingImpl extends DualButtonBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final HeyDealerButton firstButton;
    @NonNull
    private final HeyDealerButton secondButton;
    /**
     * Created on the first pass that has a non-null first listener, then reused; later passes only
     * swap the delegate inside it.
     */
    @Nullable
    private DualButtonBindingImpl.FirstListenerWrapper firstWrapper;
    @Nullable
    private DualButtonBindingImpl.SecondListenerWrapper secondWrapper;
    // bit 0: first listener, bit 1: second listener, bit 2: full invalidation
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public DualButtonBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks the runtime for three views from the root, with no included layouts and no id map.
        // The private constructor casts index 0 to the layout and indexes 1 and 2 to the two
        // buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, DualButtonBindingImpl.includedLayouts, DualButtonBindingImpl.viewIdMap));
    }

    private DualButtonBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to the
        // full-invalidation bit.
        this.dirtyFlags = -1L;
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.firstButton = (HeyDealerButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (HeyDealerButton) bindings[2];
        this.secondButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because both masks in executeBindings (0x5 and 0x6) include
            // it, so both buttons are rebound.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b;
        // Only the two listener ids are handled; any other id returns false and leaves the state
        // unchanged.
        if (BR.firstListener == variableId) {
            this.setFirstListener((View.OnClickListener) variable);
            b = true;
        } else if (BR.secondListener == variableId) {
            this.setSecondListener((View.OnClickListener) variable);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setFirstListener(@Nullable final View.OnClickListener firstListener) {
        this.firstListener = firstListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules the rebind, which runs later rather than
        // inside this call.
        this.notifyPropertyChanged(BR.firstListener);
        super.requestRebind();
    }

    @Override
    public void setSecondListener(@Nullable final View.OnClickListener secondListener) {
        this.secondListener = secondListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.secondListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setter that races with this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener firstListener = this.firstListener;
        final View.OnClickListener secondListener = this.secondListener;
        // 0x5 selects bit 0 or the full-invalidation bit. For example, after only
        // setSecondListener the mask is 0x2, this gives 0, and the first button is left untouched.
        final long firstDirty = dirtyFlags & 0x5L;
        SecondListenerWrapper secondWrap = null;
        FirstListenerWrapper firstWrap;
        // A null listener leaves firstWrap null, so the button's click listener is cleared below
        // rather than set to a wrapper around null.
        if (firstDirty != 0x0L && firstListener != null) {
            FirstListenerWrapper wrapper = this.firstWrapper;
            if (wrapper == null) {
                wrapper = new FirstListenerWrapper();
                this.firstWrapper = wrapper;
            }
            firstWrap = wrapper.wrap(firstListener);
        } else {
            firstWrap = null;
        }
        // 0x6 selects bit 1 or bit 2; after only setFirstListener the mask is 0x1 and this gives
        // 0.
        final long secondDirty = dirtyFlags & 0x6L;
        if (secondDirty != 0x0L && secondListener != null) {
            SecondListenerWrapper wrapper = this.secondWrapper;
            if (wrapper == null) {
                wrapper = new SecondListenerWrapper();
                this.secondWrapper = wrapper;
            }
            secondWrap = wrapper.wrap(secondListener);
        }
        if (firstDirty != 0x0L) {
            this.firstButton.setOnClickListener(firstWrap);
        }
        if (secondDirty != 0x0L) {
            this.secondButton.setOnClickListener(secondWrap);
        }
    }

    public static class FirstListenerWrapper implements View.OnClickListener
    {
        private View.OnClickListener listener;

        public FirstListenerWrapper wrap(final View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null delegate lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(final View v) {
            // Relies on wrap having been given a non-null listener; the binding installs this
            // wrapper only in that case.
            this.listener.onClick(v);
        }
    }

    public static class SecondListenerWrapper implements View.OnClickListener
    {
        private View.OnClickListener listener;

        public SecondListenerWrapper wrap(final View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(final View v) {
            this.listener.onClick(v);
        }
    }
}
