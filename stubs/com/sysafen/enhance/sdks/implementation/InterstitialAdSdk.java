// Stand-in for the Enhance SDK's InterstitialAdSdk: the base of its interstitial connectors.
package com.sysafen.enhance.sdks.implementation;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.sysafen.enhance.Enhance;

public abstract class InterstitialAdSdk
{
   private boolean interstitialReady;

   public abstract boolean showInterstitialAd();

   public abstract boolean showInterstitialAd(String placement);

   public abstract void forceHide();

   public abstract String getSdkName();

   public abstract String getSdkVersion();

   public abstract String getSdkId();

   /** The app's manifest meta-data, read through the foreground activity; null without one. */
   private static Bundle getMetadata()
   {
      Activity activity = Enhance.getForegroundActivity();
      if (activity == null)
      {
         return null;
      }
      try
      {
         return activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
      }
      catch (PackageManager.NameNotFoundException e)
      {
         return null;
      }
   }

   public static String getStringMetadata(String name)
   {
      Bundle metadata = getMetadata();
      return metadata == null ? null : metadata.getString(name);
   }

   public static boolean getBooleanMetadata(String name)
   {
      Bundle metadata = getMetadata();
      return metadata != null && metadata.getBoolean(name);
   }

   public boolean isInterstitialReady()
   {
      return interstitialReady;
   }

   protected void onInterstitialReady()
   {
      interstitialReady = true;
   }

   protected void onInterstitialUnavailable()
   {
      interstitialReady = false;
   }

   protected void onInterstitialShowing()
   {
      interstitialReady = false;
   }

   protected void onInterstitialCompleted()
   {
      interstitialReady = false;
   }

   protected void logDebug(String message)
   {
      Log.d("Enhance", getSdkName() + ": " + message);
   }

   protected void logError(String message, Throwable error)
   {
      Log.e("Enhance", getSdkName() + ": " + message, error);
   }

   protected void logVersionError(String message, Throwable error)
   {
      logError("version: " + message, error);
   }
}
