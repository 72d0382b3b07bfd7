/*
 * Owns the application-wide component: a manager holds a supplier that builds DaggerAppComponent
 * around this application's context, and onCreate fetches that component to fill the application's
 * fields.
 */
package app.di;

import kr.mimevik.heydealer.HeyDealerApplication;

import app.BaseApplication;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HeyDealerApplicationBase extends BaseApplication implements GeneratedComponentManager {
  /**
   * The supplier captures HeyDealerApplicationBase.this, so the context module is bound to this
   * application instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(HeyDealerApplicationBase.this ) )
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Both casts in the next statement are checked: the component must implement ApplicationInjector
   * and this object must be a HeyDealerApplication, or ClassCastException is thrown.
   */
  @Override
  public void onCreate() {
    // Members are injected before the base class runs its own setup.
    ((ApplicationInjector) generatedComponent()).injectApplication(((HeyDealerApplication)UnsafeCasts.unsafeCast(this)));
    super.onCreate();
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }
}
