/*
 * Base for the splash screen that runs Hilt injection as soon as the activity has a Context. Its
 * constructor adds a listener that ComponentActivity calls during onCreate; that listener calls
 * inject(), which casts the component from the lazily made ActivityComponentManager to
 * SplashComponent and injects the concrete SplashActivity. A flag stops repeat injection, and the
 * default view-model factory is wrapped so Hilt can provide view models.
 */
package kr.mimevik.heydealer.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class HiltSplashActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked read in getComponentManager() never sees a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    HiltSplashActivity(int layoutId, String layoutName) {
        super(layoutId, layoutName);
        registerContextListener();
    }

    private void registerContextListener() {
          addOnContextAvailableListener(new OnContextAvailableListener() {
                  @Override
                  public void onContextAvailable(Context context) {
                      inject();
                  }
                });
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null test inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected, so a subclass can supply another manager; getComponentManager() calls it at most
     * once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (injected) {
            return;
        }
        // Marked first, so any later call from another context event returns without injecting
        // again.
        injected = true;
        ((SplashComponent) generatedComponent()).inject((SplashActivity) UnsafeCasts.unsafeCast(this));
    }

}
