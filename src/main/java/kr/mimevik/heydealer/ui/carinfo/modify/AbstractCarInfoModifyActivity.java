/*
 * Injects, through Hilt, a BaseScreen activity with fixed types: CarInfoModifyBinding5,
 * CarInfoModifyViewModel and Singleton events. The constructor forwards the layout id and screen
 * name to BaseScreen and registers a context listener, so inject() runs when the activity gets its
 * context. inject() runs once, casting the component to CarInfoModifyActivityInjector and passing
 * this object in as a CarInfoModifyActivity. The component manager is built lazily behind a lock
 * and reused, and Hilt's activity factory wraps the default ViewModel factory.
 */
package kr.mimevik.heydealer.ui.carinfo.modify;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;
import activity.Singleton;
import app.databinding.CarInfoModifyBinding5;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


public abstract class AbstractCarInfoModifyActivity extends BaseScreen<CarInfoModifyBinding5, CarInfoModifyViewModel, Singleton> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read outside the lock sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so repeated context callbacks cause no second injection and a
     * failed cast is not retried.
     */
    private boolean injected = false;

    AbstractCarInfoModifyActivity(int layoutId, String screenName) {
        super(layoutId, screenName);
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractCarInfoModifyActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built with injected dependencies; any other view model falls back
        // to the BaseScreen factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The component from generatedComponent() must implement CarInfoModifyActivityInjector. Otherwise the cast
     * throws ClassCastException.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CarInfoModifyActivityInjector)this.generatedComponent()).inject((CarInfoModifyActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
