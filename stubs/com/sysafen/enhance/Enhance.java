// Stand-in for the Enhance SDK's host class: only the foreground activity that its connectors use.
package com.sysafen.enhance;

import android.app.Activity;

public class Enhance
{
   private static Activity foregroundActivity;

   public static Activity getForegroundActivity()
   {
      return foregroundActivity;
   }

   public static void setForegroundActivity(Activity activity)
   {
      foregroundActivity = activity;
   }
}
