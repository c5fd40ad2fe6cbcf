/*
 * Keeps a status code and its message in final fields; ApiException builds its text from both.
 */
package com.google.android.gms.common.api;

public final class Status {
    private final int zzfkx;
    private final String zzfky;

    public Status(int statusCode, String statusMessage) {
        this.zzfkx = statusCode;
        this.zzfky = statusMessage;
    }

    public int getStatusCode() {
        return zzfkx;
    }

    public String getStatusMessage() {
        return zzfky;
    }
}
