/*
 * Binds one review card, with two included layouts held as nested bindings. The card shows a
 * title, date, rating, content, avatar image, a reply section and editing controls. setReview sets
 * bit 0x2 and setActionListener sets bit 0x4, while invalidateAll sets 0x8 and also invalidates
 * both nested bindings. executeBindings fills the views from the review, toggles the controls from
 * the listener's editable and submitting state and attaches click listeners on a full rebind. It
 * runs the nested bindings last. Each click callback checks the current listener and review before
 * calling the listener with an id taken from the review.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.adapter.ImageLoaderKt;
import callback2.SelfReviewListener;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.ReviewReplyModel;
import kr.mimevik.heydealer.model.SelfReviewModel;
import kr.mimevik.library.ui.review.ReviewRatingBar;
import kr.mimevik.library.ui.widget.ReadMoreTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ReviewItemBinding2 extends ReviewItemBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private final View.OnClickListener mCallback6;

  @Nullable
  private final View.OnClickListener mCallback7;

  @Nullable
  private final View.OnClickListener mCallback8;

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final ReviewReplyBinding3 replyLayout;

  @NonNull
  private final FrameLayout leftFrame;

  @NonNull
  private final FrameLayout rightFrame;

  @NonNull
  private final ConstraintLayout inspectionLayout;

  private long mDirtyFlags = -1L;

  public ReviewItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

    // mapBindings fills 14 slots, counting the two included bindings and the barrier.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  static {
    // Slot 0 includes the reply layout at slot 12, and slot 8 includes the inspection layout at
    // slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0
            , new String[] {"layout_review_reply"}
            , new int[] {12}
            , new int[] {R.layout.layout_review_reply});
        sIncludes.setIncludes(8
            , new String[] {"layout_review_inspection"}
            , new int[] {11}
            , new int[] {R.layout.layout_review_inspection});
    sViewsWithIds = new SparseIntArray();
    // The barrier is found by its id rather than by a tag, so it gets slot 13 here and no
    // setTag(null) below.
    sViewsWithIds.put(R.id.barrier_right, 13);
  }

  private ReviewItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, and local field 0 is handled in onFieldChange.
    super(bindingComponent, root, 1
        , (Barrier) bindings[13]
        , (ImageView) bindings[7]
        , (ShapeableImageView) bindings[10]
        , (SelfReviewBinding) bindings[11]
        , (ReviewRatingBar) bindings[4]
        , (HeyDealerTextView) bindings[5]
        , (HeyDealerTextView) bindings[6]
        , (ReadMoreTextView) bindings[9]
        , (HeyDealerTextView) bindings[3]
        );
    // Each view found by tag has its tag cleared once mapped, while the included bindings are
    // registered instead.
    this.photo.setTag(null);
    this.avatar.setTag(null);
    // Registering the nested binding with setContainedBinding ties it to this binding's rebind
    // cycle.
    setContainedBinding(this.ratingContainer);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.replyLayout = (ReviewReplyBinding3) bindings[12];
    setContainedBinding(this.replyLayout);
    this.leftFrame = (FrameLayout) bindings[1];
    this.leftFrame.setTag(null);
    this.rightFrame = (FrameLayout) bindings[2];
    this.rightFrame.setTag(null);
    this.inspectionLayout = (ConstraintLayout) bindings[8];
    this.inspectionLayout.setTag(null);
    this.ratingBar.setTag(null);
    this.dateText.setTag(null);
    this.replyText.setTag(null);
    this.contentText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback8 = new ClickHandler(this, 3);
    this.mCallback6 = new ClickHandler(this, 1);
    this.mCallback7 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The nested bindings are invalidated too, so a full rebind also refreshes the reply and
    // inspection layouts.
    ratingContainer.invalidateAll();
    replyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either nested binding also counts as pending.
    if (ratingContainer.hasPendingBindings()) {
        return true;
    }
    if (replyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids must match notifyPropertyChanged in the setters, and unknown ids return false.
    if (74 == variableId) {
      setReview((SelfReviewModel) variable);
    } else if (43 == variableId) {
      setActionListener((SelfReviewListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The listener is stored in the parent's viewModel field, which both executeBindings and the
   * click cases read.
   */
  public void setActionListener(@Nullable SelfReviewListener viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  public void setReview(@Nullable SelfReviewModel model) {
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onReplyChanged((SelfReviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onReplyChanged(SelfReviewBinding ReplyBinding, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1 and returns true so a rebind is requested. Any other field id
      // returns false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps setter calls made during this pass for
      // the next one. The nested bindings keep their own flags.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelfReviewModel model = this.model;
    SelfReviewListener viewModel = this.viewModel;
    boolean viewModelEditable = false;
    boolean reviewModelReviewReplyModelNotNull = false;
    float reviewModelRating = 0f;
    String reviewModelImageUrl = null;
    java.lang.String reviewModelCreatedAtDisplay = null;
    java.lang.String reviewModelTitle = null;
    boolean textUtilsIsEmptyReviewModelImageUrl = false;
    boolean textUtilsIsEmptyReviewModelImageUrlNot = false;
    java.lang.String reviewModelContent = null;
    int replyLayoutVisibility = 0;
    boolean viewModelSubmitting = false;
    ReviewReplyModel reviewModelReviewReplyModel = null;
    boolean viewModelSubmittingNot = false;

    // Bit 0xa covers a review change or a full rebind. A null review leaves every string and the
    // rating at their defaults, passes false to setVisible for the avatar and makes the reply
    // section GONE.
    if ((dirtyFlags & 0xaL) != 0) {

        if (model != null) {
          // read model.imageUrl
          reviewModelImageUrl = model.getImageUrl();
          // read model.title
          reviewModelTitle = model.getTitle();
          // read model.reviewReplyModel
          reviewModelReviewReplyModel = model.getReviewReplyModel();
          // read model.createdAtDisplay
          reviewModelCreatedAtDisplay = model.getCreatedAtDisplay();
          // read model.content
          reviewModelContent = model.getContent();
          // read model.rating
          reviewModelRating = model.getRating();
        }

        // read TextUtils.isEmpty(model.imageUrl)
        textUtilsIsEmptyReviewModelImageUrl = TextUtils.isEmpty(reviewModelImageUrl);

        // read model.reviewReplyModel != null
        reviewModelReviewReplyModelNotNull = reviewModelReviewReplyModel != null;

        if ((dirtyFlags & 0xaL) != 0) {
          if(reviewModelReviewReplyModelNotNull) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }

        // read !TextUtils.isEmpty(model.imageUrl)
        textUtilsIsEmptyReviewModelImageUrlNot = !textUtilsIsEmptyReviewModelImageUrl;

        // read model.reviewReplyModel != null ? View.VISIBLE : View.GONE
        replyLayoutVisibility = (reviewModelReviewReplyModelNotNull) ? View.VISIBLE : View.GONE;

    }
    // 0xc is listener or full rebind. With no listener, editable and submitting are false, so
    // leftFrame, rightFrame and photo hide and replyText shows.
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.editable
          viewModelEditable = viewModel.isEditable();
          // read viewModel.submitting
          viewModelSubmitting = viewModel.isSubmitting();
        }

        // read !viewModel.submitting
        viewModelSubmittingNot = !viewModelSubmitting;
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {

      // Example: a null or empty imageUrl passes false to setVisible, yet loadImage still runs
      // with that URL and the default drawable. A non-empty URL passes true.
      ViewExtensionKt.setVisible(this.avatar, textUtilsIsEmptyReviewModelImageUrlNot);
      ImageLoaderKt.loadImage(this.avatar, reviewModelImageUrl, null,
                AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_review_default_ratio_3_2), null, null, false);
      // The nested binding gets the review here, and its views update when executeBindingsOn runs
      // at the end.
      ratingContainer.setModel(model);
      // The reply section's root is GONE when there is no reply model, and setReply still receives
      // the null.
      this.replyLayout.getRoot().setVisibility(replyLayoutVisibility);
      this.replyLayout.setReply(reviewModelReviewReplyModel);
      // The review's rating float goes to the rating bar, and it is 0 when there is no review.
      RatingBarBindingAdapter.setRating(this.ratingBar, reviewModelRating);
      TextViewBindingAdapter.setText(this.dateText, reviewModelCreatedAtDisplay);
      TextViewBindingAdapter.setText(this.contentText, reviewModelContent);
      TextViewBindingAdapter.setText(this.nameText, reviewModelTitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // While submitting, photo and rightFrame show and replyText hides; leftFrame follows
      // editable alone.
      ViewExtensionKt.setVisible(this.photo, viewModelSubmitting);
      // The listener is also handed to the nested binding as its callback, under the same 0xc
      // mask.
      ratingContainer.setCallback(viewModel);
      ViewExtensionKt.setVisible(this.leftFrame, viewModelEditable);
      ViewExtensionKt.setVisible(this.rightFrame, viewModelSubmitting);
      ViewExtensionKt.setVisible(this.replyText, viewModelSubmittingNot);
    }
    // The listeners are attached only on a full rebind. They read the current review and listener
    // when tapped, so later setter calls need no new listener.
    if ((dirtyFlags & 0x8L) != 0) {

      this.leftFrame.setOnClickListener(mCallback6);
      this.rightFrame.setOnClickListener(mCallback7);
      this.replyText.setOnClickListener(mCallback8);
    }
    // The nested bindings run after this binding has pushed the review and callback into them, so
    // they bind with current values in the same pass.
    executeBindingsOn(ratingContainer);
    executeBindingsOn(replyLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // The lifecycle owner is handed to both nested bindings, so anything they observe follows
      // the same owner.
      super.setLifecycleOwner(lifecycleOwner);
      ratingContainer.setLifecycleOwner(lifecycleOwner);
      this.replyLayout.setLifecycleOwner(lifecycleOwner);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // model
    SelfReviewModel model = this.model;
    // viewModel != null
    boolean viewModelJavaLangObjectNull1 = false;
    // model != null
    boolean modelJavaLangObjectNull = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull2 = false;
    // model != null
    boolean modelJavaLangObjectNull1 = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull3 = false;
    // viewModel
    SelfReviewListener viewModel = this.viewModel;
    // model != null
    boolean modelJavaLangObjectNull2 = false;

    // Each case needs both the listener and the review to be non-null, otherwise the tap does
    // nothing. Example: a tap on rightFrame (id 2) calls showError with the review's car hash id.
    switch(sourceId) {
      case 2: {
        viewModelJavaLangObjectNull2 = (viewModel) != (null);
        modelJavaLangObjectNull1 = (model) != (null);

        if ((viewModelJavaLangObjectNull2) && (modelJavaLangObjectNull1)) {

          viewModel.showError(model.getCarHashId());
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull3 = (viewModel) != (null);
        modelJavaLangObjectNull2 = (model) != (null);

        if ((viewModelJavaLangObjectNull3) && (modelJavaLangObjectNull2)) {

          viewModel.onTitleChanged(model.getHashId());
        }
        break;
      }
      case 1: {
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        modelJavaLangObjectNull = (model) != (null);

        if ((viewModelJavaLangObjectNull1) && (modelJavaLangObjectNull)) {

          viewModel.onMessage(model.getHashId());
        }
        break;
      }
    }
  }

}
