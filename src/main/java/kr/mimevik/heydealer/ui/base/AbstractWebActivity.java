package kr.mimevik.heydealer.ui.base;

import android.content.Context;

import c.b_2;

import kr.mimevik.library.ui.web.WebActivity;

/**
 * Holds no component manager of its own and uses the injector described in inject().
 */
public abstract class AbstractWebActivity extends WebActivity {
  private boolean injected = false;

  AbstractWebActivity() {
    _initHiltInject();
  }

  private void _initHiltInject() {
    this.addOnContextAvailableListener(new b_2() {
      @Override
      public void a(final Context context) {
        AbstractWebActivity.this.inject();
      }
    });
  }

  /**
   * Called from the context-available listener. The flag keeps any later call from injecting
   * again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseWebViewActivityInjector) ((xd.c_2) xd.e_2.a(this))
          .h()).inject((BaseWebViewActivity) xd.e_2.a(this));
    }
  }
}
