// Stand-in for com.google.android.play.core.install.model.UpdateAvailability (Play Core, not
// served by the package registry).
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
