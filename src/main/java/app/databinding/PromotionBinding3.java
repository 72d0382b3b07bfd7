/*
 * Binds a promotion-code screen to a view model. An input is two-way bound to a code StateFlow,
 * and an add button is enabled from that code's emptiness. A list of promotions and a description
 * view are shown or hidden together, a footer opens a popup, and a progress view follows a loading
 * LiveData. The two StateFlows and the LiveData are observed as local fields 0 to 2, each mapped
 * by onFieldChange to a dirty bit, and setViewModel and invalidateAll set two more bits.
 * executeBindings copies and clears the bits, re-reads and re-registers only the sources whose
 * masks match, then updates the matching views.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PromotionBinding3 extends PromotionBinding2 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener footerClickListener;
    private final LinearLayout footerLayout;
    private final LinearLayout rootLayout;
    private final HeyDealerButton actionButton;
    private final HeyDealerTextView descriptionView;
    private final ProcessingView progressView;
    // Writes the text typed into the edit text back to the view model's promotion code
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String userInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            kr.mimevik.heydealer.ui.promotion.PromotionViewModel viewModel = promotionViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // While no view model or code flow is present, the typed text is dropped.
            if (viewModelJavaLangObjectNull) {

                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> flowPromotionCode = viewModel.getPromotionCode();
                boolean viewModelPromotionCodeJavaLangObjectNull = (flowPromotionCode) != (null);
                if (viewModelPromotionCodeJavaLangObjectNull) {

                    flowPromotionCode.setValue(userInputValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 code flow, 0x2 promotions flow, 0x4 loading LiveData, 0x8 view model, 0x10 full
     * refresh. Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * sets 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the toolbar is found by id, in slot 7; with slots 0 to 6 that makes 8 slots mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.toolbar, 7);
    }

    public PromotionBinding3(
            androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PromotionBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Three local fields are observed. The edit text, list and toolbar come from slots 1, 5
        // and 7 and are held by the parent type.
        super(bindingComponent, root, 3, (android.widget.EditText) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5], (kr.mimevik.library.ui.common.widget.HeyDealerToolbar) bindings[7]
        );
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (kr.mimevik.design.component.button.HeyDealerButton) bindings[2];
        this.actionButton.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.descriptionView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.descriptionView.setTag(null);
        this.progressView = (kr.mimevik.library.ui.widget.ProcessingView) bindings[6];
        this.progressView.setTag(null);
        this.recyclerView.setTag(null);
        setRootView(root);
        // Callback id 1 runs addPromotionCode and id 2 runs openBenefitPopup, as
        // _internalCallbackOnClick maps them.
        this.actionClickListener = new ClickHandler(this, 1);
        this.footerClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    private boolean onStringChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> stringFlow, int fieldId) {
        // Only field id 0 marks the code bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChanged(LiveData<java.lang.Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChanged(kotlinx.coroutines.flow.StateFlow<java.util.List<kr.mimevik.heydealer.model.PromotionModel>> promotions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single 0x10 is enough, since every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 is the code flow, 1 the promotions
        // flow, 2 the loading LiveData.
        switch (localFieldId) {
            case 0:
                return onStringChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1:
                return onListChanged((kotlinx.coroutines.flow.StateFlow<java.util.List<kr.mimevik.heydealer.model.PromotionModel>>) object, fieldId);
            case 2:
                return onDataChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // A null view model makes either click do nothing.
        switch (callbackId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = (promotionViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    promotionViewModel.addPromotionCode();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull_1 = (promotionViewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    promotionViewModel.openBenefitPopup();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 154 is taken; any other id returns false.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.promotion.PromotionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(kr.mimevik.heydealer.ui.promotion.PromotionViewModel viewModel) {
        // The model is stored before the bit is set, so the requested rebind reads it.
        this.promotionViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean dataGetValue = null;
        boolean noStringFlowGetValuePromotionCodeJavaLangStringIsEmpty = false;
        boolean noStringFlowGetValuePromotionsJavaUtilListValueIsEmpty = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.heydealer.ui.promotion.PromotionViewModel viewModel = promotionViewModel;
        kotlinx.coroutines.flow.StateFlow<java.util.List<kr.mimevik.heydealer.model.PromotionModel>> promotions = null;
        java.util.List<kr.mimevik.heydealer.model.PromotionModel> stringFlowGetValuePromotions = null;
        boolean stringFlowGetValuePromotionsJavaUtilListValueIsEmpty = false;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> promotionCode = null;
        java.lang.String stringFlowGetValuePromotionCode = null;
        boolean stringFlowGetValuePromotionCodeJavaLangStringIsEmpty = false;
        // 0x1f covers all five bits, so this block runs on any change.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    promotionCode = viewModel.getPromotionCode();
                }
                // Registering a null flow removes the collector on the previous model's flow, so
                // only the current model's code reaches onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, promotionCode);


                if (promotionCode != null) {
                    stringFlowGetValuePromotionCode = promotionCode.getValue();
                }
                // A null code does not count as empty here. For example, "" gives isEmpty true and
                // so a disabled button, while "AB12" or null gives an enabled one.
                stringFlowGetValuePromotionCodeJavaLangStringIsEmpty = stringFlowGetValuePromotionCode != null ? stringFlowGetValuePromotionCode.isEmpty() : false;
                noStringFlowGetValuePromotionCodeJavaLangStringIsEmpty = !stringFlowGetValuePromotionCodeJavaLangStringIsEmpty;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    promotions = viewModel.getPromotions();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, promotions);


                if (promotions != null) {
                    stringFlowGetValuePromotions = promotions.getValue();
                }
                // Likewise, an empty list gives false for the description and list views, while a
                // non-empty or null list gives true.
                stringFlowGetValuePromotionsJavaUtilListValueIsEmpty = stringFlowGetValuePromotions != null ? stringFlowGetValuePromotions.isEmpty() : false;
                noStringFlowGetValuePromotionsJavaUtilListValueIsEmpty = !stringFlowGetValuePromotionsJavaUtilListValueIsEmpty;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    viewModelLoading = viewModel.getLoading();
                }
                // The loading LiveData is registered with updateLiveDataRegistration as local
                // field 2, not through the StateFlow helper.
                updateLiveDataRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    dataGetValue = viewModelLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The input text and the button state are set in the same pass from the same code
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, stringFlowGetValuePromotionCode);
            this.actionButton.setEnabled(noStringFlowGetValuePromotionCodeJavaLangStringIsEmpty);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh, since they don't depend on view-model
            // data.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textListener);
            this.actionButton.setOnClickListener(actionClickListener);
            this.footerLayout.setOnClickListener(footerClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewExtensionKt.setVisibleNullable(this.descriptionView, noStringFlowGetValuePromotionsJavaUtilListValueIsEmpty);
            ViewExtensionKt.setVisibleNullable(this.recyclerView, noStringFlowGetValuePromotionsJavaUtilListValueIsEmpty);
            // Binds the list with the promotion item layout; every other adapter option is passed
            // as null.
            RecyclerBindingAdapter.setItems(this.recyclerView, stringFlowGetValuePromotions, kr.mimevik.heydealer.R.layout.item_promotion, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The raw Boolean is passed on without unboxing, so it may be null here.
            ViewExtensionKt.setVisibleNullable(this.progressView, dataGetValue);
        }
    }
}
