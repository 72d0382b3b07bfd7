/*
 * Gives an activity Hilt member injection. The constructor registers a context-available listener
 * whose callback runs inject, which asks the activity component to inject the RegistrationActivity
 * subclass. componentManager builds that manager once under componentLock, and generatedComponent
 * goes through it. The injected flag turns repeat callbacks into no-ops, and the default view
 * model factory is wrapped so Hilt can supply view models.
 */
package kr.mimevik.heydealer.ui.trade.registration;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RegistrationActivityBase<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE>
        implements GeneratedComponentManager {
    /**
     * Volatile so threads that skip the lock in componentManager still see a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    RegistrationActivityBase(int contentResId, String logScreenName) {
        super(contentResId, logScreenName);
        componentLock = new Object();
        injected = false;
        // Registering in the constructor means the listener exists before the activity's context
        // becomes available.
        addContextListener();
    }

    // Injection runs as soon as a context is available to the activity.
    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked check spares later calls the lock; the locked check stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is kept as the delegate, so view models Hilt does not provide still
        // come from it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before calling the injector, so a nested inject during injection returns at
            // once.
            injected = true;
            ((RegistrationActivityInjector) generatedComponent()).injectRegistrationActivity((RegistrationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
