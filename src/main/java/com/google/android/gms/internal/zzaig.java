package com.google.android.gms.internal;

/**
 * Holds the app settings JSON that the server last sent.
 */
public final class zzaig
{
   private String zzdbn;

   public final synchronized void zzcg(String appSettingsJson)
   {
      this.zzdbn = appSettingsJson;
   }

   public final synchronized String zzqf()
   {
      return zzdbn;
   }
}
