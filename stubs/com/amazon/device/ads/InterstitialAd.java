// Stand-in for the Amazon ad SDK's InterstitialAd: no ad service; it calls back on the main looper.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad
{
   private final Handler handler = new Handler(Looper.getMainLooper());
   private AdListener listener;
   private boolean ready;

   public InterstitialAd(Context context)
   {
   }

   public void setListener(AdListener listener)
   {
      this.listener = listener;
   }

   public void loadAd()
   {
      handler.post(() -> {
         if (AdRegistration.appKey.isEmpty())
         {
            listener.onAdFailedToLoad(this, new AdError("No app key is set"));
            return;
         }
         ready = true;
         if (AdRegistration.logging)
         {
            Log.d("AmazonAds", AdRegistration.testing ? "loaded a test interstitial" : "loaded an interstitial");
         }
         listener.onAdLoaded(this, new AdProperties());
      });
   }

   public boolean isReady()
   {
      return ready;
   }

   /**
    * Nothing is shown and readiness is not checked; onAdDismissed follows at once, where the SDK
    * first displays the loaded ad.
    */
   public void showAd()
   {
      ready = false;
      handler.post(() -> listener.onAdDismissed(this));
   }
}
