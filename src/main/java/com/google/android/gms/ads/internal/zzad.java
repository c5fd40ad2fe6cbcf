/*
 * Reads a JSON response and, only when its isSuccessful flag is true, passes the appSettingsJson
 * string on through zzbt; returns zzali.zzh(null) either way.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.zzald;
import com.google.android.gms.internal.zzali;
import com.google.android.gms.internal.zzalt;

import org.json.JSONException;
import org.json.JSONObject;

final class zzad implements zzald
{
   static final zzald zzaoy = new zzad();

   private zzad()
   {
   }

   @Override
   public final zzalt zzc(Object obj) throws JSONException
   {
      JSONObject response = (JSONObject) obj;

      if (response.optBoolean("isSuccessful", false))
      {
         // getString throws JSONException if the key is absent, which propagates out of zzc.
         String appSettingsJson = response.getString("appSettingsJson");
         zzbt.zzep().zzqe().zzcg(appSettingsJson);
      }

      return zzali.zzh(null);
   }
}
