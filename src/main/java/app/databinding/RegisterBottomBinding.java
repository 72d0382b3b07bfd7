/*
 * Abstract data-binding holder for a bottom toolbar on the registration flow. It exposes an
 * animated count text, an animated progress bar and an icon, and binds a loading flag and the
 * owning RegisterBottomToolbar through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.base.view.AnimationCountTextView;
import kr.mimevik.heydealer.ui.base.view.AnimationProgressBar;
import kr.mimevik.heydealer.ui.register.RegisterBottomToolbar;

public abstract class RegisterBottomBinding extends ViewDataBinding {
  public final AnimationCountTextView countText;

  public final AnimationProgressBar progressBar;

  public final ImageView icon;

  /**
   * A primitive boolean, so it reads false until setLoading stores a value.
   */
  protected boolean loading;

  protected RegisterBottomToolbar toolbar;

  /**
   * Takes a FrameLayout container but does not keep it; only the count text, the progress bar and
   * the icon are stored.
   */
  protected RegisterBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationCountTextView countText, AnimationProgressBar progressBar, ImageView icon,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.progressBar = progressBar;
    this.icon = icon;
  }

  /**
   * Abstract; the concrete binding decides how the flag changes the views.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setToolbar(RegisterBottomToolbar toolbar);
}
