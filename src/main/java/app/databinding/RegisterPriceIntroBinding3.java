/*
 * Binds a RegisterPriceIntroType to an intro GIF, a title and a description. Each type supplies
 * the image, title and description resource ids. setIntroType() sets bit 0x1 and invalidateAll()
 * sets bit 0x2. When either bit is set, executeBindings() reads the ids and writes all three
 * views. No field is observed, so only replacing the type or invalidating causes a rebind.
 */
package app.databinding;

import app.binding.adapter.TextViewExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.binding.time.GifImageViewKt;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.enums.RegisterPriceIntroType;

import pl.droidsonroids.gif.GifImageView;

public class RegisterPriceIntroBinding3 extends RegisterPriceIntroBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; every bound view, slots 0 to 3, comes from a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterPriceIntroBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RegisterPriceIntroBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange() declines every call.
        super(bindingComponent, root, 0
                , (GifImageView) bindings[1]
                , (HeyDealerTextView) bindings[3]
                , (HeyDealerTextView) bindings[2]
        );
        this.introGif.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            // 0x2 is the full-rebind bit. It lies inside the 0x3 mask, so the first pass writes
            // all three views even with no type set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 144 matches the id that setIntroType() notifies with. Any other id returns false.
        if (144 == variableId) {
            setIntroType((RegisterPriceIntroType) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIntroType(RegisterPriceIntroType IntroType) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x1 also
        // reads the new type.
        this.mIntroType = IntroType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPriceIntroType introType = this.mIntroType;
        long introTypeDirty = dirtyFlags & 0x3L;
        // These stay 0 when the type is null. Example: setIntroType(null) makes all three calls
        // below receive 0.
        int introTypeImageResId = 0;
        int introTypeTitleResId = 0;
        int introTypeDescriptionResId = 0;

        if (introTypeDirty != 0 && introType != null) {
            // read introType.imageResId
            introTypeImageResId = introType.getImageResId();
            // read introType.titleResId
            introTypeTitleResId = introType.getTitleResId();
            // read introType.descriptionResId
            introTypeDescriptionResId = introType.getDescriptionResId();
        }
        // Same mask as the read above, so the views are written only with ids from this pass.
        if (introTypeDirty != 0) {
            GifImageViewKt.setGifResource(this.introGif, introTypeImageResId, 2);
            TextViewExtensionsKt.setTextResIfPositive(this.descriptionText, introTypeDescriptionResId);
            TextViewExtensionsKt.setTextResIfPositive(this.titleText, introTypeTitleResId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every notification is declined.
        return false;
    }
}
