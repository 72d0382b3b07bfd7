/*
 * Abstract base for a photo review item that exposes a content layout, a photo image view and an
 * image frame, together with a bindable review model. getPhotoReview returns the stored model. The
 * setter is abstract and is implemented by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.PhotoReviewModel;

public abstract class PhotoReviewBinding extends ViewDataBinding {
    // views
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ImageView photoImage;
    @NonNull public final FrameLayout imageFrame;
    // variables
    @Bindable
    protected PhotoReviewModel photoReview;
    // getters
    public PhotoReviewModel getPhotoReview() {
        return photoReview;
    }
    // setters
    public abstract void setPhotoReview(@Nullable PhotoReviewModel PhotoReview);

    /**
     * Arguments arrive in layout order, which differs from the field order here, and each one is
     * assigned to the field of the same name.
     */
    protected PhotoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView photoImage
        , FrameLayout frameOverlay
        , ConstraintLayout contentLayout
        , FrameLayout imageFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.contentLayout = contentLayout;
        this.imageFrame = imageFrame;

    }
}
