/*
 * Binds an owner name info row from one plain category value. Two text resources, an icon image, a
 * caption and the caption's visibility all come from resource ids that the category supplies. The
 * category is not observable, so setCategory is the only source of updates: it marks bit 0x1 and
 * requests a rebind, and executeBindings writes every view whenever any bit is set.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ImageLoaderKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class OwnerNameInfoBinding2 extends OwnerNameInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The question icon is located by its view id into slot 5 and handed to the base class
        // together with the info text in slot 1.
        sViewsWithIds.put(R.id.iv_question, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final HeyDealerTextView titleText;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final HeyDealerTextView captionText;

    public OwnerNameInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OwnerNameInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
            );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (HeyDealerTextView) bindings[2];
        this.titleText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.captionText = (HeyDealerTextView) bindings[4];
        this.captionText.setTag(null);
        this.infoText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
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
            // Only the full rebind bit stays set, and 0x3 includes it, so the next pass rewrites
            // all five views from the current category.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the only id accepted. Anything else returns false, and a value that is not an
        // owner name info category fails the cast.
        if (57 == variableId) {
            setCategory((kr.mimevik.heydealer.enums.OwnerNameInfoCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable kr.mimevik.heydealer.enums.OwnerNameInfoCategory category) {
        this.category = category;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a setCategory call during the pass
            // leaves bits for a further pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int categoryImageResId = 0;
        kr.mimevik.heydealer.enums.OwnerNameInfoCategory category = this.category;
        java.lang.Integer categoryCaptionResId = null;
        boolean categoryCaptionResIdJavaLangInteger0 = false;
        int categoryTitleResId = 0;
        int categoryDescriptionResId = 0;

        // The read block and the write block share the 0x3 mask, so the category is read only when
        // the views are about to be written.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null category, every resource id stays 0 and the caption id stays null, so
            // the caption view is hidden.
            if (category != null) {
                // read category.imageResId
                categoryImageResId = category.getImageResId();
                // read category.titleResId
                categoryTitleResId = category.getTitleResId();
                // read category.captionResId
                categoryCaptionResId = category.getCaptionResId();
                // read category.descriptionResId
                categoryDescriptionResId = category.getDescriptionResId();
            }


            // the caption is shown only when the category has one
            categoryCaptionResIdJavaLangInteger0 = (categoryCaptionResId) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText is given the description resource id while infoText gets the title
            // resource id; the icon is loaded by resource id through the uncached image loader.
            this.titleText.setText(categoryDescriptionResId);
            ImageLoaderKt.loadImageUncached(this.iconView, categoryImageResId, null, null, null, null, false);
            ViewExtensionKt.setVisible(this.captionText, categoryCaptionResIdJavaLangInteger0);
            TextViewExtensionsKt.setTextResIfPositive(this.captionText, categoryCaptionResId);
            this.infoText.setText(categoryTitleResId);
        }
    }
    // dirty flag bits: 0x1 category, 0x2 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
