/*
 * Binds a maintenance question: an included question row for "no", a layout for "yes", a guide
 * text, and a description input that is shown only when maintenance is required. Clicks call the
 * view model through three click handler ids. The input pushes typed text back into the view
 * model's description LiveData through an inverse listener. Two LiveData sources are observed at
 * local ids 0 and 1. The included question binding is invalidated, given the lifecycle owner and
 * executed together with this one, so both stay in step.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.TextViewExtensionsKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterCarConditionBinding10 extends RegisterCarConditionBinding9 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout under the view at slot 0, stored at slot 6 of the
        // seven-view array and inflated from the question radio item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"item_register_car_condition_question_radio"},
            new int[]{6},
            new int[]{R.layout.item_register_car_condition_question_radio});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final app.databinding.DrawableTextBinding questionBinding;
    @NonNull
    private final android.widget.LinearLayout radioGroup;
    @NonNull
    private final android.widget.LinearLayout maintenanceLayout;
    @NonNull
    private final HeyDealerTextView guideText;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.LinearLayout descriptionLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener yesClickListener;
    @Nullable
    private final android.view.View.OnClickListener maintenanceClickListener;
    @Nullable
    private final android.view.View.OnClickListener noClickListener;

    public RegisterCarConditionBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegisterCarConditionBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: the maintenance answer LiveData at local id 0 and
        // the description LiveData at local id 1. The description input in slot 5 goes to the base
        // class.
        super(bindingComponent, root, 2
            , (kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDescriptionInputView) bindings[5]
            );

        this.questionBinding = (app.databinding.DrawableTextBinding) bindings[6];
        // Registering the included binding as contained lets this parent drive its binding passes.
        setContainedBinding(this.questionBinding);
        this.radioGroup = (android.widget.LinearLayout) bindings[0];
        this.radioGroup.setTag(null);
        this.maintenanceLayout = (android.widget.LinearLayout) bindings[1];
        this.maintenanceLayout.setTag(null);
        this.guideText = (HeyDealerTextView) bindings[2];
        this.guideText.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.descriptionLayout = (android.widget.LinearLayout) bindings[4];
        this.descriptionLayout.setTag(null);
        this.descriptionInput.setTag(null);

        setRootTag(root);
        yesClickListener = new ClickHandler(this, 2);
        maintenanceClickListener = new ClickHandler(this, 3);
        // Source ids: 1 is the "no" question row, 2 is the maintenance layout meaning "yes", and 3
        // is a click on the description input; _internalCallbackOnClick switches on these.
        noClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (questionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full rebind also redraws the question
        // row.
        questionBinding.invalidateAll();
        requestRebind();
    }

    private boolean onMaintenanceChanged(LiveData<Boolean> Maintenance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A new maintenance answer sets bit 0x1. It lies in the 0xd mask, which drives
                    // the question's enabled state, the selected layout, the guide and the
                    // description section.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDescriptionChanged(MutableLiveData<String> Description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 lies only in the 0xe mask, so a description change just rewrites the
                    // input text; the inverse listener's setValue can also trigger it.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMaintenanceChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onDescriptionChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Each case checks the view model first, so clicks before setViewModel are
                // ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.setRequiresMaintenance(false);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setRequiresMaintenance(true);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finishDescriptionInput(kr.mimevik.heydealer.model.CarConditionModel.EditableItem.MAINTENANCE);
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its own LiveData on the same
        // lifecycle.
        questionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 154 is the only id accepted. Other ids return false, and a value of another type fails
        // the cast.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in the 0xc, 0xd and 0xe masks, so a new view model re-reads the
            // editable items, the maintenance answer and the description.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String description = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaintenanceDescription = null;
        boolean maintenanceLiveDataValueBoxLangBoolean = false;
        boolean maintenanceLiveDataValueUnboxed = false;
        boolean maintenanceLiveDataValueNotNull = false;
        boolean maintenanceNotNullDoesntNeedMaintenance = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequiresMaintenanceLiveData = null;
        java.lang.Boolean maintenanceLiveDataValue1 = null;
        boolean viewModelEditableItemsContainsCarConditionModelEditableItemMAINTENANCE = false;
        java.util.List<kr.mimevik.heydealer.model.CarConditionModel.EditableItem> viewModelEditableItems = null;
        kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Editable items are read only on a view model change or a full rebind and are not
            // observed, so later changes to that list show only after the next such pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editableItems
                        viewModelEditableItems = viewModel.getEditableItems();
                    }


                if (viewModelEditableItems != null) {
                    // read viewModel.editableItems.contains(CarConditionModel.EditableItem.MAINTENANCE)
                    viewModelEditableItemsContainsCarConditionModelEditableItemMAINTENANCE = viewModelEditableItems.contains(kr.mimevik.heydealer.model.CarConditionModel.EditableItem.MAINTENANCE);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requiresMaintenanceLiveData
                        viewModelRequiresMaintenanceLiveData = viewModel.getRequiresMaintenanceLiveData();
                    }
                updateLiveDataRegistration(0, viewModelRequiresMaintenanceLiveData);


                if (viewModelRequiresMaintenanceLiveData != null) {
                    // read viewModel.requiresMaintenanceLiveData.getValue()
                    maintenanceLiveDataValue1 = viewModelRequiresMaintenanceLiveData.getValue();
                }


                // safeUnbox turns a null answer into false, so with no answer yet the guide is
                // plain and the divider and description section are hidden.
                maintenanceLiveDataValueUnboxed = ViewDataBinding.safeUnbox(maintenanceLiveDataValue1);
                maintenanceLiveDataValueNotNull = maintenanceLiveDataValue1 != null;


                // The branch bits are recorded only in the local copy: 0x20 and 0x80 when an
                // answer exists, 0x10 and 0x40 when it is null. 0x80 then gates the negation
                // below.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(maintenanceLiveDataValueNotNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintenanceDescription
                        viewModelMaintenanceDescription = viewModel.getMaintenanceDescription();
                    }
                updateLiveDataRegistration(1, viewModelMaintenanceDescription);


                if (viewModelMaintenanceDescription != null) {
                    // read viewModel.maintenanceDescription.getValue()
                    description = viewModelMaintenanceDescription.getValue();
                }
            }
        }

        // "no maintenance needed" is enabled only once an answer is set and it is not "required"
        boolean maintenanceLiveDataValueNegated = (dirtyFlags & 0x80L) != 0 ? !maintenanceLiveDataValueUnboxed : false;
        // Traced: an answer of TRUE gives a disabled question row and a selected maintenance
        // layout, and FALSE gives an enabled row and an unselected layout. A null answer leaves
        // both false, because neither assignment here runs.
        if ((dirtyFlags & 0xdL) != 0 && maintenanceLiveDataValueNotNull) {
            maintenanceLiveDataValueBoxLangBoolean = maintenanceLiveDataValue1.booleanValue();
        }
        if ((dirtyFlags & 0xdL) != 0 && maintenanceLiveDataValueNotNull) {
            maintenanceNotNullDoesntNeedMaintenance = maintenanceLiveDataValueNegated;
        }
        // Click listeners, the question title and the input's update listener are attached only on
        // the full rebind bit, which only invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0) {
            this.questionBinding.getRoot().setOnClickListener(this.noClickListener);
            // The title string comes from this root's resources and is set on the included
            // binding, to be applied when executeBindingsOn runs at the end.
            this.questionBinding.setTitle(this.getRoot().getResources().getString(R.string.dont_need_maintenance));
            this.maintenanceLayout.setOnClickListener(this.yesClickListener);
            app.register.condition.ScratchBindingAdapter.setOnInputClickListener(this.descriptionInput, this.maintenanceClickListener);
            app.register.condition.ScratchBindingAdapter.setInputUpdateListener(this.descriptionInput, descriptionInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.questionBinding.setEnabled(maintenanceNotNullDoesntNeedMaintenance);
            ViewExtensionKt.setSelectedState(this.maintenanceLayout, maintenanceLiveDataValueBoxLangBoolean);
            TextViewExtensionsKt.setTypefaceBold(this.guideText, maintenanceLiveDataValueUnboxed);
            ViewExtensionKt.setVisible(this.dividerView, maintenanceLiveDataValueUnboxed);
            ViewExtensionKt.setVisible(this.descriptionLayout, maintenanceLiveDataValueUnboxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole question is hidden unless the view model's editable items include
            // MAINTENANCE; a null list also hides it.
            ViewExtensionKt.setVisible(this.radioGroup, viewModelEditableItemsContainsCarConditionModelEditableItemMAINTENANCE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null description, from a missing view model or an unset LiveData value, is passed
            // straight to the input.
            app.register.condition.ScratchBindingAdapter.setInputText(this.descriptionInput, description);
        }
        // Runs the included binding's pending pass last, after this pass has set its title and
        // enabled state.
        executeBindingsOn(questionBinding);
    }
    // writes the typed text back into viewModel.maintenanceDescription
    private InverseBindingListener descriptionInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // callbackArg_0
            java.lang.String callbackArg0 = app.register.condition.ScratchBindingAdapter.getInputText(descriptionInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaintenanceDescription = null;
            // viewModel.getMaintenanceDescription() != null
            boolean viewModelMaintenanceDescriptionJavaLangObjectNull = false;



            // If the view model or its description LiveData is missing, the typed text is dropped
            // without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModelMaintenanceDescription = viewModel.getMaintenanceDescription();

                viewModelMaintenanceDescriptionJavaLangObjectNull = (viewModelMaintenanceDescription) != (null);
                if (viewModelMaintenanceDescriptionJavaLangObjectNull) {




                    // The input's current text replaces the LiveData value whole, and an unchanged
                    // text is still set.
                    viewModelMaintenanceDescription.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag bits: 0x1 viewModel.requiresMaintenanceLiveData, 0x2 viewModel.maintenanceDescription,
    // 0x4 viewModel, 0x8 full rebind, 0x10-0x80 branches on whether the maintenance answer is set
    private  long dirtyFlags = 0xffffffffffffffffL;
}
