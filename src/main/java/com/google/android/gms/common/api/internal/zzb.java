/*
 * Runs a subclass-supplied remote call against a connection and turns any failure into a failed
 * task: remote errors become an ApiException built from a derived Status, and runtime errors are
 * passed on unchanged.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import fgl.android.support.annotation.NonNull;

abstract class zzb<T> extends zza {
    /**
     * Failures are recorded with trySetException, so if the task is already complete, later
     * failures are ignored instead of throwing.
     */
    protected final TaskCompletionSource<T> zzejm;

    public zzb(int kind, TaskCompletionSource<T> taskCompletionSource) {
        super(kind);
        this.zzejm = taskCompletionSource;
    }

    protected abstract void zzb(zzbo<?> connection) throws RemoteException;

    @Override
    public final void zza(zzbo<?> connection) throws DeadObjectException {
        try {
            zzb(connection);
        } catch (DeadObjectException e) {
            // Report the failure, then rethrow so the caller can handle the dead connection
            zzs(zza.access$3600(e));
            throw e;
        } catch (RemoteException e) {
            // Other remote failures stop here: the task fails and the method returns normally.
            zzs(zza.access$3600(e));
        } catch (RuntimeException e) {
            // Runtime errors from the subclass reach the task unwrapped, not as an ApiException.
            zza(e);
        }
    }

    @Override
    public void zza(@NonNull zzae clientSession, boolean z) {
    }

    @Override
    public void zzs(@NonNull Status status) {
        this.zzejm.trySetException(new ApiException(status));
    }

    public void zza(@NonNull RuntimeException runtimeException) {
        this.zzejm.trySetException(runtimeException);
    }
}
