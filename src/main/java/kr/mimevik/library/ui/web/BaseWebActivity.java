/*
 * Connects Hilt injection to a web activity built on BaseActivity rather than BaseActivity2, so it
 * takes no layout or screen name arguments. The no-argument constructor registers a listener that
 * calls inject() when the context becomes available. inject() casts the generated component from a
 * lock-guarded, lazily built ActivityComponentManager to WebActivityInjector and passes this
 * activity in. The injected flag limits injection to one run.
 */
package kr.mimevik.library.ui.web;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseWebActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    // Hilt component manager for the activity.
    private volatile ActivityComponentManager componentManager;

    // Lock object that ensures that the component manager is created only once
    // per Activity.
    private final Object componentLock = new Object();

    /**
     * Once true, inject() does nothing, so the injector writes this activity's members only once.
     */
    private boolean injected = false;

    BaseWebActivity() {
        // Added during construction so injection is triggered by the first context-available
        // event.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /** Returns the {@link ActivityComponentManager} for this Activity. */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock after creation, and the second
        // test inside the lock stops racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new {@link ActivityComponentManager} for this Activity. */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory so Hilt can supply view models and
        // leave the rest to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // generatedComponent() must return a WebActivityInjector, or the cast throws ClassCastException.
        if (!injected) {
            // The flag is set before the cast, so a failed cast is not retried by later inject()
            // calls.
            injected = true;
            ((WebActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
