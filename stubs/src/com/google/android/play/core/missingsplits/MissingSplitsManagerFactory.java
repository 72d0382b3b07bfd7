// Stand-in for com.google.android.play.core.missingsplits.MissingSplitsManagerFactory (Play Core,
// not served by the package registry). The app here is installed whole, not from split APKs, so no
// required split is ever missing.
package com.google.android.play.core.missingsplits;

import android.content.Context;

public final class MissingSplitsManagerFactory {
    private MissingSplitsManagerFactory() {
    }

    public static MissingSplitsManager create(Context context) {
        return () -> false;
    }
}
