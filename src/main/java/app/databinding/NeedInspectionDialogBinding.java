/*
 * Makes the card in a dialog layout a tap target that calls openInspectionQuestion on the current
 * fragment. The fragment comes in through setVariable or setFragment, which store it and request a
 * rebind. The click listener is built once in the constructor and attached to the card only in a
 * bind pass after invalidation. At tap time the handler reads the fragment field, so a fragment
 * set after the listener is attached is still used. A tap with no fragment does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.question.NeedInspectionQuestionDialogFragment;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class NeedInspectionDialogBinding extends NeedInspectionQuestionBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title prefix and title views get slots 2 and 3 and are handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.tv_title_prefix, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    private final LinearLayout contentLayout;
    private final MaterialCardView cardView;
    private final android.view.View.OnClickListener clickListener; // callback
    /**
     * -1 marks every bit as pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public NeedInspectionDialogBinding(androidx.databinding.DataBindingComponent c, View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 4, sIncludes, sViewsWithIds));
    }

    private NeedInspectionDialogBinding(androidx.databinding.DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0, (HeyDealerTextView) bindings[3], (HeyDealerTextView) bindings[2]);
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        cardView = (MaterialCardView) bindings[1];
        cardView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to the handler, but _internalCallbackOnClick ignores sourceId
        // because this is the only click source.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so only a full invalidation attaches
            // the listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object dialogFragment) {
        boolean variableSet = true;
        // 151 is the fragment variable id. Other ids return false.
        if (151 == variableId) {
            setFragment((NeedInspectionQuestionDialogFragment) dialogFragment);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(NeedInspectionQuestionDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
        synchronized (this) {
            // Bit 1 marks a pending bind but triggers no view update, because the click handler
            // reads the fragment lazily.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidation the listener is attached once; later setFragment calls leave it in
        // place.
        if ((dirtyFlags & 2) != 0) {
            // interface binding methods
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        kr.mimevik.heydealer.ui.trade.question.NeedInspectionQuestionDialogFragment viewModel = this.dialogFragment;



        // A tap that arrives before a fragment is set is dropped instead of failing with a null
        // dereference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openInspectionQuestion();
        }
    }
}
