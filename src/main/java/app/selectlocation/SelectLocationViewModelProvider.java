package app.selectlocation;

import sg.a_2;
import yd.d_2;

public final class SelectLocationViewModelProvider implements a_2 {

    /**
     * Returns d_2.d applied to the qualified name from SelectLocationViewModelName.
     */
    public static String viewModelName() {
        return d_2.d(SelectLocationViewModelName.viewModelName());
    }
}
