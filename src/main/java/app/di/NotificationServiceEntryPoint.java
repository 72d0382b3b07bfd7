package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service component. A service injector (FcmServiceInjector) must be listed here for the service
 * component to satisfy it.
 */
public abstract class NotificationServiceEntryPoint implements ServiceComponent, GeneratedComponent,
    kr.mimevik.heydealer.notification.FcmServiceInjector {
}
