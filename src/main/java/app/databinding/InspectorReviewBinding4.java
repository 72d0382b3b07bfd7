/*
 * Fills a review row from one review model: content, car name, date text and a satisfaction rating
 * taken from a string resource. setModel stores the model and sets bit 0x1, and invalidateAll
 * replaces the flags with 0x2. executeBindings runs when either bit is set and reads every field
 * through null checks, so a null model clears all four text views. The divider view is looked up
 * by id only and gets no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.mimevik.design.component.form.HeyDealerForm;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class InspectorReviewBinding4 extends InspectorReviewBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression go to fixed slots. The divider lands in
        // slot 5 of the six-slot array built in the constructor.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final HeyDealerForm form;
    @NonNull
    private final HeyDealerTextView contentText;
    // variables
    private long mDirtyFlags = -1L;

    public InspectorReviewBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InspectorReviewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no LiveData or observable fields,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
            );
        // This class keeps slots 0 and 4, and the parent constructor receives slots 1 to 3 and 5.
        // Each tag is cleared once the view has been found through it.
        this.form = (kr.mimevik.design.component.form.HeyDealerForm) bindings[0];
        this.form.setTag(null);
        this.contentText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // invalidate all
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
            // Assigning replaces the flags, so the model bit is dropped, but 0x2 alone still
            // passes the 0x3 test, so every view is refreshed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setModel((kr.mimevik.heydealer.model.InspectorReviewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kr.mimevik.heydealer.model.InspectorReviewModel Model) {
        this.inspectorReview = Model;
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
        int satisfactionTextResId = 0;
        java.lang.String modelInputAtDisplay = null;
        kr.mimevik.heydealer.model.InspectorReviewModel model = inspectorReview;
        java.lang.String modelCarName = null;
        java.lang.String modelContent = null;
        kr.mimevik.heydealer.model.InspectorReviewModel.Satisfaction satisfaction = null;

        if ((dirtyFlags & 0x3L) != 0) {
                satisfaction = ((model != null) ? model.getSatisfaction() : null);
                modelInputAtDisplay = ((model != null) ? model.getInputAtDisplay() : null);
                modelContent = ((model != null) ? model.getContent() : null);
                modelCarName = ((model != null) ? model.getCarName() : null);
                // A missing satisfaction, or a null model, gives resource id 0, and the branch
                // below treats that as no rating.
                satisfactionTextResId = ((satisfaction) != null) ? (satisfaction.getTextResId()) : (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, modelContent);
            TextViewBindingAdapter.setText(this.nameText, modelCarName);
            TextViewBindingAdapter.setText(this.dateText, modelInputAtDisplay);
            // Id 0 names no resource, so the rating is cleared with a null text instead of being
            // looked up. For example, a null model leaves the rating view empty.
            if (satisfactionTextResId != 0) {
                this.ratingText.setText(satisfactionTextResId);
            } else {
                this.ratingText.setText((java.lang.CharSequence) null);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
