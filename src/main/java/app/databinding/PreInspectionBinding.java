/*
 * Binds an activity as the image source for a layout whose image view shows a tooltip when
 * clicked. setImageSource stores the activity and sets bit 0x1. invalidateAll sets 0x2, and only
 * that bit makes executeBindings attach the click listener. The listener is a ClickHandler built
 * with callback id 1, which routes clicks to _internalCallbackOnClick. That method reads
 * imageSource at click time, so a later setImageSource takes effect without attaching the listener
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import activity.BaseActivity;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PreInspectionBinding extends ImagePickerBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout root;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    public PreInspectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Read into a local once; if no activity is set, the click does nothing. The callback id
        // is not checked because this layout has only one callback.
        BaseActivity imageSource = this.imageSource;
        // imageSource != null
        boolean imageSourceNotNull = (imageSource) != (null);

        if(imageSourceNotNull) {
            ImageView radioText = this.imageView;
            // The tooltip is anchored on the bound image view, and its message comes from that
            // view's resources.
            imageSource.showTooltip(radioText, radioText.getResources().getString(R.string.tooltip_register_select_pre_inspection_reservation_message));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 151 is the only accepted variable; any other id returns false. A value that is not a
        // BaseActivity throws ClassCastException.
        if (151 == variableId) {
            setImageSource((BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageSource(BaseActivity imageSource) {
        this.imageSource = imageSource;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 alone skips this step, because the listener reads the activity at click time
        // instead of capturing it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    private PreInspectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view at index 1 goes to the base constructor, and zero observable slots are
        // reserved since no LiveData is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists by the time the first
        // executeBindings attaches it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
