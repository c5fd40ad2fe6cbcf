// Stand-in for App Inventor's FBInterstitial: no ad service; showing a loaded ad only logs it.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class FBInterstitial implements Component {
    private String placementId = "";
    private boolean loaded;

    public FBInterstitial(ComponentContainer container) {
    }

    public void PlacementID(String placementId) {
        this.placementId = placementId;
    }

    public void LoadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // In this stub, an empty placement id is the only way a load can fail, and any other
            // id loads. Facebook's ad network can also fail for reasons such as no network or no
            // ad to serve.
            if (placementId.isEmpty()) {
                EventDispatcher.dispatchEvent(this, "AdFailedToLoad", "No placement id is set");
            } else {
                loaded = true;
                EventDispatcher.dispatchEvent(this, "AdLoaded");
            }
        });
    }

    public void ShowAd() {
        if (loaded) {
            loaded = false;
            Log.i("FBInterstitial", "Showed the interstitial for placement " + placementId);
        }
    }
}
