/*
 * Binds one selectable car-meta row. The title comes from the bound detail, and the icon is marked
 * selected when the detail's hash id equals the hash id of the car meta held in the view model's
 * selected-car LiveData. Bit 1 marks a LiveData emission, bit 2 a new view model, bit 4 a new
 * detail and bit 8 a full invalidation. Any bit recomputes selection, only bits 4 or 8 refresh the
 * title, and only bit 8 attaches the row click listener, which hands the detail back to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import car.info.CarInfo;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterPriceCarMetaBinding4 extends CarMetaDetailBinding
        implements ClickHandler.Listener {

    // For the IDs
    private static final SparseIntArray viewsWithIds;
    // For the included views
    private static final IncludedLayouts includes;

    // Callbacks
    private final View.OnClickListener clickListener;

    // Views
    private final LinearLayout rootLayout;
    private final HeyDealerTextView titleView;
    private final ImageView iconView;

    /**
     * Bit 1 selected LiveData, 2 view model, 4 detail, 8 full invalidation; guarded by
     * synchronized(this) after construction.
     */
    private long dirtyFlags;

    public RegisterPriceCarMetaBinding4(final DataBindingComponent component, final View view) {
        // The 3 slots are the root layout, the title view and the icon.
        this(component, view, mapBindings(component, view, 3, includes, viewsWithIds));
    }

    private RegisterPriceCarMetaBinding4(final DataBindingComponent component, final View view,
                                         final Object[] bindings) {
        // One observed field, slot 0, which holds the selected-car LiveData.
        super(component, view, 1);

        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        titleView = (HeyDealerTextView) bindings[1];
        titleView.setTag(null);

        iconView = (ImageView) bindings[2];
        iconView.setTag(null);

        setRootTag(view);

        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    private boolean onDataChanged(final LiveData<CarInfo.CarMeta> data, final int id) {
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
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // One id sets the view model, another the detail; any other id returns false.
        switch (variableId) {
            case 154:
                setViewModel((RegisterPriceCarMetaViewModel) object);
                return true;
            case 74:
                setDetail((CarMetaModel.Detail) object);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        switch (index) {
            case 0:
                return onDataChanged((LiveData<CarInfo.CarMeta>) object, dirtyFlags);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int id, final View view) {
        final RegisterPriceCarMetaViewModel model = viewModel;
        final CarMetaModel.Detail meta = detail;
        final boolean hasModel = model != null;
        if (hasModel) {
            model.selectCarMeta(meta);
        }
    }

    public void setDetail(final CarMetaModel.Detail detail) {
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(final RegisterPriceCarMetaViewModel viewModel) {
        this.viewModel = viewModel;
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
            this.dirtyFlags = 0;
        }

        final RegisterPriceCarMetaViewModel model = viewModel;
        final CarMetaModel.Detail meta = detail;

        // valid1 covers all four bits; valid2 covers only a new detail or a full invalidation, the
        // only inputs the title depends on.
        final boolean valid1 = (dirtyFlags & 0xFL) != 0;
        final boolean valid2 = (dirtyFlags & 0xCL) != 0;

        final LiveData<CarInfo.CarMeta> carInfo;
        final boolean selected;
        if (valid1) {
            final boolean hasModel = model != null;
            if (hasModel) {
                carInfo = model.getSelectedCarInfo();
            } else {
                carInfo = null;
            }
            // Keeps observer slot 0 on the current view model's selected-car LiveData, or drops it
            // when there is no model.
            updateLiveDataRegistration(0, carInfo);

            final boolean hasMeta = meta != null;
            final String id1 = hasMeta ? meta.getHashId() : null;

            final boolean hasCarInfo = carInfo != null;
            final CarInfo.CarMeta value = hasCarInfo ? carInfo.getValue() : null;
            final boolean hasMeta2 = value != null;
            final String id2 = hasMeta2 ? value.getHashId() : null;
            // Example: detail hash "h1" with selected hash "h1" gives true; a null or empty
            // LiveData gives id2 null and false; a null detail hash is always false.
            selected = id1 != null && id1.equals(id2);
        } else {
            carInfo = null;
            selected = false;
        }

        final String title;
        if (valid2) {
            if (meta != null) {
                title = meta.getName();
            } else {
                title = null;
            }
        } else {
            title = null;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached once per full invalidation; it reads the detail at
            // click time, so later detail changes need no new listener.
            rootLayout.setOnClickListener(clickListener);
        }

        if (valid2) {
            TextViewBindingAdapter.setText(titleView, title);
        }

        if (valid1) {
            iconView.setSelected(selected);
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }

}
