/*
 * Binds one car card view to a summary car model and the main drawer view model, and routes two
 * clicks back to that view model. Setters and the observed selected-id field each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * object lock and updates only the views whose inputs changed. Bit 0x2 or 0x8 refreshes the car
 * image, texts, colour and icons; any bit refreshes the selection state; only 0x8, set by
 * invalidateAll, attaches the click listeners. Click callbacks read the model fields when the
 * click happens, so they see whatever was last set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarDeletionInfoModel;
import kr.mimevik.heydealer.model.SummaryCarModel;
import kr.mimevik.heydealer.ui.main.MainDrawerViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

import pl.droidsonroids.gif.GifImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarCardBinding extends MainDrawerBinding4 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by tag, mapped to their slots in the 11-entry
     * bindings array; slots 9 and 10 are passed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_car_image, 9);
        sViewsWithIds.put(R.id.ll_status, 10);
    }

    // 0x1: end activation text, 0x2: summary car, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mRootLayout;
    /**
     * Views cached from the bindings array so executeBindings can update them without further
     * lookups.
     */
    private final MaterialCardView mCarCard;
    private final FrameLayout mSelectionLayout;
    private final ImageView mCarImage;
    private final GifImageView mActiveIcon;
    private final HeyDealerTextView mStatusText;
    private final ImageView mIbDelete;
    private final ImageView mIvWarning;
    // listeners
    private final View.OnClickListener mTradeCarListener;
    private final View.OnClickListener mDeleteCarListener;

    public CarCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 11-slot array with the bound views, using
        // sViewsWithIds for the ones found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field to track: the selected-id
        // field that executeBindings registers as slot 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[10], (HeyDealerTextView) bindings[4],
                (RoundedCornerLayout) bindings[9]);
        this.mRootLayout = (FrameLayout) bindings[0];
        // Each setTag(null) removes the marker that located the view during mapping.
        this.mRootLayout.setTag(null);
        this.mCarCard = (MaterialCardView) bindings[1];
        this.mCarCard.setTag(null);
        this.mSelectionLayout = (FrameLayout) bindings[2];
        this.mSelectionLayout.setTag(null);
        this.mCarImage = (ImageView) bindings[3];
        this.mCarImage.setTag(null);
        this.mActiveIcon = (GifImageView) bindings[5];
        this.mActiveIcon.setTag(null);
        this.mStatusText = (HeyDealerTextView) bindings[6];
        this.mStatusText.setTag(null);
        this.mIbDelete = (ImageView) bindings[7];
        this.mIbDelete.setTag(null);
        this.mIvWarning = (ImageView) bindings[8];
        this.mIvWarning.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mTradeCarListener = new ClickHandler(this, 1);
        // These source ids must match the cases in _internalCallbackOnClick: 1 asks for the trade
        // screen and 2 asks for deletion.
        mDeleteCarListener = new ClickHandler(this, 2);
        // After this the flags are 0x8, so the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    /**
     * Called for local field 0, the view model's selected hash id. Field id 0 is the whole-object
     * change an ObservableField reports on set, so it marks bit 0x1, and returning true tells the
     * caller a rebind is needed. Any other field id is ignored.
     */
    private boolean onChangeViewModelEndActivationText(ObservableField<String> endActivationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced; 0x8 already drives every
            // apply block in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelEndActivationText((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 74: summary car variable, 154: view model variable
        if (74 == variableId) {
            // A non-null value of the wrong type throws ClassCastException here; null is accepted
            // and unbinds the car.
            setSummaryCar((SummaryCarModel) variable);
        } else {
            if (154 != variableId) {
                return false;
            }
            setViewModel((MainDrawerViewModel) variable);
        }
        return true;
    }

    @Override
    public void setSummaryCar(SummaryCarModel summaryCar) {
        // mSummaryCar is held by the base class. Bit 0x2 makes the next rebind refresh every
        // car-derived view and the selection.
        this.mSummaryCar = summaryCar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MainDrawerViewModel viewModel) {
        // Bit 0x4 alone leaves the car views untouched. The next rebind re-reads the selected-id
        // field and re-registers slot 0 to the new view model's field.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both models are read at click time, not when the listeners were attached.
        MainDrawerViewModel viewModel = mViewModel;
        SummaryCarModel summaryCar = mSummaryCar;
        switch (sourceId) {
            case 2: {
                if (viewModel != null) {
                    // Deletion is requested even when no car is bound, in which case null is
                    // passed.
                    viewModel.requestCarDeletion(summaryCar);
                }
                break;
            }
            case 1: {
                if (viewModel != null && summaryCar != null) {
                    // The trade case needs both objects because it passes the car's hash id.
                    viewModel.showTrade(summaryCar.getHashId());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SummaryCarModel summaryCar = mSummaryCar;
        MainDrawerViewModel viewModel = mViewModel;
        // The 0xf mask covers all four bits, so this is nonzero whenever anything changed.
        long anyDirtyFlags = 0xfL & dirtyFlags;
        boolean selected = false;
        String statusText = null;
        int statusTextColorResId;
        boolean statusChanged;
        boolean deletable;
        String carNumber;
        boolean showActiveIcon;
        String mainImageUrl;
        if (anyDirtyFlags != 0L) {
            String statusDisplay;
            // Car fields are read only when the car changed or on a full rebind. For 0x1 or 0x4
            // alone the defaults below are never shown, because the block that writes them checks
            // the same 0xa mask.
            if ((dirtyFlags & 0xaL) != 0L) {
                CarDeletionInfoModel deletionInfo;
                if (summaryCar != null) {
                    statusTextColorResId = summaryCar.getStatusTextColorResId();
                    deletionInfo = summaryCar.getDeletionInfo();
                    statusChanged = summaryCar.isStatusChanged();
                    carNumber = summaryCar.getCarNumber();
                    showActiveIcon = summaryCar.isShowActiveIcon();
                    mainImageUrl = summaryCar.getMainImageUrl();
                    statusDisplay = summaryCar.getStatusDisplay();
                } else {
                    statusTextColorResId = 0;
                    statusChanged = false;
                    showActiveIcon = false;
                    deletionInfo = null;
                    carNumber = null;
                    mainImageUrl = null;
                    statusDisplay = null;
                }
                // A car without deletion info is treated as not deletable.
                deletable = deletionInfo != null ? deletionInfo.isDeletable() : false;
            } else {
                statusTextColorResId = 0;
                deletable = false;
                statusChanged = false;
                showActiveIcon = false;
                carNumber = null;
                mainImageUrl = null;
                statusDisplay = null;
            }
            String hashId;
            if (summaryCar != null) {
                hashId = summaryCar.getHashId();
            } else {
                hashId = null;
            }
            ObservableField<String> endActivationText;
            if (viewModel != null) {
                // endActivationText holds the view model's getSelectedHashId field.
                endActivationText = viewModel.getSelectedHashId();
            } else {
                endActivationText = null;
            }
            // Registering on every pass keeps slot 0 pointed at the current view model's field.
            // Passing null when no view model is set drops the old registration.
            updateRegistration(0, endActivationText);
            String endActivationHashId = null;
            if (endActivationText != null) {
                endActivationHashId = endActivationText.get();
            }
            if (hashId != null) {
                // Example: car hash id "a1" with selected id "a1" gives true. A null car hash id
                // leaves selected false, and a null selected id makes equals return false.
                selected = hashId.equals(endActivationHashId);
            }
            statusText = statusDisplay;
        } else {
            showActiveIcon = false;
            statusTextColorResId = 0;
            deletable = false;
            statusChanged = false;
            carNumber = null;
            mainImageUrl = null;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Card taps go through the throttled listener helper with an interval of 2000, while
            // the delete icon gets a plain listener.
            ViewExtensionKt.setThrottledClickListener(mCarCard, 2000L, mTradeCarListener);
            mIbDelete.setOnClickListener(mDeleteCarListener);
        }
        if (anyDirtyFlags != 0L) {
            // Selection depends on both the car and the view model, so it is reapplied for any
            // dirty bit.
            ViewExtensionKt.setSelectedState(mSelectionLayout, selected);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            ImageLoaderKt.loadImage(mCarImage, mainImageUrl, null, null, null, null, false);
            ViewExtensionKt.setVisible(mActiveIcon, showActiveIcon);
            TextViewBindingAdapter.setText(mStatusText, statusText);
            // statusTextColorResId is 0 when no car is bound.
            TextViewExtensionsKt.setTextColorIfPositive(mStatusText, statusTextColorResId);
            ViewExtensionKt.setVisible(mIbDelete, deletable);
            ViewExtensionKt.setVisible(mIvWarning, statusChanged);
            TextViewBindingAdapter.setText(this.nameText, carNumber);
        }
    }
}
