/*
 * Concrete data binding for a question block: a container layout, two question lists, an included
 * simple-text view for the question, and a show-all text view. Setters for the question text and
 * the two show flags record a dirty bit, notify listeners and request a rebind. executeBindings
 * later reads those bits and updates only the affected views. The included binding is observed as
 * local field 0, and it is invalidated, checked, given the lifecycle owner and executed together
 * with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.heydealer.R;

public class RegisterQuestionBinding extends QuestionListBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;
    static  {
        // The six slots match the array size used by mapBindings. The include sits under the root
        // at slot 0 and its binding fills slot 4, while tv_show_all is found by id and placed in
        // slot 5. Slots 1 to 3 come from the views' binding tags.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] { "view_question_simple_text" }, new int[] { 4 }, new int[] { R.layout.view_question_simple_text});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tv_show_all, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: included layout, 0x2: question text, 0x4: show first, 0x8: show second, 0x10: invalidate all
    private long dirtyFlags = -1;
    public RegisterQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, SPARSE_VIEW_IDS ));
    }
    private RegisterQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 passed up is the count of observed local fields, which is the included optionView,
        // handled as field 0 in onFieldChange.
        super(bindingComponent, view, 1
            , (android.widget.LinearLayout) objects[1]
            , (kr.mimevik.heydealer.ui.register.self.view.question.QuestionListView) objects[2]
            , (kr.mimevik.heydealer.ui.register.self.view.question.QuestionListView) objects[3]
            , (app.databinding.StringTextBinding) objects[4]
            , (kr.mimevik.design.component.text.HeyDealerTextView) objects[5]
            );
        // Clears the binding tags that mapBindings used on the bound views. The root's tag is then
        // replaced by setRootTag.
        this.layout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        // Registers the include as a child, so its changes reach onFieldChange and this binding
        // can run its bindings.
        setContainedBinding(optionView);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so a full rebind also reapplies the included view's
        // own expressions.
        optionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because its bindings run inside this
        // binding's executeBindings.
        if (optionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. The ids 119, 31 and 46 must match the ones passed to notifyPropertyChanged() in
        // the setters.
        boolean variableSet = true;
            // A value of the wrong type fails the cast with a ClassCastException. A null for id 31
            // or 46 fails when it is unboxed to boolean.
            if (119 == variableId) {
                setQuestionText((String) variable);
            }
            else if (31 == variableId) {
                setShowFirst((Boolean) variable);
            }
            else if (46 == variableId) {
                setShowSecond((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        optionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShowFirst(boolean ShowFirst) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify its property id, then request a rebind that runs executeBindings later.
        this.showFirst = ShowFirst;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setShowSecond(boolean ShowSecond) {
        this.showSecond = ShowSecond;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setQuestionText(String QuestionText) {
        this.questionText = QuestionText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((app.databinding.StringTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(app.databinding.StringTextBinding includedLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied once, so every view in this pass sees the same values.
        java.lang.String QuestionText = questionText;
        boolean showFirst = this.showFirst;
        boolean showSecond = this.showSecond;
        boolean showAny = false;

        // 0x1c covers show first, show second and invalidate all, because a change in either flag
        // can change whether the container shows.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (showFirst) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // showAny is showFirst OR showSecond. For example, showFirst false with showSecond true
        // gives true, so the container shows whenever either list does.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (showFirst) {
                        showAny = true;
                }
                else {
                        showAny = showSecond;
                }
        }

        // For example, after only setShowSecond(true), dirtyFlags is 0x8. Both 0x8 & 0x1c and 0x8
        // & 0x18 are nonzero, so the container and the second list update. Both 0x8 & 0x14 and 0x8
        // & 0x12 are zero, so the first list and the question text are left as they are.
        if ((dirtyFlags & 0x1cL) != 0) {
            app.binding.adapter.ViewExtensionKt.setVisible(this.layout, showAny);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            app.binding.adapter.ViewExtensionKt.setVisible(this.firstList, showFirst);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.binding.adapter.ViewExtensionKt.setVisible(this.secondList, showSecond);
        }
        // 0x12 covers the question text and invalidate all.
        if ((dirtyFlags & 0x12L) != 0) {
            this.optionView.setText(QuestionText);
        }
        // Runs the include's pending bindings on every pass, so text set above is applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.optionView);
    }
}
