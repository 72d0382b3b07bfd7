/*
 * Connects the register-car-condition screen's view model to six included question sections and to
 * its submit button. Setting the view model marks a dirty bit and schedules a rebind. The next
 * executeBindings pass hands the model to every section, then runs each section's own pending
 * bindings in that same pass. A full rebind, which the constructor starts, also attaches the click
 * listener. That listener reads mViewModel only when tapped, so it is attached once and never
 * replaced. Lifecycle owner, invalidation and pending-binding checks are forwarded to all six
 * sections so that they stay in step with this binding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.CarConditionScratchBinding;
import app.databinding.RegisterCarConditionBinding11;
import app.databinding.RegisterCarConditionBinding12;
import app.databinding.RegisterCarConditionBinding3;
import app.databinding.RegisterCarConditionBinding5;
import app.databinding.RegisterCarConditionBinding7;
import app.databinding.RegisterCarConditionBinding9;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;

/**
 * Binding of activity_register_car_condition: hands the view model to each question section and
 * sends the submit button's click to it.
 */
public class ActivityRegisterCarConditionBindingImpl extends RegisterCarConditionBinding12 {

    /**
     * Describes where the six included layouts sit in the view tree; no extra ids are needed, so
     * the second table stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots: the root at 0, the scroll view at 1, the container at 2, six included
        // sections at 3 to 8 and the submit button at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // All six includes are children of the view at slot 2, each with its own layout and slot
        // index.
        sIncludes.setIncludes(2,
            new String[] {"layout_register_car_condition_question_aux_key", "layout_register_condition_scratch",
                "layout_register_car_condition_question_wheel_scratch", "layout_register_car_condition_question_tiretype",
                "layout_register_condition_maintenance", "layout_register_condition_pros"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_register_car_condition_question_aux_key, R.layout.layout_register_condition_scratch,
                R.layout.layout_register_car_condition_question_wheel_scratch, R.layout.layout_register_car_condition_question_tiretype,
                R.layout.layout_register_condition_maintenance, R.layout.layout_register_condition_pros});
        // Null means every bound view is found by its binding tag, not by view id.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final HeyDealerButton submitButton;
    private final View.OnClickListener submitClickListener;

    // 0x1 the view model, 0x2 the full rebind set by invalidateAll.
    private long mDirtyFlags = -1;

    public ActivityRegisterCarConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterCarConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the included bindings in its own parameter order, not slot order,
        // so the indices here jump (3, 7, 4, 8, 6, 5); keep them matched to the superclass fields
        // when the layout changes.
        super(bindingComponent, root, 0
            , (RegisterCarConditionBinding3) bindings[3]
            , (RegisterCarConditionBinding9) bindings[7]
            , (CarConditionScratchBinding) bindings[4]
            , (RegisterCarConditionBinding11) bindings[8]
            , (RegisterCarConditionBinding5) bindings[6]
            , (RegisterCarConditionBinding7) bindings[5]
            , (LinearLayout) bindings[2]
            , (NestedScrollView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tags were only needed by mapBindings and are cleared from the views once
        // mapped.
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.buttonContainer.setTag(null);
        this.submitButton = (HeyDealerButton) bindings[9];
        this.submitButton.setTag(null);
        // Registers each section as a child binding so that it is bound together with this one.
        setContainedBinding(this.priceSection);
        setContainedBinding(this.colorSection);
        setContainedBinding(this.fuelSection);
        setContainedBinding(this.yearSection);
        setContainedBinding(this.modelSection);
        setContainedBinding(this.mileageSection);
        // The view model is read at tap time, so a tap before it is set does nothing.
        this.submitClickListener = view -> {
            RegisterCarConditionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.submit();
            }
        };
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Called last, after every field is set, so the first pass both sends the view model and
        // attaches the submit listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: the 0x2 bit alone passes both masks in executeBindings, so it
            // covers the view-model bit as well.
            mDirtyFlags = 0x2L;
        }
        // Sections are invalidated too, otherwise a full rebind here would leave their views
        // stale.
        priceSection.invalidateAll();
        colorSection.invalidateAll();
        fuelSection.invalidateAll();
        yearSection.invalidateAll();
        modelSection.invalidateAll();
        mileageSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in any section counts, so the check only returns
            // false when all seven are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return priceSection.hasPendingBindings() || colorSection.hasPendingBindings()
            || fuelSection.hasPendingBindings() || yearSection.hasPendingBindings()
            || modelSection.hasPendingBindings() || mileageSection.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled here.
        if (kr.mimevik.heydealer.BR.viewModel == variableId) {
            setViewModel((RegisterCarConditionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RegisterCarConditionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed into the flags so that a full rebind already pending is kept. For example, 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.mimevik.heydealer.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each section gets the same owner; without it, the sections' lifecycle-aware data would
        // not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        priceSection.setLifecycleOwner(lifecycleOwner);
        colorSection.setLifecycleOwner(lifecycleOwner);
        fuelSection.setLifecycleOwner(lifecycleOwner);
        yearSection.setLifecycleOwner(lifecycleOwner);
        modelSection.setLifecycleOwner(lifecycleOwner);
        mileageSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the same lock, so a setter that runs during the pass
        // sets its bit for the next pass and does not lose it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterCarConditionViewModel viewModel = mViewModel;
        // Runs for the view model bit or a full rebind. With flags 0x1, after a later
        // setViewModel, the sections get the new model but the listener is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            priceSection.setViewModel(viewModel);
            colorSection.setViewModel(viewModel);
            fuelSection.setViewModel(viewModel);
            yearSection.setViewModel(viewModel);
            modelSection.setViewModel(viewModel);
            mileageSection.setViewModel(viewModel);
        }
        // The listener reads the view model itself on each tap, so it only needs attaching on a
        // full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
        // Sections are executed after they receive the model, so their views reflect it in this
        // same frame.
        executeBindingsOn(priceSection);
        executeBindingsOn(colorSection);
        executeBindingsOn(fuelSection);
        executeBindingsOn(yearSection);
        executeBindingsOn(modelSection);
        executeBindingsOn(mileageSection);
    }
}
