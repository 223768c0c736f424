/*
 * Stand-in for the Google Mobile Ads service, which this build has no access to. See README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A plain grey "Ad" bar that loads through AdLoader. */
public class AdView extends TextView {
    private final AdLoader loader = new AdLoader();

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        loader.adListener = adListener;
    }

    /**
     * Loads without any size or unit id, since both setters ignore theirs; the real AdView throws
     * then.
     */
    public void loadAd(AdRequest request) {
        loader.load();
    }

    /** Drops the listener, so a load still on its way reports to no one. */
    public void destroy() {
        loader.adListener = null;
    }
}
