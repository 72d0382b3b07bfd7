/*
 * Binds a wheel-scratch question, made of five included DrawableTextBinding rows, to a
 * RegisterCarConditionViewModel. Each row gets its icon, title and click listener once, and
 * clicking the row for value i (0–4) calls setWheelScratch(i). The selectedWheel LiveData, from
 * getWheelScratchLiveData(), decides each row's setEnabled flag: only the row whose value equals
 * the current one gets true. The root's visibility follows whether editableItems contains
 * WHEEL_SCRATCH. setViewModel and LiveData changes set dirty bits, and executeBindings turns them
 * into row updates and then flushes the rows with executeBindingsOn. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass the same call on to all five rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarConditionModel;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

@SuppressWarnings("unchecked")
public class RegisterCarConditionBinding8 extends RegisterCarConditionBinding7 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 6 matches the bindings array. setIncludes(0, …) places all five includes
        // inside view 0, the root layout, filling binding slots 1–5 with the same radio item
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_register_car_condition_question_radio", "item_register_car_condition_question_radio", "item_register_car_condition_question_radio", "item_register_car_condition_question_radio", "item_register_car_condition_question_radio"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.item_register_car_condition_question_radio,
                R.layout.item_register_car_condition_question_radio,
                R.layout.item_register_car_condition_question_radio,
                R.layout.item_register_car_condition_question_radio,
                R.layout.item_register_car_condition_question_radio});
        // No plain view needs an id lookup; the only handles kept are the root and the five
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // included bindings
    @Nullable
    private final DrawableTextBinding wheelScratchNone;
    /**
     * Rows One through Four stand for values 1–4 in both setWheelScratch and the selection checks,
     * and the None row stands for 0.
     */
    @Nullable
    private final DrawableTextBinding wheelScratchOne;
    @Nullable
    private final DrawableTextBinding wheelScratchTwo;
    @Nullable
    private final DrawableTextBinding wheelScratchThree;
    @Nullable
    private final DrawableTextBinding wheelScratchFour;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener wheelThreeClickListener;
    /**
     * The listener fields are declared out of order, but their ClickHandler source ids run None→1,
     * One→2, Two→3, Three→4, Four→5. Each source id minus one is the value passed to
     * setWheelScratch.
     */
    @Nullable
    private final android.view.View.OnClickListener wheelOneClickListener;
    @Nullable
    private final android.view.View.OnClickListener wheelFourClickListener;
    @Nullable
    private final android.view.View.OnClickListener wheelTwoClickListener;
    @Nullable
    private final android.view.View.OnClickListener wheelNoneClickListener;
    // dirty flags: 0x1 viewModel.selectedWheel, 0x2 viewModel, 0x4 initial bindings;
    // the higher bits mark which per-wheel selection checks are evaluated
    private long mDirtyFlags = -1L;

    public RegisterCarConditionBinding8(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegisterCarConditionBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot is reserved: slot 0, for selectedWheel, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.wheelScratchNone = (DrawableTextBinding) bindings[1];
        // Registers each included row as a child of this binding. Its pending bindings are then
        // flushed by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.wheelScratchNone);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wheelScratchOne = (DrawableTextBinding) bindings[2];
        setContainedBinding(this.wheelScratchOne);
        this.wheelScratchTwo = (DrawableTextBinding) bindings[3];
        setContainedBinding(this.wheelScratchTwo);
        this.wheelScratchThree = (DrawableTextBinding) bindings[4];
        setContainedBinding(this.wheelScratchThree);
        this.wheelScratchFour = (DrawableTextBinding) bindings[5];
        setContainedBinding(this.wheelScratchFour);
        setRootTag(root);
        // listeners
        this.wheelThreeClickListener = new ClickHandler(this, 4);
        this.wheelOneClickListener = new ClickHandler(this, 2);
        this.wheelFourClickListener = new ClickHandler(this, 5);
        this.wheelTwoClickListener = new ClickHandler(this, 3);
        this.wheelNoneClickListener = new ClickHandler(this, 1);
        // The -1 start value is replaced by 0x4 here. That bit lies in both the 0x7 and 0x6 masks,
        // so the first pass computes every value and sets the icons, titles and listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row also counts; the checks stop at the first row that reports true.
        if (wheelScratchNone.hasPendingBindings()) {
            return true;
        }
        if (wheelScratchOne.hasPendingBindings()) {
            return true;
        }
        if (wheelScratchTwo.hasPendingBindings()) {
            return true;
        }
        if (wheelScratchThree.hasPendingBindings()) {
            return true;
        }
        if (wheelScratchFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the initial bit is set here, yet it triggers a full recompute. Each child
                // is invalidated too, so its own views are rebound in the same pass.
                mDirtyFlags = 0x4L;
        }
        wheelScratchNone.invalidateAll();
        wheelScratchOne.invalidateAll();
        wheelScratchTwo.invalidateAll();
        wheelScratchThree.invalidateAll();
        wheelScratchFour.invalidateAll();
        requestRebind();
    }

    // 154 is the binding id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((RegisterCarConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterCarConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x6 and 0x7, so a new view model re-reads editableItems, sets root
            // visibility again, and registers an observer on its selectedWheel LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedWheel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedWheel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedWheel, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks 0x1. That bit is in 0x7 but not
        // 0x6, so only the row enabled states are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // callback impl
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is copied into a local, and a null value makes the click do
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The None row writes 0; the other cases write 1–4 in the same way.
                    viewModel.setWheelScratch(0);
                }


                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setWheelScratch(1);
                }


                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setWheelScratch(2);
                }


                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setWheelScratch(3);
                }


                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setWheelScratch(4);
                }


                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to each row, so any LiveData the rows observe follows the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        wheelScratchNone.setLifecycleOwner(lifecycleOwner);
        wheelScratchOne.setLifecycleOwner(lifecycleOwner);
        wheelScratchTwo.setLifecycleOwner(lifecycleOwner);
        wheelScratchThree.setLifecycleOwner(lifecycleOwner);
        wheelScratchFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step; bits set while this pass runs remain
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = mViewModel;
        // viewModel.selectedWheel.getValue()
        java.lang.Integer viewModelSelectedWheelE = null;
        // viewModel.selectedWheel.getValue() != null
        boolean viewModelSelectedWheelEJavaLangObjectNull = false;
        // viewModel.editableItems.contains(EditableItem.WHEEL_SCRATCH)
        boolean viewModelEditableItemsContainsEditableItemWHEELSCRATCH = false;
        // selectedWheel == 0
        boolean selectedWheelCheck0Int = false;
        // selectedWheel == 1
        boolean selectedWheelCheck1Int = false;
        // selectedWheel == 2
        boolean selectedWheelCheck2Int = false;
        // selectedWheel == 3
        boolean selectedWheelCheck3Int = false;
        // selectedWheel == 4
        boolean selectedWheelCheck4Int = false;

        // 0x7 covers selectedWheel, viewModel and initial, so the selection is read on any of
        // these. editableItems is read only under 0x6, which is safe because a selection-only
        // change also skips the visibility update that uses it.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // viewModel.editableItems
                List<CarConditionModel.EditableItem> ViewModelEditableItems = null;

                if (viewModel != null) {
                    // read viewModel.editableItems
                    ViewModelEditableItems = viewModel.getEditableItems();
                }
                // A null view model or list leaves the flag false, and setVisible for the root
                // then receives false.
                if (ViewModelEditableItems != null) {
                    // read viewModel.editableItems.contains(EditableItem.WHEEL_SCRATCH)
                    viewModelEditableItemsContainsEditableItemWHEELSCRATCH = ViewModelEditableItems.contains(CarConditionModel.EditableItem.WHEEL_SCRATCH);
                }
            }
            // viewModel.selectedWheel
            LiveData<Integer> ViewModelSelectedWheel = null;

            if (viewModel != null) {
                // read viewModel.selectedWheel
                ViewModelSelectedWheel = viewModel.getWheelScratchLiveData();
            }
            // Points observer slot 0 at the current LiveData, or clears the slot when it is null,
            // so changes to the value call onChangeViewModelSelectedWheel.
            updateLiveDataRegistration(0, ViewModelSelectedWheel);

            if (ViewModelSelectedWheel != null) {
                // read viewModel.selectedWheel.getValue()
                viewModelSelectedWheelE = ViewModelSelectedWheel.getValue();
            }

            // read viewModel.selectedWheel.getValue() != null
            viewModelSelectedWheelEJavaLangObjectNull = (viewModelSelectedWheelE) != (null);
            // Only the local dirtyFlags copy changes. A non-null value sets the five comparison
            // bits (0x10 | 0x40 | 0x100 | 0x400 | 0x1000 = 0x1550) that the next block tests.
            if (viewModelSelectedWheelEJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x1550L) != 0) {
            // This block runs only when the value is non-null, so unboxing yields the stored
            // number.
            int selectedWheel = safeUnbox(viewModelSelectedWheelE);

            // Each check compares against one value, so at most one can be true. For example,
            // selectedWheel 3 makes only selectedWheelCheck3Int true, while a value such as 7
            // makes all five false.
            selectedWheelCheck3Int = (dirtyFlags & 0x10L) != 0 && selectedWheel == 3;
            selectedWheelCheck1Int = (dirtyFlags & 0x40L) != 0 && selectedWheel == 1;
            selectedWheelCheck0Int = (dirtyFlags & 0x100L) != 0 && selectedWheel == 0;
            selectedWheelCheck4Int = (dirtyFlags & 0x400L) != 0 && selectedWheel == 4;
            selectedWheelCheck2Int = (dirtyFlags & 0x1000L) != 0 && selectedWheel == 2;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // no wheel counts as selected while viewModel.selectedWheel has no value
            if (!viewModelSelectedWheelEJavaLangObjectNull) {
                // Resetting all five checks leaves every row with setEnabled(false) while no value
                // is set.
                selectedWheelCheck0Int = false;
                selectedWheelCheck1Int = false;
                selectedWheelCheck2Int = false;
                selectedWheelCheck3Int = false;
                selectedWheelCheck4Int = false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // These run only under 0x4, on the first pass and after invalidateAll, so drawable and
            // string lookups are not repeated on data changes. Every row gets its listener, icon
            // and title from fixed resources.
            this.wheelScratchNone.getRoot().setOnClickListener(this.wheelNoneClickListener);
            this.wheelScratchNone.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_wheel_none));
            this.wheelScratchNone.setTitle(getRoot().getResources().getString(R.string.register_car_condition_wheelscratch_0));
            this.wheelScratchOne.getRoot().setOnClickListener(this.wheelOneClickListener);
            this.wheelScratchOne.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_wheel_one));
            this.wheelScratchOne.setTitle(getRoot().getResources().getString(R.string.register_car_condition_wheelscratch_1));
            this.wheelScratchTwo.getRoot().setOnClickListener(this.wheelTwoClickListener);
            this.wheelScratchTwo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_wheel_two));
            this.wheelScratchTwo.setTitle(getRoot().getResources().getString(R.string.register_car_condition_wheelscratch_2));
            this.wheelScratchThree.getRoot().setOnClickListener(this.wheelThreeClickListener);
            this.wheelScratchThree.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_wheel_three));
            this.wheelScratchThree.setTitle(getRoot().getResources().getString(R.string.register_car_condition_wheelscratch_3));
            this.wheelScratchFour.getRoot().setOnClickListener(this.wheelFourClickListener);
            this.wheelScratchFour.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_wheel_four));
            this.wheelScratchFour.setTitle(getRoot().getResources().getString(R.string.register_car_condition_wheelscratch_4));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each row receives its own check result. When there is no value, or the value is
            // outside 0–4, every row receives false.
            this.wheelScratchNone.setEnabled(selectedWheelCheck0Int);
            this.wheelScratchOne.setEnabled(selectedWheelCheck1Int);
            this.wheelScratchTwo.setEnabled(selectedWheelCheck2Int);
            this.wheelScratchThree.setEnabled(selectedWheelCheck3Int);
            this.wheelScratchFour.setEnabled(selectedWheelCheck4Int);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The flag is true only when editableItems contains WHEEL_SCRATCH. It is set only
            // under 0x6, after a view model change or on the initial pass.
            ViewExtensionKt.setVisible(this.rootLayout, viewModelEditableItemsContainsEditableItemWHEELSCRATCH);
        }
        // The rows are flushed after this binding has set their enabled state, icon and title, so
        // those values reach the rows' views in this same pass.
        executeBindingsOn(wheelScratchNone);
        executeBindingsOn(wheelScratchOne);
        executeBindingsOn(wheelScratchTwo);
        executeBindingsOn(wheelScratchThree);
        executeBindingsOn(wheelScratchFour);
    }
}
