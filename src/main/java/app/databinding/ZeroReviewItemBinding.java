/*
 * Displays one review card from a ZeroReviewModel, reached through model, car and inspector in
 * turn. It shows the title, rating, date, content, photo and traded price, plus the inspector's
 * name, signature and profile thumbnail. A DialogListener handler supplies two click paths, both
 * keyed by the review's hash id: the title text calls showMessage and the thumbnail frame calls
 * onMessage. The handler also decides, through isLoading at bind time, whether the thumbnail frame
 * is clickable. Review changes set bit 1, handler changes set bit 2, and bit 4 forces a full
 * rebind.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.adapter.HumanThumbnailKt;
import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;

import callback2.DialogListener;
import callback2.MessageListener;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.design.component.thumbnail.HumanThumbnailImageView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.ZeroReviewModel;
import kr.mimevik.library.ui.review.ReviewRatingBar;
import kr.mimevik.library.ui.widget.ReadMoreTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ZeroReviewItemBinding extends ZeroReviewBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Untagged views go to fixed slots 12 and 13 of the 14-slot array, then to the superclass
        // together with tagged slots 8 and 3.
        viewIds.put(R.id.tv_label_highest_price, 12);
        viewIds.put(R.id.divider, 13);
    }

    @NonNull
    private final android.view.View.OnClickListener commentClickListener;
    @NonNull
    private final android.view.View.OnClickListener reviewClickListener;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final FrameLayout thumbnailFrame;
    @NonNull
    private final HeyDealerTextView inspectorNameText;
    @NonNull
    private final ImageView signatureImage;
    @NonNull
    private final HeyDealerTextView titleText2;
    @NonNull
    private final ReviewRatingBar ratingBar;
    @NonNull
    private final HeyDealerTextView createdAtText;
    @NonNull
    private final ReadMoreTextView contentText;
    @NonNull
    private final ShapeableImageView photoImage;
    @NonNull
    private final HumanThumbnailImageView profileThumbnail;

    // 0x1: review, 0x2: handler, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ZeroReviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private ZeroReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[13]
            , (HeyDealerTextView) bindings[8]
            , (HeyDealerTextView) bindings[12]
            , (HeyDealerTextView) bindings[3]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.thumbnailFrame = (FrameLayout) bindings[1];
        this.thumbnailFrame.setTag(null);
        this.inspectorNameText = (HeyDealerTextView) bindings[10];
        this.inspectorNameText.setTag(null);
        this.signatureImage = (ImageView) bindings[11];
        this.signatureImage.setTag(null);
        this.titleText2 = (HeyDealerTextView) bindings[2];
        this.titleText2.setTag(null);
        this.ratingBar = (ReviewRatingBar) bindings[4];
        this.ratingBar.setTag(null);
        this.createdAtText = (HeyDealerTextView) bindings[5];
        this.createdAtText.setTag(null);
        this.contentText = (ReadMoreTextView) bindings[6];
        this.contentText.setTag(null);
        this.photoImage = (ShapeableImageView) bindings[7];
        this.photoImage.setTag(null);
        this.profileThumbnail = (HumanThumbnailImageView) bindings[9];
        this.profileThumbnail.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.commentClickListener = new ClickHandler(this, 2);
        // The ids 2 and 1 come back as sourceId and select the branch in _internalCallbackOnClick:
        // 2 for the title text, 1 for the thumbnail frame.
        this.reviewClickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 with full-rebind bit 4, which masks 5, 6 and 4 all include, so
        // the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type fails at the cast.
        if (74 == variableId) {
            setReview((ZeroReviewModel) variable);
        }
        else if (43 == variableId) {
            setHandler((DialogListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHandler(@Nullable DialogListener Handler) {
        // Bit 2 matters in executeBindings only for the clickable flag. The click callbacks read
        // this field themselves when a click happens.
        this.viewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setReview(@Nullable ZeroReviewModel Review) {
        this.reviewModel = Review;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during this pass schedule a fresh one.
            mDirtyFlags = 0;
        }
        @Nullable
        ZeroReviewModel model = reviewModel;
        @Nullable
        DialogListener presenter = viewModel;
        float rating = 0f;
        int tradedPrice = 0;
        String stringValueOfTradedPrice = null;
        String title = null;
        String createdAtDisplay = null;
        String imageUrl = null;
        String content = null;
        boolean modelClickableTrue = false;
        ZeroReviewModel.Inspector modelInspector = null;
        ZeroReviewModel.Car modelCar = null;
        String str1 = null;
        String modelInspectorName = null;
        String modelInspectorProfileImageUrl = null;

        // Mask 5 is review bit 1 or full bit 4. The chain stops at the first null: a null car
        // leaves tradedPrice 0 and every inspector value null. A handler-only pass (flags 2) skips
        // this block, since 2 & 5 = 0.
        if ((dirtyFlags & 5L) != 0) {

            if (model != null) {
                // read model.getRating()
                rating = model.getRating();
                // read model.getTitle()
                title = model.getTitle();
                // read model.getCreatedAtDisplay()
                createdAtDisplay = model.getCreatedAtDisplay();
                // read model.getImageUrl()
                imageUrl = model.getImageUrl();
                // read model.getContent()
                content = model.getContent();
                // read model.getCar()
                modelCar = model.getCar();
            }

            if (modelCar != null) {
                // read model.getCar().getTradedPrice()
                tradedPrice = modelCar.getTradedPrice();
                // read model.getCar().getInspector()
                modelInspector = modelCar.getInspector();
            }

            if (modelInspector != null) {
                // read model.getCar().getInspector().getName()
                modelInspectorName = modelInspector.getName();
                // read model.getCar().getInspector().getSignatureImageUrl()
                str1 = modelInspector.getSignatureImageUrl();
                // read model.getCar().getInspector().getProfileImageUrl()
                modelInspectorProfileImageUrl = modelInspector.getProfileImageUrl();
            }
            stringValueOfTradedPrice = countText.getResources().getString(R.string.price_fmt, tradedPrice);
        }
        // Without a handler, the flag stays false. With one, it is the inverse of isLoading as
        // read now. A later change in loading state is only picked up when the handler is set
        // again or a full rebind runs.
        if ((dirtyFlags & 6L) != 0 && presenter != null) {
            modelClickableTrue = !presenter.isLoading();
        }
        if ((dirtyFlags & 6L) != 0) {
            // setOnClick attaches the listener and then sets clickability from the flag. This
            // overrides the clickable state that attaching a listener turns on.
            ViewBindingAdapter.setOnClick(this.thumbnailFrame, reviewClickListener, modelClickableTrue);
        }

        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.inspectorNameText, modelInspectorName);
            // Both the signature and the photo loaders accept a null URL from the chain above;
            // only the photo gets a fallback drawable.
            ImageLoaderKt.loadImageUncached(this.signatureImage, str1, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.titleText2, title);
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            TextViewBindingAdapter.setText(this.createdAtText, createdAtDisplay);
            TextViewBindingAdapter.setText(this.contentText, content);
            ImageLoaderKt.loadImage(this.photoImage, imageUrl, null, AppCompatResources.getDrawable(photoImage.getContext(), R.drawable.img_review_default_ratio_3_2), null, null, false);
            HumanThumbnailKt.loadThumbnail(this.profileThumbnail, modelInspectorProfileImageUrl);
            // The price text is formatted through R.string.price_fmt from tradedPrice, which is 0
            // when the car is missing.
            TextViewBindingAdapter.setText(this.countText, stringValueOfTradedPrice);
        }
        if ((dirtyFlags & 4L) != 0) {
            // The title's listener and its extra hit area never change, so they are set only on a
            // full rebind; "8dp" is passed to bindHitRectExtra as given.
            this.titleText.setOnClickListener(commentClickListener);
            ViewExtensionKt.bindHitRectExtra(this.titleText, "8dp");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg){
        switch (sourceId) {
            case 2:
                {
                    @Nullable
                    ZeroReviewModel model = reviewModel;
                    @Nullable
                    DialogListener presenter = viewModel;
                    // presenter != null
                    boolean presenterJavaLangObjectNull = false;
                    // model != null
                    boolean modelJavaLangObjectNull = false;

                    modelJavaLangObjectNull = (model) != (null);

                    presenterJavaLangObjectNull = (presenter) != (null);
                    // Both fields are read at click time; if either one is null, the click does
                    // nothing.
                    if ((presenterJavaLangObjectNull) && (modelJavaLangObjectNull)) {

                        String modelHashId = model.getHashId();
                        presenter.showMessage(modelHashId);
                    }
                    break;
                }
            case 1:
                {
                    ZeroReviewModel reviewModel1 = reviewModel;
                    String reviewModelHashId = null;
                    // The handler field is held as a MessageListener here, which compiles because
                    // DialogListener is assignable to it. onMessage gets the same hash id as the
                    // title path.
                    MessageListener viewModel1 = viewModel;

                    // model != null
                    boolean reviewModelJavaLangObjectNull = false;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel1) != (null);

                    reviewModelJavaLangObjectNull = (reviewModel1) != (null);
                    if ((viewModelJavaLangObjectNull) && (reviewModelJavaLangObjectNull)) {

                        reviewModelHashId = reviewModel1.getHashId();
                        viewModel1.onMessage(reviewModelHashId);
                    }
                    break;
                }
        }
    }
}
