/*
 * Binds a car detail's description to an editable text field in both directions. executeBindings
 * follows the view model's trade-car LiveData through its value and detail to the description,
 * then puts that text in the edit field. descriptionListener is attached only on the first pass
 * and copies each edit back into the same detail object. One dirty-flag word is read and written
 * only while synchronized on the binding: setViewModel sets bit 2, a LiveData change reported
 * through onFieldChange sets bit 1, and invalidateAll resets it to bit 4 so the next pass rebinds
 * everything and attaches the watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarInfoDescriptionBinding extends CarInfoModifyBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout container;
    // writes the edited text back into the car detail's description
    private InverseBindingListener descriptionListener =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the field's current text. The write below is skipped when the view model, its
            // LiveData, the LiveData's value or the detail is null, so an edit made before any of
            // these exists is not copied into a model.
            String newValue = TextViewBindingAdapter.getTextString(editText);
            CarInfoModifyViewModel obj = viewModel;
            if (obj != null) {
                LiveData<TradeCarModel> tradeCar = obj.getTradeCarData();
                TradeCarModel tradeCarModel = tradeCar != null ? tradeCar.getValue() : null;
                CarDetailModel detail = tradeCarModel != null ? tradeCarModel.getDetail() : null;
                boolean jobject = detail != null;
                if (jobject) {
                    // Stores the edited text on the detail object that the LiveData holds right
                    // now, the same object executeBindings read the description from.
                    detail.setDescription(newValue);
                }
            }
        }
    };

    // runtime flags: 1 = trade car data, 2 = viewModel, 4 = initial binding
    private long dirtyFlags = -1;

    public CarInfoDescriptionBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Maps two views from the inflated root. Index 0 is the root container and index 1 is the
        // edit text handed to the superclass.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    private CarInfoDescriptionBinding(@Nullable DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 1 is the count of observed fields passed to ViewDataBinding: the trade-car LiveData,
        // registered as local id 0 in executeBindings.
        super(bindings, root, 1
            , (LineHeightEditText) bindingComponents[1]
        );
        // region views
        this.editText.setTag(null);
        // Clearing the tags detaches the views from the layout tags that mapBindings used to find
        // them.
        this.container = (LinearLayout) bindingComponents[0];
        this.container.setTag(null);
        // The dirty flags start at -1 (every bit set) only until the invalidateAll that follows
        // replaces them with 4, the full-rebind bit.
        setRootTag(root);
        // region binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the trade-car LiveData. Returning true after marking bit 1 tells
                // the base class to schedule a rebind.
                return onChangeTradeCarData((LiveData<TradeCarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeCarData(LiveData<TradeCarModel> flow, int fieldId) {
        // Field id 0 is a change of the whole value. Any other id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under one lock. A change that lands during the pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarInfoModifyViewModel viewModel = this.viewModel;
        String appliedModel = null;
        LiveData<TradeCarModel> viewModel2 = null;
        TradeCarModel appliedModel2 = null;
        CarDetailModel appliedModel3 = null;

        // Mask 7 covers all three bits, so any change re-reads the whole chain. For example,
        // setViewModel sets 2, and 2 & 7 = 2, so the text is refreshed.
        if ((dirtyFlags & 7) != 0) {
            // region getters
            viewModel2 = viewModel != null ? viewModel.getTradeCarData() : null;
            // Moves observation to whichever LiveData the current view model returns, so after the
            // view model is replaced it is that view model's data that triggers rebinds.
            updateLiveDataRegistration(0, viewModel2);

            appliedModel2 = viewModel2 != null ? viewModel2.getValue() : null;
            appliedModel3 = appliedModel2 != null ? appliedModel2.getDetail() : null;
            // If any link in the chain is null, the text pushed to the field is null.
            appliedModel = appliedModel3 != null ? appliedModel3.getDescription() : null;
        }

        if ((dirtyFlags & 7) != 0) {
            // region settings
            TextViewBindingAdapter.setText(this.editText, appliedModel);
        }
        // Only invalidateAll sets bit 4. The text watcher is therefore attached on the first pass
        // and is not attached again after later data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // region listeners
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, descriptionListener);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 154 is the same id setViewModel reports through notifyPropertyChanged. Any other id
        // returns false to signal that it was not handled.
        if (154 == variableId) {
            setViewModel((CarInfoModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CarInfoModifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to take and clear the flags,
            // so it is never cleared halfway through a pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        // Asks for a rebind instead of updating the field now, so the text changes on the next
        // pass.
        super.requestRebind();
    }
}
