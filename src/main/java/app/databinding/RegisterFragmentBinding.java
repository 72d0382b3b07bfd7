/*
 * Drives a registration screen's bottom toolbar and processing overlay from a RegisterViewModel
 * and a click listener. The toolbar gets its back-enable state, click listener and progress step,
 * and the overlay gets its visibility. The register-detail LiveData and the loading LiveData take
 * observation slots 0 and 1. When either emits, onFieldChange raises its dirty bit and a rebind
 * follows. executeBindings snapshots the bits and tests masks so it recomputes only values whose
 * inputs changed, re-registering each LiveData it reads so observation follows the current view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarRegisterModel;
import kr.mimevik.heydealer.model.CarRegisterStepModel;
import kr.mimevik.heydealer.model.RegisterCarModel;
import kr.mimevik.heydealer.model.RegisterDetailModel;
import kr.mimevik.heydealer.ui.register.RegisterBottomToolbar;
import kr.mimevik.heydealer.ui.register.RegisterViewModel;
import kr.mimevik.heydealer.ui.register.self.view.RegisterLoadingView;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

public class RegisterFragmentBinding extends RegisterBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to that view's index in the bindings array. Indices 3 to 9 hold views that
        // have ids but no bindings here, and the constructor passes them straight to the
        // superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_register, 3);
        viewsWithIds.put(R.id.view_input_place_holder, 4);
        viewsWithIds.put(R.id.view_complete_loading, 5);
        viewsWithIds.put(R.id.registerLoadingView, 6);
        viewsWithIds.put(R.id.tv_complete, 7);
        viewsWithIds.put(R.id.view_bottom, 8);
        viewsWithIds.put(R.id.input_container, 9);
    }

    @NonNull
    private final RoundedCornerLayout mboundView0;
    @NonNull
    private final RegisterBottomToolbar mboundView1;
    @NonNull
    private final ProcessingView mboundView2;

    // 0x1: detail changed, 0x2: loading changed, 0x4: viewModel changed, 0x8: listener changed, 0x10: rebind everything
    private long mDirtyFlags = -1L;

    public RegisterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the three bound views at indices 0 to 2 plus the seven id-only
        // views at 3 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private RegisterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the observable slots used by updateLiveDataRegistration and
        // onFieldChange. Slot 0 holds the detail LiveData and slot 1 holds loading.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (kr.mimevik.heydealer.ui.register.self.view.RegisterLoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = ((RoundedCornerLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((RegisterBottomToolbar) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((ProcessingView) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone passes every mask in executeBindings (0x17, 0x15, 0x14, 0x16 and
            // 0x18), so every value is recomputed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot the LiveData was registered in. Any other id is
        // unobserved, so the method returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((androidx.lifecycle.MutableLiveData<RegisterDetailModel>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<RegisterDetailModel> Detail, int fieldId) {
        // Only fieldId 0 raises the bit. Returning true reports the change so that a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returning false for any other id reports that the variable was not consumed.
            if (154 == variableId) {
                setViewModel((RegisterViewModel) variable);
            }
            else if (13 == variableId) {
                setListener((RegisterBottomToolbar.ClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public void setListener(@Nullable RegisterBottomToolbar.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is checked only by the 0x18 mask, so a listener change re-sets the toolbar
            // listener and reads nothing from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every view-model mask. A new view model therefore re-reads detail,
            // canBack and loading, and re-registers both LiveData slots against it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<RegisterDetailModel> dataGetRegisterDetailLiveData = null;
        boolean viewModelGetCanBack = false;
        LiveData<Boolean> dataGetLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataGetLoading = false;
        CarRegisterStepModel dataGetRegisterDetailValueRegisterCarGetRegisterGetStep = null;
        RegisterViewModel viewModel = mViewModel;
        RegisterBottomToolbar.ClickListener listener = mListener;
        Boolean dataGetLoading1 = null;
        RegisterCarModel dataGetRegisterDetailValueRegisterCar = null;
        RegisterDetailModel dataGetRegisterDetail = null;
        CarRegisterModel dataGetRegisterDetailValueRegisterCarGetRegister = null;

        // Mask 0x17 covers every bit except the listener's 0x8. A listener-only change therefore
        // skips all of the view-model reads below.
        if ((dirtyFlags & 0x17L) != 0) {


            // Mask 0x15 is detail (0x1), view model (0x4) and full rebind (0x10). For example, a
            // loading-only emission leaves the flags at 0x2, which fails this test, so the step is
            // left alone while the 0x16 branch runs.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.registerDetailLiveData
                        dataGetRegisterDetailLiveData = viewModel.getRegisterDetailLiveData();
                    }
                    // This runs even with a null view model, so slot 0 no longer tracks a replaced
                    // view model's LiveData. Emissions from the new LiveData arrive as
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, dataGetRegisterDetailLiveData);


                    if (dataGetRegisterDetailLiveData != null) {
                        // read viewModel.registerDetailLiveData.getValue()
                        dataGetRegisterDetail = dataGetRegisterDetailLiveData.getValue();
                    }


                    // Each link of the chain detail, registerCar, register, step is null-checked.
                    // Any missing link leaves the step null, and that null is what setProgress
                    // receives.
                    if (dataGetRegisterDetail != null) {
                        // read viewModel.registerDetailLiveData.getValue().registerCar
                        dataGetRegisterDetailValueRegisterCar = dataGetRegisterDetail.getRegisterCar();
                    }


                    if (dataGetRegisterDetailValueRegisterCar != null) {
                        // read viewModel.registerDetailLiveData.getValue().registerCar.register
                        dataGetRegisterDetailValueRegisterCarGetRegister = dataGetRegisterDetailValueRegisterCar.getRegister();
                    }


                    if (dataGetRegisterDetailValueRegisterCarGetRegister != null) {
                        // read viewModel.registerDetailLiveData.getValue().registerCar.register.step
                        dataGetRegisterDetailValueRegisterCarGetRegisterGetStep = dataGetRegisterDetailValueRegisterCarGetRegister.getStep();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    // With no view model, canBack stays false.
                    if (viewModel != null) {
                        // read viewModel.canBack
                        viewModelGetCanBack = viewModel.getCanBack();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        dataGetLoading = viewModel.getLoading();
                    }
                // Slot 1 is re-registered the same way, so loading emissions come back as
                // onFieldChange case 1.
                updateLiveDataRegistration(1, dataGetLoading);


                    if (dataGetLoading != null) {
                        // read viewModel.loading.getValue()
                        dataGetLoading1 = dataGetLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataGetLoading = ViewDataBinding.safeUnbox(dataGetLoading1);
            }
        }

        // Each view update repeats the mask of the read that feeds it. A setter therefore runs
        // only when its local was recomputed in this pass, never with a default left in place.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setBackEnable(viewModelGetCanBack);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This uses the listener captured at the start of the pass. A listener set during the
            // rebind keeps its 0x8 bit, which was raised after the clear, and is applied on the
            // next pass.
            this.mboundView1.setButtonClickListener(listener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setProgress(dataGetRegisterDetailValueRegisterCarGetRegisterGetStep);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ViewExtensionKt.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDataGetLoading);
        }
    }
}
