package com.google.ads.mediation.admob;

/**
 * Stand-in for the AdMob mediation adapter (an ad service, not rebuilt here). The app only uses
 * the class as the key of its extras bundle in an ad request.
 */
public class AdMobAdapter {
}
