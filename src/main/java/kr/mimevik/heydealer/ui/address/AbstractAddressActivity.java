/*
 * Injects dependencies into a BaseScreen activity through Hilt. The constructor passes the layout
 * id and screen value to BaseScreen and registers a context listener. When the context is
 * available, inject() runs once: it fetches the component from componentManager(), casts it to
 * SelectAddressBridge and hands over this object as an ExperimentalSelectAddressActivity. The
 * component manager is created lazily under a lock and shared by every later generatedComponent()
 * call, and getDefaultViewModelProviderFactory() wraps the BaseScreen factory with Hilt's activity
 * factory.
 */
package kr.mimevik.heydealer.ui.address;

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

import app.selectaddress.SelectAddressBridge;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AbstractAddressActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it; registering here ensures
     * the listener exists before onCreate dispatches the context.
     */
    AbstractAddressActivity(int layoutId, String screen) {
        super(layoutId, screen);
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractAddressActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that Hilt does not
        // provide.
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
     * The component from generatedComponent() must implement SelectAddressBridge. Otherwise the cast throws.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SelectAddressBridge)this.generatedComponent()).inject((ExperimentalSelectAddressActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
