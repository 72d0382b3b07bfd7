/*
 * Injects a WebActivity subclass once, from the context-available callback registered in the
 * constructor. The runtime object must implement GeneratedComponentManagerHolder and be a
 * BaseWebViewActivity, and its component must implement BaseWebViewActivityInjector, or a cast
 * throws ClassCastException.
 */
package kr.mimevik.heydealer.ui.base;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import kr.mimevik.library.ui.web.WebActivity;

public abstract class AbstractWebActivity extends WebActivity {
  private boolean injected = false;

  AbstractWebActivity() {
    _initHiltInject();
  }

  private void _initHiltInject() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        AbstractWebActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseWebViewActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((BaseWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
