/*
 * Holds one zzaij, created at class load, which every zzep call returns.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.zzaij;

public final class zzbt
{
   private static final zzaij zzamv = new zzaij();

   /**
    * The SDK's shared store.
    */
   public static zzaij zzep()
   {
      return zzamv;
   }
}
