/*
 * Declares the single method through which the address-selection activity receives its
 * dependencies.
 */
package app.selectaddress;

import kr.mimevik.heydealer.ui.address.ExperimentalSelectAddressActivity;

public interface SelectAddressBridge {
    void inject(ExperimentalSelectAddressActivity activity);
}
