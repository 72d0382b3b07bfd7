// Stand-in for com.google.android.play.core.install.model.AppUpdateType (Play Core, not served by
// the package registry).
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
