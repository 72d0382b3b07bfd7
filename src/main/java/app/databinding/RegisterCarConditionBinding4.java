/*
 * Drives a yes/no question row for the auxiliary key. Two included radio-item bindings show the
 * yes and no options, and their enabled states follow the viewModel's hasAuxKey LiveData. The
 * whole row is shown only when the viewModel's editable items contain AUX_KEY. Changes arrive as
 * bits in mDirtyFlags: 1 for a LiveData change, 2 for a new viewModel and 4 for a full rebind.
 * executeBindings reads and clears them, recomputes only what those bits touch, then flushes the
 * two included bindings. A click on either item reaches _internalCallbackOnClick through
 * ClickHandler, which calls setHasAuxKey on the viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarConditionModel;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterCarConditionBinding4 extends RegisterCarConditionBinding3 implements ClickHandler.Listener {

    /**
     * Maps view slot 1, the content layout, to two copies of the radio item layout placed in
     * binding slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private final DrawableTextBinding yesRadio;
    private final DrawableTextBinding noRadio;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback1;

    private long mDirtyFlags;

    static {
        // 4 is the size of the bindings array: root layout, content layout and the two included
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"item_register_car_condition_question_radio", "item_register_car_condition_question_radio"},
                   new int[]{2, 3}, new int[]{R.layout.item_register_car_condition_question_radio, R.layout.item_register_car_condition_question_radio});
        sViewsWithIds = null;
    }

    public RegisterCarConditionBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RegisterCarConditionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument reserves one observed-field slot, the one used as id 0 by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.yesRadio = (DrawableTextBinding) bindings[2];
        // Makes this binding the container of the included item binding, so rebind requests from
        // the item are routed through this one.
        setContainedBinding(this.yesRadio);
        this.noRadio = (DrawableTextBinding) bindings[3];
        setContainedBinding(this.noRadio);
        setRootTag(root);
        // These ids come back as sourceId in _internalCallbackOnClick: 1 for the yes item, 2 for
        // the no item.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit and is covered by every mask in executeBindings, so the
            // next pass redoes the static icons and titles as well as the dynamic state.
            this.mDirtyFlags = 4L;
        }
        this.yesRadio.invalidateAll();
        this.noRadio.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings flushes both
        // of them.
        if (this.yesRadio.hasPendingBindings()) {
            return true;
        }
        if (this.noRadio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the hasAuxKey LiveData registered in executeBindings.
                return onChangeData((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData( LiveData<Boolean> LiveData, int fieldId) {
        switch(fieldId) {
            // fieldId 0 is the whole-value change a LiveData reports. It sets bit 1, which is
            // inside mask 7 but not mask 6, so only the enabled states are recomputed and
            // visibility stays as it was.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner( LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        this.yesRadio.setLifecycleOwner(lifecycleOwner);
        this.noRadio.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        boolean z;
        // 154 is the variable id this binding accepts as its viewModel; any other id is rejected
        // with false.
        if (154 == variableId) {
            setViewModel((RegisterCarConditionViewModel)variable);
            z = true;
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public void setViewModel( RegisterCarConditionViewModel ViewModel) {
        // The LiveData is not re-registered here. The next executeBindings reads it from the new
        // viewModel and moves observation slot 0 onto it.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        RegisterCarConditionViewModel viewModel;
        boolean visibleViewModelX0ContainsCarConditionModelEditableItemAuxKeyBoolean;
        Boolean viewModelY0;
        int viewModelY0NotNull;
        boolean noRadioEnabled = false;
        // Flags are read and cleared under the lock, so a change arriving mid-pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 6 means a new viewModel or a full rebind. The editable items list is not
            // observed, so visibility is only recomputed then. Example: a list holding AUX_KEY
            // gives true, and a null viewModel or list gives false.
            if ((dirtyFlags & 6L) != 0L) {
                List<CarConditionModel.EditableItem> viewModelX0;
                if (viewModel != null) {
                    viewModelX0 = viewModel.getEditableItems();
                } else {
                    viewModelX0 = null;
                }
                if (viewModelX0 != null) {
                    visibleViewModelX0ContainsCarConditionModelEditableItemAuxKeyBoolean = viewModelX0.contains(CarConditionModel.EditableItem.AUX_KEY);
                } else {
                    visibleViewModelX0ContainsCarConditionModelEditableItemAuxKeyBoolean = false;
                }
            } else {
                visibleViewModelX0ContainsCarConditionModelEditableItemAuxKeyBoolean = false;
            }
            LiveData<Boolean> dataYVar0;
            if (viewModel != null) {
                dataYVar0 = viewModel.getHasAuxKeyLiveData();
            } else {
                dataYVar0 = null;
            }
            // Points slot 0 at the current viewModel's LiveData, replacing what the slot held
            // before, so later value changes reach onChangeData.
            updateLiveDataRegistration(0, dataYVar0);
            if (dataYVar0 != null) {
                viewModelY0 = dataYVar0.getValue();
            } else {
                viewModelY0 = null;
            }
            viewModelY0NotNull = viewModelY0 != null ? 1 : 0;
            if ((dirtyFlags & 7L) != 0L) {
                // mark which branch of the null check on the live value is taken
                long dirtyFlags_2;
                long dirtyFlags_3;
                if (viewModelY0NotNull != 0) {
                    dirtyFlags_2 = dirtyFlags | 16L;
                    dirtyFlags_3 = 64L;
                } else {
                    dirtyFlags_2 = dirtyFlags | 8L;
                    dirtyFlags_3 = 32L;
                }
                dirtyFlags = dirtyFlags_2 | dirtyFlags_3;
            }
        } else {
            visibleViewModelX0ContainsCarConditionModelEditableItemAuxKeyBoolean = false;
            viewModelY0 = null;
            viewModelY0NotNull = 0;
        }
        // yes is enabled only when the value is TRUE. FALSE gives false, and null gives false
        // because viewModelY0NotNull is 0.
        boolean yesRadioEnabled = (dirtyFlags & 7L) != 0L && viewModelY0NotNull != 0 ? viewModelY0.booleanValue() : false;
        // Bit 16 was set above only for a non-null value, so safeUnbox never sees null here.
        // Example: FALSE gives true.
        boolean notViewModelY0 = (dirtyFlags & 16L) != 0L ? !ViewDataBinding.safeUnbox(viewModelY0) : false;
        // Taken together, TRUE enables only yes, FALSE enables only no, and null leaves both
        // disabled.
        if ((dirtyFlags & 7L) != 0L && viewModelY0NotNull != 0) {
            noRadioEnabled = notViewModelY0;
        }
        if ((dirtyFlags & 6L) != 0L) {
            ViewExtensionKt.setVisible(this.rootLayout, visibleViewModelX0ContainsCarConditionModelEditableItemAuxKeyBoolean);
        }
        // Bit 4 only: click listeners, icons and titles do not depend on the viewModel, so they
        // are set once per full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.yesRadio.getRoot().setOnClickListener(this.mCallback1);
            this.yesRadio.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_key_two));
            this.yesRadio.setTitle(getRoot().getResources().getString(R.string.register_car_condition_auxkey_yes));
            this.noRadio.getRoot().setOnClickListener(this.mCallback2);
            this.noRadio.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_key_one));
            this.noRadio.setTitle(getRoot().getResources().getString(R.string.register_car_condition_auxkey_no));
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.yesRadio.setEnabled(yesRadioEnabled);
            this.noRadio.setEnabled(noRadioEnabled);
        }
        // Runs the included bindings now, so the icon, title and enabled values just set take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.yesRadio);
        ViewDataBinding.executeBindingsOn(this.noRadio);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RegisterCarConditionViewModel viewModel;
        // With no viewModel set, a click on either item does nothing.
        switch(sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setHasAuxKey(true);
                    return;
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setHasAuxKey(false);
                    return;
                }
                break;
        }
    }
}
