/*
 * Binds the splash layout to a SplashViewModel. executeBindings reads the view model's splash-type
 * LiveData, observes it as local field 0, and applies that model's image, title image and
 * background color resources to the icon view, logo view and root layout. Setting the view model
 * and every emission of the LiveData both mark the bindings dirty. Because every bit falls inside
 * mask 7, each rebind reapplies all three resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.SplashTypeModel;
import kr.mimevik.heydealer.ui.splash.SplashViewModel;

import pl.droidsonroids.gif.GifImageView;

public class SplashBinding2 extends SplashBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 splash data changed, 2 view model replaced, 4 full rebind.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public SplashBinding2(DataBindingComponent component, View view) {
        // Eight slots: the static block fixes slots 4 to 7 by id, and the views bound by tag fill
        // slots 0 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private SplashBinding2(DataBindingComponent component, View view, Object[] objects) {
        // The 1 is the number of observed local fields, here only the splash-type LiveData.
        super(component, view, 1, (View) objects[6], (View) objects[4], (GifImageView) objects[5], (ImageView) objects[2], (ImageView) objects[3], (ProgressBar) objects[7], (ConstraintLayout) objects[1]);
        mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.logoView.setTag(null);
        this.mboundView0 = (FrameLayout) objects[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set rather than OR-ed; bit 4 alone still passes the mask 7 check.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (154 == variableId) {
            setSplashViewModel((SplashViewModel) value);
            return true;
        }
        return false;
    }

    public void setSplashViewModel(SplashViewModel splashViewModel) {
        viewModel = splashViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 154 is the id that setVariable maps to this setter.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeSplashData((LiveData<SplashTypeModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSplashData(LiveData<SplashTypeModel> liveData, int fieldId) {
        // Only fieldId 0, a new value for the whole LiveData, sets bit 1; other ids report no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        SplashTypeModel splashTypeModel = null;
        Integer image = null;
        int imageValue = 0;
        int logoValue = 0;
        int backgroundColorValue = 0;
        Integer logo = null;
        LiveData<SplashTypeModel> splashData = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SplashViewModel splashViewModel = viewModel;
        if ((dirtyFlags & 7L) != 0L) {
            if (splashViewModel != null) {
                splashData = splashViewModel.getSplashType();
            }
            // Registers under local field 0 the current view model's LiveData, or null when no
            // view model is set, so later emissions return through onFieldChange.
            updateLiveDataRegistration(0, splashData);
            if (splashData != null) {
                splashTypeModel = splashData.getValue();
            }
            if (splashTypeModel != null) {
                image = splashTypeModel.getImageResId();
                backgroundColorValue = splashTypeModel.getBackgroundColorResId();
                logo = splashTypeModel.getTitleImageResId();
            }
            // safeUnbox maps a missing value to 0. For example, with no view model, image and logo
            // stay null, both views receive resource id 0, and the background color value also
            // stays 0.
            imageValue = ViewDataBinding.safeUnbox(image);
            logoValue = ViewDataBinding.safeUnbox(logo);
        }
        // Same mask as above, so the views only receive values that were just computed.
        if ((dirtyFlags & 7L) != 0L) {
            ImageLoaderKt.showImageResource(this.iconView, imageValue);
            ImageLoaderKt.showImageResource(this.logoView, logoValue);
            ViewExtensionKt.setBackgroundResourceIfPositive(this.rootLayout, backgroundColorValue);
        }
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.chain_top, 4);
        SplashBinding2.sViewsWithIds.put(R.id.giv_splash, 5);
        SplashBinding2.sViewsWithIds.put(R.id.chain_bottom, 6);
        SplashBinding2.sViewsWithIds.put(R.id.pb_loading, 7);
    }
}
