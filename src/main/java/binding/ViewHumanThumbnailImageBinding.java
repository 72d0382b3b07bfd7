/*
 * Data binding for a merge layout with a single image view; it has no variables and no expressions
 * and only exposes that image view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kr.mimevik.design.R;

/**
 * Binding of view_human_thumbnail_image, the image merged into a HumanThumbnailImageView.
 */
public class ViewHumanThumbnailImageBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imageView;

    public ViewHumanThumbnailImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There is 1 bound view, found through its binding tag on the roots because there is no id
        // table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
    }

    private ViewHumanThumbnailImageBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is taken as the binding's root, and 0 local fields are observed.
        super(bindingComponent, roots[0], 0);
        this.imageView = (ShapeableImageView) bindings[0];
        // Clears the binding tag now that the view is held in the field.
        this.imageView.setTag(null);
        // Tags the roots with this binding, so the binding can be found from them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound, so nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout declares no variable for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /** Inflates the merged image into root, which must be given with attachToRoot true. */
    @NonNull
    public static ViewHumanThumbnailImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_human_thumbnail_image, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
