/*
 * Binds one image tile to a review ImageInfo and a position value. It loads the image URL into
 * imageView with a placeholder, and on the tile at position 4, when more than five images exist,
 * it shows a "+N" count. setImageInfo marks bit 0x1 and setImageCount marks bit 0x2.
 * executeBindings reloads the image and count text only when the image info changed, but
 * recomputes the count's visibility when either input changed.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.ImageLoaderKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelfReviewImageBinding2 extends SelfReviewImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView countText;
    private long mDirtyFlags = -1L;

    public SelfReviewImageBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the card at 0, the image at 1 and the count text at 2. There
        // are no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelfReviewImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.countText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
                invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 sets the image info and id 5 sets the position, which is cast to Integer. Any
        // other id returns false.
        if (74 == variableId) {
            setImageInfo((kr.mimevik.heydealer.model.SelfReviewModel.Inspection.ImageInfo) variable);
        }
        else if (5 == variableId) {
            setImageCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the superclass's position field, the value executeBindings compares with 4.
     */
    public void setImageCount(int ImageCount) {
        this.position = ImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setImageInfo(@Nullable kr.mimevik.heydealer.model.SelfReviewModel.Inspection.ImageInfo ImageInfo) {
        this.imageInfo = ImageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field imageInfo
        kr.mimevik.heydealer.model.SelfReviewModel.Inspection.ImageInfo imageInfo = this.imageInfo;
        // field countText
        java.lang.String countText = null;
        // field imageUrl
        java.lang.String imageInfoImageUrl = null;
        // field countTextVisible
        boolean countTextVisible = false;
        // field position
        int imageCount = this.position;
        // field imageInfo.totalCount
        int imageInfoTotalCount = 0;
        // imageInfo.totalCount > 5
        boolean countTextVisible1 = false;

        // Worked example of the count text: with totalCount 8, the text is "+" + ((8 - 5) + 1),
        // which gives "+4". With 5 or fewer the text is still built, such as "+1" for 5, but
        // countTextVisible1 is false.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                        // read imageInfo != null ? imageInfo.imageUrl : null
                        imageInfoImageUrl = (imageInfo) != (null) ? imageInfo.getImageUrl() : null;
                }


                // read imageInfo.totalCount
                if (imageInfo != null) {
                    imageInfoTotalCount = imageInfo.getTotalCount();
                }
                if ((dirtyFlags & 0x5L) != 0) {

                        // read "+" + ((totalCount - 5) + 1)
                        countText = "+" + ((imageInfoTotalCount - 5) + 1);
                }


                // read imageInfo.totalCount > 5
                countTextVisible1 = imageInfoTotalCount > 5;

            if ((dirtyFlags & 0x7L) != 0) {

                // Records the outcome of the greater-than-5 test in the local copy as bit 0x10 or
                // 0x8. The visibility check below reads 0x10 back.
                if (countTextVisible1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // The count shows only when totalCount is over 5 and the position is 4. For example, 8
        // images at position 4 gives true, at position 3 gives false, and any tile with 5 or fewer
        // images gets false.
        if ((dirtyFlags & 0x7L) != 0 && countTextVisible1) {

                // shown only on the item at position 4 when more than 5 images exist
                countTextVisible = (dirtyFlags & 0x10L) != 0 && imageCount == 4;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same placeholder drawable for both drawable arguments. This runs only on an
            // image-info change or full refresh, so changing the position alone does not reload
            // the image.
            ImageLoaderKt.loadImage(this.imageView, imageInfoImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), kr.mimevik.heydealer.R.drawable.ic_inspection_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), kr.mimevik.heydealer.R.drawable.ic_inspection_placeholder), null, null, (boolean) false);
            TextViewBindingAdapter.setText(this.countText, countText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewExtensionKt.setVisible(this.countText, countTextVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageInfo
        flag 1 (0x2L): imageCount
        flag 2 (0x4L): null
        flag 3 (0x8L): imageInfo.totalCount > 5 is false
        flag 4 (0x10L): imageInfo.totalCount > 5 is true
    flag mapping end*/
}
