/*
 * Binds a car profile to a header. The profile's image URL and background image URL are loaded
 * into two image views, and its name is set as text. Setting a profile marks bit 1 and requests a
 * rebind; executeBindings then reads the three values once and pushes them to the views. Nothing
 * is observed, so changes inside a profile that is already set reach the views only after
 * setProfile or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.RegisterCarEtcModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RegisterCarProfileBinding2 extends RegisterCarProfileBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout rootLayout;
    private final HeyDealerTextView nameText;
    // 1: profile changed, 2: invalidate all
    private long dirtyFlags = -1;

    public RegisterCarProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped; slots 4 to 6 are found by id through the static block and the
        // rest by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RegisterCarProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[5], (BaseCircleImageView)bindings[3], (ImageView)bindings[1], (CoordinatorLayout)bindings[4], (LinearLayout)bindings[6]);
        this.avatar.setTag(null);
        this.arrow.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (HeyDealerTextView)bindings[2];
        this.nameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 117 is handled; the value must be a RegisterCarProfile or the cast throws.
        if (117 == variableId) {
            this.setProfile((RegisterCarEtcModel.RegisterCarProfile)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setProfile(RegisterCarEtcModel.RegisterCarProfile profile) {
        this.profile = profile;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String profileGetBackgroundImageUrl3 = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RegisterCarEtcModel.RegisterCarProfile profile = this.profile;
        String profileGetImageUrl4 = null;
        String profileGetName2 = null;
        // Mask 3 is bits 1 and 2, so both a new profile and invalidate-all rebind all three views.
        long dirtyFlagsProfileJavaLangObjectNull3 = dirtyFlags & 3L;
        // With a null profile the three values stay null, and null is still passed to loadImage
        // and setText below.
        if (dirtyFlagsProfileJavaLangObjectNull3 != 0L && profile != null) {
            profileGetBackgroundImageUrl3 = profile.getBackgroundImageUrl();
            profileGetImageUrl4 = profile.getImageUrl();
            profileGetName2 = profile.getName();
        }

        if (dirtyFlagsProfileJavaLangObjectNull3 != 0L) {
            // avatar gets the image URL and arrow the background image URL; the other loader
            // options are null and the last flag is false.
            ImageLoaderKt.loadImage(this.avatar, profileGetImageUrl4, null, null, null, null, false);
            ImageLoaderKt.loadImage(this.arrow, profileGetBackgroundImageUrl3, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.nameText, profileGetName2);
        }

    }

    static {
        // These three views have ids instead of binding tags, so they are mapped by id to slots 4,
        // 5 and 6.
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.view_chat, 6);
    }
}
