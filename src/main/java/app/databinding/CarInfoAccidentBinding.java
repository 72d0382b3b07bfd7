/*
 * Reads the accident fields of a car detail held in a LiveData and spreads them over three texts
 * and two repair sections. The detail LiveData is registered in observer slot 0, so a value change
 * reaches onFieldChange, which marks bit 0x1 and schedules a rebind. Setting the view model marks
 * 0x2, and invalidateAll marks 0x4. executeBindings sets texts, visibilities and repair lists,
 * then runs both included bindings so their updates land in the same pass. The lifecycle owner,
 * invalidation and pending-state checks are passed on to both includes.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoViewModel;
import kr.mimevik.library.model.SelreNixModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the detail LiveData of CarSelreNixInfoViewModel to accident texts, an undecided
 * note, and two repair sections built from included layouts.
 */
public class CarInfoAccidentBinding extends CarAccidentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 3, the repairs container, holds two copies of the same repairs layout at binding
        // slots 5 and 6. The IncludedLayouts size of 7 matches the slot count given to
        // mapBindings.
        sIncludes.setIncludes(3
            , new String[] {"layout_car_info_accident_repairs", "layout_car_info_accident_repairs"}
            , new int[] {5, 6}
            , new int[] {R.layout.layout_car_info_accident_repairs, R.layout.layout_car_info_accident_repairs});
        // No view is located by id; everything bound is found through tags and includes.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    private final kr.mimevik.design.component.text.HeyDealerTextView accidentDescriptionText;
    private final kr.mimevik.design.component.text.HeyDealerTextView accidentDisplayText;
    private final android.widget.LinearLayout repairsContainer;
    private final SelreNixBinding2 outerPanelRepairs;
    private final SelreNixBinding2 frameRepairs;
    private final kr.mimevik.design.component.text.HeyDealerTextView undecidedText;

    public CarInfoAccidentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarInfoAccidentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single LiveData registered in slot
        // 0.
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.accidentDisplayText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.accidentDisplayText.setTag(null);
        this.accidentDescriptionText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.accidentDescriptionText.setTag(null);
        this.repairsContainer = (android.widget.LinearLayout) bindings[3];
        this.repairsContainer.setTag(null);
        this.outerPanelRepairs = (SelreNixBinding2) bindings[5];
        // Links the include to this binding, so its rebind requests are routed through this one.
        setContainedBinding(this.outerPanelRepairs);
        this.frameRepairs = (SelreNixBinding2) bindings[6];
        setContainedBinding(this.frameRepairs);
        this.undecidedText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.undecidedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass, including the fixed section titles, which are
                // written only under this bit.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well; otherwise their own bindings would not rerun on
        // the next pass.
        outerPanelRepairs.invalidateAll();
        frameRepairs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because executeBindings flushes
        // both includes.
        if (outerPanelRepairs.hasPendingBindings()) {
            return true;
        }
        if (frameRepairs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 154, the accident view model, is the only one accepted; any other id returns
        // false.
        if (154 == variableId) {
            setAccidentViewModel((kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccidentViewModel(@Nullable kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoViewModel AccidentViewModel) {
        this.accidentViewModel = AccidentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same owner, so any LiveData they observe follows the same
        // lifecycle as this binding's detail observer.
        this.outerPanelRepairs.setLifecycleOwner(lifecycleOwner);
        this.frameRepairs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0, the detail LiveData, is observed; notifications from anything else are
            // ignored.
            case 0 :
                return onChangeAccidentViewModelDetail((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccidentViewModelDetail(androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.CarDetailModel> AccidentViewModelDetail, int fieldId) {
        // Field id 0 reports a LiveData value change. It sets bit 0x1 and returns true so a rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change that arrives during this
            // pass from being lost; it sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarSelreNixInfoViewModel accidentViewModel = this.accidentViewModel;
        List<SelreNixModel.Read> carModelCardetailFrameAccidentRepairs = null;
        boolean undecidedTextVisible = false;
        java.lang.String carModelCardetailAccidentDisplay;
        java.lang.String carModelCardetailAccidentDescription;
        List<SelreNixModel.Read> carModelCardetailOuterPanelAccidentRepairs;
        java.lang.String undecidedTitle;
        boolean accidentDescriptionVisible;
        boolean hasOuterPanelRepairs;
        int outerPanelRepairsVisibility;
        boolean accidentDisplayVisible;
        boolean hasFrameRepairs;
        int frameRepairsVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<CarDetailModel> accidentViewModelDetail;
            if (accidentViewModel != null) {
                // read accidentViewModel.detail
                accidentViewModelDetail = accidentViewModel.getDetail();
            } else {
                accidentViewModelDetail = null;
            }
            // Registering on every pass follows a replaced view model. A new detail LiveData takes
            // over slot 0, and null just drops the old observer.
            updateLiveDataRegistration(0, accidentViewModelDetail);
            CarDetailModel carModelCardetail;
            if (accidentViewModelDetail != null) {
                carModelCardetail = accidentViewModelDetail.getValue();
            } else {
                carModelCardetail = null;
            }
            java.lang.String carModelCardetailUndecidedAccidentDescription;
            // With no detail value every text and list is null, which hides the texts and both
            // repair sections below.
            if (carModelCardetail != null) {
                carModelCardetailFrameAccidentRepairs = carModelCardetail.getFrameAccidentRepairs();
                carModelCardetailAccidentDisplay = carModelCardetail.getAccidentDisplay();
                carModelCardetailAccidentDescription = carModelCardetail.getAccidentDescription();
                carModelCardetailOuterPanelAccidentRepairs = carModelCardetail.getOuterPanelAccidentRepairs();
                carModelCardetailUndecidedAccidentDescription = carModelCardetail.getUndecidedAccidentDescription();
            } else {
                carModelCardetailUndecidedAccidentDescription = null;
                carModelCardetailAccidentDisplay = null;
                carModelCardetailAccidentDescription = null;
                carModelCardetailOuterPanelAccidentRepairs = null;
            }
            int frameAccidentRepairsSize = carModelCardetailFrameAccidentRepairs != null ? carModelCardetailFrameAccidentRepairs.size() : 0;
            // The display text is shown whenever it is non-null. The description and the undecided
            // note are shown only when non-empty, as judged by TextUtils.isEmpty.
            accidentDisplayVisible = carModelCardetailAccidentDisplay != null;
            boolean accidentDescriptionEmpty = TextUtils.isEmpty(carModelCardetailAccidentDescription);
            boolean undecidedAccidentDescriptionEmpty = TextUtils.isEmpty(carModelCardetailUndecidedAccidentDescription);
            // The undecided description is substituted into the
            // car_info_modify_undecided_accident_description_title format string. The result is
            // visible only when that description is non-empty.
            undecidedTitle = String.format(undecidedText.getResources().getString(R.string.car_info_modify_undecided_accident_description_title),
                    carModelCardetailUndecidedAccidentDescription);
            int outerPanelAccidentRepairsSize = carModelCardetailOuterPanelAccidentRepairs != null ? carModelCardetailOuterPanelAccidentRepairs.size() : 0;
            hasFrameRepairs = frameAccidentRepairsSize > 0;
            accidentDescriptionVisible = !accidentDescriptionEmpty;
            undecidedTextVisible = !undecidedAccidentDescriptionEmpty;
            hasOuterPanelRepairs = outerPanelAccidentRepairsSize > 0;
            if ((dirtyFlags & 0x7L) != 0) {
                // The bits from 0x8 to 0x100 only mark which visibility branches were taken on the
                // local copy; no later check reads them.
                dirtyFlags |= hasFrameRepairs ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasOuterPanelRepairs) {
                    dirtyFlags |= 0x10L | 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x80L;
                }
            }
            outerPanelRepairsVisibility = hasOuterPanelRepairs ? View.VISIBLE : View.GONE;
            // A repair section is GONE rather than INVISIBLE when its list is empty, so it takes
            // no space. Example: an outer-panel list of 2 and an empty frame list show only the
            // outer-panel section, and the container stays visible.
            frameRepairsVisibility = hasFrameRepairs ? View.VISIBLE : View.GONE;
        } else {
            undecidedTitle = null;
            carModelCardetailAccidentDisplay = null;
            carModelCardetailAccidentDescription = null;
            carModelCardetailOuterPanelAccidentRepairs = null;
            hasOuterPanelRepairs = false;
            frameRepairsVisibility = 0;
            outerPanelRepairsVisibility = 0;
            accidentDisplayVisible = false;
            accidentDescriptionVisible = false;
            hasFrameRepairs = false;
        }
        long bindFlags = dirtyFlags & 0x7L;
        // the repairs container shows when either repair list has entries
        boolean repairsContainerVisible = bindFlags != 0 ? (hasOuterPanelRepairs ? true : hasFrameRepairs) : false;

        // bindFlags uses the same 0x7 mask as above. When it is zero the defaults set in the else
        // branch are never written.
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.accidentDisplayText, carModelCardetailAccidentDisplay);
            ViewExtensionKt.setVisible(this.accidentDisplayText, accidentDisplayVisible);
            TextViewBindingAdapter.setText(this.accidentDescriptionText, carModelCardetailAccidentDescription);
            ViewExtensionKt.setVisible(this.accidentDescriptionText, accidentDescriptionVisible);
            ViewExtensionKt.setVisible(this.repairsContainer, repairsContainerVisible);
            // Visibility is set on the include's root view. The list itself is handed over through
            // setRepairs and applied when that include executes.
            this.outerPanelRepairs.getRoot().setVisibility(outerPanelRepairsVisibility);
            this.outerPanelRepairs.setRepairs(carModelCardetailOuterPanelAccidentRepairs);
            this.frameRepairs.getRoot().setVisibility(frameRepairsVisibility);
            this.frameRepairs.setRepairs(carModelCardetailFrameAccidentRepairs);
            TextViewBindingAdapter.setText(this.undecidedText, undecidedTitle);
            ViewExtensionKt.setVisible(this.undecidedText, undecidedTextVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The two section titles are fixed resource strings, so they are set only on a full
            // pass, not on each detail change.
            this.outerPanelRepairs.setTitle(getRoot().getResources().getString(R.string.accident_part_select_outside_subtitle));
            this.frameRepairs.setTitle(getRoot().getResources().getString(R.string.accident_part_select_inside_subtitle));
        }
        // Flushing the includes after their setters makes the titles and repair lists set above
        // appear in this same pass.
        executeBindingsOn(outerPanelRepairs);
        executeBindingsOn(frameRepairs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
