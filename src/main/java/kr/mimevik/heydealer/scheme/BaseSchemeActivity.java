/*
 * Gives an activity with a Parcelable type parameter its dependencies through Hilt. The
 * constructor registers a context listener, and when the activity's context becomes available that
 * listener calls inject(). inject() asks componentManager() for the component, casts it to
 * SchemeActivityInjector and passes this activity in as a SchemeActivity. componentManager()
 * creates its ActivityComponentManager once, under a lock, and every later generatedComponent()
 * call reuses it. The default view model factory is wrapped so that view models can be built
 * through Hilt.
 */
package kr.mimevik.heydealer.scheme;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseSchemeActivity<T extends Parcelable>
        extends scheme.BaseSchemeActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager created under the lock is fully visible to threads that read it
     * without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;

    // Guards the double-checked creation of componentManager.
    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so a second context callback or a direct inject() call does
     * not inject the fields again, and a failed cast is not retried.
     */
    private boolean injected = false;

    BaseSchemeActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        BaseSchemeActivity.this.inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    /**
     * The component from generatedComponent() must implement SchemeActivityInjector, or the cast throws
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SchemeActivityInjector) generatedComponent())
                    .inject((SchemeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
