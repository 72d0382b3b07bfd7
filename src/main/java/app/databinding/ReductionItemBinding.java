/*
 * Binds one ReductionModel to a row with a content text and a price text. setModel marks bit 1 and
 * invalidateAll sets bit 2, and executeBindings acts when either is set. It shows the content as
 * HTML and the price as a negative amount that is visible only when above zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.ReductionModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReductionItemBinding extends ReductionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // The category image has no binding expression, so it is located by resource id into slot
        // 3; slots 1 and 2 hold the content and price texts.
        sViewsWithIds.put(R.id.iv_category, 3);
    }

    public ReductionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 74 is handled; others return false.
        if (74 != i) {
            return false;
        }
        setModel((ReductionModel) obj);
        return true;
    }

    public void setModel(ReductionModel reductionModel) {
        this.model = reductionModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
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
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean z;
        // These stay null when the model is null, which clears the content and hides the price.
        Integer num = null;
        String str = null;
        String str3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReductionModel reductionModel = this.model;
        long j2 = j & 3;
        if (j2 != 0) {
            if (reductionModel != null) {
                str = reductionModel.getContent();
                num = reductionModel.getPrice();
            }
            // safeUnbox turns a null price into 0, so a missing price hides the view.
            z = ViewDataBinding.safeUnbox(num) > 0;
            // Example: price 50 gives a minus sign, 50 and the fixed suffix; a null price formats
            // as the word null after the minus sign, but the view is hidden by the check above.
            str3 = String.format("-%d\ub9cc", num);
        } else {
            str3 = null;
            z = false;
        }
        if (j2 != 0) {
            TextViewExtensionsKt.setHtmlText(this.contentText, str, false);
            TextViewBindingAdapter.setText(this.priceText, str3);
            ViewExtensionKt.setVisible(this.priceText, z);
        }
    }

    private ReductionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (HeyDealerTextView) objArr[1], (HeyDealerTextView) objArr[2]);
        // Overwritten by invalidateAll below, leaving only bit 2 set before the first bind.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.contentText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
