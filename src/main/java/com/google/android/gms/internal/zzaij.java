/*
 * Owns a single zzaig, created with it and returned by every zzqe call.
 */
package com.google.android.gms.internal;

public final class zzaij
{
   private final zzaig zzdby = new zzaig();

   public final zzaig zzqe()
   {
      return zzdby;
   }
}
