package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad listener (an ad service, not rebuilt here), with the one
 * callback that this app overrides.
 */
public abstract class AdListener {

    /** Called when the user has closed a full-screen ad. */
    public void onAdClosed() {
    }
}
