/*
 * Attaches click listeners to two cards in a register-selection layout and forwards each click to
 * a RegisterSelectViewModel. The first card calls requestPreInspection and the second calls
 * requestSelfRegister. No view model value is displayed or observed, so setViewModel only stores
 * the model and marks a flag. Clicks read mViewModel at the moment they happen. executeBindings
 * does work only on a full rebind, when it sets both listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.view.VideoImageView;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterSelectBinding2 extends RegisterSelectBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 3 to 8 hold views looked up by id. Indices 0 to 2 are the root and the two
        // cards, so mapBindings is asked for 9 slots.
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_pre_inspection_title, 3);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_pre_inspection_description, 4);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.viv_register_select_zero_video, 5);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.iv_register_select_zero_thumbnail, 6);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_self_register_title, 7);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_self_register_description, 8);
    }
    // views
    @NonNull
    private final kr.mimevik.library.ui.widget.RoundedCornerLayout rootLayout;
    @NonNull
    private final com.google.android.material.card.MaterialCardView preInspectionCard;
    @Nullable
    private final android.view.View.OnClickListener preInspectionClickListener;
    @NonNull
    private final com.google.android.material.card.MaterialCardView selfRegisterCard;
    @Nullable
    private final android.view.View.OnClickListener selfRegisterClickListener;

    public RegisterSelectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RegisterSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0,
                (ImageView) bindings[6], (HeyDealerTextView) bindings[4], (HeyDealerTextView) bindings[3],
                (HeyDealerTextView) bindings[8], (HeyDealerTextView) bindings[7], (VideoImageView) bindings[5]);
        this.rootLayout = (RoundedCornerLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preInspectionCard = (MaterialCardView) bindings[1];
        this.preInspectionCard.setTag(null);
        this.selfRegisterCard = (MaterialCardView) bindings[2];
        this.selfRegisterCard.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the callbackId values that _internalCallbackOnClick switches on.
        // Swapping them here would swap what the two cards do.
        preInspectionClickListener = new ClickHandler(this, 1);
        selfRegisterClickListener = new ClickHandler(this, 2);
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
        synchronized(this) {
                // Sets only flag 0x2, the one flag executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no LiveData or observable field is ever registered.
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and is ignored. In either case, a null view
        // model makes the click do nothing.
        boolean viewModelNonNull0 = false;
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                kr.mimevik.heydealer.ui.register.select.RegisterSelectViewModel viewModel = mViewModel;
                viewModelNonNull0 = (viewModel != null);
                if (viewModelNonNull0) {
                    viewModel.requestPreInspection();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                kr.mimevik.heydealer.ui.register.select.RegisterSelectViewModel viewModel = mViewModel;
                viewModelNonNull0 = (viewModel != null);
                if (viewModelNonNull0) {
                    viewModel.requestSelfRegister();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 154 maps to the view model; any other id returns false.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.register.select.RegisterSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.select.RegisterSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // executeBindings never tests flag 0x1, so a new view model causes a rebind pass that
            // changes no view. The listeners already read mViewModel on each click, so no view
            // update is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a request that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached only after invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.preInspectionCard.setOnClickListener(preInspectionClickListener);
            this.selfRegisterCard.setOnClickListener(selfRegisterClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
