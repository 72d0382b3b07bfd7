// Stand-in for com.google.android.play.core.missingsplits.MissingSplitsManager (Play Core, not
// served by the package registry).
package com.google.android.play.core.missingsplits;

public interface MissingSplitsManager {
    boolean isMissingRequiredSplits();
}
