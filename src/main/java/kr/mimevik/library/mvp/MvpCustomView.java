/*
 * Base for custom FrameLayout views in the MVP setup, where a subclass supplies a layout id and a
 * presenter. The view ties the presenter to its window lifetime, attaching itself to the presenter
 * when added to a window and detaching when removed.
 */
package kr.mimevik.library.mvp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;

public abstract class MvpCustomView<B extends ViewDataBinding, P extends MvpPresenter>
    extends FrameLayout
    implements MvpView, LifecycleObserver {

  /**
   * Must be non-null before the view is attached, or attachView is skipped. It is cleared on every
   * detach, so a reattached view has no presenter unless something sets it again.
   */
  protected P presenter;

  protected abstract P getPresenter();

  /**
   * The show, hide and message calls below forward only when the given context is an MvpView and
   * otherwise do nothing.
   */
  protected MvpCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Layout resource id
   */
  protected abstract int getLayoutId();

  @Override
  public void showProgress() {
    if (getContext() instanceof MvpView)
      ((MvpView) getContext()).showProgress();
  }

  @Override
  public void hideProgress() {
    if (getContext() instanceof MvpView)
      ((MvpView) getContext()).hideProgress();
  }

  @Override
  public void showMessage(CharSequence message) {
    if (getContext() instanceof MvpView)
      ((MvpView) getContext()).showMessage(message);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (presenter != null)
      presenter.attachView(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (presenter != null)
      presenter.detachView();

    // Cleared after detachView, so a later detach skips the presenter call.
    presenter = null;
  }

  @Override
  public void showError(Throwable error) {
    if (getContext() instanceof MvpView)
      ((MvpView) getContext()).showError(error);
  }
}
