// Stand-in for App Inventor's AdMob banner: no ad service; a solid placeholder reading "Ad".
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdMob extends AndroidViewComponent {
    private String adUnitId = "";

    public AdMob(ComponentContainer container) {
        super(container, new TextView(container.$form()));
        TextView placeholder = (TextView) getView();
        placeholder.setText("Ad");
        placeholder.setBackgroundColor(Color.LTGRAY);
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void LoadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // In this stub, an empty ad unit id is the only way a load can fail, and any other id
            // loads. The real AdMob service can also fail for reasons such as no network or no ad
            // to serve.
            if (adUnitId.isEmpty()) {
                EventDispatcher.dispatchEvent(this, "AdFailedToLoad", "No ad unit id is set");
            } else {
                EventDispatcher.dispatchEvent(this, "AdLoaded");
            }
        });
    }
}
