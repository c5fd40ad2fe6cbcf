// Stand-in for the Amazon ad SDK's AdRegistration: the app key and the SDK's switches; no ad service.
package com.amazon.device.ads;

public final class AdRegistration
{
   static String appKey = "";
   static boolean testing;
   static boolean logging;

   public static void setAppKey(String key)
   {
      appKey = key;
   }

   public static void enableTesting(boolean enable)
   {
      testing = enable;
   }

   public static void enableLogging(boolean enable)
   {
      logging = enable;
   }

   public static String getVersion()
   {
      return "amznAdSDK-android-1.0-standin";
   }
}
