/*
 * Shows one car brand as a tappable row with a logo image and a name, and hands a tap on the row
 * to the view model. executeBindings copies the brand's image URL and name into the two views, and
 * on the first pass attaches a click listener that calls back into _internalCallbackOnClick. That
 * callback reads the view model and brand fields at tap time, which is why setting the view model
 * sets bit 1 but no view is updated for it. The bits are 1 for the view model, 2 for the brand and
 * 4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarMetaBrandBinding2 extends CarMetaBinding3 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final HeyDealerTextView nameText;
    @Nullable
    private final View.OnClickListener clickListener;

    // runtime flags: 1 = viewModel, 2 = brand, 4 = initial binding
    private long dirtyFlags = -1;

    public CarMetaBrandBinding2(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Maps three views: index 0 is the row container, 1 is the image and 2 is the name text.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private CarMetaBrandBinding2(@Nullable DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // No observed fields: neither variable is observable, so changes arrive only through the
        // setters.
        super(bindings, root, 0);
        // region views
        this.container = (LinearLayout) bindingComponents[0];
        this.container.setTag(null);
        this.imageView = (ImageView) bindingComponents[1];
        this.imageView.setTag(null);
        this.nameText = (HeyDealerTextView) bindingComponents[2];
        this.nameText.setTag(null);
        // The click listener created next is made once and reused on every pass. It is only
        // attached to the container on the first pass.
        setRootTag(root);
        // region listener
        clickListener = new ClickHandler(this, 1);
        // region binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarMetaModel.Brand item = this.brand;
        String imageUrl = null;
        String name = null;

        // Mask 6 means the brand changed (2) or a full rebind (4) is due. A change of only the
        // view model (1) gives 1 & 6 = 0 and skips these reads.
        if ((dirtyFlags & 6) != 0) {
            // region getters
            imageUrl = item != null ? item.getImageUrl() : null;
            name = item != null ? item.getName() : null;
        }
        // Only invalidateAll sets bit 4, so the listener is set once and not on every brand
        // change.
        if ((dirtyFlags & 4) != 0) {
            // region listeners
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // region settings
            ImageLoaderKt.loadImage(this.imageView, imageUrl, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int view, android.view.View callbackArg_0) {
        RegisterPriceCarMetaViewModel viewModel = this.viewModel;
        CarMetaModel.Brand item = this.brand;
        // A tap before any view model is set does nothing. The brand is passed as it is, even when
        // null.
        boolean javaNotNull = viewModel != null;
        if (javaNotNull) {
            viewModel.selectCarMeta(item);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((RegisterPriceCarMetaViewModel) variable);
        }
        else if (74 == variableId) {
            // 74 is the id setBrand reports. 154 picks the view model, and any other id returns
            // false.
            setBrand((CarMetaModel.Brand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBrand(@Nullable CarMetaModel.Brand brand) {
        this.brand = brand;
        synchronized (this) {
            // Marks bit 2 under the lock. The image and name change on the next pass, not right
            // away.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(@Nullable RegisterPriceCarMetaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is checked by no branch of executeBindings, because the view model is only
            // read when a tap arrives.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
}
