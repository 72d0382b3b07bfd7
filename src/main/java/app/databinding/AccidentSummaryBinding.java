/*
 * Binds one nullable accident record to a row of four text views inside a frame layout. Setting
 * the accident marks a dirty bit and schedules a rebind. executeBindings then reads the accident's
 * date, special type, repair estimate and insurance amount and pushes them into the views in one
 * pass. The repair estimate decides both the label text and whether the insurance view shows. All
 * state passes through mDirtyFlags, which is read and cleared under the object's lock, so that
 * setter calls made during a bind are kept for the next pass.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.model.CarHistorySummaryModel;
import kr.mimevik.heydealer.ui.base.ViewBindings;

public class AccidentSummaryBinding extends MyCarAccidentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView dateView;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView insuranceView;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView repairView;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView typeView;

    /**
     * mapBindings walks the inflated tree and fills a five-slot array from the views' binding
     * tags, indexed 0 to 4. With no id map, every slot comes from a tag.
     */
    public AccidentSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccidentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared, so the tag only served to locate the view during
        // mapping.
        this.rootLayout.setTag(null);
        this.dateView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.dateView.setTag(null);
        this.typeView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.typeView.setTag(null);
        this.insuranceView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.insuranceView.setTag(null);
        this.repairView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.repairView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first bind fills every view even if no accident is ever
        // set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit means a bind is pending. The field starts as all ones, so a fresh
                // instance reports pending work.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because every view update tests
                // the mask 0x3, which covers it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 74 is the only one accepted, and it is the same id that setAccident passes to
            // notifyPropertyChanged. Any other id returns false without touching state.
            if (74 == variableId) {
                setAccident((CarHistorySummaryModel.MyCarAccident) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null accident is accepted and binds the empty state. The field is written before the dirty
     * bit is set, so the next executeBindings sees the new value.
     */
    public void setAccident(@Nullable CarHistorySummaryModel.MyCarAccident Accident) {
        this.myCarAccident = Accident;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setAccident that runs while views are being updated
        // sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean myCarSelreNixEstimateAmountVoNotnullIsPositive1 = false;
        java.lang.Integer myCarAccidentInsuranceAmount = null;
        kr.mimevik.heydealer.model.CarHistorySummaryModel.MyCarAccident myCarAccident = this.myCarAccident;
        java.lang.String myCarAccidentAccidentDate = null;
        java.lang.Integer myCarSelreNixEstimateAmount = null;
        java.lang.String myCarAccidentSpecialAccidentTypeDisplay = null;
        boolean myCarAccidentSpecialAccidentTypeDisplayNotnull = false;
        boolean myCarSelreNixEstimateAmountVoNotnull = false;
        int myCarSelreNixEstimateAmountVoNull0 = 0;
        java.lang.String stringValueOfSpecialAccidentTypeDisplay = null;
        // Example with a null accident: every read stays null, safeUnbox turns the null repair
        // amount into 0, so the repair flag is false. String concatenation renders the null date
        // as the word null after the dot.
        if ((dirtyFlags & 0x3L) != 0) {
            if (myCarAccident != null) {
                // read myCarAccident.specialAccidentTypeDisplay
                myCarAccidentSpecialAccidentTypeDisplay = myCarAccident.getSpecialAccidentTypeDisplay();
                // read myCarAccident.repairEstimateAmount
                myCarSelreNixEstimateAmount = myCarAccident.getRepairEstimateAmount();
                // read myCarAccident.accidentDate
                myCarAccidentAccidentDate = myCarAccident.getAccidentDate();
            }


            // read myCarAccident.specialAccidentTypeDisplay != null
            myCarAccidentSpecialAccidentTypeDisplayNotnull = (myCarAccidentSpecialAccidentTypeDisplay) != (null);
            // read safeUnbox(myCarAccident.repairEstimateAmount) > 0
            myCarSelreNixEstimateAmountVoNotnull = ViewDataBinding.safeUnbox(myCarSelreNixEstimateAmount) > 0;
            // read "· " + myCarAccident.accidentDate
            stringValueOfSpecialAccidentTypeDisplay = ("\u00b7 " + myCarAccidentAccidentDate);
            // Marks which branch of the repair test applies. A positive repair estimate sets 0x8
            // and 0x20; otherwise 0x4 and 0x10 are set, and 0x10 is what lets the next block read
            // the insurance amount.
            if((dirtyFlags & 0x3L) != 0) {
                if(myCarSelreNixEstimateAmountVoNotnull) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
        }

        // The insurance amount is read only when the repair estimate is not positive. Example:
        // repair 0 and insurance 50000 gives 50000 > 0, so insuranceView is visible with the
        // second label.
        if ((dirtyFlags & 0x10L) != 0) {
                // read myCarAccident.insuranceAmount
                myCarAccidentInsuranceAmount = myCarAccident != null ? myCarAccident.getInsuranceAmount() : null;
                // read safeUnbox(myCarAccident.insuranceAmount)
                myCarSelreNixEstimateAmountVoNull0 = ViewDataBinding.safeUnbox(myCarAccidentInsuranceAmount);

                // read safeUnbox(myCarAccident.insuranceAmount) > 0
                myCarSelreNixEstimateAmountVoNotnullIsPositive1 = (myCarSelreNixEstimateAmountVoNull0) > (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: repair 120000 skips the insurance read entirely, and the visibility is
                // forced to true here, matching the expression "repair > 0 ? true : insurance >
                // 0".
                if(myCarSelreNixEstimateAmountVoNotnull) {
                    myCarSelreNixEstimateAmountVoNotnullIsPositive1 = true;
                }
        }
        // Every view is rewritten together. The two ViewBindings helpers receive the whole
        // accident, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, stringValueOfSpecialAccidentTypeDisplay);
            TextViewBindingAdapter.setText(this.typeView, myCarAccidentSpecialAccidentTypeDisplay);
            ViewExtensionKt.setVisible(this.typeView, myCarAccidentSpecialAccidentTypeDisplayNotnull);
            // The label follows the repair test alone: the first string when the repair estimate
            // is positive, the second otherwise.
            TextViewBindingAdapter.setText(this.insuranceView, myCarSelreNixEstimateAmountVoNotnull ? "수리비"
                : "보험금");
            ViewExtensionKt.setVisible(this.insuranceView, myCarSelreNixEstimateAmountVoNotnullIsPositive1);
            ViewBindings.setAccidentColor(this.insuranceView, myCarAccident);
            ViewBindings.setAccidentAmountText(this.repairView, myCarAccident);
            ViewBindings.setAccidentColor(this.repairView, myCarAccident);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCarAccident
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(myCarAccident.repairEstimateAmount) > 0 ? "수리비" : "보험금"
        flag 3 (0x8L): safeUnbox(myCarAccident.repairEstimateAmount) > 0 ? "수리비" : "보험금"
        flag 4 (0x10L): safeUnbox(myCarAccident.repairEstimateAmount) > 0 ? true : safeUnbox(myCarAccident.insuranceAmount) > 0
        flag 5 (0x20L): safeUnbox(myCarAccident.repairEstimateAmount) > 0 ? true : safeUnbox(myCarAccident.insuranceAmount) > 0
    flag mapping end*/
}
