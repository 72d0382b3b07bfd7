/*
 * Stand-in for androidx.hilt:hilt-work's androidx.hilt.work.WorkerAssistedFactory (not served by
 * the registry): creates one worker class with its dependencies for the given run.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    @NonNull
    T create(@NonNull Context context, @NonNull WorkerParameters parameters);
}
