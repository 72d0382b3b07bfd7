/*
 * Data binding for a tooltip layout whose title and content views are found by id. It takes no
 * variables and binds no expressions, so its rebinds do nothing.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.R;
import kr.mimevik.design.component.text.HeyDealerTextView;

/**
 * Binding of heydealer_tooltip: a title over a content text.
 */
public class HeydealerTooltipBinding extends ViewDataBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    @NonNull
    public final HeyDealerTextView title;
    @NonNull
    public final HeyDealerTextView content;

    public HeydealerTooltipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HeydealerTooltipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Only the root's tag is cleared here; title and content are matched by id.
        this.title = (HeyDealerTextView) bindings[1];
        this.content = (HeyDealerTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Marks the root with this binding, so DataBindingUtil can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables or expressions, so nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static HeydealerTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // This layout has a single root rather than merged roots, so root may be null when
        // attachToRoot is false.
        return inflateInternal(inflater, R.layout.heydealer_tooltip, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
