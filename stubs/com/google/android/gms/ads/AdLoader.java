/*
 * Stand-in for the Google Mobile Ads service, which this build has no access to. See README.md.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** With no ad network, load() reports a moment later, on the main thread, that an ad loaded. */
class AdLoader {
    AdListener adListener;
    boolean loaded;

    void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
