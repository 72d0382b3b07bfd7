/*
 * Binds the car number input step of price registration to a RegisterPriceNumberViewModel. It
 * observes two streams from the model. A StateFlow of gift coupon event preparation controls a
 * description container, and a LiveData of car progress state feeds an included layout's flag. It
 * also wires the number edit text's foreign input and input complete callbacks to the model. Two
 * included layouts are bound as children, and invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to them. Dirty bits recorded by setters and observers are consumed
 * under the instance lock in executeBindings, which refreshes only the parts whose bits are set
 * and then executes the children.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.PlayerView;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import callback.ForeignInputListener;
import callback.InputCompleteListener;
import app.carnumber.CarNumberViewKt;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.UserModel;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberViewModel;
import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberEditText;
import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView;

public class RegisterPriceBinding7 extends RegisterPriceNumberBinding implements ForeignInputListener.Listener, InputCompleteListener.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Sixteen matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The create-car progress layout is included inside the view at slot 0 and bound into slot
        // 8.
        INCLUDES.setIncludes(0
            , new String[] {"layout_create_car_progress"}
            , new int[] {8}
            , new int[] {R.layout.layout_create_car_progress});
        // The menu layout is included inside the view at slot 3 and bound into slot 7.
        INCLUDES.setIncludes(3
            , new String[] {"layout_menu"}
            , new int[] {7}
            , new int[] {R.layout.layout_menu});
    }
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Holds views reached by id rather than by binding tag, mapped to slots 9 to 15.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.motion_layout, 9);
        VIEWS_WITH_IDS.put(R.id.view_background, 10);
        VIEWS_WITH_IDS.put(R.id.player_view, 11);
        VIEWS_WITH_IDS.put(R.id.tv_title, 12);
        VIEWS_WITH_IDS.put(R.id.view_input, 13);
        VIEWS_WITH_IDS.put(R.id.iv_car_number, 14);
        VIEWS_WITH_IDS.put(R.id.view_gift_coupon, 15);
    }

    // views
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    private final HeyDealerTextView descriptionView;

    // listeners
    @Nullable
    private final CarNumberEditText.ForeignInputListener foreignInputListener;
    @Nullable
    private final CarNumberEditText.InputCompleteListener inputCompleteListener;

    /**
     * The bits are 0x1 for the gift coupon StateFlow, 0x2 for the menu layout binding, 0x4 for the
     * car progress LiveData, 0x8 for the progress layout binding, 0x10 for viewModel and 0x20 for
     * a full rebind.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts, so callers see work owed
        // anywhere in the tree.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (panelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full rebind also refreshes the included layouts.
        titleBinding.invalidateAll();
        panelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the registration slots: 0 is the StateFlow and 2 is the LiveData
        // registered in executeBindings, while 1 and 3 take the two included bindings. The
        // superclass constructor is given 4 as the slot count.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftCouponEventPreparation((StateFlow) object, fieldId);
            case 1 :
                return onChangeLayoutMenu((ImageFlagBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCarProgressEnabled((LiveData) object, fieldId);
            case 3 :
                return onChangeCarProgressLayout((FrameBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGiftCouponEventPreparation(StateFlow<UserModel.GiftCouponEventPreparation> ViewModelGiftCouponEventPreparation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside every mask in executeBindings, so a change reported by the menu binding
     * only causes a pass that re-executes the included bindings.
     */
    private boolean onChangeLayoutMenu(ImageFlagBinding LayoutMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCarProgressEnabled(LiveData<Boolean> ViewModelCarProgressEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * As with the menu case, bit 0x8 only leads to a pass that re-executes the children.
     */
    private boolean onChangeCarProgressLayout(FrameBinding2 CarProgressLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included layouts observe their LiveData with the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.panelBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // 154 is the id of the viewModel variable
        if (154 == variableId) {
            setViewModel((RegisterPriceNumberViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegisterPriceNumberViewModel ViewModel) {


        // Replacing the model marks 0x10, which is in both the 0x31 and 0x34 masks, so both
        // streams are re-read and re-registered on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        RegisterPriceNumberViewModel viewModel = this.viewModel;
        UserModel.GiftCouponEventPreparation viewModelGiftCouponEventPreparationValue = null;
        Boolean value = null;
        String description = null;
        boolean carProgressEnabled = false;
        boolean viewModelGiftCouponEventPreparationValueVisible = false;
        StateFlow<UserModel.GiftCouponEventPreparation> viewModelGiftCouponEventPreparation = null;
        LiveData<Boolean> viewModelCarProgressEnabled = null;
        synchronized(this) {
            // Read values from locals and fields for data-binding/property expression evaluation
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 0x35 is the union of the two inner masks, 0x31 (0x20 | 0x10 | 0x1) and 0x34 (0x20 | 0x10
        // | 0x4). For example, a StateFlow emission gives 0x1, which passes 0x31 and fails 0x34,
        // so only the coupon section is refreshed.
        if ((dirtyFlags & 0x35L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftCouponEventPreparation
                        viewModelGiftCouponEventPreparation = viewModel.getGiftCouponEventPreparation();
                    }
                    // Registers the current flow under local slot 0 so that its emissions reach
                    // onFieldChange case 0; with no model, a null flow is registered.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGiftCouponEventPreparation);


                    if (viewModelGiftCouponEventPreparation != null) {
                        // read viewModel.giftCouponEventPreparation.value
                        viewModelGiftCouponEventPreparationValue = viewModelGiftCouponEventPreparation.getValue();
                    }


                    // With no view model, no flow or no value, description stays null and visible
                    // stays false.
                    if (viewModelGiftCouponEventPreparationValue != null) {
                        // read viewModel.giftCouponEventPreparation.value.description
                        description = viewModelGiftCouponEventPreparationValue.getDescription();
                        // read viewModel.giftCouponEventPreparation.value.visible
                        viewModelGiftCouponEventPreparationValueVisible = viewModelGiftCouponEventPreparationValue.isVisible();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carProgressEnabled
                        viewModelCarProgressEnabled = viewModel.getCarProgressEnabled();
                    }
                    // Slot 2 matches onFieldChange case 2.
                    this.updateLiveDataRegistration(2, viewModelCarProgressEnabled);


                    if (viewModelCarProgressEnabled != null) {
                        // read viewModel.carProgressEnabled.value
                        value = viewModelCarProgressEnabled.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // behaves as false.
                    carProgressEnabled = ViewDataBinding.safeUnbox(value);
            }
        }
        // Runs only on a full rebind. Both number views get the car_number_hint string with a null
        // second argument, and both edit text listeners are attached once.
        if ((dirtyFlags & 0x20L) != 0) {

                Resources firstNumberViewResources = this.firstNumberView.getResources();
                String firstNumberHint = firstNumberViewResources.getString(R.string.car_number_hint);
                CarNumberViewKt.setCarNumber(this.firstNumberView, firstNumberHint, null);
                Resources numberViewResources = this.secondNumberView.getResources();
                String secondNumberHint = numberViewResources.getString(R.string.car_number_hint);
                CarNumberViewKt.setCarNumber(this.secondNumberView, secondNumberHint, null);
                this.numberEditText.setForeignInputListener(foreignInputListener);
                this.numberEditText.setInputCompleteListener(inputCompleteListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The included binding receives the flag here and renders it when executeBindingsOn
            // runs below.
            this.titleBinding.setFlag(carProgressEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives false whenever there is no preparation value.
            ViewExtensionKt.setVisibleNullable(this.layoutContainer, viewModelGiftCouponEventPreparationValueVisible);
                TextViewExtensionsKt.setHtmlText(this.descriptionView, description, false);
        }
        // Children run last, after their flag has been set in this pass.
        executeBindingsOn(titleBinding);
        executeBindingsOn(panelBinding);
    }

    // callback impls
    @Override
    public final void onForeignInputClick(int sourceId) {
        // viewModel
        RegisterPriceNumberViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null model makes the callback a no-op.
        if (viewModelJavaLangObjectNull) {




            viewModel.onForeignInputClick();
        }
    }
    @Override
    public final void onInputComplete(int sourceId, String callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RegisterPriceNumberViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes on the string delivered with the input complete callback.
            viewModel.onInputComplete(callbackArg_0);
        }
    }

    public RegisterPriceBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, where slots 7 and 8 hold the included bindings rather than plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }
    private RegisterPriceBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (CarNumberView) bindings[2]
            , (CarNumberView) bindings[1]
            , (CarNumberEditText) bindings[4]
            , (ImageView) bindings[14]
            , (FrameBinding2) bindings[8]
            , (ImageFlagBinding) bindings[7]
            , (MotionLayout) bindings[9]
            , (PlayerView) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (HeyDealerTextView) bindings[12]
            , (View) bindings[10]
            , (FrameLayout) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (FrameLayout) bindings[3]
            );
        this.firstNumberView.setTag(null);
        this.secondNumberView.setTag(null);
        this.numberEditText.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(this.panelBinding);
        setContainedBinding(this.titleBinding);
        this.layoutContainer = (LinearLayout) bindings[5];
        this.layoutContainer.setTag(null);
        this.descriptionView = (HeyDealerTextView) bindings[6];
        this.descriptionView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);

        setRootTag(root);
        // listeners
        this.foreignInputListener = new ForeignInputListener(this, 1);
        this.inputCompleteListener = new InputCompleteListener(this, 2);
        // Comes last, after both listeners exist, so the first pass can attach them.
        invalidateAll();
    }
}
