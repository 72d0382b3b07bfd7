/*
 * Injects dependencies into a generic BaseScreen activity through Hilt. The constructor forwards
 * the layout id and screen value to BaseScreen, then registers a listener that calls inject() when
 * the context becomes available inside onCreate. inject() gets the component through
 * generatedComponent(), casts it to CarInfoActivityInjector and passes this object in as a
 * CarInfoActivity, so only a CarInfoActivity subclass works. The ActivityComponentManager is built
 * lazily with double-checked locking, and view model creation goes through Hilt's factory wrapping
 * the BaseScreen default.
 */
package kr.mimevik.heydealer.ui.carinfo;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


public abstract class AbstractCarInfoActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards against injecting twice; it is set before the injector call, so an exception there is
     * not followed by a retry.
     */
    private boolean injected = false;

    AbstractCarInfoActivity(int layoutId, String screen) {
        super(layoutId, screen);
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractCarInfoActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Protected so a subclass can supply a different manager; componentManager() calls it at
        // most once per activity.
        return new ActivityComponentManager(this);
    }

    /**
     * generatedComponent() must return a CarInfoActivityInjector, or the cast throws.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CarInfoActivityInjector)this.generatedComponent()).inject((CarInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
