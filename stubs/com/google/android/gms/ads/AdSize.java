/*
 * Stand-in for the Google Mobile Ads service, which this build has no access to. See README.md.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
