/*
 * Data binding for a merge layout with two root views, a label and a progress bar; it takes no
 * variables. The public constructor maps the roots' binding tags to the two fields, clears those
 * tags and marks the roots as belonging to this binding. Every rebind then runs an empty
 * executeBindings.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.R;
import kr.mimevik.design.component.text.HeyDealerTextView;

/**
 * Binding of button_heydealer, the label and progress roots merged into a HeyDealerButton.
 */
public class ButtonHeydealerBinding extends ViewDataBinding {

    @NonNull
    public final HeyDealerTextView buttonText;
    @NonNull
    public final ProgressBar progressBar;

    public ButtonHeydealerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 is the number of bound views; with no id table, both are found through their binding
        // tags on the roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
    }

    private ButtonHeydealerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] stands as the binding's root, and 0 local fields are observed.
        super(bindingComponent, roots[0], 0);
        this.buttonText = (HeyDealerTextView) bindings[0];
        this.buttonText.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Tags each root with this binding, so the binding can be looked up from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables or expressions, so there is never anything to rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /** Inflates the merged roots into root, which must be given with attachToRoot true. */
    @NonNull
    public static ButtonHeydealerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.button_heydealer, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
