/*
 * Concrete binding for a car-number edit layout whose root frame holds three included layouts, an
 * edit text and a cursor view. All changes are tracked in one dirty-flag word: bits 0x1, 0x2 and
 * 0x4 mark changes in the three included bindings, 0x8 marks a new price model, and 0x10 is set by
 * invalidateAll. executeBindings swaps the flags to zero, hands the price model to the keypad
 * binding when bit 0x8 or 0x10 is set, then flushes all three included bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.price.RegisterCarType;

public class CarNumberEditBinding extends PriceInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: slot 0 is the root, slots 1 to 3 are the included layouts placed
        // inside it, and slots 4 and 5 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                6);
        sIncludes.setIncludes(0,
                new String[] {"layout_car_number_edit_old", "layout_car_number_edit_general", "layout_car_number_edit_hint"},
                new int[] {1, 2, 3},
                new int[] {R.layout.layout_car_number_edit_old, R.layout.layout_car_number_edit_general, R.layout.layout_car_number_edit_hint});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_car_number, 4);
        sViewsWithIds.put(R.id.view_cursor, 5);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout mRoot;

    public CarNumberEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CarNumberEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (EditText) bindings[4]
                , (EmptyBinding3) bindings[3]
                , (RegisterPriceBinding13) bindings[2]
                , (TradeSummaryBinding) bindings[1]
                , (View) bindings[5]
        );
        // Marking each included binding as contained routes a rebind requested by the child to
        // this parent binding.
        this.setContainedBinding(this.includedHeader);
        this.setContainedBinding(this.includedKeypad);
        this.setContainedBinding(this.includedFooter);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        // This starts with every binding marked dirty, so the first executeBindings hands the
        // price model to the keypad even while it is still null (0x10 & 0x18 is nonzero).
        this.invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any included binding still has
     * its own pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includedKeypad.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 instead of OR-ing drops the earlier bits. Nothing is lost, because
            // 0x10 alone passes the 0x18 test in executeBindings and the included bindings are
            // invalidated separately.
            this.mDirtyFlags = 16;
        }
        this.includedFooter.invalidateAll();
        this.includedKeypad.invalidateAll();
        this.includedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int componentId) {
        // Maps the observed field slot to its dirty bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to
        // 0x4. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOld((TradeSummaryBinding) object, componentId);
            case 1 :
                return onChangeLayoutHint((EmptyBinding3) object, componentId);
            case 2 :
                return onChangeLayoutGeneral((RegisterPriceBinding13) object, componentId);
        }
        return false;
    }

    private boolean onChangeLayoutOld(TradeSummaryBinding TradeSummaryBinding, int componentId) {
        // Only a change reported with component id 0 marks the binding dirty. Any other id returns
        // false and triggers no rebind; the two methods below follow the same rule.
        if (componentId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutHint(EmptyBinding3 emptyBinding3, int componentId) {
        if (componentId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutGeneral(RegisterPriceBinding13 RegisterPriceBinding13, int componentId) {
        if (componentId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner bindingLifecycleOwner) {
        // The lifecycle owner is passed on to every included binding, so their observers follow
        // the same owner as this one.
        super.setLifecycleOwner(bindingLifecycleOwner);
        this.includedFooter.setLifecycleOwner(bindingLifecycleOwner);
        this.includedKeypad.setLifecycleOwner(bindingLifecycleOwner);
        this.includedHeader.setLifecycleOwner(bindingLifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean diff = false;
        // 144 is the only variable id handled, and it routes to setPriceModel. Any other id
        // returns false so the caller knows the value was not consumed; a value of another type
        // makes the cast throw.
        if (144 == variableId) {
            diff = true;
            setPriceModel((RegisterCarType) variable);
        }
        return diff;
    }

    @Override
    public void setPriceModel(RegisterCarType priceModel) {
        // The model is stored before bit 0x8 is set, so the rebind reads the new value. Observers
        // of property 144 are then notified and a rebind is scheduled.
        this.priceModel = priceModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing the flags under the lock means a change that arrives during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        kr.mimevik.heydealer.ui.register.price.RegisterCarType priceModel = this.priceModel;
        // 0x18 is 0x8 | 0x10, so the keypad gets the price model after setPriceModel or
        // invalidateAll. A change in an included layout alone, such as flags 0x1, gives 0x1 & 0x18
        // = 0 and skips this step.
        if ((dirtyFlags & 0x18) != 0) {
            this.includedKeypad.setViewModel(priceModel);
        }
        // Flushes pending changes in each included binding now, so they update in the same pass as
        // this one.
        ViewDataBinding.executeBindingsOn(includedFooter);
        ViewDataBinding.executeBindingsOn(includedKeypad);
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
}
