package kr.mimevik.library.ui.address;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import c.b_2;

import activity.BaseActivity2;
import activity.ViewEvent;
import addressdi.SelectAddressActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import kr.mimevik.library.mvvm.LibraryViewModel;

/**
 * Injection is deferred to the context-available callback rather than run in the constructor, and
 * happens at most once per activity.
 */
public abstract class BaseAddressActivity<
                B extends ViewDataBinding, VM extends LibraryViewModel<VE>, VE extends ViewEvent>
        extends BaseActivity2<B, VM, VE> implements xd.c_2 {
    // Hilt component manager for the activity.
    private volatile ActivityComponentManager componentManager;

    // Lock object that ensures that the component manager is created only once
    // per Activity.
    private final Object componentLock = new Object();

    /**
     * Set before the injector call, so a nested or repeated callback returns early; if injection
     * throws, it is not retried.
     */
    private boolean injected = false;

    BaseAddressActivity(int layoutId, String screenName) {
        super(layoutId, screenName);
        // Registered in the constructor so the listener is in place before the context first
        // becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new b_2() {
                    @Override
                    public void a(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        return getComponentManager().h();
    }

    /** Returns the {@link ActivityComponentManager} for this Activity. */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later reads skip the lock without ever
        // seeing a half-built manager.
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
        // h() must return a SelectAddressActivityInjector, or this cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((SelectAddressActivityInjector) h())
                    .injectSelectAddressActivity(xd.e_2.a(this));
        }
    }
}
