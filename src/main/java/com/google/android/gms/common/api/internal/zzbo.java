package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

/**
 * A connection to a service, holding its connected client.
 */
public class zzbo<O> {
    private final O zzfmd;

    public zzbo(O client) {
        this.zzfmd = client;
    }

    public final O zzahp() {
        return zzfmd;
    }

    /**
     * Runs a queued call; false when the connection died and the call did not run.
     */
    public final boolean zzb(zza call) {
        try {
            call.zza(this);
            return true;
        } catch (DeadObjectException e) {
            return false;
        }
    }
}
