package app.di;

import components.ViewHolderComponent;
import generated.GeneratedComponent;

/**
 * View-holder-scoped component. It lists no injectors of its own beyond its base interfaces.
 */
public abstract class ViewHolderEntryPoint implements ViewHolderComponent, GeneratedComponent {
}
