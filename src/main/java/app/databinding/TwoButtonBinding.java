/*
 * Binds a two-button layout to a positive and a negative View.OnClickListener. Each setter stores
 * its listener, flags its own dirty bit and requests a rebind. executeBindings then wraps the
 * listener in a cached FirstClickListener or SecondClickListener and sets it on the first or
 * second button. Only the button whose listener changed is touched, unless a full rebind covers
 * both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;

public class TwoButtonBinding extends DeleteReviewDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 positive listener set, 2 negative listener set, 4 full rebind; mask 5 drives the
     * first button and 6 the second.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final HeyDealerButton mboundView1;
    private final HeyDealerButton mboundView2;
    private FirstClickListener firstClickedListener;
    private SecondClickListener secondClickedListener;

    public TwoButtonBinding(DataBindingComponent component, View view) {
        // Three slots: the root LinearLayout and its two buttons.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private TwoButtonBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        mboundView1 = (HeyDealerButton) objects[1];
        this.mboundView1.setTag(null);
        mboundView2 = (HeyDealerButton) objects[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 90 maps to the positive listener and 96 to the negative; values are cast without a type
        // check, so a value that is not a listener throws ClassCastException.
        if (90 == variableId) {
            setPositiveListener((View.OnClickListener) value);
            return true;
        }
        if (96 == variableId) {
            setNegativeListener((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public void setPositiveListener(View.OnClickListener positiveListener) {
        this.mPositiveListener = positiveListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setNegativeListener(View.OnClickListener negativeListener) {
        this.mNegativeListener = negativeListener;
        synchronized (this) {
            // Example: this sets bit 2; 2 & 5 is zero and 2 & 6 is not, so the next rebind only
            // resets the second button's listener.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        View.OnClickListener positiveListener = null;
        View.OnClickListener negativeListener = null;
        FirstClickListener positiveClicked = null;
        SecondClickListener negativeClicked = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickPositive = mPositiveListener;
        View.OnClickListener clickNegative = mNegativeListener;
        // For a null listener the wrapper is skipped and positiveListener stays null, so the
        // button's listener is cleared below.
        if ((dirtyFlags & 5L) != 0L && clickPositive != null) {
            positiveClicked = firstClickedListener;
            // The wrapper is created once and reused, so each rebind updates the listener inside
            // the same object before setting it on the button again.
            if (positiveClicked == null) {
                positiveClicked = new FirstClickListener();
                firstClickedListener = positiveClicked;
            }
            positiveListener = positiveClicked.wrap(clickPositive);
        }
        if ((dirtyFlags & 6L) != 0L && clickNegative != null) {
            negativeClicked = secondClickedListener;
            if (negativeClicked == null) {
                negativeClicked = new SecondClickListener();
                secondClickedListener = negativeClicked;
            }
            negativeListener = negativeClicked.wrap(clickNegative);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView1.setOnClickListener(positiveListener);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView2.setOnClickListener(negativeListener);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Forwards clicks to the listener last passed to wrap; because it is cached in
     * firstClickedListener, it delegates to the newest positive listener.
     */
    public static class FirstClickListener implements View.OnClickListener {
        private View.OnClickListener value;

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }

        public FirstClickListener wrap(View.OnClickListener value) {
            this.value = value;
            // Returns this for a non-null listener and null otherwise, so a view is never given a
            // wrapper whose onClick would dereference null.
            return (FirstClickListener) ((value != null) ? this : null);
        }
    }

    /**
     * Works like FirstClickListener for the negative button, cached in secondClickedListener.
     */
    public static class SecondClickListener implements View.OnClickListener {
        private View.OnClickListener value;

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }

        public SecondClickListener wrap(View.OnClickListener value) {
            this.value = value;
            return (SecondClickListener) ((value != null) ? this : null);
        }
    }
}
