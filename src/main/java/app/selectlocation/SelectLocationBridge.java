/*
 * Declares the single method through which the location-selection activity receives its
 * dependencies.
 */
package app.selectlocation;

import kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationActivity;

public interface SelectLocationBridge {
    void inject(SelectLocationActivity activity);
}
