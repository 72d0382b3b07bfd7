// Stand-in for com.google.android.play.core.tasks.Task (Play Core, not served by the package
// registry): a task that is already complete when it is handed out, either succeeded with a result
// or failed with an exception, so a listener added to it runs at once on the caller's thread.
package com.google.android.play.core.tasks;

public final class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    private Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new Task<>(result, null);
    }

    public static <ResultT> Task<ResultT> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public ResultT getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }
}
