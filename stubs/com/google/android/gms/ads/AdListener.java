/*
 * Stand-in for the Google Mobile Ads service, which this build has no access to. See README.md.
 */
package com.google.android.gms.ads;

/** Hears what happens to an ad; each report does nothing unless overridden. */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
