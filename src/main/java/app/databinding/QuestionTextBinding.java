/*
 * Binds a header layout that includes a simple-text layout: one string loads an image into the
 * arrow view, and the other becomes the included binding's text. The included binding is wired in
 * as a contained child, so invalidation, pending checks, the lifecycle owner and execution all
 * cascade from this binding to it. Setters record dirty bits that executeBindings consumes under
 * the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.heydealer.R;

public class QuestionTextBinding extends HeaderTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at slot 0 includes view_question_simple_text, whose binding lands at slot 2 of
        // the mapped array.
        sIncludes.setIncludes(0, new String[]{"view_question_simple_text"}, new int[]{2}, new int[]{R.layout.view_question_simple_text});
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView arrowImage;

    public QuestionTextBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuestionTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding.
        super(bindingComponent, root, 1
                , (StringTextBinding) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[1];
        this.arrowImage.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, because bit 0x8 only covers this binding's own
        // views.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setFirstText((java.lang.String) variable);
        } else if (136 == variableId) {
            setSecondText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstText(@androidx.annotation.Nullable java.lang.String FirstText) {
        // Stored in imageUrl and marked with 0x2, the bit executeBindings checks before loading
        // the arrow image.
        this.imageUrl = FirstText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setSecondText(@androidx.annotation.Nullable java.lang.String SecondText) {
        this.questionText = SecondText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding, and any change it reports with field id 0
                // sets bit 0x1.
                return onChangeSimpleText((StringTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSimpleText(StringTextBinding SimpleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrlValue = imageUrl;
        java.lang.String questionTextValue = questionText;

        // 0xa is 0x2 | 0x8. For example, setFirstText alone gives 0x2 & 0xa = 0x2, so the image
        // loads, while 0x2 & 0xc = 0 leaves the header text as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageLoaderKt.loadImageUncached(this.arrowImage, imageUrlValue,
                    null, null, null, null, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBinding.setText(questionTextValue);
        }
        // Runs the included binding's pending work after its text was set above, so the new text
        // reaches its views in the same pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding, so any LiveData it observes follows the same
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
