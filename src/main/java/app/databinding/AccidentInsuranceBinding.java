/*
 * Binds an accident-info model to a constraint layout holding a date, a special accident type and
 * an insurance money line. setAccidentInfo records the model, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock and,
 * if either bit is set, rereads all three values. The insurance money string goes through
 * HtmlKt.toSpanned, so accidentText receives a Spanned rather than the raw string.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.AccidentInfoModel;

import app.binding.adapter.HtmlKt;
import app.binding.adapter.ViewExtensionKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccidentInsuranceBinding extends AccidentInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    private final HeyDealerTextView mboundView1;
    private final HeyDealerTextView mboundView2;
    /**
     * Bit 0x1 means accidentInfo changed and bit 0x2 means a full refresh; the field starts at -1
     * until the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccidentInsuranceBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the date at 1, the special type at 2, and slot 3, which is
        // passed to the superclass as accidentText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private AccidentInsuranceBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (HeyDealerTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeyDealerTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HeyDealerTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.accidentText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before a model is set, with null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id setAccidentInfo passes to
        // notifyPropertyChanged; any other id is left unset and reported with false.
        if (32 == variableId) {
            setAccidentInfo((AccidentInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccidentInfo(AccidentInfoModel accidentInfo) {
        this.mAccidentInfo = accidentInfo;
        synchronized (this) {
            // ORed so a pending full refresh survives; the next executeBindings then sees 0x3 and
            // still binds everything exactly once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setAccidentInfo during the
            // pass leaves a new bit behind and requests another rebind.
            mDirtyFlags = 0;
        }
        AccidentInfoModel accidentInfo = mAccidentInfo;
        String textViewAndroidTextAccidentInsuranceItemGetInsuranceMoneyDisplayString = null;
        Spanned textViewAndroidTextAccidentInsuranceItemGetInsuranceMoneyDisplayTran = null;
        String accidentInfoModelGetSpecialAccidentTypeDisplay = null;
        String accidentInfoModelGetAccidentDate = null;
        boolean insuranceSpecialTypeTextViewAndroidVisibilityAccidentInsuranceItemGetSpecialAccidentTypeDisplayJavaLangStringGetNuintToint = false;

        // The branch also runs when accidentInfo is null: toSpanned is then called with null, and
        // setVisible receives false for the special-type view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (accidentInfo != null) {
                    // read accidentInfo.insuranceMoneyDisplay
                    textViewAndroidTextAccidentInsuranceItemGetInsuranceMoneyDisplayString = accidentInfo.getInsuranceMoneyDisplay();
                    // read accidentInfo.specialAccidentTypeDisplay
                    accidentInfoModelGetSpecialAccidentTypeDisplay = accidentInfo.getSpecialAccidentTypeDisplay();
                    // read accidentInfo.accidentDate
                    accidentInfoModelGetAccidentDate = accidentInfo.getAccidentDate();
                }


                // read HtmlKt.toSpanned(accidentInfo.insuranceMoneyDisplay)
                textViewAndroidTextAccidentInsuranceItemGetInsuranceMoneyDisplayTran = HtmlKt.toSpanned(textViewAndroidTextAccidentInsuranceItemGetInsuranceMoneyDisplayString);
                // read accidentInfo.specialAccidentTypeDisplay != null
                insuranceSpecialTypeTextViewAndroidVisibilityAccidentInsuranceItemGetSpecialAccidentTypeDisplayJavaLangStringGetNuintToint = (accidentInfoModelGetSpecialAccidentTypeDisplay) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, accidentInfoModelGetAccidentDate);
            TextViewBindingAdapter.setText(this.mboundView2, accidentInfoModelGetSpecialAccidentTypeDisplay);
            ViewExtensionKt.setVisible(this.mboundView2, insuranceSpecialTypeTextViewAndroidVisibilityAccidentInsuranceItemGetSpecialAccidentTypeDisplayJavaLangStringGetNuintToint);
            // accidentText gets the Spanned form of the insurance money string, not the raw text.
            TextViewBindingAdapter.setText(this.accidentText, textViewAndroidTextAccidentInsuranceItemGetInsuranceMoneyDisplayTran);
        }
    }
}
