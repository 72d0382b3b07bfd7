/*
 * Shows one reduction's content in a row with an image. The superclass takes the image from slot 2
 * and the text from slot 1; the image is found by its view id and the text by its binding tag.
 * setReductionModel marks bit 0x1, invalidateAll marks 0x2, and either bit makes the next pass
 * rewrite the text from the model's content.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.databinding.ReductionBinding2;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.ReductionModel;

/**
 * Binding of item_review_reduction: one reduction's content. Bits: 0x1 reduction, 0x2 full rebind.
 */
public class ItemReviewReductionBindingImpl extends ReductionBinding2 {

    /**
     * Maps the image view's id to slot 2, so that view is found by id without a binding tag.
     */
    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public ItemReviewReductionBindingImpl(final DataBindingComponent component, final View view) {
        // Three slots: the root at 0, the text at 1 and the id-mapped image at 2.
        this(component, view, mapBindings(component, view, 3, null, viewsWithIds));
    }

    private ItemReviewReductionBindingImpl(final DataBindingComponent component, final View view,
                                           final Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[2], (HeyDealerTextView) bindings[1]);

        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Only the text carries a binding tag to clear; the image was matched by id.
        reductionText.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    public void setReductionModel(final ReductionModel reductionModel) {
        this.reductionModel = reductionModel;
        synchronized (this) {
            // ORed so that a pending full rebind is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so a full rebind also rewrites the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // The reduction is accepted under the model id only; any other id returns false.
        if (variableId == BR.model) {
            setReductionModel((ReductionModel) object);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Either bit rewrites the text. A null model sets null content, and the image is not
        // touched by any binding.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(reductionText, reductionModel != null ? reductionModel.getContent() : null);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 2);
    }
}
