package com.google.android.gms.tasks;

/**
 * Settles its task: the first outcome set stays.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.trySet(result, null);
    }

    public boolean trySetException(Exception e) {
        return task.trySet(null, e);
    }
}
