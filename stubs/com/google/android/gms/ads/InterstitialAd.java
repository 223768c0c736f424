/*
 * Stand-in for the Google Mobile Ads service, which this build has no access to. See README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Loads through AdLoader; show() reports the ad closed. */
public class InterstitialAd {
    private final AdLoader loader = new AdLoader();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        loader.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loader.load();
    }

    public boolean isLoaded() {
        return loader.loaded;
    }

    /**
     * Shows nothing and reports closed at once, unlike the real full-screen ad.
     */
    public void show() {
        loader.loaded = false;
        if (loader.adListener != null) {
            loader.adListener.onAdClosed();
        }
    }
}
