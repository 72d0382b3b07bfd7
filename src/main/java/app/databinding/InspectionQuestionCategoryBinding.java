/*
 * Binds an inspection question category's check model and a question view model to a layout with a
 * title, an "all except" checkbox and a question list. Each setter stores its variable, sets a
 * dirty bit (0x1 for the check, 0x2 for the view model) and requests a rebind. executeBindings
 * then takes and clears the bits and pushes only the affected values into the views. Bit 0x4 is
 * set only by invalidateAll; it also attaches the checkbox listener and the list divider. Checkbox
 * changes arrive at handleCheckChanged, which hands the current check and the new state back to
 * the view model.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import callback.QuestionCheckCallbacks;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.InspectionQuestionCategoryModel;
import kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel;

public class InspectionQuestionCategoryBinding extends InspectionQuestionCheckBinding implements QuestionCheckCallbacks.CheckChangeListener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final HeyDealerTextView title;
    @NonNull
    private final RecyclerView list;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;

    public InspectionQuestionCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 4 bound views into an array, read by the private constructor as 0
        // container, 1 title, 2 list and 3 checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InspectionQuestionCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox is passed up because its field lives in the superclass. Each captured
        // view's tag is then cleared.
        super(bindingComponent, root, 0, (CheckBox) bindings[3]);
        this.checkBox.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (HeyDealerTextView) bindings[1];
        this.title.setTag(null);
        this.list = (RecyclerView) bindings[2];
        this.list.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first rebind, which sees bit 0x4, has a listener to
        // attach to the checkbox.
        allExceptListener = new QuestionCheckCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 also matches the 0x5 and 0x7 masks in executeBindings,
            // so a full invalidate refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning this layout has no such variable.
        if (74 == variableId) {
            setCheck((kr.mimevik.heydealer.model.InspectionQuestionCategoryModel.Check) value);
        }
        else if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleCheckChanged(int sourceId, CompoundButton v, boolean isChecked) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // check
        InspectionQuestionCategoryModel.Check check = this.check;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the change is dropped. The check is forwarded as is, even when null.
        if (viewModelJavaLangObjectNull) {
            viewModel.onAllExceptChecked(check, isChecked);
        }
    }
    public void setCheck(@Nullable InspectionQuestionCategoryModel.Check Check) {
        this.check = Check;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewModel(@Nullable InspectionQuestionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs while binding is in
            // progress sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkAllExcept = false;
        java.lang.String checkAllExceptText = null;
        java.lang.String checkTitle = null;
        java.util.List checkQuestions = null;
        kr.mimevik.heydealer.model.InspectionQuestionCategoryModel.Check check = this.check;
        kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: setCheck alone leaves 0x1, which matches 0x5, so the text, checked
                // state and title are read. setViewModel alone leaves 0x2, which fails 0x5, so
                // only the list is rebound.
                if ((dirtyFlags & 0x5L) != 0 && check != null) {
                    // read check.getAllExceptText()
                    checkAllExceptText = check.getAllExceptText();
                    // read check.isAllExcept()
                    checkAllExcept = check.isAllExcept();
                    // read check.getTitle()
                    checkTitle = check.getTitle();
                }

                // Read under 0x7 because the list call below needs both the questions and the view
                // model, whichever of them changed.
                if (check != null) {
                    // read check.getQuestions()
                    checkQuestions = check.getQuestions();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null check these push false and null texts, clearing the checkbox and the
            // title.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkAllExcept);
            TextViewBindingAdapter.setText(this.checkBox, checkAllExceptText);
            TextViewBindingAdapter.setText(this.title, checkTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached with no inverse listener, so the checked state is not
            // written back into the check by the binding itself.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)allExceptListener, (androidx.databinding.InverseBindingListener)null);
            RecyclerBindingAdapter.setDivider(this.list, "1dp", false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null check leaves the questions null. The view model is passed along with them on
            // every rebind of the list.
            RecyclerBindingAdapter.setItems(this.list, checkQuestions, null, null, null, viewModel, null, null, null, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to rebind for.
        return false;
    }

    private final CompoundButton.OnCheckedChangeListener allExceptListener;
}
