/*
 * Locates the five child views of a dialog frame (title, content, warning, confirm and image) and
 * hands them to the base class, which holds them. No variable is bound, so each binding pass only
 * clears the dirty flag. The public constructor builds the view array through mapBindings. The
 * private one unpacks that array, clears the root tag, attaches the binding to the root and
 * schedules a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

public class DialogContentBinding extends FiveTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Each id lands in the array slot given as its value, 1 through 5, which the private
        // constructor reads back; slot 0 is the root frame.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.warning, 3);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.confirm, 4);
        sViewsWithIds.put(R.id.image, 5);
    }

    private final FrameLayout root;
    private long dirtyFlags = -1L;

    public DialogContentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the array to cover slot 0 and the five id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _internalId, Object locals, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private DialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order (confirm, content, image, title,
        // warning), not in slot order; reordering either list would hand a view to the wrong
        // parameter.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
}
