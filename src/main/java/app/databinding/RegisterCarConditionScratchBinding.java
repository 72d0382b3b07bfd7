/*
 * Binds a container of five included scratch-count items to a RegisterCarConditionViewModel. The
 * view model's outer-panel scratch type LiveData decides which single item gets enabled set to
 * true. Each item received a fixed scratch type on the first pass. The view model's editable items
 * decide whether the container is shown. Invalidation, the lifecycle owner and pending-binding
 * checks are passed on to all five child bindings, and every executeBindings pass ends by flushing
 * each child's own bindings.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;


import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarConditionInfoModel;
import kr.mimevik.heydealer.model.CarConditionModel;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;

public class RegisterCarConditionScratchBinding extends CarConditionScratchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the container, holds five includes of the same item layout, placed at binding
        // indexes 1 to 5 of the six-slot array; no view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_register_condition_scratch", "item_register_condition_scratch", "item_register_condition_scratch", "item_register_condition_scratch", "item_register_condition_scratch"}, new int[] {1, 2, 3, 4, 5}, new int[] {R.layout.item_register_condition_scratch, R.layout.item_register_condition_scratch, R.layout.item_register_condition_scratch, R.layout.item_register_condition_scratch, R.layout.item_register_condition_scratch});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;

    public RegisterCarConditionScratchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegisterCarConditionScratchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves observation slots 0 to 5, which onFieldChange maps to the five included
        // bindings plus slot 3 for the scratch type LiveData. The includes are handed to the base
        // class in the order 4, 1, 2, 5, 3, not in index order.
        super(bindingComponent, root, 6
            , (RegisterCarConditionBinding) bindings[4]
            , (RegisterCarConditionBinding) bindings[1]
            , (RegisterCarConditionBinding) bindings[2]
            , (RegisterCarConditionBinding) bindings[5]
            , (RegisterCarConditionBinding) bindings[3]
            );
        // setContainedBinding links each child to this binding as its container, so a rebind the
        // child requests is routed through this binding.
        this.setContainedBinding(firstQuestion);
        this.setContainedBinding(secondQuestion);
        this.setContainedBinding(thirdQuestion);
        this.setContainedBinding(fourthQuestion);
        this.setContainedBinding(fifthQuestion);
        this.container = (LinearLayout) bindings[0];
        // Clears the marker that mapBindings used to find the container.
        this.container.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x80, which also makes the first pass assign each child its fixed
        // scratch type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 passes every mask test in executeBindings. Each child is
                // invalidated as well, so all five refresh in the same pass.
                mDirtyFlags = 0x80L;
        }
        secondQuestion.invalidateAll();
        thirdQuestion.invalidateAll();
        fifthQuestion.invalidateAll();
        firstQuestion.invalidateAll();
        fourthQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child in turn; the first one with
            // pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondQuestion.hasPendingBindings()) {
            return true;
        }
        if (thirdQuestion.hasPendingBindings()) {
            return true;
        }
        if (fifthQuestion.hasPendingBindings()) {
            return true;
        }
        if (firstQuestion.hasPendingBindings()) {
            return true;
        }
        if (fourthQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 154 is accepted; any other id returns false.
        if (154 == variableId) {
            setViewModel((RegisterCarConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterCarConditionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 0x40 falls inside both 0xc8 and 0xc0. A new view model therefore recomputes
                // the enabled states, is handed to every child and re-evaluates the container's
                // visibility.
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 2, 4 and 5 are the included bindings and slot 3 is the scratch type
        // LiveData. Each handler sets its own bit only when fieldId is 0, and returns false
        // otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeScratchItem1((RegisterCarConditionBinding) object, fieldId);
            case 1 :
                return onChangeScratchItem2((RegisterCarConditionBinding) object, fieldId);
            case 2 :
                return onChangeScratchItem3((RegisterCarConditionBinding) object, fieldId);
            case 3 :
                return onChangeOuterPanelType((LiveData<CarConditionInfoModel.OuterPanelScratchType>) object, fieldId);
            case 4 :
                return onChangeScratchItem4((RegisterCarConditionBinding) object, fieldId);
            case 5 :
                return onChangeScratchItem5((RegisterCarConditionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true reports a change, and the bit keeps hasPendingBindings true until the next
     * pass clears it.
     */
    private boolean onChangeScratchItem1(RegisterCarConditionBinding ScratchItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScratchItem2(RegisterCarConditionBinding ScratchItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScratchItem3(RegisterCarConditionBinding ScratchItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the selected scratch type sets 0x8. That bit falls under 0xc8 but not 0xc0, so
     * only the enabled states are redone and the visibility stays as it was.
     */
    private boolean onChangeOuterPanelType(LiveData<CarConditionInfoModel.OuterPanelScratchType> OuterPanelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScratchItem4(RegisterCarConditionBinding ScratchItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScratchItem5(RegisterCarConditionBinding ScratchItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so the children's LiveData observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        secondQuestion.setLifecycleOwner(lifecycleOwner);
        thirdQuestion.setLifecycleOwner(lifecycleOwner);
        fifthQuestion.setLifecycleOwner(lifecycleOwner);
        firstQuestion.setLifecycleOwner(lifecycleOwner);
        fourthQuestion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a change arriving mid-pass sets bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        RegisterCarConditionViewModel viewModel = mViewModel;
        boolean viewModelIsFiveToSixBoolean0 = false;
        boolean viewModelIsNoneBoolean1 = false;
        boolean viewModelIsOneToTwoBoolean2 = false;
        boolean viewModelOuterPanelIsScratchedBoolean3 = false;
        boolean viewModelIsSevenOrMoreBoolean4 = false;
        boolean viewModelIsThreeToFourBoolean9 = false;
        LiveData<CarConditionInfoModel.OuterPanelScratchType> viewModelOuterPanelType = null;
        CarConditionInfoModel.OuterPanelScratchType viewModelOuterPanelTypeGetValue = null;
        List<CarConditionModel.EditableItem> viewModelEditableItems = null;

        // Runs on a scratch type change, a new view model or invalidateAll; bits set by child
        // changes alone do not re-read the view model.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.OuterPanelType
                    viewModelOuterPanelType = viewModel.getOuterPanelScratchTypeLiveData();
                }
                // Slot 3 routes later changes of the scratch type LiveData to
                // onChangeOuterPanelType.
                updateLiveDataRegistration(3, viewModelOuterPanelType);

                if (viewModelOuterPanelType != null) {
                    // read viewModel.OuterPanelType.getValue()
                    viewModelOuterPanelTypeGetValue = viewModelOuterPanelType.getValue();
                }

                // Each flag compares against one enum constant, so at most one is true; a null
                // view model or an empty LiveData leaves all five false. For example,
                // THREE_TO_FOUR makes only the fifth-question flag true.
                viewModelIsSevenOrMoreBoolean4 = viewModelOuterPanelTypeGetValue == CarConditionInfoModel.OuterPanelScratchType.SEVEN_OR_MORE;
                viewModelIsFiveToSixBoolean0 = viewModelOuterPanelTypeGetValue == CarConditionInfoModel.OuterPanelScratchType.FIVE_TO_SIX;
                viewModelIsThreeToFourBoolean9 = viewModelOuterPanelTypeGetValue == CarConditionInfoModel.OuterPanelScratchType.THREE_TO_FOUR;
                viewModelIsNoneBoolean1 = viewModelOuterPanelTypeGetValue == CarConditionInfoModel.OuterPanelScratchType.NONE;
                viewModelIsOneToTwoBoolean2 = viewModelOuterPanelTypeGetValue == CarConditionInfoModel.OuterPanelScratchType.ONE_TO_TWO;

                // editableItems is read only when the view model changed or everything was
                // invalidated. A null list leaves the flag false, so false is passed to
                // setVisible.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editableItems
                            viewModelEditableItems = viewModel.getEditableItems();
                        }

                        if (viewModelEditableItems != null) {
                            // read viewModel.editableItems.contains(EditableItem.OUTER_PANEL_SCRATCH)
                            viewModelOuterPanelIsScratchedBoolean3 = viewModelEditableItems.contains(CarConditionModel.EditableItem.OUTER_PANEL_SCRATCH);
                        }
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // The question order differs from the enum order: first is FIVE_TO_SIX, second
                // NONE, third ONE_TO_TWO, fourth SEVEN_OR_MORE and fifth THREE_TO_FOUR, matching
                // the scratch types assigned below.
                this.firstQuestion.setEnabled(viewModelIsFiveToSixBoolean0);
                this.secondQuestion.setEnabled(viewModelIsNoneBoolean1);
                this.thirdQuestion.setEnabled(viewModelIsOneToTwoBoolean2);
                this.fourthQuestion.setEnabled(viewModelIsSevenOrMoreBoolean4);
                this.fifthQuestion.setEnabled(viewModelIsThreeToFourBoolean9);
        }
        // The scratch types are constants, so they are written only on the invalidateAll pass.
        if ((dirtyFlags & 0x80L) != 0) {
                this.firstQuestion.setScratchType(CarConditionInfoModel.OuterPanelScratchType.FIVE_TO_SIX);
                this.secondQuestion.setScratchType(CarConditionInfoModel.OuterPanelScratchType.NONE);
                this.thirdQuestion.setScratchType(CarConditionInfoModel.OuterPanelScratchType.ONE_TO_TWO);
                this.fourthQuestion.setScratchType(CarConditionInfoModel.OuterPanelScratchType.SEVEN_OR_MORE);
                this.fifthQuestion.setScratchType(CarConditionInfoModel.OuterPanelScratchType.THREE_TO_FOUR);
        }
        // Children receive the view model only when it changed or everything was invalidated.
        // Because 0xc0 lies inside 0xc8, the visibility flag was freshly computed whenever this
        // block runs.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.firstQuestion.setViewModel(viewModel);
            this.secondQuestion.setViewModel(viewModel);
            this.thirdQuestion.setViewModel(viewModel);
            this.fourthQuestion.setViewModel(viewModel);
            this.fifthQuestion.setViewModel(viewModel);
            ViewExtensionKt.setVisible(this.container, viewModelOuterPanelIsScratchedBoolean3);
        }
        // Every child is flushed unconditionally, so whatever the setters above or the children's
        // own observers marked dirty is applied in this same pass.
        ViewDataBinding.executeBindingsOn(secondQuestion);
        ViewDataBinding.executeBindingsOn(thirdQuestion);
        ViewDataBinding.executeBindingsOn(fifthQuestion);
        ViewDataBinding.executeBindingsOn(firstQuestion);
        ViewDataBinding.executeBindingsOn(fourthQuestion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-2, 4, 5 (0x1L, 0x2L, 0x4L, 0x10L, 0x20L): included scratch item bindings
        flag 3 (0x8L): viewModel.OuterPanelType
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
