/*
 * Checks how zzad.zzaoy handles a JSON response. When isSuccessful is true, it should store
 * appSettingsJson in the shared holder and return an already finished future whose value is null.
 * Otherwise the stored settings should stay as they were.
 */
package com.google.android.gms.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.zzalt;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class AppSettingsTest
{
   private static String saved()
   {
      return zzbt.zzep().zzqe().zzqf();
   }

   @Test
   public void aSuccessfulResponseSavesTheAppSettings() throws Exception
   {
      zzalt done = zzad.zzaoy.zzc(new JSONObject("{\"isSuccessful\": true, \"appSettingsJson\": \"{\\\"ads\\\": 1}\"}"));
      assertEquals("{\"ads\": 1}", saved());
      assertTrue(done.isDone());
      assertNull(done.get());
   }

   @Test
   public void otherResponsesKeepTheSavedSettings() throws Exception
   {
      // The holder is process-wide, so this test seeds a known value before checking that nothing
      // overwrote it.
      zzbt.zzep().zzqe().zzcg("before");
      zzad.zzaoy.zzc(new JSONObject("{\"isSuccessful\": false, \"appSettingsJson\": \"{}\"}"));
      zzad.zzaoy.zzc(new JSONObject("{\"appSettingsJson\": \"{}\"}"));
      // A successful response with no appSettingsJson is expected to throw JSONException and save
      // nothing.
      assertThrows(JSONException.class, () -> zzad.zzaoy.zzc(new JSONObject("{\"isSuccessful\": true}")));
      assertEquals("before", saved());
   }
}
