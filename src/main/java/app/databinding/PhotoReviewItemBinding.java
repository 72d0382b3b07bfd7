/*
 * Binds a photo review model to a grid item: it shows the creation-date text and gives two views
 * transition names taken from the model's image URLs. setPhotoReview marks bit 1 and invalidateAll
 * sets bit 2. executeBindings acts on either bit through mask 3 and clears the flags under the
 * lock. Nothing observable is watched, and no clicks are handled here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PhotoReviewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PhotoReviewItemBinding extends PhotoReviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    private final HeyDealerTextView descriptionText;
    static  {
        sIncludes = null;
        // Indexes 3 and 4 are views with ids but no bindings; they are passed to the superclass
        // with the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_grid_root, 3);
        sViewsWithIds.put(R.id.shadow, 4);
    }
    public PhotoReviewItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 74 is accepted; passing another type with that id fails the cast with a
        // ClassCastException.
        if (74 != variableId) {
            return false;
        }
        setPhotoReview((PhotoReviewModel) variable);
        return true;
    }

    @Override
    public void setPhotoReview(PhotoReviewModel photoReviewModel) {
        this.photoReview = photoReviewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String carImageUrl;
        String imageUrl;
        String createdAtDisplay;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String createdAtText = null;
        PhotoReviewModel photoReviewModel = this.photoReview;
        String carTransitionName;
        // With a null model all three strings stay null, so the text is cleared and both
        // transition names are set to null.
        if ((flags & 3) != 0) {
            if (photoReviewModel != null) {
                carImageUrl = photoReviewModel.getCarImageUrl();
                imageUrl = photoReviewModel.getImageUrl();
                createdAtDisplay = photoReviewModel.getCreatedAtDisplay();
            } else {
                carImageUrl = null;
                imageUrl = null;
                createdAtDisplay = null;
            }
            // The frame takes the car image URL as its transition name, while the photo image
            // below takes the review image URL.
            carTransitionName = carImageUrl;
            createdAtText = createdAtDisplay;
        } else {
            carTransitionName = null;
            imageUrl = null;
        }
        if ((flags & 3) != 0) {
            int sdkInt = ViewDataBinding.getBuildSdkInt();
            // setTransitionName exists only from API 21, so older platforms skip it but still get
            // the date text.
            if (sdkInt >= 21) {
                this.photoImage.setTransitionName(imageUrl);
                this.imageFrame.setTransitionName(carTransitionName);
            }
            TextViewBindingAdapter.setText(this.descriptionText, createdAtText);
        }
    }

    private PhotoReviewItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (FrameLayout) bindings[4], (ConstraintLayout) bindings[3], (FrameLayout) bindings[0]);
        // Starts with every bit set; invalidateAll below narrows it to bit 2, which mask 3 still
        // covers.
        this.dirtyFlags = -1;
        this.photoImage.setTag(null);
        this.descriptionText = (HeyDealerTextView) bindings[2];
        this.descriptionText.setTag(null);
        this.imageFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
