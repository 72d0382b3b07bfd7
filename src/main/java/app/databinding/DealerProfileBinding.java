/*
 * Binds a dealer summary card. A rating bar and three text views come from the dealer LiveData, a
 * photo list comes from the photo summary LiveData, and a click on the profile image asks the view
 * model to dial. The two LiveData sources are observed at local ids 0 and 1; their observers,
 * setDealerViewModel and invalidateAll only set bits in dirtyFlags. executeBindings then picks, by
 * mask, which of the two source chains to re-read, so a change in one does not redo the other. The
 * view model reference is read once per pass and again on each click.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.DealerModel;
import kr.mimevik.heydealer.model.PhotoSummaryReviewInfoModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class DealerProfileBinding extends DealerReviewBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the divider's view id to slot 7 of the bindings array; it is the only view this
        // binding looks up by id, and it goes to the base class.
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout summaryLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView photoList;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener reviewClickListener;

    public DealerProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DealerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: the dealer LiveData at local id 0 and the photo
        // summary LiveData at local id 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (kr.mimevik.library.ui.review.ReviewRatingBar) bindings[3]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[5]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
            );

        this.profileImage.setTag(null);
        this.summaryLayout = (android.widget.LinearLayout) bindings[0];
        this.summaryLayout.setTag(null);
        this.photoList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.photoList.setTag(null);
        this.ratingBar.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);

        setRootTag(root);
        // The callback ignores its source id 1 and treats every click the same.
        reviewClickListener = new ClickHandler(this, 1);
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
            // Only the full rebind bit survives. It sits in both the 0xd and 0xe masks, so the
            // next pass re-reads both chains and reattaches the click listener and spacing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onDealerChanged(LiveData<DealerModel> Dealer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 from the dealer LiveData sets bit 0x1, which is inside the 0xd
                    // mask only, so the photo chain is left alone.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPhotoSummaryChanged(LiveData<PhotoSummaryReviewInfoModel> PhotoSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 lies only in the 0xe mask, so a photo summary change leaves the
                    // rating and texts untouched.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local id picks the handler and matches the slot passed to
                // updateLiveDataRegistration for each LiveData.
                return onDealerChanged((LiveData<DealerModel>) object, fieldId);
            case 1 :
                return onPhotoSummaryChanged((LiveData<PhotoSummaryReviewInfoModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        kr.mimevik.heydealer.ui.dealer.DealerViewModel dealerViewModel = mDealerViewModel;
        // dealerViewModel != null
        boolean dealerViewModelJavaLangObjectNull = false;



        dealerViewModelJavaLangObjectNull = (dealerViewModel) != (null);
        // With no view model set, a click on the profile image does nothing.
        if (dealerViewModelJavaLangObjectNull) {


            dealerViewModel.requestDial();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 154 is the only id accepted. Other ids return false, and a value that is not a dealer
        // view model fails the cast.
        if (154 == variableId) {
            setDealerViewModel((kr.mimevik.heydealer.ui.dealer.DealerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealerViewModel(@Nullable kr.mimevik.heydealer.ui.dealer.DealerViewModel DealerViewModel) {
        this.mDealerViewModel = DealerViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so swapping the view model re-reads and
            // re-registers both LiveData chains.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing the flags under the lock lets a change that lands during this
            // pass set fresh bits for another pass.
            this.dirtyFlags = 0;
        }
        float dealerModelRating = 0.0f;
        java.lang.String countTextResourcesGetStringDealerProfileReviewCountFmtDealerModelReviewCountJavaLangString = null;
        int photoSummaryReviewInfoModelReviewImageUrlsJavaUtilListJavaLangStringSize = 0;
        kr.mimevik.heydealer.ui.dealer.DealerViewModel dealerViewModel = mDealerViewModel;
        int dealerModelReviewCount = 0;
        androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.PhotoSummaryReviewInfoModel> dealerViewModelPhotoSummary = null;
        kr.mimevik.heydealer.model.PhotoSummaryReviewInfoModel photoSummaryReviewInfoModel = null;
        java.lang.String floatToStringDealerModelRating = null;
        java.lang.String dateTextResourcesGetStringDealerProfileTradeCountFmtDealerModelTradedCarsCountJavaLangString = null;
        int dealerModelTradedCarsCount = 0;
        java.util.List<java.lang.String> photoSummaryReviewInfoModelReviewImageUrls = null;
        androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.DealerModel> dealerViewModelDealer = null;
        boolean photoSummaryReviewInfoModelReviewImageUrlsJavaUtilListJavaLangStringSizeJavaLangInteger0Boolean = false;
        kr.mimevik.heydealer.model.DealerModel dealerModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (dealerViewModel != null) {
                        // read dealerViewModel.dealer
                        dealerViewModelDealer = dealerViewModel.getDealer();
                    }
                // Re-registering slot 0 each time this block runs ties the observer to the
                // LiveData of the current view model.
                updateLiveDataRegistration(0, dealerViewModelDealer);


                if (dealerViewModelDealer != null) {
                    // read dealerViewModel.dealer.getValue()
                    dealerModel = dealerViewModelDealer.getValue();
                }


                // If any link up to the dealer model is null, the counts stay 0 and the rating
                // stays 0.0f. Those defaults still flow into the format strings and the rating bar
                // below.
                if (dealerModel != null) {
                    // read dealerViewModel.dealer.getValue().reviewCount
                    dealerModelReviewCount = dealerModel.getReviewCount();
                    // read dealerViewModel.dealer.getValue().tradedCarsCount
                    dealerModelTradedCarsCount = dealerModel.getTradedCarsCount();
                    // read dealerViewModel.dealer.getValue().rating
                    dealerModelRating = dealerModel.getRating();
                }


                // read @string/dealer_profile_review_count_fmt
                countTextResourcesGetStringDealerProfileReviewCountFmtDealerModelReviewCountJavaLangString = countText.getResources().getString(R.string.dealer_profile_review_count_fmt, dealerModelReviewCount);
                // read @string/dealer_profile_trade_count_fmt
                dateTextResourcesGetStringDealerProfileTradeCountFmtDealerModelTradedCarsCountJavaLangString = dateText.getResources().getString(R.string.dealer_profile_trade_count_fmt, dealerModelTradedCarsCount);


                // read java.lang.Float.toString(dealerModel.getRating())
                floatToStringDealerModelRating = java.lang.Float.toString(dealerModelRating);
            }
            // This block needs bit 0x2, 0x4 or 0x8. A dealer-only change with flags 0x1 skips it,
            // and its locals stay at their defaults but are not written below either, because the
            // write block uses the same mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dealerViewModel != null) {
                        // read dealerViewModel.photoSummary
                        dealerViewModelPhotoSummary = dealerViewModel.getPhotoSummary();
                    }
                updateLiveDataRegistration(1, dealerViewModelPhotoSummary);


                if (dealerViewModelPhotoSummary != null) {
                    // read dealerViewModel.photoSummary.getValue()
                    photoSummaryReviewInfoModel = dealerViewModelPhotoSummary.getValue();
                }


                if (photoSummaryReviewInfoModel != null) {
                    // read photoSummary.getValue().reviewImageUrls
                    photoSummaryReviewInfoModelReviewImageUrls = photoSummaryReviewInfoModel.getReviewImageUrls();
                }


                // A null summary or URL list leaves the size at 0, so the list is hidden and null
                // items are passed on. For example, three URLs give size 3 and a visible list.
                if (photoSummaryReviewInfoModelReviewImageUrls != null) {
                    // read photoSummary.getValue().reviewImageUrls.size()
                    photoSummaryReviewInfoModelReviewImageUrlsJavaUtilListJavaLangStringSize = photoSummaryReviewInfoModelReviewImageUrls.size();
                }


                // the photo list is shown only when there are review images
                photoSummaryReviewInfoModelReviewImageUrlsJavaUtilListJavaLangStringSizeJavaLangInteger0Boolean = (photoSummaryReviewInfoModelReviewImageUrlsJavaUtilListJavaLangStringSize) > (0);
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the click listener and the 8dp item spacing are
        // applied after creation or a full invalidate, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.profileImage.setOnClickListener(this.reviewClickListener);
            RecyclerBindingAdapter.setItemSpacing(this.photoList, "8dp", false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtensionKt.setVisible(this.photoList, photoSummaryReviewInfoModelReviewImageUrlsJavaUtilListJavaLangStringSizeJavaLangInteger0Boolean);
            // The view model is handed to the adapter along with the photo item layout.
            RecyclerBindingAdapter.setItems(this.photoList, photoSummaryReviewInfoModelReviewImageUrls, kr.mimevik.heydealer.R.layout.item_dealer_photo_review, null, null, dealerViewModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, dealerModelRating);
            // nameText receives the rating as text, so 4.5f becomes "4.5". countText and dateText
            // get the review count and the traded car count formatted through string resources.
            TextViewBindingAdapter.setText(this.nameText, floatToStringDealerModelRating);
            TextViewBindingAdapter.setText(this.countText, countTextResourcesGetStringDealerProfileReviewCountFmtDealerModelReviewCountJavaLangString);
            TextViewBindingAdapter.setText(this.dateText, dateTextResourcesGetStringDealerProfileTradeCountFmtDealerModelTradedCarsCountJavaLangString);
        }
    }
    // dirty flag bits: 0x1 dealer, 0x2 photoSummary, 0x4 dealerViewModel, 0x8 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
