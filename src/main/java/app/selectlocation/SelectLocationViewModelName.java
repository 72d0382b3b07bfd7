/*
 * Supplies the qualified class name of the location-selection view model as a fixed string.
 */
package app.selectlocation;

public final class SelectLocationViewModelName {

    public static String viewModelName() {
        return "kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationViewModel";
    }
}
