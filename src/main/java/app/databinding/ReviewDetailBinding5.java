/*
 * Binds one review detail screen from four inputs. A CarTradeModel.Review supplies the content,
 * rating, date and image; a CarDetailModel supplies the car image and name; a BidModel supplies
 * the dealer's name and photo; and the ReviewDetailViewModel referrer decides the dealer badge.
 * Each setter sets its own bit in mDirtyFlags and requests a rebind, and executeBindings pairs
 * each bit with the static bit 0x20 so only the views fed by changed inputs are updated. An
 * included reply layout shows the review's reply and is hidden when there is none. A click on the
 * container sends the bid's user hash id to the view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.generated.callback.ClickHandler;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.CarTradeModel;
import kr.mimevik.heydealer.model.ReviewReplyModel;
import kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel;
import kr.mimevik.heydealer.ui.reviews.detail.ReviewReferrer;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import kr.mimevik.library.ui.common.RatioFrameLayout;
import kr.mimevik.library.ui.review.ReviewRatingBar;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReviewDetailBinding5 extends ReviewDetailBinding4 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots. The root at 0 includes the reply layout into slot 12, and three views
        // found by id take slots 13 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_review_detail_reply"},
                new int[]{12},
                new int[]{R.layout.layout_review_detail_reply}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_review, 13);
        sViewsWithIds.put(R.id.tv_selected_dealer, 14);
        sViewsWithIds.put(R.id.view_selected_dealer, 15);
    }

    // 1: reply binding, 2: review, 4: view model, 8: car detail, 0x10: bid, 0x20: static bindings
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRoot;

    private final HeyDealerTextView mUserName;

    private final ImageView mDealerBadge;

    private final HeyDealerTextView mDateText;

    private final ReviewRatingBar mRatingBar;

    private final HeyDealerTextView mContentText;

    private final RatioFrameLayout mReviewImageFrame;

    private final ImageView mReviewImage;

    private final ConstraintLayout mClickContainer;

    private final ImageView mProfileImage;

    private final View.OnClickListener mContainerClickListener;

    public ReviewDetailBinding5(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        16,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ReviewDetailBinding5(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The superclass receives the views from slots 1, 12, 3, 14, 13 and 15; avatar, profile
        // and nameText, used below, are among its fields. The 1 is the number of observed local
        // fields.
        super(
                bindingComponent,
                root,
                1,
                (BaseCircleImageView) bindings[1],
                (ReviewReplyBinding) bindings[12],
                (HeyDealerTextView) bindings[3],
                (HeyDealerTextView) bindings[14],
                (LinearLayout) bindings[13],
                (RoundedCornerLayout) bindings[15]
        );
        avatar.setTag(null);
        setContainedBinding(profile);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mUserName = (HeyDealerTextView) bindings[10];
        mUserName.setTag(null);
        mDealerBadge = (ImageView) bindings[11];
        mDealerBadge.setTag(null);
        mDateText = (HeyDealerTextView) bindings[2];
        mDateText.setTag(null);
        mRatingBar = (ReviewRatingBar) bindings[4];
        mRatingBar.setTag(null);
        mContentText = (HeyDealerTextView) bindings[5];
        mContentText.setTag(null);
        mReviewImageFrame = (RatioFrameLayout) bindings[6];
        mReviewImageFrame.setTag(null);
        mReviewImage = (ImageView) bindings[7];
        mReviewImage.setTag(null);
        mClickContainer = (ConstraintLayout) bindings[8];
        mClickContainer.setTag(null);
        mProfileImage = (ImageView) bindings[9];
        mProfileImage.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        // A single listener with source id 1. _internalCallbackOnClick does not read the id, since
        // no other source exists.
        mContainerClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local id 0, and only fieldId 0 sets bit 1. No view block
     * in executeBindings reads bit 1, so its effect is the flush of profile at the end of that
     * method.
     */
    private boolean onChangeReplyBinding(ReviewReplyBinding replyBinding, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings (0x22, 0x24, 0x28, 0x30 and 0x20), so
            // setting it alone makes the next pass rebuild every view.
            mDirtyFlags = 32L;
        }
        profile.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReplyBinding((ReviewReplyBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Both the view model and the bid must be bound; if either is missing, the click does nothing.
     * The bid is read at click time, so the latest setBid value is used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        BidModel bidModel = this.bid;
        ReviewDetailViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = (viewModel != null);
        boolean bidModelNotNull = (bidModel != null);
        if ((viewModelJavaLangObjectNull) && (bidModelNotNull)) {
            viewModel.dispatchReferrerEvent(bidModel.getUserHashId());
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profile.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the four variable ids to their setters, and each setter announces the same id through
     * notifyPropertyChanged. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (121 == variableId) {
            setReview((CarTradeModel.Review) variable);
        } else if (154 == variableId) {
            setViewModel((ReviewDetailViewModel) variable);
        } else if (38 == variableId) {
            setCarDetail((CarDetailModel) variable);
        } else if (11 == variableId) {
            setBid((BidModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 with the static bit forms mask 0x30, so a new bid refreshes only the user name and
     * profile image.
     */
    @Override
    public void setBid(BidModel bid) {
        this.bid = bid;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 8 with the static bit forms mask 0x28, which refreshes the avatar and the name text.
     */
    @Override
    public void setCarDetail(CarDetailModel carDetail) {
        this.carDetail = carDetail;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 2 with the static bit forms mask 0x22, which refreshes the date, rating, content, review
     * image and reply section.
     */
    @Override
    public void setReview(CarTradeModel.Review review) {
        this.review = review;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * Bit 4 with the static bit forms mask 0x24, which only recomputes the dealer badge
     * visibility.
     */
    @Override
    public void setViewModel(ReviewDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so setter calls made during binding leave their bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarTradeModel.Review review = this.review;
        ReviewDetailViewModel viewModel = this.viewModel;
        CarDetailModel carDetail = this.carDetail;
        BidModel bid = this.bid;

        String reviewGetInputtedAtDisplay = null;
        String bidGetProfileImageUrl = null;
        boolean reviewReplyModelJavaLangObjectNull = false;
        String reviewGetImageUrl = null;
        String fullparamstringCharSequence0CharSequence1 = null;
        boolean AViewModelDealerProfile = false;
        String fullparamimageUrlString = null;
        ReviewReferrer viewModelGetReferrer = null;
        ReviewReplyModel reviewGetReplyModel = null;
        String reviewGetContent = null;
        float reviewGetRating = 0;
        String stringparamCharSequence = null;
        boolean isEmptyreviewGetImageUrl = false;
        int reviewReplyModelJavaLangObjectNull_1 = 0;
        String bidFullName = null;

        // With a null review, every value keeps its default: null texts, rating 0, no reply model
        // and a null image URL. The reply section and the image frame are then both hidden.
        if (((0x22L & dirtyFlags) != 0)) {

            if (review != null) {
                reviewGetInputtedAtDisplay = review.getInputtedAtDisplay();
                reviewGetReplyModel = review.getReviewReplyModel();
                reviewGetRating = review.getRating();
                reviewGetContent = review.getContent();
                reviewGetImageUrl = review.getImageUrl();
            }


            reviewReplyModelJavaLangObjectNull = (reviewGetReplyModel) != (null);
            isEmptyreviewGetImageUrl = TextUtils.isEmpty(reviewGetImageUrl);
            if ((dirtyFlags & 0x22L) != 0) {
                if (reviewReplyModelJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // The reply section is VISIBLE only when the review has a reply model; otherwise it is
            // GONE and takes no space.
            reviewReplyModelJavaLangObjectNull_1 = (reviewReplyModelJavaLangObjectNull) ? (View.VISIBLE)
                    : (View.GONE);
        }
        if ((0x24L & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelGetReferrer = viewModel.getReferrer();
            }


            // the dealer badge is hidden when the screen was opened from the dealer profile
            AViewModelDealerProfile = (viewModelGetReferrer) != (ReviewReferrer.DEALER_PROFILE);
        }
        if ((0x28L & dirtyFlags) != 0) {
            if (carDetail != null) {
                fullparamstringCharSequence0CharSequence1 = carDetail.getModelPartName();
                fullparamimageUrlString = carDetail.getMainImageUrl();
            }

            // The suffix is appended directly, with no separator. A null model part name leaves
            // the whole text null instead of showing the suffix alone. Example: a part name P
            // gives P followed by the sales_user string.
            if (fullparamstringCharSequence0CharSequence1 != null) {
                stringparamCharSequence = fullparamstringCharSequence0CharSequence1
                        + nameText.getResources().getString(R.string.sales_user);
            }
        }
        // The bid check shares this condition, so a null bid still enters the update block further
        // down and passes null name and URL there.
        if ((0x30L & dirtyFlags) != 0 && bid != null) {
            bidGetProfileImageUrl = bid.getProfileImageUrl();
            bidFullName = bid.getFullName();
        }
        if ((0x28L & dirtyFlags) != 0) {

            // Runs with a null URL and null text when carDetail is null.
            ImageLoaderKt.loadImage(this.avatar, fullparamimageUrlString, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.nameText, stringparamCharSequence);
        }
        if ((0x22L & dirtyFlags) != 0) {

            this.profile.getRoot().setVisibility(reviewReplyModelJavaLangObjectNull_1);
            this.profile.setReply(reviewGetReplyModel);
            TextViewBindingAdapter.setText(this.mDateText, reviewGetInputtedAtDisplay);
            this.mRatingBar.setRating(reviewGetRating);
            TextViewBindingAdapter.setText(this.mContentText, reviewGetContent);
            // TextUtils.isEmpty treats both null and an empty string as empty, so the frame shows
            // only for a non-empty URL. The image load below still runs with that URL either way.
            ViewExtensionKt.setVisible(this.mReviewImageFrame, !isEmptyreviewGetImageUrl);
            ImageLoaderKt.loadImage(this.mReviewImage, reviewGetImageUrl, null, null, null, null, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mUserName, bidFullName);
            ImageLoaderKt.loadImage(this.mProfileImage, bidGetProfileImageUrl, null, null, null, null, false);
        }
        if ((0x24L & dirtyFlags) != 0) {

            ViewExtensionKt.setVisible(this.mDealerBadge, AViewModelDealerProfile);
        }
        // The listener is attached only on the static pass. It reads bid and view model at click
        // time, so it needs no rebinding when they change.
        if ((0x20L & dirtyFlags) != 0) {

            this.mClickContainer.setOnClickListener(mContainerClickListener);
        }
        // Always flushes the reply binding after setReply above, so its change is drawn in this
        // same pass even when only bit 1 was set.
        ViewDataBinding.executeBindingsOn(this.profile);
    }

}
