/*
 * Binds a dealer card. The dealer's full name comes from the view model's dealer LiveData, the
 * phone line from the view model's phone number, and a click on the card asks the view model to
 * dial. Bit 1 marks a dealer LiveData emission, bit 2 a new view model and bit 4 a full
 * invalidation; executeBindings then sets 0x10 or 8 itself to record whether a phone number is
 * present. The name refreshes on any of the first three bits, but the phone text only on bits 2 or
 * 4, because the phone number is not read from the observed LiveData.
 */
package app.databinding;

import android.telephony.PhoneNumberUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.DealerModel;
import kr.mimevik.heydealer.ui.dealer.DealerViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class DealerBinding4 extends DealerBinding3 implements ClickHandler.Listener {

    // For the IDs
    private static final SparseIntArray viewsWithIds;
    // For the included views
    private static final IncludedLayouts includes;

    // Callbacks
    private final View.OnClickListener clickListener;

    // Views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public DealerBinding4(final DataBindingComponent component, final View view) {
        // The 4 slots hold the root constraint layout, the card and two text views; slots 1 to 3
        // go to the superclass.
        this(component, view, mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private DealerBinding4(final DataBindingComponent component, final View view,
                           final Object[] bindings) {
        super(component, view, 1, (HeyDealerTextView) bindings[2], (HeyDealerTextView) bindings[3],
                (MaterialCardView) bindings[1]);

        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        nameView.setTag(null);
        infoView.setTag(null);
        cardView.setTag(null);

        setRootTag(view);

        // One click handler, id 1, created once and attached to the card only under bit 4.
        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    /**
     * Runs when the dealer LiveData emits; only a third argument of 0 sets bit 1 and returns true.
     */
    private boolean onDataChanged(final LiveData<DealerModel> data, final int id) {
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean variable = true;
        switch (variableId) {
            case 154:
                setViewModel((DealerViewModel) object);
                break;
            default:
                variable = false;
                break;
        }
        return variable;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        switch (index) {
            case 0:
                return onDataChanged((LiveData<DealerModel>) object, dirtyFlags);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int id, final View view) {
        final DealerViewModel viewModel = this.viewModel;
        final boolean valid = viewModel != null;
        if (valid) {
            viewModel.dial();
        }
    }

    @Override
    public void setViewModel(final DealerViewModel viewModel) {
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

        final DealerViewModel model = viewModel;

        // info starts null and is only written to the view under 0x6, so a pass without bits 2 or
        // 4 leaves the phone text untouched.
        String info = null;
        final String phone;
        final String name;

        if ((dirtyFlags & 0x7L) != 0) {
            final LiveData<DealerModel> dealer1;
            if (model != null) {
                dealer1 = model.getDealer();
            } else {
                dealer1 = null;
            }
            // Keeps observer slot 0 on the current model's dealer LiveData, or clears it when
            // there is no model.
            updateLiveDataRegistration(0, dealer1);
            final DealerModel dealer2 = dealer1 != null ? dealer1.getValue() : null;

            if (dealer2 != null) {
                name = dealer2.getFullName();
            } else {
                name = null;
            }
            // A dealer emission alone (bit 1) skips this block and keeps the previous phone text.
            if ((dirtyFlags & 0x6L) != 0) {

                phone = model != null ? model.getPhoneNumber() : null;
                final boolean hasPhone = phone != null;
                // 0x10: a phone number is present and gets formatted, 0x8: none present
                if ((dirtyFlags & 0x6L) != 0) {
                    if (hasPhone) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 8;
                    }
                }
            } else {
                phone = null;
            }
        } else {
            phone = null;
            name = null;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // A present phone number is formatted by the platform's PhoneNumberUtils.formatNumber
            // before display.
            info = PhoneNumberUtils.formatNumber(phone);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A missing phone number shows "-" instead, so the info line is never left blank by a
            // null number.
            info = phone == null ? "-" : info;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(nameView, name);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(infoView, info);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            cardView.setOnClickListener(clickListener);
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }

}
