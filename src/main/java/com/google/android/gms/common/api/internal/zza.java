package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A call queued on a connection, of the kind given when it is made.
 */
abstract class zza {
    public final int zzcl;

    public zza(int kind) {
        this.zzcl = kind;
    }

    public abstract void zza(zzbo<?> connection) throws DeadObjectException;

    public abstract void zza(zzae clientSession, boolean z);

    public abstract void zzs(Status status);

    /**
     * Status code 19 marks a remote exception; the message names its class and its own message.
     */
    static Status access$3600(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
