/*
 * Adapts Amazon SDK interstitials to the InterstitialAdSdk base. The constructor reads an app key
 * and debug flag from metadata, registers the key, creates one InterstitialAd on the foreground
 * activity and starts loading it. SDK callbacks are relayed as ready, unavailable and completed
 * events. Each dismissal starts the next load, so showInterstitialAd succeeds only while a loaded
 * ad is waiting.
 */
package com.sysafen.thirdparty.interstitial;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;

public class InterstitialAmazon extends InterstitialAdSdk implements AdListener
{
   InterstitialAd m_interstitial;
   /**
    * Stays false unless every setup step in the constructor completed; while false,
    * showInterstitialAd always returns false.
    */
   boolean m_isConfigured;

   public InterstitialAmazon()
   {
      String appKey = InterstitialAdSdk.getStringMetadata("fgl.amazon.ads.appkey");
      boolean isDebugMode = InterstitialAdSdk.getBooleanMetadata("fgl.amazon.ads.debug");
      // Without an app key no SDK call is made and the instance remains unconfigured.
      if (appKey != null)
      {
         try
         {
            logDebug("initialize");
            if (isDebugMode)
            {
               logDebug("enable debugging");
               AdRegistration.enableTesting(true);
               AdRegistration.enableLogging(true);
            }

            AdRegistration.setAppKey(appKey);

            m_interstitial = new InterstitialAd(Enhance.getForegroundActivity());
            m_interstitial.setListener(this);
            m_interstitial.loadAd();

            // Set last, so a throw from any earlier step leaves the adapter unconfigured.
            m_isConfigured = true;

            logDebug("configured");
         }
         catch (Exception ex)
         {
            logError("exception initializing Amazon ads: " + ex.toString(), ex);
         }
         catch (Error er)
         {
            logError("error initializing Amazon ads: " + er.toString(), er);
         }
      }
      else
      {
         logDebug("not configured");
      }
   }

   @Override
   public boolean showInterstitialAd()
   {
      // Delegates with a null placement, which the overload does not use.
      return showInterstitialAd(null);
   }

   @Override
   public boolean showInterstitialAd(String placement)
   {
      if (m_isConfigured && m_interstitial != null && m_interstitial.isReady())
      {
         try
         {
            logDebug("show interstitial");
            // The showing event is raised before showAd is called.
            onInterstitialShowing();
            m_interstitial.showAd();

            return true;
         }
         catch (Exception ex)
         {
            logError("exception showing Amazon ad: " + ex.toString(), ex);
         }
         catch (Error er)
         {
            logError("error showing Amazon ad: " + er.toString(), er);
         }
      }

      return false;
   }

   @Override
   public void forceHide()
   {
   }

   @Override
   public String getSdkName()
   {
      return "Amazon";
   }

   @Override
   public String getSdkVersion()
   {
      String version;

      try
      {
         version = AdRegistration.getVersion();

         // For example, "amznAdSDK-android-1.2.3" becomes "1.2.3"; a string without the prefix is
         // returned unchanged.
         String prefix = "amznAdSDK-android-";
         if (version.startsWith(prefix))
         {
            version = version.substring(prefix.length());
         }
      }
      catch (Exception ex)
      {
         logVersionError("exception in AdRegistration.getVersion: " + ex.toString(), ex);
         // Any failure, including a null version hitting startsWith, reports "0.0.0".
         version = "0.0.0";
      }
      catch (Error er)
      {
         logVersionError("error in AdRegistration.getVersion: " + er.toString(), er);
         version = "0.0.0";
      }

      return version;
   }

   @Override
   public String getSdkId() { return "amazon"; }

   @Override
   public void onAdLoaded(Ad ad, AdProperties adProperties)
   {
      logDebug("onAdLoaded");
      onInterstitialReady();
   }

   @Override
   public void onAdFailedToLoad(Ad ad, AdError error)
   {
      logDebug("onAdFailedToLoad - " + error.getMessage());
      // Only reports the failure; this callback starts no reload.
      onInterstitialUnavailable();
   }

   @Override
   public void onAdExpanded(Ad ad)
   {
      logDebug("onAdExpanded");
   }

   @Override
   public void onAdCollapsed(Ad ad)
   {
      logDebug("onAdCollapsed");
   }

   @Override
   public void onAdDismissed(Ad ad)
   {
      logDebug("onAdDismissed");
      // Completion is reported first, then a new ad is requested so isReady can become true again;
      // a failed reload is only logged.
      onInterstitialCompleted();

      try
      {
         m_interstitial.loadAd();
      }
      catch (Exception ex)
      {
         logError("exception in loadAd: " + ex.toString(), ex);
      }
      catch (Error er)
      {
         logError("error in loadAd: " + er.toString(), er);
      }
   }
}
