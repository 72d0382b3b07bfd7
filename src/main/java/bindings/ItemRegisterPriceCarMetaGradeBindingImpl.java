/*
 * Shows one car grade's name and fuel in a row, and lets a tap on the row pick that grade. The
 * grade and the view model each come through a setter or setVariable and mark their own bit.
 * executeBindings rewrites the texts on a grade change or a full rebind, and attaches the row
 * listener only on a full rebind. The row's listener is a ClickHandler built with this binding, as
 * its Listener, and id 1. _internalCallbackOnClick reads both fields at tap time and passes the
 * grade to the view model's selectCarMeta.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.databinding.CarMetaGradeBinding2;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;

/**
 * Binding of item_register_price_car_meta_grade: the grade's name and fuel; a tap selects the
 * grade in the view model. Bits: 0x1 grade, 0x2 view model, 0x4 full rebind.
 */
public class ItemRegisterPriceCarMetaGradeBindingImpl extends CarMetaGradeBinding2 implements ClickHandler.Listener {

    private final LinearLayout rootLayout;
    private final HeyDealerTextView nameText;
    private final HeyDealerTextView fuelText;
    /**
     * Created once in the constructor and reused; the grade and view model are read when the tap
     * is handled, so the listener never needs replacing.
     */
    private final View.OnClickListener rowClickListener;

    private long dirtyFlags;

    public ItemRegisterPriceCarMetaGradeBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private ItemRegisterPriceCarMetaGradeBindingImpl(final DataBindingComponent component, final View view,
                                                     final Object[] bindings) {
        super(component, view, 0);

        // All bits are set until the constructor's invalidateAll narrows them to 0x4.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (HeyDealerTextView) bindings[1];
        nameText.setTag(null);
        fuelText = (HeyDealerTextView) bindings[2];
        fuelText.setTag(null);

        setRootTag(view);

        rowClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void setGrade(final CarMetaModel.Grade grade) {
        this.grade = grade;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The grade is published under the model id, which is also the id setVariable maps to
        // setGrade.
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    public void setViewModel(final RegisterPriceCarMetaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is outside both masks in executeBindings: with flags 0x2, 0x2 & 0x4 and 0x2
            // & 0x5 are both 0, so no view changes and the new model is used only by the next tap.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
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
            // 0x4 alone passes both masks, so a full rebind attaches the listener and rewrites
            // both texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // model maps to the grade and viewModel to the view model; any other id returns false.
        if (variableId == BR.model) {
            setGrade((CarMetaModel.Grade) object);
            return true;
        }
        if (variableId == BR.viewModel) {
            setViewModel((RegisterPriceCarMetaViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The listener is attached only on a full rebind, which the constructor starts, so every
        // row gets it once.
        if ((flags & 0x4L) != 0) {
            rootLayout.setOnClickListener(rowClickListener);
        }
        if ((flags & 0x5L) != 0) {
            // A null grade clears both texts rather than leaving the previous row's values.
            TextViewBindingAdapter.setText(nameText, grade != null ? grade.getName() : null);
            TextViewBindingAdapter.setText(fuelText, grade != null ? grade.getFuelDisplay() : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // A tap before both the view model and the grade are set does nothing. sourceId is not
        // checked, since only one listener uses this callback.
        if (viewModel != null && grade != null) {
            viewModel.selectCarMeta(grade);
        }
    }
}
