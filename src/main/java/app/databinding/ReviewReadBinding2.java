/*
 * Binds a review read screen to ReviewReadViewModel and an activity. Three StateFlows (rating,
 * content, privacy) and one LiveData (loading) are observed, while the review and its reply are
 * read without observation. Observer callbacks and the two setters set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots the bits and updates only the views whose masks
 * match. Three ClickHandler listeners route taps through _internalCallbackOnClick: back goes to
 * the activity, and modify and delete go to the view model held at tap time.
 */
package app.databinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarTradeModel;
import kr.mimevik.heydealer.model.ReviewReplyModel;
import kr.mimevik.heydealer.ui.trade.review.read.ReviewReadActivity;
import kr.mimevik.heydealer.ui.trade.review.read.ReviewReadViewModel;
import kr.mimevik.library.ui.review.ReviewRatingBar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ReviewReadBinding2 extends ReviewReadBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null, so mapBindings is given no included layouts and no id-only views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final HeyDealerTextView noticeView;
    @NonNull
    private final HeyDealerTextView ratingText;
    @NonNull
    private final HeyDealerTextView contentText;
    @NonNull
    private final LinearLayout replyLayout;
    @NonNull
    private final HeyDealerTextView replyText;
    @NonNull
    private final HeyDealerButton modifyButton;
    @NonNull
    private final HeyDealerButton deleteButton;
    // listeners
    @NonNull
    private final View.OnClickListener modifyListener;
    @NonNull
    private final View.OnClickListener backListener;
    @NonNull
    private final View.OnClickListener deleteListener;
    // dirty flag
    private  long mDirtyFlags = -1;
    public ReviewReadBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indexes 0 to 10, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReviewReadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching localFieldIds 0 to 3 in
        // onFieldChange. Slot 1, which gets the back listener, and slot 3, the rating bar, go to
        // superclass fields.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ReviewRatingBar) bindings[3]
            );
        // Clears the tag mapBindings used to find each view once it is held in a field.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.noticeView = (HeyDealerTextView) bindings[2];
        this.noticeView.setTag(null);
        this.ratingText = (HeyDealerTextView) bindings[4];
        this.ratingText.setTag(null);
        this.contentText = (HeyDealerTextView) bindings[5];
        this.contentText.setTag(null);
        this.replyLayout = (LinearLayout) bindings[6];
        this.replyLayout.setTag(null);
        this.replyText = (HeyDealerTextView) bindings[7];
        this.replyText.setTag(null);
        this.modifyButton = (HeyDealerButton) bindings[8];
        this.modifyButton.setTag(null);
        this.deleteButton = (HeyDealerButton) bindings[9];
        this.deleteButton.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        this.modifyListener = new ClickHandler(this, 2);
        this.backListener = new ClickHandler(this, 1);
        this.deleteListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings, so assigning it alone still
                // refreshes every view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; there are no nested bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration calls in executeBindings: 0 rating, 1 content, 2 privacy, 3
        // loading. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRating((StateFlow<Float>) object, fieldId);
            case 1 :
                return onChangeContent((StateFlow<String>) object, fieldId);
            case 2 :
                return onChangeNotice((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRating(StateFlow<Float> ViewModelRating, int fieldId) {
        // A whole-value change (fieldId 0) sets bit 0x1 and asks for a rebind. The next three
        // handlers do the same with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(StateFlow<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotice(StateFlow<Boolean> ViewModelIsPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // dirty bits: 0x1-0x8 observed values, 0x10 view model, 0x20 activity, 0x40 full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReplyTextIsNotNull = false;
        StateFlow<String> viewModelContent = null;
        String viewModelContentValue = null;
        float viewModelRatingValue = 0f;
        StateFlow<Float> viewModelRating = null;
        CarTradeModel.Review viewModelReview = null;
        String viewModelReviewReplyModelContent = null;
        String viewModelRatingText = null;
        StateFlow<Boolean> viewModelIsPrivateFlow = null;
        boolean viewModelIsPrivate = false;
        ReviewReplyModel viewModelReviewReplyModel = null;
        ReviewReadViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        LiveData<Boolean> viewModelLoadingLiveData = null;

        // 0x5f is every bit except 0x20. Nothing in this method reads the activity, so setActivity
        // alone leads to a pass that updates no view; the back handler reads mActivity when tapped
        // instead.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x50 is view model 0x10 plus full rebind 0x40. The review is not observed, so a
            // reply that appears later shows only after a new view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.review
                        viewModelReview = viewModel.getReview();
                    }


                    if (viewModelReview != null) {
                        // read ViewModel.review.reviewReplyModel
                        viewModelReviewReplyModel = viewModelReview.getReviewReplyModel();
                    }


                    if (viewModelReviewReplyModel != null) {
                        // read ViewModel.review.reviewReplyModel.content
                        viewModelReviewReplyModelContent = viewModelReviewReplyModel.getContent();
                    }


                // Reply visibility follows whether a reply model exists, not whether its content
                // is non-null. A reply with null content therefore gets true here and an empty
                // text below.
                viewModelReplyTextIsNotNull = (viewModelReviewReplyModel) != (null);
            }
            // 0x51 adds the rating bit 0x1. Example: a rating of 4.7 unboxes to 4.7f for the bar
            // and is cast to int for the text, giving "4". A null flow or value unboxes to 0f and
            // gives "0".
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                // Registers slot 0 on the current flow; a null flow drops the earlier
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRating);


                // read safeUnbox(ViewModel.rating.getValue())
                viewModelRatingValue = safeUnbox(viewModelRating != null ? viewModelRating.getValue() : null);


                // read String.valueOf((int) safeUnbox(ViewModel.rating.getValue()))
                viewModelRatingText = String.valueOf((int) viewModelRatingValue);
            }
            // 0x52 adds the content bit 0x2. A null flow or value clears the content text.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelContent);


                if (viewModelContent != null) {
                    // read ViewModel.content.getValue()
                    viewModelContentValue = viewModelContent.getValue();
                }
            }
            // 0x54 adds the privacy bit 0x4. A null value unboxes to false, which is what the
            // notice view's setVisible call receives.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isPrivate
                        viewModelIsPrivateFlow = viewModel.isPrivate();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsPrivateFlow);


                // read safeUnbox(ViewModel.isPrivate.getValue())
                viewModelIsPrivate = safeUnbox(viewModelIsPrivateFlow != null ? viewModelIsPrivateFlow.getValue() : null);
            }
            // 0x58 adds the loading bit 0x8. A null LiveData or value unboxes to false for the
            // progress bar.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoadingLiveData = viewModel.getLoading();
                    }
                updateLiveDataRegistration(3, viewModelLoadingLiveData);


                // read safeUnbox(ViewModel.loading.getValue())
                viewModelLoading = safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind. They read mActivity and mViewModel when
        // tapped, so swapping either needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(backListener);
            this.modifyButton.setOnClickListener(modifyListener);
            this.deleteButton.setOnClickListener(deleteListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            ViewExtensionKt.setVisible(this.progressBar, viewModelLoading);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ViewExtensionKt.setVisible(this.noticeView, viewModelIsPrivate);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.ratingText, viewModelRatingText);
            // The bar gets the float rating, while ratingText gets the int-truncated string built
            // above.
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRatingValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, viewModelContentValue);
        }
        // Reply views change only with the view model or a full rebind, since 0x50 has no
        // observed-value bit.
        if ((dirtyFlags & 0x50L) != 0) {

            ViewExtensionKt.setVisible(this.replyLayout, viewModelReplyTextIsNotNull);
            TextViewBindingAdapter.setText(this.replyText, viewModelReviewReplyModelContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // A back tap calls onBackPressed on the activity copied to a local. With no activity
            // set, the tap does nothing.
            case 1: {
                // localize variables for thread safety
                // activity
                ComponentActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            // Modify and delete follow the same local-copy and null-check pattern on the view
            // model, so a tap before setViewModel is ignored.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ReviewReadViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestEdit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ReviewReadViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestDelete();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 154 and 151 are the ids notified by setViewModel and setActivity. The variable is
            // cast to the concrete type, so a value of another type throws ClassCastException;
            // unknown ids return false.
            if (154 == variableId) {
                setViewModel((ReviewReadViewModel) variable);
            }
            else if (151 == variableId) {
                setActivity((ReviewReadActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable ReviewReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new view model re-reads every value and
            // re-registers all four observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setActivity(@Nullable ReviewReadActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 matches no read mask in executeBindings; the new activity is used at the
            // next back tap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
}
