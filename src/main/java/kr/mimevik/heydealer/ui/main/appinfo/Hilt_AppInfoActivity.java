/*
 * Wires Dagger Hilt injection into AppInfoActivity on top of BaseScreen. The constructor registers
 * a listener that calls inject() once a context exists. inject() reaches the activity component
 * through the lazily built ActivityComponentManager. The default view-model factory is also routed
 * through Hilt.
 */
package kr.mimevik.heydealer.ui.main.appinfo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;


import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AppInfoActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Ensures fields are injected once per instance even if the context listener fires again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; both arguments go straight
     * to BaseScreen.
     */
    Hilt_AppInfoActivity(int layoutId, String screenName) {
        super(layoutId, screenName);
        registerOnContextAvailableListener();
    }

    // Members are injected as soon as the activity has a context.
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AppInfoActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super with Hilt's activity factory so injected view models can be
        // created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second check under the lock stops two threads that both saw null from
                    // each building a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call is skipped; if injection throws, the flag
            // stays true and it is not retried.
            injected = true;
            ((AppInfoActivityComponent) generatedComponent()).inject(((AppInfoActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
