/*
 * Binds a share guide layout in which an included button binding and an image view get click
 * handlers that call into a ZalriRaInfoGuideShareViewModel. setViewModel only stores the view
 * model and sets bit 0x1, and the handlers read it at click time. The button's URL and both
 * listeners are set only under the full bit 0x2 from invalidateAll. A click on the image view
 * calls finish, and a click on the button's root calls submit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoGuideShareViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;


public class ZalriRaInfoGuideShareBinding2 extends ZalriRaInfoGuideShareBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  private final FrameLayout root;
  private final WebViewUrlBinding kakaoButton;
  private final ImageView imageView;
  private final View.OnClickListener callback1;
  private final View.OnClickListener callback2;

  public ZalriRaInfoGuideShareBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  static {
    // Four slots are mapped. Slot 1, the container, holds the included button layout at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1,
        new String[] {"layout_kakao_button"},
        new int[] {3},
        new int[] {R.layout.layout_kakao_button});
    sViewsWithIds = null;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (kakaoButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2;
    }
    kakaoButton.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int i, final Object o, final int d) {
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    kakaoButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int i, final Object o) {
    if (154 == i) {
      setViewModel((ZalriRaInfoGuideShareViewModel) o);
    } else {
      return false;
    }
    return true;
  }

  public void setViewModel(final ZalriRaInfoGuideShareViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The string is read from resources only on a full invalidation, when it is applied below.
    // Otherwise it stays null and unused.
    final String getResourcesGetStringZalriRaInfoGuideShareBtn = (dirtyFlags & 0x2) != 0 ? getRoot().getResources().getString(R.string.home_tax_info_guide_share_btn) : null;

    if ((dirtyFlags & 0x2) != 0) {

      this.kakaoButton.getRoot().setOnClickListener(this.callback2);
      this.kakaoButton.setUrl(getResourcesGetStringZalriRaInfoGuideShareBtn);
      this.imageView.setOnClickListener(this.callback1);
    }
    // Runs the included binding after setUrl, so the new URL is bound in the same pass.
    ViewDataBinding.executeBindingsOn(kakaoButton);
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    switch (sourceId) {
      case 2: {
        // finish is reached through the LibraryViewModel type, so this assignment only compiles
        // because the view model type extends it.
        final LibraryViewModel viewModel = this.viewModel;
        final boolean viewModelFinish = (viewModel != null);
        if (viewModelFinish) {
          viewModel.finish();
        }
        break;
      }
      case 1: {
        final ZalriRaInfoGuideShareViewModel viewModel = this.viewModel;
        final boolean viewModelSubmit = (viewModel != null);
        if (viewModelSubmit) {
          viewModel.submit();
        }
        break;
      }
    }
  }

  private ZalriRaInfoGuideShareBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
    );
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    // Registered as contained, so the included binding follows this binding's invalidation and
    // pending checks.
    this.kakaoButton = (WebViewUrlBinding) bindings[3];
    setContainedBinding(this.kakaoButton);
    this.imageView = (ImageView) bindings[2];
    this.imageView.setTag(null);
    // container is the base class field taken from slot 1.
    this.container.setTag(null);
    setRootTag(root);

    // listeners
    callback1 = new ClickHandler(this, 2);
    callback2 = new ClickHandler(this, 1);
    // invalidate all
    invalidateAll();
  }
}
