/*
 * Binds a car image layout that holds an image, a progress bar and a frame. The load type sets the
 * height in dp of both the image and the frame, and the loaded flag drives the progress bar's
 * visibility. No LiveData is observed: each setter marks a dirty bit and requests a rebind, and
 * executeBindings applies only the parts whose bits are set.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.enums.CarImageLoadType;

public class CarImageBinding extends CarImageLoadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Pending-change bits: 0x1 is the load type, 0x2 is the loaded flag and 0x4 is a full refresh
   * set by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public CarImageBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView,
        mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }

  private CarImageBinding(DataBindingComponent paramDataBindingComponent, View paramView,
      Object[] paramArrayOfObject) {
    // The 0 means no local fields are observed, which is why onFieldChange always returns false.
    // Index 0 of the mapped views is the root frame.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1],
        (ProgressBar)paramArrayOfObject[2], (FrameLayout)paramArrayOfObject[0]);
    this.imageView.setTag(null);
    this.progressBar.setTag(null);
    this.frameLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies in both the 0x5 and 0x6 masks, so a full refresh applies the height and the
      // visibility together.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // 144 and 68 match the ids the two setters notify. For id 68, paramObject must be a non-null
    // Boolean, because setLoaded unboxes it.
    if (144 == paramInt) {
      setLoadType((CarImageLoadType)paramObject);
    } else {
      if (68 != paramInt)
        return false;
      setLoaded((Boolean)paramObject);
    }
    return true;
  }

  @Override
  public void setLoaded(boolean paramBoolean) {
    this.loaded = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public void setLoadType(CarImageLoadType paramCarImageLoadType) {
    this.loadType = paramCarImageLoadType;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CarImageLoadType carImageLoadType = this.loadType;
    int height = 0;
    boolean bool = this.loaded;
    // Set when the load type changed or on a full refresh.
    long loadTypeFlags = 0x5L & dirtyFlags;
    if (loadTypeFlags != 0L && carImageLoadType != null)
      height = carImageLoadType.getHeight();
    long loadedFlags = dirtyFlags & 0x6L;
    if (loadTypeFlags != 0L) {
      ImageView view = this.imageView;
      float heightValue = height;
      // Example: a load type whose getHeight returns 200 sets both the image and the frame to 200
      // dp, so they keep the same height.
      ViewExtensionKt.setHeightDp(view, heightValue);
      ViewExtensionKt.setHeightDp(this.frameLayout, heightValue);
    }
    if (loadedFlags != 0L)
      ViewExtensionKt.setVisible(this.progressBar, bool);
  }
}
