/*
 * Connects Hilt injection to a server inspection activity built on BaseActivity2. The constructor
 * adds a context-available listener, and that listener calls inject(). inject() casts the
 * generated component from a lazily created, lock-guarded ActivityComponentManager to
 * ServerInspectionActivityInjector and passes this activity in. generatedComponent() reads the
 * same manager, and the injected flag keeps injection to a single run.
 */
package kr.mimevik.library.ui.inspection;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import activity.BaseActivity2;
import activity.ViewEvent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import kr.mimevik.library.mvvm.LibraryViewModel;

public abstract class BaseServerInspectionActivity<
                B extends ViewDataBinding, VM extends LibraryViewModel<VE>, VE extends ViewEvent>
        extends BaseActivity2<B, VM, VE> implements GeneratedComponentManagerHolder {
    // Hilt component manager for the activity.
    private volatile ActivityComponentManager componentManager;

    // Lock object that ensures that the component manager is created only once
    // per Activity.
    private final Object componentLock = new Object();

    /**
     * Prevents repeat injection: only the first inject() call reaches the injector.
     */
    private boolean injected = false;

    BaseServerInspectionActivity(int layoutId, String screenName) {
        super(layoutId, screenName);
        // Registering here ensures inject() fires when the context first becomes available, before
        // the activity's own setup uses injected members.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by Hilt's activity factory, which creates Hilt view
        // models and passes other requests to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the {@link ActivityComponentManager} for this Activity. */
    public final ActivityComponentManager componentManager() {
        // Outer check for speed once the manager exists; inner check under the lock so concurrent
        // first calls still produce a single manager.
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

    /** Inject Activity */
    protected void inject() {
        // generatedComponent() must return a ServerInspectionActivityInjector, or this cast throws
        // ClassCastException.
        if (!injected) {
            // Setting the flag before injecting means a thrown ClassCastException or other
            // injection failure is not retried on later calls.
            injected = true;
            ((ServerInspectionActivityInjector) generatedComponent())
                    .injectServerInspectionActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
