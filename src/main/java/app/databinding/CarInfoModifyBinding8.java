/*
 * Binds a car-info edit layout in both directions: the view model's trade-car LiveData supplies
 * the detail description shown in an edit text, and text typed into that field is written back
 * into the same detail object. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Bit 1 marks a LiveData emission, bit 2 a new view
 * model and bit 4 a full invalidation, which is also the only case that attaches the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarInfoModifyBinding8 extends CarInfoModifyBinding7 {

    // For the IDs
    private static final SparseIntArray viewsWithIds;
    // For the included views
    private static final IncludedLayouts includes;

    // Listeners
    private InverseBindingListener descriptionListener;

    // Views
    private final LinearLayout rootLayout;

    /**
     * Pending-change bits, guarded by synchronized(this) in every method after the constructor.
     */
    private long dirtyFlags;

    public CarInfoModifyBinding8(final DataBindingComponent component, final View view) {
        // The 3 is the number of view slots: 0 is the root layout, 1 the edit text and 2 the title
        // view, which viewsWithIds places by id.
        this(component, view, mapBindings(component, view, 3, includes, viewsWithIds));
    }

    private CarInfoModifyBinding8(final DataBindingComponent component, final View view,
                                  final Object[] bindings) {
        // The 1 is the number of observed fields; slot 0, used for the trade-car LiveData, is the
        // only one.
        super(component, view, 1, (LineHeightEditText) bindings[1], (HeyDealerTextView) bindings[2]);

        // Inverse listener that pushes the typed text into the current CarDetailModel. It does
        // nothing if the view model, its LiveData, the LiveData value or the detail is null when
        // the edit happens.
        descriptionListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String description = TextViewBindingAdapter.getTextString(editText);
                final CarInfoModifyViewModel model = viewModel;
                final boolean hasModel = model != null;
                if (hasModel) {
                    final LiveData<TradeCarModel> carData = model.getTradeCarData();
                    final boolean hasCar = carData != null;
                    if (hasCar) {
                        final TradeCarModel car = carData.getValue();
                        final boolean hasValue = car != null;
                        if (hasValue) {
                            final CarDetailModel detail = car.getDetail();
                            final boolean hasDetail = detail != null;
                            if (hasDetail) {
                                detail.setDescription(description);
                            }
                        }
                    }
                }
            }
        };

        // Starts with every bit set; invalidateAll below narrows it to the full-rebind bit 4.
        dirtyFlags = -1L;

        editText.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(view);

        invalidateAll();
    }

    /**
     * Runs when the observed LiveData emits. Only a third argument of 0 sets bit 1 and returns
     * true; any other value leaves the flags alone and returns false.
     */
    private boolean onDataChanged(final LiveData<TradeCarModel> data, final int id) {
        switch (id) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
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
            // Replaces the flags with bit 4 rather than ORing it in; every mask in executeBindings
            // includes bit 4, so the next pass refreshes the text and attaches the watcher.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        switch (variableId) {
            // Only this id is accepted; any other id returns false, telling the caller the
            // variable doesn't belong to this layout.
            case 154:
                setViewModel((CarInfoModifyViewModel) object);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        switch (index) {
            case 0:
                return onDataChanged((LiveData<TradeCarModel>) object, dirtyFlags);
        }
        return false;
    }

    @Override
    public void setViewModel(final CarInfoModifyViewModel viewModel) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so changes that arrive during this pass set fresh
        // bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final CarInfoModifyViewModel model = viewModel;

        final boolean valid1 = (dirtyFlags & 0x7L) != 0;
        final LiveData<TradeCarModel> carData;
        final String description;
        if (valid1) {
            final boolean hasModel = model != null;
            if (hasModel) {
                carData = model.getTradeCarData();
            } else {
                carData = null;
            }
            // Re-registering on each pass moves the observer to whatever LiveData the current
            // model returns; passing null when there is no model drops the old observation.
            updateLiveDataRegistration(0, carData);

            final boolean hasCar = carData != null;
            final TradeCarModel car = hasCar ? carData.getValue() : null;
            final boolean hasValue = car != null;
            final CarDetailModel detail = hasValue ? car.getDetail() : null;
            final boolean hasDetail = detail != null;
            if (hasDetail) {
                description = detail.getDescription();
            } else {
                description = null;
            }
        } else {
            carData = null;
            description = null;
        }

        if (valid1) {
            // Example: a detail description of "x" puts "x" in the field; a null model, car or
            // detail sets the text to null.
            TextViewBindingAdapter.setText(editText, description);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only under bit 4, that is after invalidateAll, so later model or data
            // changes don't add more watchers.
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, descriptionListener);
        }
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Maps the title view's id to slot 2 so mapBindings can place it in bindings[2].
        viewsWithIds.put(R.id.tv_title, 2);
    }

}
