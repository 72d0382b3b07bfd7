package app.di;

import components.WidgetComponent;
import viewmodel.WidgetViewModelFactories;
import generated.GeneratedComponent;

/**
 * Widget-scoped component; also supplies the widget view-model factory entry point.
 */
public abstract class WidgetEntryPoint implements WidgetComponent, WidgetViewModelFactories.WidgetViewModelEntryPoint, GeneratedComponent {
}
