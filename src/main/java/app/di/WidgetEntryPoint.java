package app.di;

import components.WidgetComponent;
import viewmodel.WidgetViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Widget-scoped component; also supplies the widget view-model factory entry point.
 */
public abstract class WidgetEntryPoint implements WidgetComponent, WidgetViewModelFactories.WidgetViewModelEntryPoint, GeneratedComponent {
}
