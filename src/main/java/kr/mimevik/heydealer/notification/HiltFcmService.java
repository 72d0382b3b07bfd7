/*
 * Base service that builds its dependency component lazily and injects the concrete
 * FCMListenerService once when the service is created. componentManager() creates a
 * ServiceComponentManager for this service on first use, guarded by componentLock, and
 * generatedComponent() returns that manager's component, which inject() casts to
 * FcmServiceInjector.
 */
package kr.mimevik.heydealer.notification;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class HiltFcmService extends BaseMessagingService
    implements GeneratedComponentManagerHolder {

    /**
     * volatile lets the unlocked null check in componentManager() see a fully created manager.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentLock = new Object();

    // Ensures the service is injected only once.
    private boolean injected = false;

    HiltFcmService() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((FcmServiceInjector) generatedComponent()).injectService(
                (FCMListenerService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // class does its own setup.
        this.inject();
        super.onCreate();
    }
}
