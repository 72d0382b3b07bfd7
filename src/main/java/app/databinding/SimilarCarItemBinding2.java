/*
 * Binds one similar-car tile. The car's main image goes into a circular image view. When selected
 * is true, the image is hidden and a text built from position through a format string is shown in
 * its place. Setters store the value, set a dirty bit and request a rebind. executeBindings copies
 * and clears the bits, then recomputes and applies only the outputs whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import androidx.appcompat.content.res.AppCompatResources;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimilarCarItemBinding2 extends SimilarCarBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 similarCar, 0x2 position, 0x4 selected, 0x8 full refresh. All bits start set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final HeyDealerTextView moreCountText;
    private final FrameLayout containerLayout;

    public SimilarCarItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the container, 1 the circle image, 2 the count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so setting it alone
            // refreshes each view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The casts unbox position and selected, so a null value under id 86 or 88 throws
        // NullPointerException.
        if (74 == variableId) {
            setSimilarCar((SimilarCarModel) variable);
        }
        else if (86 == variableId) {
            setPosition((Integer) variable);
        }
        else if (88 == variableId) {
            setSelected((Boolean) variable);
        }
        else
            return false;
        return true;
    }

    @Override
    public void setSimilarCar(SimilarCarModel val) {
        this.similarCar = val;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setPosition(int val) {
        this.position = val;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean val) {
        this.selected = val;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimilarCarModel similarCar = this.similarCar;

        SimilarCarModel.Detail similarCarGetDetail = null;

        String similarCarGetDetailGetMainImageUrl = null;

        boolean selected = this.selected;

        int position = this.position;

        String androidResString = null;
        boolean selectedInverse = false;

        // Mask 0x9 means similarCar or refresh. A null car or detail leaves the url null, and
        // loadImage is still called with it.
        if ((dirtyFlags & 0x9L) != 0) {

            if (similarCar != null) {
                // read similarCar.detail
                similarCarGetDetail = similarCar.getDetail();
            }

            if (similarCarGetDetail != null) {
                // read similarCar.detail.mainImageUrl
                similarCarGetDetailGetMainImageUrl = similarCarGetDetail.getMainImageUrl();
            }
        }
        // Mask 0xa means position or refresh. For example, position 3 is passed as the argument to
        // the more_count_fmt format string.
        if ((dirtyFlags & 0xaL) != 0) {

            // read @string/more_count_fmt
            androidResString = moreCountText.getResources().getString(R.string.more_count_fmt, position);
        }
        // Mask 0xc means selected or refresh. The two views get opposite visibility: true shows
        // the count text and hides the image, false does the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

            selectedInverse = !selected;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewExtensionKt.setVisible(this.circleImage, selectedInverse);
            ViewExtensionKt.setVisible(this.moreCountText, selected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The error drawable is resolved from the circle image's own context each time this
            // branch runs.
            ImageLoaderKt.loadImage(this.circleImage, similarCarGetDetailGetMainImageUrl, null, AppCompatResources.getDrawable(circleImage.getContext(), R.drawable.ic_review_car_error), null, null, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.moreCountText, androidResString);
        }
    }

    private SimilarCarItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseCircleImageView) bindings[1]
            );
        // Tags are cleared after the views are mapped. invalidateAll runs last so the first pass
        // sees every field assigned.
        this.circleImage.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.moreCountText = (HeyDealerTextView) bindings[2];
        this.moreCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
