/*
 * Binds an accident-history screen to an AccidentHistoryViewModel. It observes the model's
 * car-history StateFlow and loading LiveData, copies the history items, accident lists and count
 * texts into seven included layout bindings, shows a progress bar while loading, and swaps an
 * arrow icon when the expandable layout's selection changes. Each source of change sets a bit in
 * mDirtyFlags under the binding's lock and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose masks match. Until setModel or setVariable
 * supplies a model, every history value binds as null and loading binds as false.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.BR;
import app.DrawableIds;
import app.LayoutIds;
import app.StringIds;
import app.ViewIds;
import app.binding.adapter.ViewExtensionKt;
import app.adapter.ExpandableLayoutBindingAdapter;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.library.model.accidentHistory.CarHistoryItem;
import kr.mimevik.library.model.accidentHistory.CarHistoryModel;
import kr.mimevik.library.ui.accidenthistory.AccidentHistoryViewModel;
import kr.mimevik.library.ui.widget.ExpandableLayout;

public class CarAccidentHistoryBinding extends AccidentHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AppBarTitleBinding layoutAppbarTitle;
    private final CoordinatorLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Unlike the other history includes, this one is held here and not passed to the superclass
     * constructor; it receives the car-number-change item.
     */
    private final CarHistoryItemBindingBase carNumberChangeHistory;
    /**
     * Arrow icon whose drawable follows the selected state of expandableLayout.
     */
    private final ImageView mboundView3;
    /**
     * Progress bar whose visibility follows the model's loading LiveData.
     */
    private final ProgressBar mboundView4;
    // Rebinds the arrow icon when the expandable layout changes its selected state
    private InverseBindingListener expandableLayoutSelectedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (CarAccidentHistoryBinding.this) {
                // Bit 0x100 falls inside the 0x300 mask in executeBindings, which re-reads
                // isSelected and swaps the arrow. The lock guards mDirtyFlags, which
                // executeBindings also reads and clears.
                mDirtyFlags |= 0x100L;
            }
            CarAccidentHistoryBinding.this.requestRebind();
        }
    };
    /**
     * Pending-change bits: 0x1 car-history flow, 0x2 purpose, 0x4 my-car, 0x8 owner-change, 0x10
     * loss, 0x20 other-car include, 0x40 loading, 0x80 view model, 0x100 expandable selection,
     * 0x200 full rebind. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 13 binding slots. Slot 0, the root, hosts the app-bar include in slot 5, and
        // slot 1 hosts the six history includes in slots 6 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_appbar_title"}, new int[]{5}, new int[]{LayoutIds.layout_appbar_title});
        sIncludes.setIncludes(1, new String[]{"layout_car_detail_history_title_list", "layout_car_detail_history_title_list", "layout_car_detail_history_title_list", "layout_car_detail_history_title_list", "layout_car_detail_history_accident", "layout_car_detail_history_accident"}, new int[]{6, 7, 8, 9, 10, 11}, new int[]{LayoutIds.layout_car_detail_history_title_list, LayoutIds.layout_car_detail_history_title_list, LayoutIds.layout_car_detail_history_title_list, LayoutIds.layout_car_detail_history_title_list, LayoutIds.layout_car_detail_history_accident, LayoutIds.layout_car_detail_history_accident});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has an id but no binding expression, so mapBindings places it in slot 12
        // for the superclass.
        sViewsWithIds.put(ViewIds.scroll_view, 12);
    }

    public CarAccidentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills 13 slots whose indexes match the tables built
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CarAccidentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, matching cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7
                , (CarHistoryItemBindingBase) bindings[9]
                , (CarHistoryBinding) bindings[10]
                , (CarHistoryBinding) bindings[11]
                , (CarHistoryItemBindingBase) bindings[7]
                , (CarHistoryItemBindingBase) bindings[6]
                , (ExpandableLayout) bindings[2]
                , (NestedScrollView) bindings[12]
        );
        // Marks each include as contained by this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.lossHistory);
        setContainedBinding(this.myCarAccidentHistory);
        setContainedBinding(this.otherCarAccidentHistory);
        setContainedBinding(this.ownerChangeHistory);
        setContainedBinding(this.purposeHistory);
        // Clears the tags that mapBindings used to find these views in the layout.
        this.expandableLayout.setTag(null);
        this.layoutAppbarTitle = (AppBarTitleBinding) bindings[5];
        setContainedBinding(this.layoutAppbarTitle);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.carNumberChangeHistory = (CarHistoryItemBindingBase) bindings[8];
        setContainedBinding(this.carNumberChangeHistory);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x200 alone already matches every update
                // mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, because executeBindingsOn at the end of
        // executeBindings only runs bindings they have pending.
        layoutAppbarTitle.invalidateAll();
        purposeHistory.invalidateAll();
        ownerChangeHistory.invalidateAll();
        carNumberChangeHistory.invalidateAll();
        lossHistory.invalidateAll();
        myCarAccidentHistory.invalidateAll();
        otherCarAccidentHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of its seven includes still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbarTitle.hasPendingBindings()) {
            return true;
        }
        if (purposeHistory.hasPendingBindings()) {
            return true;
        }
        if (ownerChangeHistory.hasPendingBindings()) {
            return true;
        }
        if (carNumberChangeHistory.hasPendingBindings()) {
            return true;
        }
        if (lossHistory.hasPendingBindings()) {
            return true;
        }
        if (myCarAccidentHistory.hasPendingBindings()) {
            return true;
        }
        if (otherCarAccidentHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not an AccidentHistoryViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setModel((AccidentHistoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(AccidentHistoryViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read both the car-history flow and the loading
            // LiveData from the new model, and move the observer registrations over to them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every include so their LiveData-backed bindings observe with
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbarTitle.setLifecycleOwner(lifecycleOwner);
        purposeHistory.setLifecycleOwner(lifecycleOwner);
        ownerChangeHistory.setLifecycleOwner(lifecycleOwner);
        carNumberChangeHistory.setLifecycleOwner(lifecycleOwner);
        lossHistory.setLifecycleOwner(lifecycleOwner);
        myCarAccidentHistory.setLifecycleOwner(lifecycleOwner);
        otherCarAccidentHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field 0 (car-history flow) and 6 (loading) to their bits, and cases 1 to 5 to
        // the include bits. Returning true tells the framework a rebind is needed, and an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarHistory((StateFlow<CarHistoryModel>) object, fieldId);
            case 1 :
                return onChangePurposeHistory((CarHistoryItemBindingBase) object, fieldId);
            case 2 :
                return onChangeMyCarAccidentHistory((CarHistoryBinding) object, fieldId);
            case 3 :
                return onChangeOwnerChangeHistory((CarHistoryItemBindingBase) object, fieldId);
            case 4 :
                return onChangeLossHistory((CarHistoryItemBindingBase) object, fieldId);
            case 5 :
                return onChangeOtherCarAccidentHistory((CarHistoryBinding) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurposeHistory(CarHistoryItemBindingBase PurposeHistory, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id is ignored and
        // returns false. The five include handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherCarAccidentHistory(CarHistoryBinding OtherCarAccidentHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCarAccidentHistory(CarHistoryBinding MyCarAccidentHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLossHistory(CarHistoryItemBindingBase LossHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerChangeHistory(CarHistoryItemBindingBase OwnerChangeHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarHistory(StateFlow<CarHistoryModel> ViewModelCarHistory, int fieldId) {
        // StateFlow updates arrive as BR._all. Bit 0x1 makes executeBindings read the flow's
        // current value again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 re-reads only the loading value, via the 0x2c0 mask.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccidentHistoryViewModel model = viewModel;
        List<CarHistoryModel.MyCarAccidentModel> otherCarAccidentList;
        CarHistoryItem carNumberChangeCarHistoryItem;
        CarHistoryItem purposeCarHistoryItem;
        boolean loading;
        CarHistoryItem lossCarHistoryItem;
        String otherCarAccidentCountText;
        CarHistoryItem ownerChangeCarHistoryItem;
        String myCarAccidentCountText;
        String carNumber;
        List<CarHistoryModel.MyCarAccidentModel> myCarAccidentList;
        boolean hasMyCarAccident;
        // 0x2c1 covers full rebind, new model, loading and car-history changes. For example,
        // dirtyFlags 0x40 (only loading changed) enters here but skips the car-history branch. Its
        // null item values are never applied, because the 0x281 block further down stays off.
        if ((0x2c1L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x281L) != 0L) {
                StateFlow<CarHistoryModel> carHistory;
                if (model != null) {
                    carHistory = model.getCarHistory();
                } else {
                    carHistory = null;
                }
                // Moves local field 0's observation to the current model's flow. A null flow drops
                // the old registration, so a replaced model no longer drives this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, carHistory);
                CarHistoryModel value;
                if (carHistory != null) {
                    value = carHistory.getValue();
                } else {
                    value = null;
                }
                // A flow that exists but holds no value yet still binds every item, list and text
                // as null.
                if (value != null) {
                    otherCarAccidentList = value.getOtherCarAccidentList();
                    carNumberChangeCarHistoryItem = value.getCarNumberChangeCarHistoryItem();
                    lossCarHistoryItem = value.getLossCarHistoryItem();
                    otherCarAccidentCountText = value.getOtherCarAccidentCountText();
                    ownerChangeCarHistoryItem = value.getOwnerChangeCarHistoryItem();
                    myCarAccidentCountText = value.getMyCarAccidentCountText();
                    carNumber = value.getCarNumber();
                    myCarAccidentList = value.getMyCarAccidentList();
                    purposeCarHistoryItem = value.getPurposeCarHistoryItem();
                } else {
                    purposeCarHistoryItem = null;
                    otherCarAccidentList = null;
                    carNumberChangeCarHistoryItem = null;
                    lossCarHistoryItem = null;
                    otherCarAccidentCountText = null;
                    ownerChangeCarHistoryItem = null;
                    myCarAccidentCountText = null;
                    carNumber = null;
                    myCarAccidentList = null;
                }
                // A null or empty list gives false. For example, a list of 2 accidents gives 2 >
                // 0, which is true.
                hasMyCarAccident = (myCarAccidentList != null ? myCarAccidentList.size() : 0) > 0;
            } else {
                hasMyCarAccident = false;
                purposeCarHistoryItem = null;
                otherCarAccidentList = null;
                carNumberChangeCarHistoryItem = null;
                lossCarHistoryItem = null;
                otherCarAccidentCountText = null;
                ownerChangeCarHistoryItem = null;
                myCarAccidentCountText = null;
                carNumber = null;
                myCarAccidentList = null;
            }
            if ((dirtyFlags & 0x2c0L) != 0L) {
                LiveData<Boolean> loadingData;
                if (model != null) {
                    loadingData = model.getLoading();
                } else {
                    loadingData = null;
                }
                // Keeps local field 6 watching the current model's loading LiveData.
                updateLiveDataRegistration(6, loadingData);
                // safeUnbox turns a missing value into false, so the progress bar stays hidden
                // until loading holds true.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            loading = false;
            hasMyCarAccident = false;
            purposeCarHistoryItem = null;
            otherCarAccidentCountText = null;
            ownerChangeCarHistoryItem = null;
            carNumber = null;
            myCarAccidentCountText = null;
            lossCarHistoryItem = null;
            otherCarAccidentList = null;
            carNumberChangeCarHistoryItem = null;
            myCarAccidentList = null;
        }
        // 0x300 means a full rebind or a selection change reported through the listener.
        long selectedFlags = dirtyFlags & 0x300L;
        Drawable drawable;
        if (selectedFlags != 0L) {
            // The selection is read from the view itself, because the listener only sets a bit.
            boolean selected = expandableLayout.isSelected();
            if (selectedFlags != 0L) {
                dirtyFlags |= selected ? 2048L : 1024L;
            }
            Context context;
            int drawableId;
            // Selected shows the up arrow; otherwise the down arrow is shown. Both load through
            // AppCompatResources with the image view's context.
            if (selected) {
                context = mboundView3.getContext();
                drawableId = DrawableIds.ic_arrow_up;
            } else {
                context = mboundView3.getContext();
                drawableId = DrawableIds.ic_arrow_down;
            }
            drawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            drawable = null;
        }
        // Pushes the history values into the includes; the app-bar title shows the car number.
        if ((0x281L & dirtyFlags) != 0L) {
            lossHistory.setItem(lossCarHistoryItem);
            myCarAccidentHistory.setCarHistory(myCarAccidentList);
            myCarAccidentHistory.setCarNumber(myCarAccidentCountText);
            myCarAccidentHistory.setHasItems(hasMyCarAccident);
            otherCarAccidentHistory.setCarHistory(otherCarAccidentList);
            otherCarAccidentHistory.setCarNumber(otherCarAccidentCountText);
            ownerChangeHistory.setItem(ownerChangeCarHistoryItem);
            purposeHistory.setItem(purposeCarHistoryItem);
            layoutAppbarTitle.setTitle(carNumber);
            carNumberChangeHistory.setItem(carNumberChangeCarHistoryItem);
        }
        // Setup runs only when 0x200 is set: fixed section names, the other-car section marked
        // loaded with no items, auto scroll on, and the selection listener attached. Passes
        // without 0x200 skip all of it.
        if ((0x200L & dirtyFlags) != 0L) {
            myCarAccidentHistory.setCarName(getRoot().getResources().getString(StringIds.my_car_accident));
            otherCarAccidentHistory.setLoaded(true);
            otherCarAccidentHistory.setCarName(getRoot().getResources().getString(StringIds.other_car_accident));
            otherCarAccidentHistory.setHasItems(false);
            expandableLayout.setAutoScroll(true);
            // The listener sets 0x100 on each selection change, which drives the arrow update
            // below.
            ExpandableLayoutBindingAdapter.setStateListener(expandableLayout, expandableLayoutSelectedAttrChanged);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView3, drawable);
        }
        if ((dirtyFlags & 0x2c0L) != 0L) {
            // Shows the progress bar while loading is true and hides it otherwise.
            ViewExtensionKt.setVisible(mboundView4, loading);
        }
        // Runs each include's pending bindings now, so the values set above reach their views in
        // this same pass.
        executeBindingsOn(layoutAppbarTitle);
        executeBindingsOn(purposeHistory);
        executeBindingsOn(ownerChangeHistory);
        executeBindingsOn(carNumberChangeHistory);
        executeBindingsOn(lossHistory);
        executeBindingsOn(myCarAccidentHistory);
        executeBindingsOn(otherCarAccidentHistory);
    }
}
