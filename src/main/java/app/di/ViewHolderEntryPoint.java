package app.di;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of views created with a fragment context. It lists no injectors of its own beyond its
 * base interfaces.
 */
public abstract class ViewHolderEntryPoint implements ViewWithFragmentComponent, GeneratedComponent {
}
