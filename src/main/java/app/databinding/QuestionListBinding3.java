/*
 * Concrete data binding that pushes one text value into an included simple-text layout and
 * underlines the title text. setText marks a dirty bit and schedules a rebind; executeBindings
 * snapshots and clears the bits under the lock, applies only the updates they select and then
 * flushes the included binding. Invalidation, pending checks and the lifecycle owner are forwarded
 * to the included binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapter.TextViewExtensionsKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.self.view.question.QuestionListView;

public class QuestionListBinding3 extends QuestionListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include whose binding lands in bindings[2]; the 4 is the
        // total slot count, the same value passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_question_simple_text"}, new int[]{2}, new int[]{R.layout.view_question_simple_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qlv_undecided_my_car_accident, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public QuestionListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings are 0 root LinearLayout, 1 title text, 2 included binding and 3
        // question list view; each cast here depends on that order.
        super(bindingComponent, root, 0
            , (QuestionListView) bindings[3]
            , (HeyDealerTextView) bindings[1]
            );
        this.simpleTextBinding = (StringTextBinding) bindings[2];
        // Marks this binding as the container of the included one, so rebind requests from the
        // child are routed through this binding.
        setContainedBinding(this.simpleTextBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced. Bit 0x2 also passes
            // the 0x3 mask in executeBindings(), so the text is pushed on a full rebind too.
            mDirtyFlags = 0x2L;
        }
        simpleTextBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleTextBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id; the constructor passes a local field count of 0, so no
        // observable field is registered.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleTextBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setText arriving during this pass
            // re-marks 0x1 for a later pass instead of being lost. Example: after setText("a") the
            // snapshot is 0x1, so 0x1 & 0x3 passes and the text is pushed, while 0x1 & 0x2 is zero
            // and the underline is not re-applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mText = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            simpleTextBinding.setText(mText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewExtensionsKt.setUnderlineEnabled(titleText, true);
        }
        // Runs the included binding's pending bindings now, so its view shows the new text within
        // this same pass.
        ViewDataBinding.executeBindingsOn(simpleTextBinding);
    }

    // 0x1L: text changed, 0x2L: full rebind
    private  long mDirtyFlags = -1L;
    @NonNull
    private final StringTextBinding simpleTextBinding;
}
