/*
 * Binds a popup model to a dialog with a title, an optional image, optional HTML content and
 * description, and a confirm button. setPopup stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings reads all five popup fields together and updates every view in one pass,
 * because each test uses 0x3, which covers the popup bit and the full-invalidation bit. The image,
 * content and description each get a visibility flag from whether their value is present.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.StringIds;
import app.databinding.common.ButtonKt;
import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.library.remote.model.HeydealerHttpException;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PopupDialogBinding extends PopupBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout mContainer;
    private final kr.mimevik.design.component.text.HeyDealerTextView titleText3;
    private final android.widget.ImageView imageView;

    public PopupDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, title 1, content 2, description 3, image 4 and button 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.mimevik.design.component.button.HeyDealerButton) bindings[5]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3]
            );
        // The button's tag is cleared right after super, which has already stored the button in
        // confirmButton.
        this.confirmButton.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        // The title view from slot 1 is kept here rather than in the base, and it shows the popup
        // title.
        this.titleText3 = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.titleText3.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass binds even before setPopup, which gives the button its
        // default text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.popup == variableId) {
            setPopup((kr.mimevik.library.remote.model.HeydealerHttpException.Popup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopup(HeydealerHttpException.Popup Popup) {
        this.popup = Popup;
        synchronized(this) {
            // Bit 0x1 marks the popup as changed; either 0x1 or 0x2 reruns the full update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popup);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setPopup during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.library.remote.model.HeydealerHttpException.Popup popup = this.popup;
        java.lang.String confirmButtonText = null;
        java.lang.String popupButtonText = null;
        java.lang.String popupTitle = null;
        java.lang.String popupImageUrl = null;
        java.lang.String popupContent = null;
        java.lang.String popupDescription = null;
        boolean popupButtonTextIsNull = false;
        boolean hasImage = false;
        boolean hasContent = false;
        boolean hasDescription = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null popup every field stays null, so the button gets the default text,
            // hasImage is false and both HTML texts count as empty.
            if (popup != null) {
                // read Popup.buttonText
                popupButtonText = popup.getButtonText();
                // read Popup.title
                popupTitle = popup.getTitle();
                // read Popup.imageUrl
                popupImageUrl = popup.getImageUrl();
                // read Popup.content
                popupContent = popup.getContent();
                // read Popup.description
                popupDescription = popup.getDescription();
            }

            // An empty button text is not null, so it is shown as given rather than replaced.
            popupButtonTextIsNull = popupButtonText == null;
            // Only null counts as no image, so an empty URL still gives true.
            hasImage = popupImageUrl != null;
            // TextUtils.isEmpty treats both null and "" as empty.
            boolean contentEmpty = TextUtils.isEmpty(popupContent);
            boolean descriptionEmpty = TextUtils.isEmpty(popupDescription);
            if ((dirtyFlags & 0x3L) != 0) {
                if (popupButtonTextIsNull) { dirtyFlags |= 0x8L; } else { dirtyFlags |= 0x4L; }
            }
            hasContent = !contentEmpty;
            hasDescription = !descriptionEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // fall back to the default button text when the popup has none
            confirmButtonText = popupButtonTextIsNull ? confirmButton.getResources().getString(StringIds.confirm) : popupButtonText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ButtonKt.setButtonText(this.confirmButton, confirmButtonText);
            TextViewBindingAdapter.setText(this.titleText3, popupTitle);
            ViewExtensionKt.setVisibleNullable(this.imageView, hasImage);
            ImageLoaderKt.loadImageUncached(this.imageView, popupImageUrl, null, null, null, null, false);
            // The base's titleText field, from slot 2, carries the content, and descriptionText,
            // from slot 3, carries the description.
            ViewExtensionKt.setVisibleNullable(this.titleText, hasContent);
            TextViewExtensionsKt.setHtmlText(this.titleText, popupContent, false);
            ViewExtensionKt.setVisibleNullable(this.descriptionText, hasDescription);
            TextViewExtensionsKt.setHtmlText(this.descriptionText, popupDescription, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popup
        flag 1 (0x2L): null
    flag mapping end*/
}
