/*
 * Binds a trade-info view model's car LiveData to a dealer card: profile image, name and rating,
 * the selected-bid or scheduled-transaction detail rows, and the review area with the existing
 * review, input prompt, expired notice and days left. Four included two-text rows are contained
 * bindings; invalidation, the lifecycle owner and pending-binding checks are forwarded to them,
 * and each pass ends by executing their bindings after their texts are set. executeBindings clears
 * the stored dirty bits, then uses higher bits of a local copy only to record which branch each
 * derived condition took, and combines them into visibility flags before writing the views. Clicks
 * and rating changes come back with a source id and are forwarded to the view model.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.Date;

import app.binding.adapter.ImageLoaderKt;
import callback.RatingChangeListener;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.enums.TradeStatusModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.CarTradeModel;
import kr.mimevik.heydealer.model.ScheduleChoiceModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import kr.mimevik.library.ui.review.ReviewRatingBar;
import kr.mimevik.library.ui.widget.ReadMoreTextView;
import app.util2.DateFormatter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeInfoBinding7 extends TradeInfoBinding6 implements ClickHandler.Listener, RatingChangeListener.RatingChangeCallback {

    /**
     * 21 binding slots; the include table below fills slots 16 to 19 with row bindings nested
     * inside slots 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    private static final SparseIntArray sViewsWithIds;

    // Bit 0: view model data changed, bit 1: view model changed, bit 2: initial binding.
    private long mDirtyFlags;
    private final FrameLayout frameRoot;
    private final ConstraintLayout infoContainer;
    private final HeyDealerTextView reviewExpiredText;
    private final ConstraintLayout reviewContainer;
    private final ReviewRatingBar reviewRatingBar;
    private final HeyDealerTextView reviewRatingText;
    private final HeyDealerTextView reviewPrivateText;
    private final ReadMoreTextView reviewContent;
    private final HeyDealerTextView dealerRatingText;
    private final LinearLayout selectedInfoContainer;
    private final StringPairBinding desiredDateRow;
    /**
     * priceRow sits in the selected-info container and selectedPriceRow in the scheduled-info
     * container; both receive the same formatted price text.
     */
    private final StringPairBinding priceRow;
    private final LinearLayout scheduledInfoContainer;
    private final StringPairBinding scheduledTransactionRow;
    private final StringPairBinding selectedPriceRow;
    private final LinearLayout reviewInputContainer;
    private final HeyDealerTextView reviewRemainDays;
    private final View.OnClickListener reviewClickListener;
    private final View.OnClickListener selectedBidClickListener;
    private final RatingBar.OnRatingBarChangeListener ratingChangeListener;

    public TradeInfoBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private TradeInfoBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 20, 8 and 3 go to the superclass, which the code below uses as profileImage,
        // the view with id ll_rating_bar_container, ratingBar and dealerName.
        super(bindingComponent, root, 1, (BaseCircleImageView) bindings[2], (LinearLayout) bindings[20], (ReviewRatingBar) bindings[8], (HeyDealerTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.profileImage.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.infoContainer = (ConstraintLayout) bindings[1];
        this.infoContainer.setTag(null);
        this.reviewExpiredText = (HeyDealerTextView) bindings[10];
        this.reviewExpiredText.setTag(null);
        this.reviewContainer = (ConstraintLayout) bindings[11];
        this.reviewContainer.setTag(null);
        this.reviewRatingBar = (ReviewRatingBar) bindings[12];
        this.reviewRatingBar.setTag(null);
        this.reviewRatingText = (HeyDealerTextView) bindings[13];
        this.reviewRatingText.setTag(null);
        this.reviewPrivateText = (HeyDealerTextView) bindings[14];
        this.reviewPrivateText.setTag(null);
        this.reviewContent = (ReadMoreTextView) bindings[15];
        this.reviewContent.setTag(null);
        this.dealerRatingText = (HeyDealerTextView) bindings[4];
        this.dealerRatingText.setTag(null);
        this.selectedInfoContainer = (LinearLayout) bindings[5];
        this.selectedInfoContainer.setTag(null);
        this.desiredDateRow = (StringPairBinding) bindings[16];
        // Included rows are registered as contained bindings rather than having their tags
        // cleared, because each one is a binding, not a plain view.
        setContainedBinding(this.desiredDateRow);
        this.priceRow = (StringPairBinding) bindings[17];
        setContainedBinding(this.priceRow);
        this.scheduledInfoContainer = (LinearLayout) bindings[6];
        this.scheduledInfoContainer.setTag(null);
        this.scheduledTransactionRow = (StringPairBinding) bindings[18];
        setContainedBinding(this.scheduledTransactionRow);
        this.selectedPriceRow = (StringPairBinding) bindings[19];
        setContainedBinding(this.selectedPriceRow);
        this.reviewInputContainer = (LinearLayout) bindings[7];
        this.reviewInputContainer.setTag(null);
        this.reviewRemainDays = (HeyDealerTextView) bindings[9];
        this.reviewRemainDays.setTag(null);
        this.ratingBar.setTag(null);
        this.dealerName.setTag(null);
        setRootTag(root);
        // Source ids 3, 1 and 2 are how the callbacks tell the review text, the info container and
        // the rating bar apart.
        this.reviewClickListener = new ClickHandler(this, 3);
        this.selectedBidClickListener = new ClickHandler(this, 1);
        this.ratingChangeListener = new RatingChangeListener(this, 2);
        invalidateAll();
    }

    static {
        // Slot 5, the selected-info container, includes slots 16 and 17; slot 6, the
        // scheduled-info container, includes 18 and 19; all four use the same row layout.
        sIncludes.setIncludes(5, new String[]{"item_trade_selected_bid_info", "item_trade_selected_bid_info"}, new int[]{16, 17},
                new int[]{R.layout.item_trade_selected_bid_info, R.layout.item_trade_selected_bid_info});
        sIncludes.setIncludes(6, new String[]{"item_trade_selected_bid_info", "item_trade_selected_bid_info"}, new int[]{18, 19},
                new int[]{R.layout.item_trade_selected_bid_info, R.layout.item_trade_selected_bid_info});

        sViewsWithIds = new SparseIntArray();
        // The rating bar container has no binding tag, so it is found by its id and placed in slot
        // 20.
        sViewsWithIds.put(R.id.ll_rating_bar_container, 20);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the trade car LiveData; its value changes arrive with field id 0
                // and set bit 0.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<TradeCarModel> viewModelData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (1 << 0);
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row also counts, since a row's texts reach its views only when its
        // own bindings run.
        if (this.desiredDateRow.hasPendingBindings()) {
            return true;
        }
        if (this.priceRow.hasPendingBindings()) {
            return true;
        }
        if (this.scheduledTransactionRow.hasPendingBindings()) {
            return true;
        }
        if (this.selectedPriceRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1 << 2;
        }
        // Rows are invalidated too, so that their own initial pass runs alongside this one.
        this.desiredDateRow.invalidateAll();
        this.priceRow.invalidateAll();
        this.scheduledTransactionRow.invalidateAll();
        this.selectedPriceRow.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Rows get the same lifecycle owner, so any LiveData they observe follows this binding's
        // lifecycle.
        this.desiredDateRow.setLifecycleOwner(lifecycleOwner);
        this.priceRow.setLifecycleOwner(lifecycleOwner);
        this.scheduledTransactionRow.setLifecycleOwner(lifecycleOwner);
        this.selectedPriceRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 154 is rejected with false.
        if (154 == variableId) {
            setViewModel((TradeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TradeInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass fetch the new model's LiveData and re-register slot 0.
            this.mDirtyFlags |= (1 << 1);
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Cleared under the lock, so changes made during this pass schedule another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TradeInfoViewModel viewModel = this.viewModel;
        // Bits 0 to 2 are the stored triggers; the bits above them are set only in this local
        // copy, to record branch outcomes.
        long changedFlags = dirtyFlags & 7L;
        TradeStatusModel tradeStatus;
        boolean hasSelectedBid;
        boolean isTraded;
        boolean noScheduleMessage;
        CarStatusModel status;
        String priceText;
        boolean isReviewPrivate;
        String fullName;
        String profileImageUrl;
        boolean isDealerInfo;
        boolean isSelected;
        TradeCarModel tradeCar;
        boolean isScheduled;
        CarTradeModel.Review review;
        String reviewText;
        String scheduleMessage;
        Integer reviewAvailableDaysLeft;
        CarTradeModel trade;
        float rating;
        String ratingText;
        String dealerRatingString;
        String remainDaysText;
        String scheduledDate;
        LiveData tradeCarData;
        boolean hasReviewDaysLeft;
        if (changedFlags != 0L) {
            if (viewModel != null) {
                tradeCarData = viewModel.getTradeCar();
            } else {
                tradeCarData = null;
            }
            // The slot-0 registration moves to the current view model's LiveData, or is dropped
            // when none is set.
            updateLiveDataRegistration(0, tradeCarData);
            if (tradeCarData != null) {
                tradeCar = (TradeCarModel) tradeCarData.getValue();
            } else {
                tradeCar = null;
            }
            AuctionModel auction;
            TradeInfoStatusModel tradeInfoStatus;
            if (tradeCar != null) {
                trade = tradeCar.getTrade();
                auction = tradeCar.getAuction();
                tradeInfoStatus = tradeCar.getTradeInfoStatus();
                status = tradeCar.getStatus();
            } else {
                tradeInfoStatus = null;
                status = null;
                trade = null;
                auction = null;
            }
            if (trade != null) {
                reviewAvailableDaysLeft = trade.getReviewAvailableDaysLeft();
                tradeStatus = trade.getTradeStatus();
                review = trade.getReview();
            } else {
                reviewAvailableDaysLeft = null;
                review = null;
                tradeStatus = null;
            }
            ScheduleChoiceModel expectedSchedule;
            BidModel selectedBid;
            Date scheduledAt;
            if (auction != null) {
                expectedSchedule = auction.getExpectedSchedule();
                selectedBid = auction.getSelectedBid();
                scheduledAt = auction.getScheduledAt();
            } else {
                expectedSchedule = null;
                selectedBid = null;
                scheduledAt = null;
            }
            isDealerInfo = tradeInfoStatus == TradeInfoStatusModel.DEALER;
            isSelected = status == CarStatusModel.SELECTED;
            isScheduled = status == CarStatusModel.SCHEDULED;
            if (changedFlags != 0L) {
                // Bit 0x80 (not SELECTED) is read further down to test for CONTACTED.
                if (isSelected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                // 0x4000 marks SCHEDULED and gates the not-traded check further down.
                if (isScheduled) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // A null days-left value unboxes to 0 here, so hasReviewDaysLeft starts false for
            // null.
            int daysLeft = ViewDataBinding.safeUnbox(reviewAvailableDaysLeft);
            // The boxed value, possibly null, is passed to the format string as it is.
            remainDaysText = this.reviewRemainDays.getResources().getString(R.string.remain_review_day_fmt, reviewAvailableDaysLeft);
            isTraded = tradeStatus == TradeStatusModel.TRADED;
            hasSelectedBid = selectedBid != null;
            // Formats the auction's scheduledAt with the month-day pattern string; without an
            // auction the date passed is null.
            scheduledDate = DateFormatter.format2(scheduledAt, getRoot().getResources().getString(R.string.month_day_fmt));
            if ((dirtyFlags & 7L) != 0L) {
                // 0x40 marks a TRADED trade and gates reading whether the review was already
                // inputted.
                if (isTraded) {
                    dirtyFlags = dirtyFlags | 0x40L | 1048576L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 524288L;
                }
            }
            Boolean isPrivate;
            if (review != null) {
                reviewText = review.getContent();
                isPrivate = review.isPrivate();
                rating = review.getRating();
            } else {
                // With no review the rating is 0, the rating text shows "0" and the private label
                // is hidden.
                rating = 0.0F;
                reviewText = null;
                isPrivate = null;
            }
            if (expectedSchedule != null) {
                scheduleMessage = expectedSchedule.getMessage();
            } else {
                scheduleMessage = null;
            }
            int price;
            float ratings;
            int reviewsCount;
            if (selectedBid != null) {
                price = selectedBid.getPrice();
                fullName = selectedBid.getFullName();
                profileImageUrl = selectedBid.getProfileImageUrl();
                ratings = selectedBid.getRatings();
                reviewsCount = selectedBid.getReviewsCount();
            } else {
                ratings = 0.0F;
                price = 0;
                reviewsCount = 0;
                fullName = null;
                profileImageUrl = null;
            }
            hasReviewDaysLeft = daysLeft > 0;
            // A null private flag unboxes to false.
            isReviewPrivate = ViewDataBinding.safeUnbox(isPrivate);
            // The float rating is truncated, not rounded: 4.7 becomes 4, and the rating text shows
            // "4".
            int ratingValue = (int) rating;
            noScheduleMessage = scheduleMessage == null;
            // With no selected bid the price is 0; the same text feeds both price rows.
            priceText = getRoot().getResources().getString(R.string.price_fmt, Integer.valueOf(price));
            // Shows the selected bid's average rating and review count, both zero without a
            // selected bid.
            dealerRatingString = this.dealerRatingText.getResources().getString(R.string.dealer_rating_and_review_count_fmt,
                    Float.valueOf(ratings), Integer.valueOf(reviewsCount));
            if ((dirtyFlags & 7L) != 0L) {
                // 0x40000 versus 0x20000 records whether the schedule message is missing.
                dirtyFlags |= noScheduleMessage ? 262144L : 131072L;
            }
            ratingText = String.format("%d", Integer.valueOf(ratingValue));
        } else {
            ratingText = null;
            priceText = null;
            isReviewPrivate = false;
            status = null;
            rating = 0.0F;
            dealerRatingString = null;
            remainDaysText = null;
            scheduledDate = null;
            reviewText = null;
            tradeStatus = null;
            hasSelectedBid = false;
            isDealerInfo = false;
            isSelected = false;
            isScheduled = false;
            hasReviewDaysLeft = false;
            tradeCar = null;
            trade = null;
            reviewAvailableDaysLeft = null;
            scheduleMessage = null;
            review = null;
            tradeCarData = null;
            isTraded = false;
            noScheduleMessage = false;
            fullName = null;
            profileImageUrl = null;
        }
        // True only when the car is not SELECTED and its status is CONTACTED; the SELECTED case is
        // added below, so the result covers SELECTED or CONTACTED.
        boolean isSelectedOrContacted = (dirtyFlags & 0x80L) != 0L && status == CarStatusModel.CONTACTED;
        // True when SCHEDULED and the trade status is anything but TRADED, including a null trade
        // status.
        boolean isScheduledNotTraded = (dirtyFlags & 0x4000L) != 0L && tradeStatus != TradeStatusModel.TRADED;
        boolean inputted;
        boolean needsReview;
        // The inputted flag is read only for TRADED trades; needsReview means traded with no
        // review inputted yet.
        if ((dirtyFlags & 0x100040L) != 0L) {
            if (review != null) {
                inputted = review.isInputted();
            } else {
                inputted = false;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                needsReview = !inputted;
            } else {
                needsReview = false;
            }
        } else {
            inputted = false;
            needsReview = false;
        }
        long changedAfterCheck = dirtyFlags & 7L;
        String scheduleMessageText;
        if (changedAfterCheck != 0L) {
            // A missing schedule message shows a dash in the desired-date row.
            scheduleMessageText = noScheduleMessage ? "-" : scheduleMessage;
        } else {
            scheduleMessageText = null;
        }
        if (changedAfterCheck != 0L) {
            // Trades that are not TRADED never show the review prompt or the existing review
            // block.
            if (!isTraded) {
                needsReview = false;
            }
            if (isSelected) {
                isSelectedOrContacted = true;
            }
            if (!isScheduled) {
                isScheduledNotTraded = false;
            }
            if (!isTraded) {
                inputted = false;
            }
            if (changedAfterCheck != 0L) {
                // 0x10 and 0x400000 mark a pending review and trigger the days-left checks below.
                if (needsReview) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x200000L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isSelectedOrContacted) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isScheduledNotTraded) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            inputted = false;
            needsReview = false;
            isScheduledNotTraded = false;
            isSelectedOrContacted = false;
        }
        boolean daysLeftIsNull;
        boolean daysLeftNotNull;
        // Reaches the days-left value again through the same chain when a review is pending; the
        // LiveData registration stays in slot 0.
        if ((dirtyFlags & 0x400010L) != 0L) {
            if (viewModel != null) {
                tradeCarData = viewModel.getTradeCar();
            }
            updateLiveDataRegistration(0, tradeCarData);
            if (tradeCarData != null) {
                tradeCar = (TradeCarModel) tradeCarData.getValue();
            }
            if (tradeCar != null) {
                trade = tradeCar.getTrade();
            }
            if (trade != null) {
                reviewAvailableDaysLeft = trade.getReviewAvailableDaysLeft();
            }
            long nullCheckFlags = dirtyFlags & 0x400000L;
            if (nullCheckFlags != 0L) {
                // 0x400 marks a null days-left value, and 0x200 a present value whose sign is
                // checked below.
                daysLeftIsNull = reviewAvailableDaysLeft == null;
                if (nullCheckFlags != 0L) {
                    if (daysLeftIsNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                daysLeftIsNull = false;
            }
            long notNullCheckFlags = dirtyFlags & 0x10L;
            if (notNullCheckFlags != 0L) {
                daysLeftNotNull = reviewAvailableDaysLeft != null;
                if (notNullCheckFlags != 0L) {
                    if (daysLeftNotNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                daysLeftNotNull = false;
            }
        } else {
            daysLeftIsNull = false;
            daysLeftNotNull = false;
        }
        // Selected info ends up shown for SELECTED, CONTACTED or FAILED; scheduled info for
        // SCHEDULED without TRADED, or for ABSENCE.
        boolean showSelectedInfo = (dirtyFlags & 0x800L) != 0L && status == CarStatusModel.FAILED;
        boolean showScheduledInfo = (dirtyFlags & 0x8000L) != 0L && status == CarStatusModel.ABSENCE;
        long bindFlags = dirtyFlags & 7L;
        if (bindFlags != 0L) {
            if (isSelectedOrContacted) {
                showSelectedInfo = true;
            }
            if (isScheduledNotTraded) {
                showScheduledInfo = true;
            }
        } else {
            showScheduledInfo = false;
            showSelectedInfo = false;
        }
        boolean reviewExpired;
        // With days-left present, hasReviewDaysLeft becomes daysLeft > 0 and reviewExpired becomes
        // daysLeft == 0.
        if ((dirtyFlags & 0x1000200L) != 0L) {
            int daysLeft = ViewDataBinding.safeUnbox(reviewAvailableDaysLeft);
            if ((dirtyFlags & 0x200L) != 0L) {
                if (daysLeft > 0) {
                    hasReviewDaysLeft = true;
                } else {
                    hasReviewDaysLeft = false;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                reviewExpired = daysLeft == 0;
            } else {
                reviewExpired = false;
            }
        } else {
            reviewExpired = false;
        }
        // A pending review can be written when days-left is null or positive. Traced through: 3
        // shows the input and hides the expired notice, 0 hides the input and shows the notice,
        // null shows the input and hides the notice, and -1 hides both.
        boolean canWriteReview = (dirtyFlags & 0x400000L) != 0L ? daysLeftIsNull ? true : hasReviewDaysLeft : false;
        // The expired notice needs both a pending review and a non-null days-left value.
        if ((dirtyFlags & 0x10L) == 0L || !daysLeftNotNull) {
            reviewExpired = false;
        }
        boolean showReviewExpired;
        boolean showReviewInput;
        if (bindFlags != 0L) {
            showReviewExpired = !needsReview ? false : reviewExpired;
            showReviewInput = needsReview ? canWriteReview : false;
        } else {
            showReviewExpired = false;
            showReviewInput = false;
        }
        if (bindFlags != 0L) {
            // With no selected bid, the image is loaded with a null url and the name and rating
            // texts come from zero or null values.
            ImageLoaderKt.loadImage(this.profileImage, profileImageUrl, null, null, null, null, false);
            ViewExtensionKt.setVisible(this.frameRoot, isDealerInfo);
            // The info container shows only when there is a selected bid; its click reads that bid
            // back from the LiveData.
            ViewExtensionKt.setVisible(this.infoContainer, hasSelectedBid);
            ViewExtensionKt.setVisible(this.reviewExpiredText, showReviewExpired);
            // The existing-review block follows the inputted flag, which is forced false for any
            // trade that is not TRADED.
            ViewExtensionKt.setVisible(this.reviewContainer, inputted);
            RatingBarBindingAdapter.setRating(this.reviewRatingBar, rating);
            TextViewBindingAdapter.setText(this.reviewRatingText, ratingText);
            ViewExtensionKt.setVisible(this.reviewPrivateText, isReviewPrivate);
            TextViewBindingAdapter.setText(this.reviewContent, reviewText);
            TextViewBindingAdapter.setText(this.dealerRatingText, dealerRatingString);
            ViewExtensionKt.setVisible(this.selectedInfoContainer, showSelectedInfo);
            this.desiredDateRow.setFirstText(scheduleMessageText);
            this.priceRow.setFirstText(priceText);
            ViewExtensionKt.setVisible(this.scheduledInfoContainer, showScheduledInfo);
            this.scheduledTransactionRow.setFirstText(scheduledDate);
            this.selectedPriceRow.setFirstText(priceText);
            ViewExtensionKt.setVisible(this.reviewInputContainer, showReviewInput);
            TextViewBindingAdapter.setText(this.reviewRemainDays, remainDaysText);
            // The remaining-days text is visible only for a positive value.
            ViewExtensionKt.setVisible(this.reviewRemainDays, hasReviewDaysLeft);
            TextViewBindingAdapter.setText(this.dealerName, fullName);
        }
        // Labels, click listeners and the rating bar listener are set only on the initial pass,
        // since bit 2 comes only from invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.infoContainer.setOnClickListener(this.selectedBidClickListener);
            this.reviewContent.setOnClickListener(this.reviewClickListener);
            this.desiredDateRow.setSecondText(getRoot().getResources().getString(R.string.desired_sale_date));
            this.priceRow.setSecondText(getRoot().getResources().getString(R.string.planned_purchase_price));
            this.scheduledTransactionRow.setSecondText(getRoot().getResources().getString(R.string.scheduled_transaction));
            this.selectedPriceRow.setSecondText(getRoot().getResources().getString(R.string.planned_purchase_price));
            RatingBarBindingAdapter.setListeners(this.ratingBar, this.ratingChangeListener, null);
        }
        // Row bindings run last, so the texts set above reach their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.desiredDateRow);
        ViewDataBinding.executeBindingsOn(this.priceRow);
        ViewDataBinding.executeBindingsOn(this.scheduledTransactionRow);
        ViewDataBinding.executeBindingsOn(this.selectedPriceRow);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 2 belongs to the rating listener and arrives in onRatingChanged, not here.
        switch (sourceId) {
            case 1: {
                TradeInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData tradeCarData = viewModel.getTradeCar();
                    if (tradeCarData != null) {
                        TradeCarModel tradeCar = (TradeCarModel) tradeCarData.getValue();
                        if (tradeCar != null) {
                            AuctionModel auction = tradeCar.getAuction();
                            if (auction != null) {
                                // Each link in the view model → LiveData → car → auction chain is
                                // null-checked, but the selected bid passed on may still be null.
                                viewModel.selectBid(auction.getSelectedBid());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                TradeInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showReview();
                }
                break;
            }
        }
    }

    @Override
    public final void onRatingChanged(int sourceId, RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        TradeInfoViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        // Forwards the new rating value and the callback's boolean to submitPrice; nothing happens
        // when no view model is set.
        if (hasViewModel)
            viewModel.submitPrice(callbackArg_1, callbackArg_2);
    }
}
