// Stand-in for com.google.android.play.core.tasks.OnFailureListener (Play Core, not served by the
// package registry).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
