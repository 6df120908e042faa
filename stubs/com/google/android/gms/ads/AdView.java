package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner view (an ad service, not rebuilt here): a plain View that
 * keeps the last request it was asked to load and fetches nothing.
 */
public class AdView extends View {

    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** The last request given to loadAd, or null; for tests. */
    public AdRequest getLastRequest() {
        return request;
    }
}
