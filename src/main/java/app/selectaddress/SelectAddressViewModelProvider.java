package app.selectaddress;

import sg.a_2;
import yd.d_2;

public final class SelectAddressViewModelProvider implements a_2 {

    /**
     * Returns d_2.d applied to the qualified name from SelectAddressViewModelName.
     */
    public static String viewModelName() {
        return d_2.d(SelectAddressViewModelName.viewModelName());
    }
}
