package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An API call that a caller writes: it runs on the client and settles the task.
 */
public abstract class TaskApiCall<A, ResultT> {
    protected abstract void doExecute(A client, TaskCompletionSource<ResultT> taskCompletionSource) throws RemoteException;
}
