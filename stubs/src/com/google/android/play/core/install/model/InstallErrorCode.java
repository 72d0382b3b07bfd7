// Stand-in for com.google.android.play.core.install.model.InstallErrorCode (Play Core, not served
// by the package registry): the codes the app reads.
package com.google.android.play.core.install.model;

public final class InstallErrorCode {
    public static final int ERROR_APP_NOT_OWNED = -10;

    private InstallErrorCode() {
    }
}
