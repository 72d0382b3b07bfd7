// Stand-in for com.google.android.play.core.tasks.OnCompleteListener (Play Core, not served by the
// package registry).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
