/*
 * Builds an extra price section from four LiveData sources on RegisterPriceViewModel. An A/B flag
 * reached through the register detail decides whether the section shows at all. The DPF info fills
 * a form with a formatted refund rate, remaining days and install date. The attachment and
 * mortgage counts feed two included value bindings and decide whether their rows are clickable.
 * The tax refund info chooses between a price range and a no-price message. executeBindings
 * re-reads and re-registers only the sources whose own bit, or the viewModel or full-rebind bit,
 * is set, and row clicks go through ClickHandler back to the viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.form.HeyDealerForm;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.AttachmentMortgageModel;
import kr.mimevik.heydealer.model.CarAbTestModel;
import kr.mimevik.heydealer.model.CarTaxRefundInfoModel;
import kr.mimevik.heydealer.model.DpfInfoModel;
import kr.mimevik.heydealer.model.RegisterCarEtcModel;
import kr.mimevik.heydealer.model.RegisterCarModel;
import kr.mimevik.heydealer.model.RegisterDetailModel;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;
import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds the extra price section from four observed LiveData sources on the viewModel. Dirty bits:
 * 1 is the register detail, 2 the DPF info, 4 the attachment and mortgage info, 8 the tax refund info, 16 means the viewModel was set, 32 means a full rebind. Each
 * section's mask is its own bit plus 16 and 32; for dpf, 50 = 32 | 16 | 2.
 */
public class RegisterPriceBinding3 extends RegisterPriceInputBinding implements ClickHandler.Listener {

    /**
     * Slots 2 and 3, the attachment and mortgage containers, each include the value layout; those
     * included bindings land in slots 12 and 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private final HeyDealerTextView dpfRemainDaysText;
    private final HeyDealerTextView dpfWarningText;
    private final FrameLayout attachmentContainer;
    private final ValueBinding attachmentValue;
    private final FrameLayout mortgageContainer;
    private final ValueBinding mortgageValue;
    private final HeyDealerForm priceForm;
    private final LinearLayout taxRefundLayout;
    private final HeyDealerTextView taxRefundPriceText;
    private final HeyDealerTextView noPriceText;
    private final HeyDealerForm dpfForm;
    private final HeyDealerTextView installDateText;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback1;

    private long mDirtyFlags;

    static {
        // 14 is the bindings array size: twelve plain views in slots 0 to 11 plus the two included
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"layout_attachment_mortgage_value"},
                   new int[]{12}, new int[]{R.layout.layout_attachment_mortgage_value});
        sIncludes.setIncludes(3, new String[]{"layout_attachment_mortgage_value"},
                   new int[]{13}, new int[]{R.layout.layout_attachment_mortgage_value});
        sViewsWithIds = null;
    }

    public RegisterPriceBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RegisterPriceBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed-field slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // -1 marks everything dirty until invalidateAll below narrows it to bit 32.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dpfRemainDaysText = (HeyDealerTextView) bindings[10];
        this.dpfRemainDaysText.setTag(null);
        this.dpfWarningText = (HeyDealerTextView) bindings[11];
        this.dpfWarningText.setTag(null);
        this.attachmentContainer = (FrameLayout) bindings[2];
        this.attachmentContainer.setTag(null);
        this.attachmentValue = (ValueBinding) bindings[12];
        setContainedBinding(this.attachmentValue);
        this.mortgageContainer = (FrameLayout) bindings[3];
        this.mortgageContainer.setTag(null);
        this.mortgageValue = (ValueBinding) bindings[13];
        setContainedBinding(this.mortgageValue);
        this.priceForm = (HeyDealerForm) bindings[4];
        this.priceForm.setTag(null);
        this.taxRefundLayout = (LinearLayout) bindings[5];
        this.taxRefundLayout.setTag(null);
        this.taxRefundPriceText = (HeyDealerTextView) bindings[6];
        this.taxRefundPriceText.setTag(null);
        this.noPriceText = (HeyDealerTextView) bindings[7];
        this.noPriceText.setTag(null);
        this.dpfForm = (HeyDealerForm) bindings[8];
        this.dpfForm.setTag(null);
        this.installDateText = (HeyDealerTextView) bindings[9];
        this.installDateText.setTag(null);
        setRootTag(root);
        // sourceId 1 is used for the attachment container and 2 for the mortgage container, both
        // wired in executeBindings.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 alone satisfies every section mask, so all four sources are re-read and
            // re-registered on the next pass.
            this.mDirtyFlags = 32L;
        }
        // The included value bindings are invalidated too, since executeBindings flushes them at
        // its end.
        this.attachmentValue.invalidateAll();
        this.mortgageValue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.attachmentValue.hasPendingBindings()) {
            return true;
        }
        if (this.mortgageValue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings: 0 is register
        // detail, 1 DPF, 2 attachment and mortgage, 3 tax refund.
        switch(localFieldId) {
            case 0:
                return onChangeRegisterDetailData((LiveData<RegisterDetailModel>) object, fieldId);
            case 1:
                return onChangeDpfData((LiveData<DpfInfoModel>) object, fieldId);
            case 2:
                return onChangeAttachmentData((LiveData<AttachmentMortgageModel>) object, fieldId);
            case 3:
                return onChangeTaxRefundData((LiveData<CarTaxRefundInfoModel>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRegisterDetailData( LiveData<RegisterDetailModel> LiveData, int fieldId) {
        switch(fieldId) {
            // fieldId 0 is the whole-value change a LiveData reports. Any other id leaves the
            // flags alone and returns false; the three handlers below follow the same rule.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDpfData( LiveData<DpfInfoModel> LiveData, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 2 re-runs only the DPF section; the other sections keep the values they
                    // last applied.
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAttachmentData( LiveData<AttachmentMortgageModel> LiveData, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTaxRefundData( LiveData<CarTaxRefundInfoModel> LiveData, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner( LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.attachmentValue.setLifecycleOwner(lifecycleOwner);
        this.mortgageValue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        boolean z;
        // 154 is the variable id this binding accepts as its viewModel; other ids return false.
        if (154 == variableId) {
            setViewModel((RegisterPriceViewModel)variable);
            z = true;
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public void setViewModel( RegisterPriceViewModel ViewModel) {
        // Observation moves to the new viewModel's LiveData only during the next executeBindings,
        // through its four updateLiveDataRegistration calls.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and cleared under the lock, so changes arriving during the pass set fresh bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RegisterPriceViewModel viewModel = this.viewModel;
        boolean needShowPriceAddInfo = false;
        String dpfWarningString;
        String dpfRemainDaysString;
        boolean attachmentFail;
        Integer mortgageCount;
        int noPriceTextResId;
        boolean notSuccess;
        boolean hasNoPrice;
        Integer attachmentCount;
        String dpfModelInstallDateText;
        boolean hasAttachmentCount;
        boolean hasMortgageCount;
        boolean hasPrice;
        boolean taxRefundVisible;
        boolean hasDpfInfo;
        String taxRefundPriceString;
        // 63 covers every bit from 1 to 32; with none of them set, nothing below is computed or
        // applied.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                LiveData<RegisterDetailModel> registerDetailData;
                if (viewModel != null) {
                    registerDetailData = viewModel.getRegisterDetail();
                } else {
                    registerDetailData = null;
                }
                // Keeps slot 0 pointed at the current viewModel's register detail LiveData, so its
                // next value change sets bit 1.
                updateLiveDataRegistration(0, registerDetailData);
                RegisterDetailModel registerDetail;
                if (registerDetailData != null) {
                    registerDetail = registerDetailData.getValue();
                } else {
                    registerDetail = null;
                }
                RegisterCarModel registerCar;
                // Each link of the chain is null-checked, so a missing detail, car, etc or abTest
                // leaves needShowPriceAddInfo false and the root layout hidden.
                if (registerDetail != null) {
                    registerCar = registerDetail.getRegisterCar();
                } else {
                    registerCar = null;
                }
                RegisterCarEtcModel etc;
                if (registerCar != null) {
                    etc = registerCar.getEtc();
                } else {
                    etc = null;
                }
                CarAbTestModel abTest;
                if (etc != null) {
                    abTest = etc.getAbTest();
                } else {
                    abTest = null;
                }
                if (abTest != null) {
                    needShowPriceAddInfo = abTest.getNeedShowPriceAddInfo();
                } else {
                    needShowPriceAddInfo = false;
                }
            } else {
                needShowPriceAddInfo = false;
            }
            if ((dirtyFlags & 50L) != 0L) {
                LiveData<DpfInfoModel> dpfData;
                if (viewModel != null) {
                    dpfData = viewModel.getDpfInfo();
                } else {
                    dpfData = null;
                }
                updateLiveDataRegistration(1, dpfData);
                DpfInfoModel dpfInfo;
                if (dpfData != null) {
                    dpfInfo = dpfData.getValue();
                } else {
                    dpfInfo = null;
                }
                // hasDpfInfo alone controls dpfForm visibility. The strings below are still built,
                // from defaults, when the info is missing.
                hasDpfInfo = dpfInfo != null;
                int refundRate;
                int remainDays;
                if (dpfInfo != null) {
                    refundRate = dpfInfo.getRefundRate();
                    dpfModelInstallDateText = dpfInfo.getInstallDateText();
                    remainDays = dpfInfo.getRemainDays();
                } else {
                    // Zero defaults keep the format calls below valid without DPF info; the form
                    // holding those texts is then hidden.
                    remainDays = 0;
                    refundRate = 0;
                    dpfModelInstallDateText = null;
                }
                // Example: refundRate 30 and remainDays 12 are boxed and each passed as the single
                // argument to its format string.
                dpfWarningString = this.dpfWarningText.getResources().getString(R.string.dpf_info_warning_fmt, Integer.valueOf(refundRate));
                dpfRemainDaysString = this.dpfRemainDaysText.getResources().getString(R.string.dpf_info_remain_days_fmt, Integer.valueOf(remainDays));
            } else {
                hasDpfInfo = false;
                dpfWarningString = null;
                dpfRemainDaysString = null;
                dpfModelInstallDateText = null;
            }
            if ((dirtyFlags & 52L) != 0L) {
                LiveData<AttachmentMortgageModel> attachmentData;
                if (viewModel != null) {
                    attachmentData = viewModel.getAttachmentMortgage();
                } else {
                    attachmentData = null;
                }
                updateLiveDataRegistration(2, attachmentData);
                AttachmentMortgageModel attachmentMortgage;
                if (attachmentData != null) {
                    attachmentMortgage = attachmentData.getValue();
                } else {
                    attachmentMortgage = null;
                }
                // The fail flag and both counts come from one model; a missing model gives fail
                // false and both counts null.
                if (attachmentMortgage != null) {
                    attachmentFail = attachmentMortgage.isFail();
                    attachmentCount = attachmentMortgage.getAttachmentCount();
                    mortgageCount = attachmentMortgage.getMortgageCount();
                } else {
                    attachmentFail = false;
                    mortgageCount = null;
                    attachmentCount = null;
                }
                // Only null disables a row click. A count of 0 still counts as present, so that
                // row stays clickable.
                if (attachmentCount != null) {
                    hasAttachmentCount = true;
                } else {
                    hasAttachmentCount = false;
                }
                if (mortgageCount != null) {
                    hasMortgageCount = true;
                } else {
                    hasMortgageCount = false;
                }
            } else {
                attachmentFail = false;
                hasAttachmentCount = false;
                hasMortgageCount = false;
                mortgageCount = null;
                attachmentCount = null;
            }
            if ((dirtyFlags & 56L) != 0L) {
                LiveData<CarTaxRefundInfoModel> taxRefundData;
                if (viewModel != null) {
                    taxRefundData = viewModel.getCarTaxRefundInfo();
                } else {
                    taxRefundData = null;
                }
                // Keeps slot 3 pointed at the current viewModel's tax refund LiveData.
                updateLiveDataRegistration(3, taxRefundData);
                CarTaxRefundInfoModel taxRefundInfo;
                if (taxRefundData != null) {
                    taxRefundInfo = taxRefundData.getValue();
                } else {
                    taxRefundInfo = null;
                }
                int minPrice;
                boolean success;
                int maxPrice;
                if (taxRefundInfo != null) {
                    hasNoPrice = taxRefundInfo.getHasNoPrice();
                    minPrice = taxRefundInfo.getMinPrice();
                    success = taxRefundInfo.isSuccess();
                    noPriceTextResId = taxRefundInfo.getNoPriceTextResId();
                    hasPrice = taxRefundInfo.getHasPrice();
                    taxRefundVisible = taxRefundInfo.isVisible();
                    maxPrice = taxRefundInfo.getMaxPrice();
                } else {
                    hasNoPrice = false;
                    minPrice = 0;
                    success = false;
                    maxPrice = 0;
                    noPriceTextResId = 0;
                    hasPrice = false;
                    taxRefundVisible = false;
                }
                // With no tax refund info, success defaults to false. notSuccess is then true, so
                // taxRefundLayout is shown while priceForm, taxRefundPriceText and noPriceText are
                // hidden.
                notSuccess = !success;
                // Example: minPrice 100 and maxPrice 250 are passed in that order to the price
                // range format string. It is built even when hasPrice is false.
                taxRefundPriceString = this.taxRefundPriceText.getResources().getString(R.string.car_tax_refund_info_price_fmt, Integer.valueOf(minPrice), Integer.valueOf(maxPrice));
            } else {
                taxRefundVisible = false;
                notSuccess = false;
                noPriceTextResId = 0;
                hasPrice = false;
                hasNoPrice = false;
                taxRefundPriceString = null;
            }
        } else {
            // Defaults for a pass with no relevant bits. None of them reach a view, because each
            // apply block below is guarded by a mask that this branch already found clear.
            hasAttachmentCount = false;
            hasMortgageCount = false;
            hasDpfInfo = false;
            taxRefundVisible = false;
            notSuccess = false;
            attachmentFail = false;
            noPriceTextResId = 0;
            hasPrice = false;
            hasNoPrice = false;
            attachmentCount = null;
            dpfWarningString = null;
            dpfRemainDaysString = null;
            dpfModelInstallDateText = null;
            mortgageCount = null;
            taxRefundPriceString = null;
        }
        if ((dirtyFlags & 49L) != 0L) {
            // The section root follows the A/B flag. Its views are still updated below while it is
            // hidden.
            ViewExtensionKt.setVisible(this.rootLayout, needShowPriceAddInfo);
        }
        if ((dirtyFlags & 52L) != 0L) {
            // contentLayout visibility follows the fail flag directly.
            ViewExtensionKt.setVisible(this.contentLayout, attachmentFail);
            // setOnClick also sets clickable from its last argument, so a row with a null count
            // keeps the listener but does not respond to taps.
            ViewBindingAdapter.setOnClick(this.attachmentContainer, this.mCallback1, hasAttachmentCount);
            // The count, possibly null, is handed to the included binding, which applies it when
            // it is flushed at the end of this pass.
            this.attachmentValue.setValue(attachmentCount);
            ViewBindingAdapter.setOnClick(this.mortgageContainer, this.mCallback2, hasMortgageCount);
            this.mortgageValue.setValue(mortgageCount);
        }
        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.dpfRemainDaysText, dpfRemainDaysString);
            TextViewBindingAdapter.setText(this.dpfWarningText, dpfWarningString);
            // The DPF texts are written before visibility is applied, so a shown form never
            // displays stale strings.
            ViewExtensionKt.setVisible(this.dpfForm, hasDpfInfo);
            TextViewBindingAdapter.setText(this.installDateText, dpfModelInstallDateText);
        }
        if ((dirtyFlags & 56L) != 0L) {
            // priceForm follows isVisible. The success flag controls taxRefundLayout, and hasPrice
            // and hasNoPrice control the price text and the no-price text.
            ViewExtensionKt.setVisible(this.priceForm, taxRefundVisible);
            ViewExtensionKt.setVisible(this.taxRefundLayout, notSuccess);
            TextViewBindingAdapter.setText(this.taxRefundPriceText, taxRefundPriceString);
            ViewExtensionKt.setVisible(this.taxRefundPriceText, hasPrice);
            ViewExtensionKt.setVisible(this.noPriceText, hasNoPrice);
            // A resource id of 0, the default when no info is loaded, is passed as is to
            // setTextResIfPositive.
            TextViewExtensionsKt.setTextResIfPositive(this.noPriceText, noPriceTextResId);
        }
        // Flushes the included value bindings after their setValue calls, so both counts are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.attachmentValue);
        ViewDataBinding.executeBindingsOn(this.mortgageValue);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RegisterPriceViewModel viewModel;
        switch(sourceId) {
            // Both sources call onAttachmentMortgageClick, so the attachment and mortgage rows share one action. With no
            // viewModel the click is ignored.
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAttachmentMortgageClick();
                    return;
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAttachmentMortgageClick();
                    return;
                }
                break;
        }
    }
}
