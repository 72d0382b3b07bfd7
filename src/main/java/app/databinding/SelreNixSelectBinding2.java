/*
 * Binds the accident-repair selection screen, which embeds two copies of one included layout, one
 * for outside parts and one for inside parts, plus a submit text. Each include's repair info comes
 * from a view-model LiveData, observed in registration slots 0 and 1, while status, sales-status
 * items and fixed titles are pushed down into the included bindings. Every setter and LiveData
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then sets the child
 * variables and runs both child bindings in the same pass, and invalidation, pending checks and
 * the lifecycle owner are forwarded to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.selrenix.popup.SelreNixPart;
import app.selrenix.popup.ViewResourceParam;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.self.accident.SelreNixSelectViewModel;
import kr.mimevik.library.model.SelreNixInfoModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binding for the accident-repair selection screen. It feeds two included
 * SelreNixInfoBinding instances and holds one click callback. The dirty bits are: 0x1
 * outside LiveData, 0x2 inside LiveData, 0x4 status, 0x8 second item, 0x10 view model, 0x20 first
 * item, and 0x40 full invalidation.
 */
public class SelreNixSelectBinding2 extends SelreNixSelectBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; setIncludes attaches both includes under slot 1, the LinearLayout,
        // and stores their bindings in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_accident_repair_select", "layout_accident_repair_select"},
                new int[]{3, 4},
                new int[]{R.layout.layout_accident_repair_select, R.layout.layout_accident_repair_select});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id and lands in slot 5, which the superclass receives.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    private final LinearLayout mboundView1;
    private final SelreNixInfoBinding outsideBinding;
    private final SelreNixInfoBinding insideBinding;
    private final FrameLayout mboundView0;
    private final HeyDealerTextView mboundView2;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public SelreNixSelectBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SelreNixSelectBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 2 is the number of observable local fields, matching the two LiveData registration
        // slots.
        super(bindingComponent, root, 2, (HeyDealerToolbar) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.outsideBinding = (SelreNixInfoBinding) bindings[3];
        // setContainedBinding makes this binding the container of the child, so a rebind requested
        // by the child is routed through this binding.
        setContainedBinding(this.outsideBinding);
        this.insideBinding = (SelreNixInfoBinding) bindings[4];
        setContainedBinding(this.insideBinding);
        this.mboundView2 = (HeyDealerTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The children count too: a child with its own pending changes makes the whole screen
        // report pending work even when this binding's bits are clear.
        if (outsideBinding.hasPendingBindings()) {
            return true;
        }
        if (insideBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-invalidation bit; the children are invalidated as well, so
            // their views are rewritten when executeBindingsOn runs them.
            mDirtyFlags = 64L;
        }
        outsideBinding.invalidateAll();
        insideBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children need the same owner so that the LiveData they observe follows this screen's
        // lifecycle.
        outsideBinding.setLifecycleOwner(lifecycleOwner);
        insideBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots: 0 is getSelreNixInfo
        // and 1 is getPartsInfo.
        switch (localFieldId) {
            case 0:
                return onOutsideDataChanged((LiveData<SelreNixInfoModel>) object, fieldId);
            case 1:
                return onInsideDataChanged((LiveData<SelreNixInfoModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a new value in the LiveData itself, sets bit 0x1.
     */
    private boolean onOutsideDataChanged(LiveData<SelreNixInfoModel> OutsideData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onInsideDataChanged(LiveData<SelreNixInfoModel> InsideData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Status goes to both includes, so this one bit triggers setRepairStatus on each child.
     */
    @Override
    public void setStatus(SelreNixPart Status) {
        this.status = Status;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setFirstItem(ViewResourceParam FirstItem) {
        this.firstItem = FirstItem;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSecondItem(ViewResourceParam SecondItem) {
        this.secondItem = SecondItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setViewModel(SelreNixSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (112 == variableId) {
            setStatus((SelreNixPart) variable);
        } else if (47 == variableId) {
            setFirstItem((ViewResourceParam) variable);
        } else if (106 == variableId) {
            setSecondItem((ViewResourceParam) variable);
        } else if (154 == variableId) {
            setViewModel((SelreNixSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        SelreNixPart status = this.status;
        ViewResourceParam secondItem = this.secondItem;
        SelreNixSelectViewModel viewModel = this.viewModel;
        ViewResourceParam firstItem = this.firstItem;
        SelreNixInfoModel insideDataGetValue = null;
        SelreNixInfoModel outsideDataGetValue;
        // 0x53 collects every bit that can change either LiveData value: outside 0x1, inside 0x2,
        // view model 0x10 and full invalidation 0x40.
        if ((dirtyFlags & 0x53L) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                LiveData<SelreNixInfoModel> outsideData;
                if (viewModel != null) {
                    outsideData = viewModel.getSelreNixInfo();
                } else {
                    outsideData = null;
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData; a null view model leaves slot 0 with nothing to observe and the repair
                // info null.
                updateLiveDataRegistration(0, outsideData);
                if (outsideData != null) {
                    outsideDataGetValue = outsideData.getValue();
                } else {
                    outsideDataGetValue = null;
                }
            } else {
                outsideDataGetValue = null;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData<SelreNixInfoModel> insideData;
                if (viewModel != null) {
                    insideData = viewModel.getPartsInfo();
                } else {
                    insideData = null;
                }
                updateLiveDataRegistration(1, insideData);
                if (insideData != null) {
                    insideDataGetValue = insideData.getValue();
                }
            }
        } else {
            outsideDataGetValue = null;
        }

        // Example: when only the inside LiveData changes, dirtyFlags is 0x2, so the 0x51 test
        // fails and the outside child keeps its info, while 0x52 passes and only the inside child
        // gets the new value.
        if ((dirtyFlags & 0x51L) != 0L) {
            this.outsideBinding.setRepairInfo(outsideDataGetValue);
        }
        // Titles, subtitles and the submit click listener depend on no variable, so they are
        // written only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.outsideBinding.setTitle(getRoot().getResources().getString(R.string.accident_part_select_outside_desc));
            this.outsideBinding.setSubtitle(getRoot().getResources().getString(R.string.accident_part_select_outside_subtitle));
            this.insideBinding.setTitle(getRoot().getResources().getString(R.string.accident_part_select_inside_desc));
            this.insideBinding.setSubtitle(getRoot().getResources().getString(R.string.accident_part_select_inside_subtitle));
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            this.outsideBinding.setRepairStatus(status);
            this.insideBinding.setRepairStatus(status);
        }
        // secondItem feeds the outside include's sales status, and firstItem further down feeds
        // the inside include's.
        if ((dirtyFlags & 0x48L) != 0L) {
            this.outsideBinding.setSalesStatus(secondItem);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            this.insideBinding.setRepairInfo(insideDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.insideBinding.setSalesStatus(firstItem);
        }
        // Children run after all their variables are set, so they apply this pass's values now
        // instead of waiting for a rebind of their own.
        executeBindingsOn(outsideBinding);
        executeBindingsOn(insideBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        SelreNixSelectViewModel viewModel = this.viewModel;
        boolean viewModelNullNullOrFalse = (viewModel) != (null);

        // Without a view model the tap is ignored.
        if (viewModelNullNullOrFalse) {
            viewModel.submitSelection();
        }
    }
}
