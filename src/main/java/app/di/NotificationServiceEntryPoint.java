package app.di;

import kr.mimevik.heydealer.notification.FcmServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service component. FcmServiceInjector must stay listed here for the service component to satisfy
 * it.
 */
public abstract class NotificationServiceEntryPoint implements ServiceComponent, GeneratedComponent, FcmServiceInjector {
}
