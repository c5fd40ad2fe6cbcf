/*
 * Checks that the interstitial takes its app key and debug flag from the foreground activity's
 * application metadata. It should load when a key is set, show one ad, and load again once the
 * main looper runs. load() installs the metadata before creating the interstitial.
 */
package com.sysafen.thirdparty.interstitial;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.sysafen.enhance.Enhance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAmazonTest
{
   /**
    * Tests fill this bundle before calling load(), which gives it to the package manager as the
    * app's metadata.
    */
   private final Bundle metadata = new Bundle();

   private InterstitialAmazon load()
   {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metadata;
      Enhance.setForegroundActivity(activity);
      InterstitialAmazon interstitial = new InterstitialAmazon();
      // Lets work queued during construction run before readiness is checked.
      shadowOf(getMainLooper()).idle();
      return interstitial;
   }

   @Test
   public void withoutAnAppKeyNothingShows()
   {
      // With no app key, no ad loads and show returns false.
      assertFalse(load().showInterstitialAd());
   }

   @Test
   public void anAdLoadsShowsAndReloads()
   {
      metadata.putString("fgl.amazon.ads.appkey", "app-key");
      metadata.putBoolean("fgl.amazon.ads.debug", true);
      InterstitialAmazon interstitial = load();
      assertTrue(interstitial.isInterstitialReady());
      assertEquals("loaded a test interstitial", ShadowLog.getLogsForTag("AmazonAds").get(0).msg);
      assertTrue(interstitial.showInterstitialAd("placement"));
      // Showing uses up the loaded ad, and readiness comes back only after the looper runs the
      // reload.
      assertFalse(interstitial.isInterstitialReady());
      shadowOf(getMainLooper()).idle();
      assertTrue(interstitial.isInterstitialReady());
   }

   @Test
   public void anEmptyAppKeyFailsToLoad()
   {
      metadata.putString("fgl.amazon.ads.appkey", "");
      // An empty key also leaves nothing to show.
      assertFalse(load().showInterstitialAd("placement"));
   }

   @Test
   public void namesTheSdk()
   {
      InterstitialAmazon interstitial = load();
      // Checks only the reported name, id and version strings.
      assertEquals("Amazon", interstitial.getSdkName());
      assertEquals("amazon", interstitial.getSdkId());
      assertEquals("1.0-standin", interstitial.getSdkVersion());
   }
}
