package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener (play-services-ads is not served): no ad event ever comes.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
