/*
 * Declares one call that maps an object to a future and may throw.
 */
package com.google.android.gms.internal;

public interface zzald
{
   zzalt zzc(Object obj) throws Exception;
}
