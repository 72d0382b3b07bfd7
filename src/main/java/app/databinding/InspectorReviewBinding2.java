/*
 * Shows an InspectorModel's review rate as three progress bars: the fair, good and poor
 * percentages go to the first, second and third bar. setInspector() sets bit 0x1 and
 * invalidateAll() sets bit 0x2. executeBindings() reads the percentages when either bit is set and
 * writes all three bars through InspectorReviewProgressBarKt.setProgress. No field is observed, so
 * nothing inside the model triggers a rebind; only replacing the inspector or invalidating does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.inspector.InspectorReviewProgressBarKt;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.InspectorModel;
import kr.mimevik.heydealer.ui.inspector.review.InspectorReviewProgressBar;

public class InspectorReviewBinding2 extends InspectorReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids put the three labels and the barrier in slots 4 to 7. They are handed to the
        // superclass but never written here.
        sViewsWithIds.put(R.id.tv_good, 4);
        sViewsWithIds.put(R.id.tv_fair, 5);
        sViewsWithIds.put(R.id.tv_poor, 6);
        sViewsWithIds.put(R.id.barrier_text, 7);
    }

    // views
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public InspectorReviewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InspectorReviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange() can ignore every call.
        super(bindingComponent, root, 0
                , (Barrier) bindings[7]
                , (InspectorReviewProgressBar) bindings[2]
                , (InspectorReviewProgressBar) bindings[1]
                , (InspectorReviewProgressBar) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Only the root and the three bars carry binding tags to clear, because the labels and the
        // barrier were found by id.
        this.firstProgress.setTag(null);
        this.secondProgress.setTag(null);
        this.thirdProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It lies in the 0x3 mask, so the first pass writes all
            // bars even before any inspector is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 61 matches the id that setInspector() notifies with. Any other id returns false.
        if (61 == variableId) {
            setInspector((InspectorModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInspector(InspectorModel Inspector) {
        this.mInspector = Inspector;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectorModel inspector = this.mInspector;
        // These zeros are what the bars receive when the inspector or its reviewRate is null.
        // Example: setInspector(null) sets every bar to 0.
        int inspectorReviewRatePoorPercent0 = 0;
        InspectorModel.ReviewRate inspectorReviewRate = null;
        int inspectorReviewRateGoodPercent0 = 0;
        int inspectorReviewRateFairPercent0 = 0;

        // 0x3 covers both a replaced inspector (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            if (inspector != null) {
                // read inspector.reviewRate
                inspectorReviewRate = inspector.getReviewRate();
            }
            if (inspectorReviewRate != null) {
                // read inspector.reviewRate.poorPercent
                inspectorReviewRatePoorPercent0 = inspectorReviewRate.getPoorPercent();
                // read inspector.reviewRate.goodPercent
                inspectorReviewRateGoodPercent0 = inspectorReviewRate.getGoodPercent();
                // read inspector.reviewRate.fairPercent
                inspectorReviewRateFairPercent0 = inspectorReviewRate.getFairPercent();
            }
        }
        // Same mask as above, so the bars are written exactly when the percentages were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Fair goes to the first bar, good to the second and poor to the third. This order is
            // independent of the label slots 4 to 6.
            InspectorReviewProgressBarKt.setProgress(this.firstProgress, inspectorReviewRateFairPercent0);
            InspectorReviewProgressBarKt.setProgress(this.secondProgress, inspectorReviewRateGoodPercent0);
            InspectorReviewProgressBarKt.setProgress(this.thirdProgress, inspectorReviewRatePoorPercent0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every notification is declined.
        return false;
    }
}
