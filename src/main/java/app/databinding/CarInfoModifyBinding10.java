/*
 * Concrete two-way binding of the option description field. setViewModel and LiveData changes set
 * dirty bits under the object's lock and request a rebind. executeBindings then takes and clears
 * the bits, re-observes the trade car LiveData and writes the description into inputText. Only on
 * a full rebind does it attach the watcher that sends edits back through currentDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;

/**
 * Binding of layout_car_info_modify_option: two-way binding of the trade car detail's option
 * description to inputText. A rebind writes the option description into the field, and edits
 * write it back into the detail, where the save compares it with the loaded one.
 */
public class CarInfoModifyBinding10 extends CarInfoModifyBinding9 {

    private InverseBindingListener optionDescriptionListener;

    private final LinearLayout rootLayout;

    /**
     * Bits: 1 means the trade car LiveData changed, 2 means viewModel set, and 4 means a full
     * rebind from invalidateAll.
     */
    private long dirtyFlags;

    public CarInfoModifyBinding10(final DataBindingComponent component, final View view) {
        // mapBindings finds 2 views: index 0 is the root layout, and index 1 is the
        // LineHeightEditText handed to the base class as inputText.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private CarInfoModifyBinding10(final DataBindingComponent component, final View view,
                                   final Object[] bindings) {
        // One observed slot, index 0, which executeBindings fills with the trade car LiveData.
        super(component, view, 1, (LineHeightEditText) bindings[1]);

        // Runs on edits to inputText; with no view model, car or detail the edit is dropped.
        optionDescriptionListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String optionDescription = TextViewBindingAdapter.getTextString(inputText);
                final CarDetailModel detail = currentDetail();
                if (detail != null) {
                    detail.setOptionDescription(optionDescription);
                }
            }
        };

        dirtyFlags = -1L;

        inputText.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);

        // Sets bit 4, the only case that attaches the text watcher.
        invalidateAll();
    }

    /**
     * Walks from viewModel to its LiveData, then to the current value and the car's detail,
     * returning null at the first missing link. Neither the rebind nor the edit listener throws
     * before data has loaded.
     */
    private CarDetailModel currentDetail() {
        final CarInfoModifyViewModel model = viewModel;
        final LiveData<TradeCarModel> carData = model != null ? model.getTradeCarData() : null;
        final TradeCarModel car = carData != null ? carData.getValue() : null;
        return car != null ? car.getDetail() : null;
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
            // Assigns rather than ORs; 4 still matches the 0x7 mask, so a full rebind rewrites the
            // text as well as attaching the watcher.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        if (variableId == app.BR.viewModel) {
            setViewModel((CarInfoModifyViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports. Returning true lets the
        // base class schedule the rebind, which re-reads the detail.
        if (index == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final CarInfoModifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a change arriving during
            // the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            final CarInfoModifyViewModel model = viewModel;
            // Re-registering on each pass moves the observer to the current model's LiveData;
            // passing null drops the old observation.
            updateLiveDataRegistration(0, model != null ? model.getTradeCarData() : null);
            final CarDetailModel detail = currentDetail();
            // TextViewBindingAdapter.setText leaves the field untouched when the text is equal, so
            // writing back an edit does not reset the cursor.
            TextViewBindingAdapter.setText(inputText, detail != null ? detail.getOptionDescription() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, optionDescriptionListener);
        }
    }
}
