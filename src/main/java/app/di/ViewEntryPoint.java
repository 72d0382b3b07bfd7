package app.di;

import app.BaseApplication;
import kr.mimevik.library.util.Haptics;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lists ApplicationInjector together with the application-wide providers. Dropping it makes a cast
 * of a component of this type to ApplicationInjector fail at runtime.
 */
public abstract class ViewEntryPoint implements SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector, BaseApplication.ScopeProvider, Haptics.HapticsProvider,
scheme.BaseSchemeActivity.ComponentProvider, base.BaseBroadcastReceiver.Injector,
kr.mimevik.library.ui.web.WebAppInterface.WebDependencies {
}
