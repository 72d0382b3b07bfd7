/*
 * Binds a summary car, the my-cars view model and a title string to a car card. Setters mark dirty
 * bits: 0x1 for the car, 0x2 for the view model and 0x4 for the title. invalidateAll sets 0x8,
 * which also attaches the click listeners. executeBindings shows the car's image, status, number
 * and icons, and marks the image frame selected when the car's hash id equals the title. Both
 * click listeners are ClickHandler instances that call back into _internalCallbackOnClick with
 * their source id. Id 1 (the card) requests detail and id 2 (the delete icon) requests deletion
 * through the view model.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.TextViewExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarDeletionInfoModel;
import kr.mimevik.heydealer.model.SummaryCarModel;
import kr.mimevik.heydealer.ui.mycars.MyCarsViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

import pl.droidsonroids.gif.GifImageView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class MyCarItemBinding extends SummaryCarBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views have no binding tag and are found by resource id at array indexes 9 and
        // 10. They are handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_car_image, 9);
        sViewsWithIds.put(R.id.ll_status, 10);
    }
    @NonNull
    private final ImageView changedIcon;
    @NonNull
    private final GifImageView carGif;
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final FrameLayout imageFrame;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ImageView carImage;
    @NonNull
    private final ImageView deleteIcon;
    @NonNull
    private final HeyDealerTextView statusText;
    @NonNull
    private final View.OnClickListener deleteClickListener;
    @NonNull
    private final View.OnClickListener cardClickListener;

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public MyCarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indexes 0 to 8 come from tagged views and 9 and 10 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyCarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (HeyDealerTextView) bindings[4], (RoundedCornerLayout) bindings[9]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.imageFrame = (FrameLayout) bindings[2];
        this.imageFrame.setTag(null);
        this.carImage = (ImageView) bindings[3];
        this.carImage.setTag(null);
        this.carGif = (GifImageView) bindings[5];
        this.carGif.setTag(null);
        this.statusText = (HeyDealerTextView) bindings[6];
        this.statusText.setTag(null);
        this.deleteIcon = (ImageView) bindings[7];
        this.deleteIcon.setTag(null);
        this.changedIcon = (ImageView) bindings[8];
        this.changedIcon.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // The second argument is the source id that selects the branch in
        // _internalCallbackOnClick: 2 for delete, 1 for the card.
        deleteClickListener = new ClickHandler(this, 2);
        cardClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 matches the 0xd, 0x9 and 0x8 masks in executeBindings, so a full invalidate
            // refreshes the selection, the car views and the listeners together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.mimevik.heydealer.ui.mycars.MyCarsViewModel viewModel = this.viewModel;
                // car != null
                boolean carJavaLangObjectNull = false;
                // car
                kr.mimevik.heydealer.model.SummaryCarModel car = this.car;

                // Both fields are read at tap time, not bind time. Detail is requested only when
                // the view model and the car are both present, because the hash id is read from
                // the car.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // car != null
                carJavaLangObjectNull = (car) != (null);
                if (viewModelJavaLangObjectNull) {

                    if (carJavaLangObjectNull) {

                        viewModel.requestCarDetail(car.getHashId());
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                kr.mimevik.heydealer.ui.mycars.MyCarsViewModel viewModel = this.viewModel;
                // car
                kr.mimevik.heydealer.model.SummaryCarModel car = this.car;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Unlike the card branch, only the view model is checked here, so requestDeletion
                // receives whatever car is set, including null.
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestDeletion(car);
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Unknown ids return false. The matched ids are the same ones each setter reports through
        // notifyPropertyChanged.
        if (74 == variableId) {
            setCar((kr.mimevik.heydealer.model.SummaryCarModel) value);
        }
        else if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.mycars.MyCarsViewModel) value);
        }
        else if (30 == variableId) {
            setTitle((java.lang.String) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The title's bit 0x4 is part of mask 0xd only, so changing the title recomputes just the
        // selected state of the image frame.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCar(@Nullable SummaryCarModel Car) {
        this.car = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyCarsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carCarNumber = null;
        boolean carIsStatusChanged = false;
        java.lang.String carMainImageUrl = null;
        int carStatusTextColorResId = 0;
        boolean carDeletionInfoDeletable = false;
        boolean carIsShowActiveIcon = false;
        java.lang.String carStatusDisplay = null;
        kr.mimevik.heydealer.ui.mycars.MyCarsViewModel viewModel = this.viewModel;
        java.lang.String title = this.title;
        boolean androidxDatabindingViewDataBindingSafeUnboxCarHashIdJavaLangStringTitle1 = false;
        java.lang.String carHashId = null;
        CarDeletionInfoModel carDeletionInfo = null;
        kr.mimevik.heydealer.model.SummaryCarModel car = this.car;

        // 0xd covers the car, the title and the full invalidate. Example: a hash id of "a1" with a
        // title of "a1" gives selected true. A null title gives false because equals(null) is
        // false. A null car leaves the hash id null, so the value stays false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (car != null) {
                    // read car.getHashId()
                    carHashId = car.getHashId();
                }

                if (carHashId != null) {
                    // read car.getHashId() == title
                    androidxDatabindingViewDataBindingSafeUnboxCarHashIdJavaLangStringTitle1 = carHashId.equals(title);
                }
        }
        // 0x9 covers the car and the full invalidate. A title-only change (0x4) skips every read
        // below, as does a view-model-only change (0x2).
        if ((dirtyFlags & 0x9L) != 0) {

                if (car != null) {
                    // read car.getStatusTextColorResId()
                    carStatusTextColorResId = car.getStatusTextColorResId();
                    // read car.getDeletionInfo()
                    carDeletionInfo = car.getDeletionInfo();
                    // read car.isStatusChanged()
                    carIsStatusChanged = car.isStatusChanged();
                    // read car.getCarNumber()
                    carCarNumber = car.getCarNumber();
                    // read car.isShowActiveIcon()
                    carIsShowActiveIcon = car.isShowActiveIcon();
                    // read car.getMainImageUrl()
                    carMainImageUrl = car.getMainImageUrl();
                    // read car.getStatusDisplay()
                    carStatusDisplay = car.getStatusDisplay();
                }

                // With no deletion info, deletable stays false, which hides the delete icon
                // further down.
                if (carDeletionInfo != null) {
                    // read car.getDeletionInfo().isDeletable()
                    carDeletionInfoDeletable = carDeletionInfo.isDeletable();
                }
        }
        // Listeners are attached only on a full invalidate, since the same listener objects serve
        // every later car and view model.
        if ((dirtyFlags & 0x8L) != 0) {

            // The card gets a throttled click listener with 2000L as its interval argument. The
            // delete icon uses a plain listener.
            ViewExtensionKt.setThrottledClickListener(this.cardView, 2000L, (android.view.View.OnClickListener)cardClickListener);
            this.deleteIcon.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Computed from the hash id and title comparison above, so the frame's selected state
            // follows whether this car's hash id equals the current title.
            ViewExtensionKt.setSelectedState(this.imageFrame, androidxDatabindingViewDataBindingSafeUnboxCarHashIdJavaLangStringTitle1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageLoaderKt.loadImage(this.carImage, carMainImageUrl, null, null, null, null, false);
            ViewExtensionKt.setVisible(this.carGif, carIsShowActiveIcon);
            TextViewBindingAdapter.setText(this.statusText, carStatusDisplay);
            // carStatusTextColorResId stays 0 when the car is null.
            TextViewExtensionsKt.setTextColorIfPositive(this.statusText, carStatusTextColorResId);
            ViewExtensionKt.setVisible(this.deleteIcon, carDeletionInfoDeletable);
            ViewExtensionKt.setVisible(this.changedIcon, carIsStatusChanged);
            // The car number is shown in the superclass's summaryText view.
            TextViewBindingAdapter.setText(this.summaryText, carCarNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
