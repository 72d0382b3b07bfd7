/*
 * Shows a card that holds two included intro items, one typed BID and one REDUCTION, and sends the
 * card's click to the view model's onIntroClick. Invalidation, pending checks and the lifecycle
 * owner are passed on to both included bindings, so the three act as one. On a full rebind,
 * executeBindings sets the fixed intro types and the click listener. It then runs each child's own
 * pending bindings.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterPriceIntroBinding extends RegisterPriceBinding implements ClickHandler.Listener {

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener cardClickListener;
    private long mDirtyFlags = -1L;

    public RegisterPriceIntroBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fills four slots: 0 is the root, 1 the card, and 2 and 3 the two included items.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RegisterPriceIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields. onFieldChange maps local field 0 to
        // reductionIntro and field 1 to bidIntro.
        super(bindingComponent, root, 2
                , (RegisterPriceIntroBinding2) bindings[2]
                , (RegisterPriceIntroBinding2) bindings[3]
        );
        setContainedBinding(bidIntro);
        setContainedBinding(reductionIntro);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        this.cardClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full rebind, 0x4 is a new view model, 0x1 a reductionIntro change
                // and 0x2 a bidIntro change.
                mDirtyFlags = 0x8L;
        }
        bidIntro.invalidateAll();
        reductionIntro.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bidIntro.hasPendingBindings()) {
            return true;
        }
        if (reductionIntro.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bidIntro.setLifecycleOwner(lifecycleOwner);
        reductionIntro.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 154 :
                setViewModel((kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // executeBindings tests only 0x8, so a new view model changes no view. The click
            // handler reads the field when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReductionIntro((RegisterPriceIntroBinding2) object, fieldId);
            case 1 :
                return onChangeBidIntro((RegisterPriceIntroBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReductionIntro(RegisterPriceIntroBinding2 ReductionIntro, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBidIntro(RegisterPriceIntroBinding2 BidIntro, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field typed variables
        final android.view.View.OnClickListener cardClickListener = this.cardClickListener;

        // Runs only on a full rebind. A child's change bits, 0x1 and 0x2, are handled by the child
        // passes below.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bidIntro.setIntroType(kr.mimevik.heydealer.enums.RegisterPriceIntroType.BID);
            this.reductionIntro.setIntroType(kr.mimevik.heydealer.enums.RegisterPriceIntroType.REDUCTION);
            this.cardView.setOnClickListener(cardClickListener);
        }
        // Runs both included bindings now, so the intro types set above show in this same pass.
        ViewDataBinding.executeBindingsOn(this.bidIntro);
        ViewDataBinding.executeBindingsOn(this.reductionIntro);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel viewModel = this.viewModel;

        // With no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onIntroClick();
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, slot 0, includes the same item layout twice, filling slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"layout_register_price_intro_item", "layout_register_price_intro_item"}, new int[]{2, 3}, new int[]{R.layout.layout_register_price_intro_item, R.layout.layout_register_price_intro_item});
        sViewsWithIds = null;
    }
}
