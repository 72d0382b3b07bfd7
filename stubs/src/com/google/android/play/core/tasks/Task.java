// Stand-in for com.google.android.play.core.tasks.Task (Play Core, not served by the package
// registry): a task that has already succeeded when it is handed out, so a success listener added
// to it runs at once on the caller's thread and a failure listener never runs.
package com.google.android.play.core.tasks;

public final class Task<ResultT> {
    private final ResultT result;

    private Task(ResultT result) {
        this.result = result;
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new Task<>(result);
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        listener.onSuccess(result);
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
