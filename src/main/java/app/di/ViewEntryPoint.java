package app.di;

import app.BaseApplication;
import kr.mimevik.heydealer.ui.register.self.view.inputitem.MileageInputItem;
import kr.mimevik.library.ui.web.WebAppInterface;
import kr.mimevik.library.util.Haptics;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponent;
import provider.Providers;
import views.ViewInjector;

/**
 * Lists ApplicationInjector together with the application-wide providers. Dropping it makes a cast
 * of a component of this type to ApplicationInjector fail at runtime.
 */
public abstract class ViewEntryPoint implements ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector, ViewInjector, MileageInputItem.InputItemEntryPoint, BaseApplication.ScopeProvider, Providers.ComponentProvider, WebAppInterface.WebDependencies, Haptics.HapticsProvider {
}
