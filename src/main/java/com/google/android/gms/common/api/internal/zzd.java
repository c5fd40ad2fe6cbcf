/*
 * Adapts a TaskApiCall to a queued connection call. zzb hands the connection's client and the
 * inherited zzejm completion source to doExecute.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs a TaskApiCall on the connection's client, settling the call's task.
 */
public final class zzd<A, ResultT> extends zzb<ResultT> {
    private final TaskApiCall<A, ResultT> zzfkr;

    public zzd(int kind, TaskApiCall<A, ResultT> taskApiCall, TaskCompletionSource<ResultT> taskCompletionSource) {
        super(kind, taskCompletionSource);
        this.zzfkr = taskApiCall;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final void zzb(zzbo<?> connection) throws RemoteException {
        // The unchecked cast to A is not checked here; a client of another type fails only where
        // it is used as its concrete type.
        zzfkr.doExecute((A) connection.zzahp(), zzejm);
    }
}
