/*
 * Hosts the price registration intro as an included binding inside a container and keeps it fed.
 * The view model and lifecycle owner set here are passed to it, and it is executed at the end of
 * every pass. Changes reported for slot 0 come from that included binding, while the fl_review
 * frame is found by id into slot 2. A pass hands the view model down only when a new model was set
 * or everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;

public class RegisterPriceBinding9 extends RegisterPriceBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The intro layout is included inside slot 0, the container, and
        // its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[] {"layout_register_price_intro"},
                new int[] {1},
                new int[] {R.layout.layout_register_price_intro});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_review, 2);
    }

    private final LinearLayout mContainer;

    // 0x1 intro layout, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public RegisterPriceBinding9(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private RegisterPriceBinding9(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 observed slot: the included intro binding, which onFieldChange handles as index 0.
        super(bindingComponent, view, 1
                , (FrameLayout) bindings[2]
                , (RegisterPriceBinding) bindings[1]
        );
        // Makes the intro binding contained in this one before invalidateAll() below calls into
        // it.
        setContainedBinding(registerPrice);

        mContainer = (LinearLayout) bindings[0];
        mContainer.setTag(null);

        setRootTag(view);

        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, pending work inside the intro still makes this binding report
        // pending.
        if (registerPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The intro is invalidated too, so its next execution rebinds everything it shows.
        registerPrice.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        registerPrice.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        switch (index) {
            case 0 :
                return onChangeIntroLayout((RegisterPriceBinding) object, propertyId);
        }
        return false;
    }
    private boolean onChangeIntroLayout(RegisterPriceBinding binding, int propertyId) {
        switch (propertyId) {
            case 0: {
                synchronized (this) {
                    // 0x1 is outside the 0x6 mask in executeBindings(). It only causes a pass, and the intro is
                    // executed in every pass anyway.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RegisterPriceViewModel ViewModel) {
        viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPriceViewModel ViewModel = viewModel;

        // Example: after setViewModel() the flags hold 0x2, 0x2 & 0x6 is nonzero and the intro
        // gets the model. A later pass holding only 0x1 skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            registerPrice.setViewModel(ViewModel);
        }
        // Runs the intro's own pending bindings within this pass, including a model just set
        // above.
        ViewDataBinding.executeBindingsOn(registerPrice);
    }
    @Override
    public boolean setVariable(int variableId, Object def) {
        boolean variableSet = true;
        // 154 matches the id that setViewModel reports via notifyPropertyChanged; other ids return
        // false.
        if (154 == variableId) {
            setViewModel((RegisterPriceViewModel) def);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
