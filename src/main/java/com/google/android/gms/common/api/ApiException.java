/*
 * Wraps a Status so that the message reads "code: message", for example "19: RemoteException: link
 * lost".
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final Status zzfgf;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.zzfgf = status;
    }

    public int getStatusCode() {
        return zzfgf.getStatusCode();
    }
}
