package app.selectaddress;

import dagger.internal.Preconditions;

public final class SelectAddressViewModelProvider {

    /**
     * Returns, checked not null, the qualified name from SelectAddressViewModelName.
     */
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(SelectAddressViewModelName.viewModelName());
    }
}
