/*
 * Binds the car price screen to a MyCarPriceViewModel. It observes three LiveData values: the
 * price model, the loaded flag and the similar-car info. It also reads a car hash id, and it
 * pushes all of these into the car number view, car info view, chart web view, loading views and
 * the similar-car card and list. LiveData changes and setViewModel OR bits into dirtyFlags and
 * request a rebind. executeBindings then snapshots the bits, rereads only the sources whose bits
 * are set and updates only the matching views. Clicks on the close image and the similar-car card
 * come back through _internalCallbackOnClick with source ids 2 and 1.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.mimevik.heydealer.model.CarInfoSectionModel;
import kr.mimevik.heydealer.model.MyCarPriceModel;
import kr.mimevik.heydealer.model.SimilarCarInfoModel;
import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.heydealer.ui.mycarprice.MyCarPriceViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import app.carnumber.CarNumberViewKt;
import register.RegisterPriceCarInfoBindingKt;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class MyCarPriceBinding2 extends MyCarPriceBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ll_content is found by id, at slot 12. mapBindings fills slots 0 to 11 itself,
        // which gives the 13 slots passed in the constructor.
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.ll_content, 12);
    }
    @NonNull
    private final android.widget.FrameLayout containerLayout;

    @NonNull
    private final android.widget.ImageView carImageView;

    @NonNull
    private final android.widget.ImageView closeImageView;

    @NonNull
    private final android.widget.ProgressBar loadingProgress;

    @NonNull
    private final com.google.android.material.card.MaterialCardView similarCarCard;

    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView similarSummaryText;

    @NonNull
    private final androidx.recyclerview.widget.RecyclerView similarCarList;

    @NonNull
    private final android.view.View.OnClickListener closeClickListener;

    @NonNull
    private final android.view.View.OnClickListener similarCarsClickListener;

    // Number of Pending Bindings
    private long dirtyFlags = -1L;

    public MyCarPriceBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyCarPriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three LiveData registrations, slots 0 to 2, that
        // executeBindings makes and onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView) bindings[3]
            , (kr.mimevik.heydealer.ui.register.price.chart.RegisterPriceChartWebView) bindings[5]
            , (kr.mimevik.heydealer.ui.register.price.view.info.ExpandableRegisterPriceCarInfoView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            );
        this.carNumberView.setTag(null);
        this.chartWebView.setTag(null);
        this.carInfoView.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.carImageView = (android.widget.ImageView) bindings[1];
        this.carImageView.setTag(null);
        this.closeImageView = (android.widget.ImageView) bindings[10];
        this.closeImageView.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[11];
        this.loadingProgress.setTag(null);
        this.similarCarCard = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.similarCarCard.setTag(null);
        this.similarSummaryText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[8];
        this.similarSummaryText.setTag(null);
        this.similarCarList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.similarCarList.setTag(null);
        this.scrollView.setTag(null);
        this.loadingIndicator.setTag(null);
        // Each mapped view has its tag cleared, and setRootTag then links root to this binding.
        setRootTag(root);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on. A further
        // listener would need its own id and its own case there.
        this.closeClickListener = new ClickHandler(this, 2);
        this.similarCarsClickListener = new ClickHandler(this, 1);
        // Invalidate all to get initial UI right
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit map of dirtyFlags: 0x1 carPrice, 0x2 isLoaded, 0x4 similar info, 0x8 view model,
            // 0x10 full refresh. Bits 0x20 to 0x400 are set only in executeBindings' local copy to
            // record which branch a value took. Setting 0x10 alone refreshes everything, because
            // the masks 0x19, 0x1a, 0x1c, 0x18 and 0x10 all include it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 154 is accepted, and it is routed to setViewModel. Any other id returns
        // false and changes nothing.
        if (154 == variableId) {
            setViewModel((MyCarPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyCarPriceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread all three LiveData sources and the hash id, and
            // move each registration to the new model's LiveData. A null model registers nothing
            // and binds null or false values everywhere.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration in executeBindings,
        // so cases 0, 1 and 2 must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeCarPriceLiveData((androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.MyCarPriceModel>) object, fieldId);
            case 1 :
                return onChangeRequestLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSimilarLiveData((androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.SimilarCarInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarPriceLiveData(androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.MyCarPriceModel> CarPriceLiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1. Returning true lets the base class schedule a rebind,
            // while any other id returns false and schedules none.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRequestLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> RequestLiveData, int fieldId) {
        switch (fieldId) {
            // Same rule as for the price LiveData, with bit 0x2 for the loaded flag.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSimilarLiveData(androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.SimilarCarInfoModel> SimilarLiveData, int fieldId) {
        switch (fieldId) {
            // Same rule again, with bit 0x4 for the similar-car info.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is copied into a local in each case, so a click that arrives after it was
        // set to null does nothing instead of throwing.
        switch (sourceId) {
            case 1: {
                // similar car card
                MyCarPriceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSimilarCarClicked();
                }
                break;
            }
            case 2: {
                // close button
                LibraryViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // finish is called through the LibraryViewModel type, which
                    // MyCarPriceViewModel is assigned to here.
                    viewModel.finish();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost. Branch
        // bits ORed later go only into this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyCarPriceViewModel viewModel = this.viewModel;
        boolean carPriceIsEcoFuel;
        boolean requestLiveDataGetValue;
        SimilarCarInfoModel similarLiveDataGetValue;
        List<SimilarCarModel> similarLiveDataSimilarCarsSummary;
        String carPriceCarNumber;
        List<CarInfoSectionModel> carPriceCarInfoSections;
        int requestLiveDataViewVisibleViewInvisible;
        boolean requestLiveDataGetValueNot;
        String viewModelCarHashId;
        boolean similarLiveDataNullableIsNull;
        boolean similarLiveDataNullableIsNotNull;

        // When none of bits 0x1 to 0x10 is set, no source is read and every value takes the
        // defaults in the else branch.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Price values are reread when the price LiveData changed, the model changed or a full
            // refresh was asked for (0x1, 0x8 or 0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<MyCarPriceModel> carPrice;
                if (viewModel != null) {
                    // read viewModel.carPrice
                    carPrice = viewModel.getCarPrice();
                } else {
                    carPrice = null;
                }
                // Slot 0 now observes this LiveData and drops any earlier one in that slot, so a
                // replaced model's old LiveData stops triggering rebinds. A null argument only
                // unregisters.
                updateLiveDataRegistration(0, carPrice);
                MyCarPriceModel carPriceGetValue;
                if (carPrice != null) {
                    carPriceGetValue = carPrice.getValue();
                } else {
                    carPriceGetValue = null;
                }
                // No price yet means a null car number, null sections and eco fuel false. These
                // defaults are still pushed to the views further down.
                if (carPriceGetValue != null) {
                    carPriceCarNumber = carPriceGetValue.getCarNumber();
                    carPriceCarInfoSections = carPriceGetValue.getCarInfoSections();
                    carPriceIsEcoFuel = carPriceGetValue.isEcoFuel();
                } else {
                    carPriceIsEcoFuel = false;
                    carPriceCarNumber = null;
                    carPriceCarInfoSections = null;
                }
            } else {
                carPriceIsEcoFuel = false;
                carPriceCarNumber = null;
                carPriceCarInfoSections = null;
            }
            long requestDirtyFlags = dirtyFlags & 0x1aL;
            if (requestDirtyFlags != 0) {
                LiveData<Boolean> requestLiveData;
                if (viewModel != null) {
                    // read viewModel.requestLiveData
                    requestLiveData = viewModel.isLoaded();
                } else {
                    requestLiveData = null;
                }
                updateLiveDataRegistration(1, requestLiveData);
                // safeUnbox turns a null or unset value into false, so the screen shows the
                // not-loaded state until isLoaded holds true.
                requestLiveDataGetValue = ViewDataBinding.safeUnbox(requestLiveData != null ? requestLiveData.getValue() : null);
                if (requestDirtyFlags != 0) {
                    dirtyFlags |= requestLiveDataGetValue ? 0x40L : 0x20L;
                }
                // Example: true makes carImageView visible, hides loadingProgress and sets
                // scrollView VISIBLE. False or null gives the reverse, with scrollView INVISIBLE,
                // so it still takes up layout space.
                if (requestLiveDataGetValue) {
                    requestLiveDataViewVisibleViewInvisible = android.view.View.VISIBLE;
                } else {
                    requestLiveDataViewVisibleViewInvisible = android.view.View.INVISIBLE;
                }
                requestLiveDataGetValueNot = ViewDataBinding.safeUnbox(!requestLiveDataGetValue);
            } else {
                requestLiveDataGetValue = false;
                requestLiveDataViewVisibleViewInvisible = 0;
                requestLiveDataGetValueNot = false;
            }
            long similarDirtyFlags = dirtyFlags & 0x1cL;
            if (similarDirtyFlags != 0) {
                LiveData<SimilarCarInfoModel> similarLiveData;
                if (viewModel != null) {
                    // read viewModel.similarLiveData
                    similarLiveData = viewModel.getSimilarCarInfo();
                } else {
                    similarLiveData = null;
                }
                updateLiveDataRegistration(2, similarLiveData);
                if (similarLiveData != null) {
                    similarLiveDataGetValue = similarLiveData.getValue();
                } else {
                    similarLiveDataGetValue = null;
                }
                // Null similar info is treated as still loading: loadingIndicator shows while the
                // summary text and the list hide. Non-null info flips all three.
                similarLiveDataNullableIsNull = similarLiveDataGetValue == null;
                similarLiveDataNullableIsNotNull = similarLiveDataGetValue != null;
                if (similarDirtyFlags != 0) {
                    // 0x100 marks null info and 0x80 non-null info for this pass. 0x80 is what
                    // allows hasSimilarCar to be read below.
                    if (similarLiveDataNullableIsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (similarLiveDataGetValue != null) {
                    similarLiveDataSimilarCarsSummary = similarLiveDataGetValue.getSimilarCarsSummary();
                } else {
                    similarLiveDataSimilarCarsSummary = null;
                }
            } else {
                similarLiveDataGetValue = null;
                similarLiveDataNullableIsNull = false;
                similarLiveDataNullableIsNotNull = false;
                similarLiveDataSimilarCarsSummary = null;
            }
            // The hash id comes from a plain getter and is not observed, so it refreshes only on a
            // model change or a full refresh (0x18).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.carHashId
                viewModelCarHashId = viewModel.getCarHashId();
            } else {
                viewModelCarHashId = null;
            }
        } else {
            carPriceIsEcoFuel = false;
            carPriceCarNumber = null;
            requestLiveDataGetValue = false;
            similarLiveDataGetValue = null;
            similarLiveDataNullableIsNotNull = false;
            similarLiveDataNullableIsNull = false;
            similarLiveDataSimilarCarsSummary = null;
            carPriceCarInfoSections = null;
            requestLiveDataViewVisibleViewInvisible = 0;
            requestLiveDataGetValueNot = false;
            viewModelCarHashId = null;
        }

        boolean similarLiveDataHasSimilarCar;
        // Bit 0x80 is set above only when this pass found non-null info, so getHasSimilarCar is
        // called only on the value just read.
        if ((dirtyFlags & 0x80L) != 0 && similarLiveDataGetValue != null) {
            similarLiveDataHasSimilarCar = similarLiveDataGetValue.getHasSimilarCar();
        } else {
            similarLiveDataHasSimilarCar = false;
        }
        long similarCardDirtyFlags = dirtyFlags & 0x1cL;
        int similarCarCardVisibility;
        if (similarCardDirtyFlags != 0) {
            // no similar car info yet counts as having similar cars
            if (similarLiveDataNullableIsNull) {
                similarLiveDataHasSimilarCar = true;
            }
            if (similarCardDirtyFlags != 0) {
                dirtyFlags |= similarLiveDataHasSimilarCar ? 0x400L : 0x200L;
            }
            // Example: info with hasSimilarCar false sets the card GONE, while null info or
            // hasSimilarCar true sets it VISIBLE.
            if (!similarLiveDataHasSimilarCar) {
                similarCarCardVisibility = android.view.View.GONE;
            } else {
                similarCarCardVisibility = android.view.View.VISIBLE;
            }
        } else {
            similarCarCardVisibility = 0;
        }

        // The car number view and the info view are updated together on price, model or
        // full-refresh changes. They get null and false when no price is available.
        if ((dirtyFlags & 0x19L) != 0) {
            CarNumberViewKt.setCarNumber(this.carNumberView, carPriceCarNumber, carPriceIsEcoFuel);
            RegisterPriceCarInfoBindingKt.bindCarInfoSections(this.carInfoView, carPriceCarInfoSections, null);
        }
        // The chart web view gets the hash id only when the model changed or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            this.chartWebView.setCarHashId(viewModelCarHashId);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewExtensionKt.setVisible(this.carImageView, requestLiveDataGetValue);
            ViewExtensionKt.setVisible(this.loadingProgress, requestLiveDataGetValueNot);
            this.scrollView.setVisibility(requestLiveDataViewVisibleViewInvisible);
        }
        // Listeners and the -8dp item spacing depend on no data, so they are applied only on a
        // full refresh, which the constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeImageView.setOnClickListener(this.closeClickListener);
            this.similarCarCard.setOnClickListener(this.similarCarsClickListener);
            RecyclerBindingAdapter.setItemSpacing(this.similarCarList, "-8dp", false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Card visibility is already resolved from hasSimilarCar. The summary text, the list
            // and loadingIndicator follow only whether the info is null.
            this.similarCarCard.setVisibility(similarCarCardVisibility);
            ViewExtensionKt.setVisible(this.similarSummaryText, similarLiveDataNullableIsNotNull);
            ViewExtensionKt.setVisible(this.similarCarList, similarLiveDataNullableIsNotNull);
            // The summary list gets the items, the row layout and the view model. When the info is
            // absent the items are null.
            RecyclerBindingAdapter.bindItems(this.similarCarList, similarLiveDataSimilarCarsSummary, kr.mimevik.heydealer.R.layout.item_my_car_price_similar_car_summary, null, null, viewModel, null, null, null, null, null);
            ViewExtensionKt.setVisible(this.loadingIndicator, similarLiveDataNullableIsNull);
        }
    }
}
