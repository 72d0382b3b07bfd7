/*
 * Binds one entry of the my-cars list: a summary car model and a selected car name fill a card
 * with the car's image, number, registration progress text and a delete icon. The card's progress
 * area is marked selected when the car's hash id equals the name. Taps on the card, the price text
 * and the delete icon return through ClickHandler ids 1, 2 and 3 to _internalCallbackOnClick,
 * which forwards them to the view model. Setters set dirty bits and request a rebind;
 * executeBindings takes the bits under the lock and refreshes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarDeletionInfoModel;
import kr.mimevik.heydealer.model.SummaryTempCarModel;
import kr.mimevik.heydealer.ui.mycars.MyCarsViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarSummaryBinding extends MyCarsBinding3 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the summary car, 2 the view model, 4 the car name and 8 a full invalidate; -1 makes
     * the first bind do everything. No mask in executeBindings includes bit 2, because the view
     * model is read only when a click arrives.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final MaterialCardView cardView;
    private final FrameLayout progressContainer;
    private final ImageView carImageView;
    private final ImageView deletedIconView;
    private final View.OnClickListener onDetailClickListener;
    private final View.OnClickListener onDeleteClickListener;
    private final View.OnClickListener onCardClickListener;

    static {
        // view_car_image is found by id rather than by tag and lands at index 8 of the mapped
        // views, from where it is handed to the superclass.
        viewsWithIds.put(R.id.view_car_image, 8);
    }

    public CarSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Ids 1 (card) and 2 (price text) both request an update of the car by hash id and need
        // both the view model and the car. Id 3 (delete icon) needs only the view model and passes
        // the car on even when it is null.
        switch (sourceId) {
            case 3: {
                MyCarsViewModel viewModel = this.viewModel;
                SummaryTempCarModel summaryCar = this.summaryCar;
                if (viewModel != null) {
                    viewModel.requestDeletion(summaryCar);
                }
                break;
            }
            case 2: {
                MyCarsViewModel viewModel = this.viewModel;
                SummaryTempCarModel summaryCar = this.summaryCar;
                if (viewModel != null && summaryCar != null) {
                    viewModel.requestCarUpdate(summaryCar.getHashId());
                }
                break;
            }
            case 1: {
                MyCarsViewModel viewModel = this.viewModel;
                SummaryTempCarModel summaryCar = this.summaryCar;
                if (viewModel != null && summaryCar != null) {
                    viewModel.requestCarUpdate(summaryCar.getHashId());
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (74 == variableId) {
            setSummaryCar((SummaryTempCarModel) variable);
        } else if (154 == variableId) {
            setViewModel((MyCarsViewModel) variable);
        } else {
            if (30 != variableId) {
                return false;
            }
            setCarName((String) variable);
        }
        return true;
    }

    @Override
    public void setCarName(String carName) {
        this.carName = carName;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setSummaryCar(SummaryTempCarModel summaryCar) {
        this.summaryCar = summaryCar;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MyCarsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SummaryTempCarModel summaryCar = this.summaryCar;
        String carName = this.carName;
        // 0xd is bits 1, 4 and 8, so selection depends on the car and the car name; changing only
        // the name recomputes the selection but, because of the nested mask 9, not the image or
        // texts.
        long selectionDirtyFlags = 0xdL & dirtyFlags;
        boolean summaryCarSelected = false;
        CarDeletionInfoModel summaryCarDeletionInfo = null;
        String nameTextText;
        boolean summaryCarDeletionInfoDeletable;
        String statusTextText;
        String summaryCarMainImageUrl;
        if (selectionDirtyFlags != 0L) {
            String summaryCarHashId;
            if (summaryCar != null) {
                summaryCarHashId = summaryCar.getHashId();
            } else {
                summaryCarHashId = null;
            }
            // Example: hash id "abc" and car name "abc" select the card; a null hash id never
            // selects it, even when the name is also null.
            summaryCarSelected = summaryCarHashId != null ? summaryCarHashId.equals(carName) : false;
            if ((dirtyFlags & 9L) != 0L) {
                int summaryCarProgressPercent;
                if (summaryCar != null) {
                    summaryCarDeletionInfo = summaryCar.getDeletionInfo();
                    nameTextText = summaryCar.getCarNumber();
                    summaryCarProgressPercent = summaryCar.getProgressPercent();
                    summaryCarMainImageUrl = summaryCar.getMainImageUrl();
                } else {
                    summaryCarProgressPercent = 0;
                    summaryCarMainImageUrl = null;
                    nameTextText = null;
                }
                // The delete icon is shown only when deletion info exists and reports itself
                // deletable.
                summaryCarDeletionInfoDeletable = summaryCarDeletionInfo != null ? summaryCarDeletionInfo.isDeletable() : false;
                // With no car the percent stays 0 and is still formatted into the status string,
                // so this path never leaves the status text null.
                statusTextText = statusText.getResources()
                        .getString(R.string.register_progress_fmt, Integer.valueOf(summaryCarProgressPercent));
            } else {
                statusTextText = null;
                nameTextText = null;
                summaryCarMainImageUrl = null;
                summaryCarDeletionInfoDeletable = false;
            }
        } else {
            statusTextText = null;
            nameTextText = null;
            summaryCarMainImageUrl = null;
            summaryCarDeletionInfoDeletable = false;
        }
        if ((8L & dirtyFlags) != 0L) {
            // The card uses the throttled helper with 2000 as its interval argument, while the
            // delete icon and price text get plain click listeners; all three are attached only on
            // a full invalidate.
            ViewExtensionKt.setThrottledClickListener(cardView, 2000L, onCardClickListener);
            deletedIconView.setOnClickListener(onDeleteClickListener);
            priceText.setOnClickListener(onDetailClickListener);
        }
        if (selectionDirtyFlags != 0L) {
            ViewExtensionKt.setSelectedState(progressContainer, summaryCarSelected);
        }
        if ((dirtyFlags & 9L) != 0L) {
            // Image, icon visibility and both texts are refreshed together when the car changes or
            // on a full invalidate; a null car passes a null image path, clears the name and shows
            // the 0 percent status.
            ImageLoaderKt.loadImage(carImageView, summaryCarMainImageUrl, null, null, null, null, false);
            ViewExtensionKt.setVisible(deletedIconView, summaryCarDeletionInfoDeletable);
            TextViewBindingAdapter.setText(nameText, nameTextText);
            TextViewBindingAdapter.setText(statusText, statusTextText);
        }
    }

    private CarSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings found nine views; indices 4, 6 and 5 and the id-bound view at 8 go to the
        // superclass, which exposes the text views tagged below, and the 0 is the number of
        // observed fields.
        super(bindingComponent, root, 0, (HeyDealerTextView) bindings[4], (HeyDealerTextView) bindings[6],
                (HeyDealerTextView) bindings[5], (RoundedCornerLayout) bindings[8]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        cardView = (MaterialCardView) bindings[1];
        cardView.setTag(null);
        progressContainer = (FrameLayout) bindings[2];
        progressContainer.setTag(null);
        carImageView = (ImageView) bindings[3];
        carImageView.setTag(null);
        deletedIconView = (ImageView) bindings[7];
        deletedIconView.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        // The id given to each ClickHandler selects the branch in _internalCallbackOnClick: 2 for
        // the price text, 3 for the delete icon and 1 for the card.
        onDetailClickListener = new ClickHandler(this, 2);
        onDeleteClickListener = new ClickHandler(this, 3);
        onCardClickListener = new ClickHandler(this, 1);
        // invalidateAll only requests a rebind, so the views receive their values on the next
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever reported.
        return false;
    }
}
