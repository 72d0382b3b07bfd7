/*
 * Binds a mileage entry screen to a RegisterPriceMileageViewModel. A grouped-number input stays in
 * two-way sync with an Integer LiveData, and a unit label is formatted from the same value. A
 * recent-mileage line shows only when the view model's mileage info has a recent value, and two
 * clickable labels call the view model. Dirty bit 1 marks a mileage change, bit 2 a new view model
 * and bit 4 a full refresh; executeBindings takes and clears these bits to choose branches. There
 * is no id table, so every bound view is found by its tag, in slots 0 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapter.GroupingInputKt;
import app.binding.adapter.ViewExtensionKt;
import app.util2.PriceFormatter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel;
import kr.mimevik.heydealer.ui.register.price.mileage.RegisterPriceMileageViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterPriceMileageBinding2 extends RegisterPriceMileageBinding implements ClickHandler.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Parses the input text to an int with parseValue and stores it in the inputted-mileage
     * LiveData. It does nothing while either the view model or the LiveData is null.
     */
    private InverseBindingListener inverseBindingListener  = new InverseBindingListener() {
        @Override
        public void onChange() {

            int mileage = GroupingInputKt.parseValue(mInputText);
            RegisterPriceMileageViewModel viewModel = RegisterPriceMileageBinding2.this.mViewModel;
            if((viewModel != null) ? true : false){

                MutableLiveData<Integer> elem = viewModel.getInputtedMileage();
                if((elem != null) ? true : false){
                    elem.setValue(mileage);
                }
            }
        }
    };

    private final LinearLayout containerLayout;
    private final HeyDealerTextView tvRecentMileage;
    private final HeyDealerTextView tvUnit;
    private final HeyDealerTextView tvPlus;
    private final HeyDealerTextView tvMinus;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to bit 4.
     */
    private long dirtyFlags = -1L;

    public RegisterPriceMileageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange slot 0 when the mileage value changes. It marks only bit 1, so
     * the recent-mileage branch (mask 6) is skipped on such a change.
     */
    private boolean onChangeViewModelMileage(MutableLiveData<Integer> viewModel, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside both masks 7 and 6, and it is the only bit that attaches listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _internalId, Object locals, int fieldId) {
        switch (_internalId) {
            case 0 :
                return onChangeViewModelMileage((MutableLiveData<Integer>) locals, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _internalId, View callbackArg_0) {

        boolean viewModelJavaLangObjectNull = false;
        switch (_internalId) {
            // Case 1 is the listener on tvPlus and case 2 the one on tvMinus; both ignore clicks
            // while no view model is set.
            case 1: {

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    mViewModel.finish();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    mViewModel.emitInputtedMileage();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 154 is the id of the viewModel variable
        if (154 == variableId) {
            setViewModel((RegisterPriceMileageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterPriceMileageViewModel ViewModel) {

        // Bit 2 makes the next pass re-read the mileage LiveData and the mileage info from the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Object viewModelMileageInfoRecentJavaLangN2MileageInfoRe = null;
        boolean viewModelMileageInfoRecentJavaLangObjectNull = false;
        java.lang.String viewModelMileageInfoRecentJavaLangN2MileageInfoRe2 = null;
        CarRegisterMessageDataModel.MileageInfo viewModelMileageInfo = null;
        int viewModelMileage = 0;
        RegisterPriceMileageViewModel viewModel = mViewModel;

        MutableLiveData<Integer> viewModelMileage11 = null;
        Integer viewModelMileageE = null;
        java.lang.String priceFormatterToKm = null;
        // Any of bits 1, 2 or 4 causes the mileage to be re-read and re-registered.
        if ((dirtyFlags & 7L) != 0L) {


                if (viewModel != null) {
                    viewModelMileage11 = viewModel.getInputtedMileage();
                }
            updateLiveDataRegistration(0, viewModelMileage11);


            if (viewModelMileage11 != null) {
                viewModelMileageE = viewModelMileage11.getValue();
            }
            // safeUnbox turns a null Integer into 0, so a missing value shows as 0 in both the
            // input and the unit label.
            viewModelMileage = ViewDataBinding.safeUnbox(viewModelMileageE);
            priceFormatterToKm = PriceFormatter.formatKm(viewModelMileage);

            // Mileage info is not observed, so it is read only when a view model was set or
            // everything was invalidated. A change to it alone appears only after one of those.
            if ((dirtyFlags & 6L) != 0L) {


                if (viewModel != null) {
                    viewModelMileageInfo = viewModel.getMileageInfo();
                }
                if (viewModelMileageInfo != null) {
                    viewModelMileageInfoRecentJavaLangN2MileageInfoRe = viewModelMileageInfo.getRecent();
                }
                // A non-null recent value makes the line visible and a null one hides it; in both
                // cases the text is still set from the recent_mileage_fmt string.
                if((viewModelMileageInfoRecentJavaLangN2MileageInfoRe) != (null)) {
                    viewModelMileageInfoRecentJavaLangObjectNull = true;
                }
                else {
                    viewModelMileageInfoRecentJavaLangObjectNull = false;
                }
                viewModelMileageInfoRecentJavaLangN2MileageInfoRe2 = this.tvRecentMileage.getResources().getString(R.string.recent_mileage_fmt, viewModelMileageInfoRecentJavaLangN2MileageInfoRe);
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
                // formatText writes the int back into the input, which closes the loop with the
                // inverse listener.
                GroupingInputKt.formatText(this.mInputText, viewModelMileage);

                TextViewBindingAdapter.setText(this.tvUnit, priceFormatterToKm);
        }
        if ((dirtyFlags & 4L) != 0L) {

            // bindValue hooks the inverse listener to the input. This happens only on a full
            // refresh, so it is attached once.
            GroupingInputKt.bindValue(this.mInputText, inverseBindingListener);
            this.tvPlus.setOnClickListener(clickListener1);
            this.tvMinus.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 6L) != 0L) {

                TextViewBindingAdapter.setText(this.tvRecentMileage, viewModelMileageInfoRecentJavaLangN2MileageInfoRe2);

                ViewExtensionKt.setVisible(this.tvRecentMileage, viewModelMileageInfoRecentJavaLangObjectNull);
        }
    }

    private RegisterPriceMileageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of LiveData slots, matching the single registration in slot 0.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
        );
        // The input field is stored by super from slot 2, so its tag is cleared here rather than
        // through a local field.
        this.mInputText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tvRecentMileage = (HeyDealerTextView) bindings[1];
        this.tvRecentMileage.setTag(null);
        this.tvUnit = (HeyDealerTextView) bindings[3];
        this.tvUnit.setTag(null);
        this.tvPlus = (HeyDealerTextView) bindings[4];
        this.tvPlus.setTag(null);
        this.tvMinus = (HeyDealerTextView) bindings[5];
        this.tvMinus.setTag(null);
        setRootTag(root);

        // Assigned before invalidateAll(), because the bit-4 block in y reads these fields.
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }
}
