// Stand-in for the Google Mobile Ads SDK's banner view; no ad service runs here. It is an empty view
// whose load shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request; no ad is fetched, so nothing shows. */
    public void loadAd(AdRequest request) {
    }
}
