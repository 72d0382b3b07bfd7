// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo (Play Core in-app updates,
// not served by the package registry): what the store reports about an update of this app.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }
}
