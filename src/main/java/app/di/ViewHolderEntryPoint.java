package app.di;

import components.ViewHolderComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-holder-scoped component. It lists no injectors of its own beyond its base interfaces.
 */
public abstract class ViewHolderEntryPoint implements ViewHolderComponent, GeneratedComponent {
}
