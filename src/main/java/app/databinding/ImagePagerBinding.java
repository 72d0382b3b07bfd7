/*
 * Binds a pager layout with two clickable containers and a page indicator. setVisible and
 * setTipView each mark a dirty bit and schedule a rebind. executeBindings then sets which
 * container is visible and, on the initial bind, attaches the click listeners and ties the
 * indicator to the pager. Clicks on either container call toggleScratchTip on the tip view held at
 * click time, so changing the tip view needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.common.RegisterConditionScratchTipView;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ImagePagerBinding extends ScratchTipPagerBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the pager, at index 4, is mapped by id; it is passed to the superclass rather than held
   * here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vp_images, 4);
  }

  /**
   * Bits: 0x1 visible, 0x2 tip view, 0x4 initial bind. The constructor's invalidateAll replaces
   * the starting value with 0x4.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  private final LinearLayout mboundView1;

  private final LinearLayout mboundView2;

  private final PageIndicatorView indicatorView;

  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback4;

  public ImagePagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId 1 and 2 match the ids given to mCallback4 and mCallback5. Both cases do the same
    // thing, and a null tip view makes the click a no-op.
    switch(sourceId) {
      case 1: {
        kr.mimevik.heydealer.ui.common.RegisterConditionScratchTipView scratchTipView = mScratchTipView;
        boolean scratchTipViewNotNull = (scratchTipView) != (null);
        if (scratchTipViewNotNull) {
          scratchTipView.toggleScratchTip();
        }
        break;
      }
      case 2: {
        kr.mimevik.heydealer.ui.common.RegisterConditionScratchTipView scratchTipView = mScratchTipView;
        boolean scratchTipViewNotNull = (scratchTipView) != (null);
        if (scratchTipViewNotNull) {
          scratchTipView.toggleScratchTip();
        }
        break;
      }
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only ids 70 and 151 are accepted, routed to setVisible and setTipView; any other id returns
    // false.
    if (70 == variableId) {
      setVisible((Boolean) variable);
    }
    else if (151 == variableId) {
      setTipView((kr.mimevik.heydealer.ui.common.RegisterConditionScratchTipView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(boolean visible) {
    this.mVisible = visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  @Override
  public void setTipView(kr.mimevik.heydealer.ui.common.RegisterConditionScratchTipView tipView) {
    this.mScratchTipView = tipView;
    synchronized(this) {
      // 0x2 appears in no mask in executeBindings, so this only records the change; the click
      // handlers use the new view on their next call.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean visible = mVisible;
    boolean notVisible = false;
    // 0x5 means visible or initial bind. For example, visible true gives mboundView2 true and
    // mboundView1 false, and false does the opposite, so the two containers always get opposite
    // values.
    long visibleDirtyFlags = dirtyFlags & 0x5L;
    if (visibleDirtyFlags != 0) {
      notVisible = !visible;
    }
    // Done only on full invalidation; the indicator follows the pager held by the superclass.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback4);
      this.mboundView2.setOnClickListener(mCallback5);
      this.indicatorView.setViewPager(pager);
    }
    if (visibleDirtyFlags != 0) {
        ViewExtensionKt.setVisible(this.mboundView1, notVisible);
        ViewExtensionKt.setVisible(this.mboundView2, visible);
    }
  }

  private ImagePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0, (ViewPager) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.indicatorView = (PageIndicatorView) bindings[3];
    this.indicatorView.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are the sourceId values handled in _internalCallbackOnClick.
    this.mCallback5 = new ClickHandler(this, 2);
    this.mCallback4 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
