package app.selectlocation;

import dagger.internal.Preconditions;

public final class SelectLocationViewModelProvider {

    /**
     * Returns, checked not null, the qualified name from SelectLocationViewModelName.
     */
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(SelectLocationViewModelName.viewModelName());
    }
}
