/*
 * Shows one required-document entry as an icon, a title and an optional extra line. setItem sets
 * bit 0x1 and requests a rebind. executeBindings then reads the entry's image, title and
 * description resource ids and hands them to the binding adapters.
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
import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.RequiredDocument;

public class ZalriraDialogBinding extends ZalriRaInfoBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 is the item and 0x2 a full refresh; the value starts at -1 until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final HeyDealerTextView titleView;
    @NonNull
    private final HeyDealerTextView countView;

    public ZalriraDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, in order: root layout, icon, title and count view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ZalriraDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (HeyDealerTextView) bindings[2];
        this.titleView.setTag(null);
        this.countView = (HeyDealerTextView) bindings[3];
        this.countView.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted; a value of another type fails on the cast.
        if (39 == variableId) {
            setItem((RequiredDocument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RequiredDocument Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item
        RequiredDocument item = this.item;
        // item != null ? item.iconResId : 0
        int itemJInt0 = 0;
        // item.titleResId
        int itemI = 0;
        // item.subTextResId
        Integer itemF = null;
        // item.subTextResId != null
        boolean itemFJavaLangObjectNull = false;

        // Mask 0x3 covers an item change and a full refresh. A null item leaves the icon and title
        // ids at 0 and the description id null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.iconResId
                    itemJInt0 = item.getImageRes();
                    // read item.titleResId
                    itemI = item.getTitleRes();
                    // read item.subTextResId
                    itemF = item.getDescriptionRes();
                }

                // read item.subTextResId != null
                itemFJavaLangObjectNull = (itemF) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, 0 is passed as the image resource.
            ImageLoaderKt.showImageResource(this.iconView, itemJInt0);
            TextViewExtensionsKt.setTextResIfPositive(this.titleView, itemI);
            // countView is visible only when the description id is non-null, and the boxed
            // Integer, null included, is handed on as it is.
            ViewExtensionKt.setVisible(this.countView, itemFJavaLangObjectNull);
            TextViewExtensionsKt.setTextResIfPositive(this.countView, itemF);
        }
    }
}
