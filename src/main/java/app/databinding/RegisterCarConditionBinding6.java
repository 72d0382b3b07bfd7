/*
 * Binds a tire-condition section of four selectable items to a RegisterCarConditionViewModel. The
 * view model's tire-type LiveData decides which single item is enabled, and its editable-item list
 * decides whether the whole section is shown. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and updates
 * just the views tied to them. Clicks on the four included items come back through ClickHandler
 * instances to _internalCallbackOnClick, which writes the chosen tire type to the view model; the
 * resulting LiveData change then re-enables the matching item. Icons, titles and listeners are set
 * only on the static-binding bit.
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
import kr.mimevik.heydealer.generated.callback.ClickHandler;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarConditionInfoModel;
import kr.mimevik.heydealer.model.CarConditionModel;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class RegisterCarConditionBinding6 extends RegisterCarConditionBinding5 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots in all. Slot 1, the header container, holds four includes of the same
        // radio layout, which fill slots 2 to 5; the constructor reads these as the OK, front,
        // rear and total items.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{
                        "item_register_car_condition_question_radio",
                        "item_register_car_condition_question_radio",
                        "item_register_car_condition_question_radio",
                        "item_register_car_condition_question_radio"
                },
                new int[]{2, 3, 4, 5},
                new int[]{
                        R.layout.item_register_car_condition_question_radio,
                        R.layout.item_register_car_condition_question_radio,
                        R.layout.item_register_car_condition_question_radio,
                        R.layout.item_register_car_condition_question_radio
                }
        );
        sViewsWithIds = null;
    }

    // 1: tire type live data, 2: view model, 4: static bindings
    private long mDirtyFlags = -1L;

    private final LinearLayout mTireSection;

    private final LinearLayout mHeaderContainer;

    private final DrawableTextBinding mOkItem;

    private final DrawableTextBinding mFrontItem;

    private final DrawableTextBinding mRearItem;

    private final DrawableTextBinding mTotalItem;

    private final View.OnClickListener mRearClickListener;

    private final View.OnClickListener mOkClickListener;

    private final View.OnClickListener mTotalClickListener;

    private final View.OnClickListener mFrontClickListener;

    /**
     * mapBindings walks the inflated root and fills a six-element array whose slots match the
     * include table above; the private constructor then unpacks that array.
     */
    public RegisterCarConditionBinding6(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private RegisterCarConditionBinding6(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 passed up is the number of observable local fields, matching the single LiveData
        // registered at local id 0 in executeBindings.
        super(
                bindingComponent,
                root,
                1
        );
        mTireSection = (LinearLayout) bindings[0];
        mTireSection.setTag(null);
        mHeaderContainer = (LinearLayout) bindings[1];
        mHeaderContainer.setTag(null);
        mOkItem = (DrawableTextBinding) bindings[2];
        // Each included item is registered as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(mOkItem);
        mFrontItem = (DrawableTextBinding) bindings[3];
        setContainedBinding(mFrontItem);
        mRearItem = (DrawableTextBinding) bindings[4];
        setContainedBinding(mRearItem);
        mTotalItem = (DrawableTextBinding) bindings[5];
        setContainedBinding(mTotalItem);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 OK, 2
        // front, 3 rear, 4 total. The handlers are created here in a different order, so match
        // them by id, not by position.
        mRearClickListener = new ClickHandler(this, 3);
        mOkClickListener = new ClickHandler(this, 1);
        mTotalClickListener = new ClickHandler(this, 4);
        mFrontClickListener = new ClickHandler(this, 2);
        // Sets the static bit so the first executeBindings applies icons, titles and listeners and
        // computes every derived value.
        invalidateAll();
    }

    /**
     * Called through onFieldChange when the registered tire-type LiveData emits, and only fieldId
     * 0 counts. It sets bit 1, so the next pass recomputes the enabled states but not the section
     * visibility, because bit 1 lies outside mask 6.
     */
    private boolean onChangeTireType(LiveData<CarConditionInfoModel.TireType> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the same lock the setters use. Each included
        // item is then asked in turn, so a pending change in any of them also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mOkItem.hasPendingBindings()) {
            return true;
        }
        if (mFrontItem.hasPendingBindings()) {
            return true;
        }
        if (mRearItem.hasPendingBindings()) {
            return true;
        }
        if (mTotalItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 lies in both masks 7 and 6, so every block in
            // executeBindings runs anyway and earlier bits are not needed.
            mDirtyFlags = 4L;
        }
        mOkItem.invalidateAll();
        mFrontItem.invalidateAll();
        mRearItem.invalidateAll();
        mTotalItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; it is registered by updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeTireType((LiveData<CarConditionInfoModel.TireType>) object, fieldId);
        }
        return false;
    }

    /**
     * Receives clicks from the four ClickHandler listeners, and each case writes one tire type to
     * the view model. The view model's LiveData change reaches onChangeTireType and triggers the
     * rebind that enables the chosen item. With no view model bound, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1:
                RegisterCarConditionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setTireType(CarConditionInfoModel.TireType.OK);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setTireType(CarConditionInfoModel.TireType.FRONT);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setTireType(CarConditionInfoModel.TireType.REAR);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setTireType(CarConditionInfoModel.TireType.TOTAL);
                }
                break;
        }
    }

    /**
     * The lifecycle owner is passed on to each included item so that their own LiveData observers
     * follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mOkItem.setLifecycleOwner(lifecycleOwner);
        mFrontItem.setLifecycleOwner(lifecycleOwner);
        mRearItem.setLifecycleOwner(lifecycleOwner);
        mTotalItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 154 is accepted, the same id setViewModel announces with
     * notifyPropertyChanged. Any other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((RegisterCarConditionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 2 falls in both masks 7 and 6, so a new view model re-registers the tire-type LiveData
     * and re-reads the editable items. Example: flags 2 gives 2&7 = 2 and 2&6 = 2, so both blocks
     * run.
     */
    @Override
    public void setViewModel(RegisterCarConditionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Flags are copied and cleared in one locked step, so changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterCarConditionViewModel viewModel = this.viewModel;
        List<CarConditionModel.EditableItem> editableItems = null;
        LiveData<CarConditionInfoModel.TireType> tireType = null;

        boolean isTotal = false;
        boolean isRear = false;
        boolean isFront = false;
        boolean isOK = false;
        boolean showTire = false;
        // Mask 7 covers the LiveData, view model and static bits. Example: a tire-type emission
        // alone (flags 1) enters this block but not the mask-6 block below.
        if (((7L & dirtyFlags) != 0)) {

            if (viewModel != null) {
                tireType = viewModel.getTireTypeLiveData();
            }
            // Registers the tire-type LiveData at local id 0, replacing any earlier one. Passing
            // null when there is no view model removes the earlier registration.
            updateLiveDataRegistration(0, tireType);


            CarConditionInfoModel.TireType tireTypeGet = null;
            if (tireType != null) {
                tireTypeGet = tireType.getValue();
            }

            // At most one of these four flags is true. A null LiveData or a null value leaves all
            // four false, so no item is enabled.
            isTotal = (tireTypeGet == CarConditionInfoModel.TireType.TOTAL);
            isRear = (tireTypeGet == CarConditionInfoModel.TireType.REAR);
            isFront = (tireTypeGet == CarConditionInfoModel.TireType.FRONT);
            isOK = (tireTypeGet == CarConditionInfoModel.TireType.OK);
        }
        if (((6L & dirtyFlags) != 0)) {

            if (viewModel != null) {
                editableItems = viewModel.getEditableItems();
            }


            // A missing list counts as not containing TIRE, so the section is hidden.
            showTire = editableItems != null ? editableItems.contains(CarConditionModel.EditableItem.TIRE) : false;
        }
        if ((6L & dirtyFlags) != 0) {

            ViewExtensionKt.setVisible(this.mTireSection, showTire);
        }
        // Runs only when bit 4 is set, and only invalidateAll sets it. Listeners, icons and titles
        // are therefore applied once per full invalidation, not on each tire-type change.
        if ((4L & dirtyFlags) != 0) {

            this.mOkItem.getRoot().setOnClickListener(mOkClickListener);
            this.mOkItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tire_none));
            this.mOkItem.setTitle(getRoot().getResources().getString(R.string.register_car_condition_titetype_ok));
            this.mFrontItem.getRoot().setOnClickListener(mFrontClickListener);
            this.mFrontItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tire_front));
            this.mFrontItem.setTitle(getRoot().getResources().getString(R.string.register_car_condition_titetype_front));
            this.mRearItem.getRoot().setOnClickListener(mRearClickListener);
            this.mRearItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tire_back));
            this.mRearItem.setTitle(getRoot().getResources().getString(R.string.register_car_condition_titetype_rear));
            this.mTotalItem.getRoot().setOnClickListener(mTotalClickListener);
            this.mTotalItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tire_both));
            this.mTotalItem.setTitle(getRoot().getResources().getString(R.string.register_car_condition_titetype_total));
        }
        if ((dirtyFlags & 7L) != 0) {

            this.mOkItem.setEnabled(isOK);
            this.mFrontItem.setEnabled(isFront);
            this.mRearItem.setEnabled(isRear);
            this.mTotalItem.setEnabled(isTotal);
        }
        // Flushes the included bindings after their setters above, so their changes apply in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.mOkItem);
        ViewDataBinding.executeBindingsOn(this.mFrontItem);
        ViewDataBinding.executeBindingsOn(this.mRearItem);
        ViewDataBinding.executeBindingsOn(this.mTotalItem);
    }

}
