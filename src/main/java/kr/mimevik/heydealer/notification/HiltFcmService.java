package kr.mimevik.heydealer.notification;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class HiltFcmService extends go.a_2
    implements xd.c_2 {

    private volatile ServiceComponentManager componentManager;

    private final Object componentLock = new Object();

    // Ensures the service is injected only once.
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltFcmService() {
    }

    @Override
    public final Object h() {
        return componentManager().h();
    }

    /**
     * Double-checked on componentLock. The volatile field ensures only one manager is created and
     * other threads see it complete.
     */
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
        // A second call, for example from a subclass, does nothing.
        if (!injected) {
            injected = true;
            ((FcmServiceInjector) h()).injectService(
                (FCMListenerService) xd.e_2.a(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are already set when the base
        // class's onCreate code runs.
        this.inject();
        super.onCreate();
    }
}
