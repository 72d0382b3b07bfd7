/*
 * Binds a badge model onto a row made of a circular image, an info icon and two text views, with a
 * constraint layout as root. setBadge stores the model, sets dirty bit 0x1 and asks for a rebind,
 * and invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears the bits under
 * the object lock, then copies the badge's image URL, content and title into the views. It shows
 * the icon only when the badge has help text. No fields inside the badge are observed, so an edit
 * to a badge already set reaches the views only after setBadge or invalidateAll runs again.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.DealerModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DealerBadgeBinding2 extends DealerBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 badge, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,
            int fieldId) {
        // The super constructor was given zero observable fields, so nothing is ever registered
        // here and this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
             @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the badge variable id, the same value setBadge passes to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (9 == variableId) {
            setBadge((DealerModel.Badge) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBadge(@Nullable DealerModel.Badge Badge) {
        // The field is written before the dirty bit is set so that the rebind this triggers reads
        // the new badge.
        this.mBadge = Badge;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so the first pass writes all views even
            // before invalidateAll has run. Taking and clearing the bits in one locked step means
            // a setter that runs during the pass sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // badge.imageUrl
        String badgeImageUrl = null;
        // badge.helpText
        String badgeHelpText = null;
        // badge.helpText != null
        boolean badgeHelpTextJavaLangObjectNull = false;
        // badge.content
        String badgeContent = null;
        // badge
        DealerModel.Badge badge = mBadge;
        // badge.title
        String badgeTitle = null;

        // Mask 0x3 covers the badge bit and the full-rebind bit. For example, after setBadge alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so every view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null badge leaves all four values null, so the image is loaded with a null
                // URL, the icon is hidden and both texts are set to null.
                if (badge != null) {
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                    // read badge.helpText
                    badgeHelpText = badge.getHelpText();
                    // read badge.content
                    badgeContent = badge.getContent();
                    // read badge.title
                    badgeTitle = badge.getTitle();
                }


                // read badge.helpText != null
                badgeHelpTextJavaLangObjectNull = (badgeHelpText) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoaderKt.loadImage(this.circleImage, badgeImageUrl, null, null, null, null, false);
            // A badge whose help text is "x" makes this true and shows the icon; a null badge or
            // null help text hides it.
            ViewExtensionKt.setVisible(this.imageView, badgeHelpTextJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.firstTextView, badgeContent);
            TextViewBindingAdapter.setText(this.secondTextView, badgeTitle);
        }
    }
    public DealerBadgeBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to collect the five views of the root into an array, with index 0 being
        // the root layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealerBadgeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseCircleImageView) bindings[1]
            , (ImageView) bindings[3]
            , (HeyDealerTextView) bindings[4]
            , (HeyDealerTextView) bindings[2]
            );
        // Clearing the tags left on the bound views by inflation keeps the library from reading
        // them as binding markers later.
        this.circleImage.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // initialize
        invalidateAll();
    }
}
