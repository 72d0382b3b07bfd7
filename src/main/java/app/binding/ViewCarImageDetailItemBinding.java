/*
 * Holds the views of one car image detail row: the root row, the image, and a normal and a last
 * end margin. It binds no variables, so a rebind only clears its dirty flag. The static map gives
 * each view id a slot, the constructor casts each slot to its field, and invalidateAll schedules
 * the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.R;

/**
 * Binding of view_car_image_detail_item, one image of the car image detail screen: the root row,
 * the image and the two end margins (the last item shows the wider one). No variables are bound.
 */
public class ViewCarImageDetailItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings looks only at this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slots 0 to 3 here
     * must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_root, 0);
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.margin_normal, 2);
        sViewsWithIds.put(R.id.margin_last, 3);
    }

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View marginNormal;

    @NonNull
    public final View marginLast;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; after that only bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public ViewCarImageDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the slot array, one slot per id in sViewsWithIds; adding a view id
        // means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewCarImageDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 says no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Each cast has to match the view's type in the layout, or a ClassCastException is thrown
        // while the binding is built.
        this.llRoot = (LinearLayout) bindings[0];
        this.icon = (ImageView) bindings[1];
        this.marginNormal = (View) bindings[2];
        this.marginLast = (View) bindings[3];
        // Stores this binding on the root, so a lookup on that view later returns this same
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags, because invalidateAll and executeBindings both write them.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, including BR.model and BR.position, so an adapter that sets
        // variables on this binding changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so this only clears the flags, and hasPendingBindings then
        // reports false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
