/*
 * Supplies the qualified class name of the address-selection view model as a fixed string.
 */
package app.selectaddress;

public final class SelectAddressViewModelName {

    public static String viewModelName() {
        return "kr.mimevik.heydealer.ui.address.SelectAddressViewModel";
    }
}
