// Stand-in for com.google.android.gms.safetynet.SafetyNet (Google Play services SafetyNet). The
// served library only hands the request to the Play services app of a device, which asks Google's
// attestation server; neither can be had here (and its play-services-base would replace the
// GoogleApiAvailability stand-in of this host).
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
