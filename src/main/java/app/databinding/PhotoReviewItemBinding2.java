/*
 * Binds a photo review item by setting transition names on two views from the review model and
 * passing the same model to an included content binding, badgeView. badgeView's bindings then run
 * as part of this binding's own pass. Bit 0x2 (model set) or 0x4 (full rebind) refreshes the
 * transition names and the child's model, and bit 0x1 marks a change reported for the child. Every
 * executeBindings call ends by running the child's pending bindings. Lifecycle owner, invalidation
 * and the pending-state check are forwarded to the child or combined with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PhotoReviewModel;

public class PhotoReviewItemBinding2 extends PhotoReviewBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include inside view slot 2 is bound into slot 3 of the 8-entry array, using
        // layout_photo_review_content.
        sIncludes.setIncludes(2,
                new String[] {"layout_photo_review_content"},
                new int[] {3},
                new int[] {R.layout.layout_photo_review_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_alpha_background, 4);
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(R.id.view_more, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
    }

    // 0x1: included content, 0x2: photo review model, 0x4: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mContentLayout;

    public PhotoReviewItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PhotoReviewItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[7],
                (PhotoReviewBinding2) bindings[3], (View) bindings[5], (View) bindings[4],
                (FrameLayout) bindings[6], (FrameLayout) bindings[0]);
        this.firstImage.setTag(null);
        // Links badgeView as a binding contained in this one.
        setContainedBinding(this.badgeView);
        this.mContentLayout = (ConstraintLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.secondContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 is the whole-object change. It sets 0x1, which is outside the 0x6 mask, so the
     * next pass only runs the child's bindings.
     */
    private boolean onChangePhotoReviewContent(PhotoReviewBinding2 photoReviewContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (badgeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views are refilled when it runs at the end of
        // executeBindings.
        badgeView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangePhotoReviewContent((PhotoReviewBinding2) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        badgeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 74: photo review model variable
        if (74 == variableId) {
            setPhotoReview((PhotoReviewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoReview(PhotoReviewModel photoReviewModel) {
        this.photoReview = photoReviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PhotoReviewModel photoReviewModel = photoReview;
        long modelDirtyFlags = dirtyFlags & 0x6L;
        String photoReviewModelImageUrl = null;
        String photoReviewModelCarImageUrl;
        if (modelDirtyFlags != 0L && photoReviewModel != null) {
            photoReviewModelCarImageUrl = photoReviewModel.getCarImageUrl();
            photoReviewModelImageUrl = photoReviewModel.getImageUrl();
        } else {
            photoReviewModelCarImageUrl = null;
        }
        if (modelDirtyFlags != 0L) {
            // setTransitionName exists from API 21, so builds below it skip this step. A null
            // model sets both names to null.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                firstImage.setTransitionName(photoReviewModelImageUrl);
                secondContainer.setTransitionName(photoReviewModelCarImageUrl);
            }
            // The child receives the model only when the model changed or on a full rebind.
            badgeView.setPhotoReview(photoReviewModel);
        }
        // Runs on every pass, so the child's own pending changes are applied along with this
        // binding's.
        ViewDataBinding.executeBindingsOn(badgeView);
    }
}
