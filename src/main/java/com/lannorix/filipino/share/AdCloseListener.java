/*
 * Reloads the fragment's interstitial ad each time a shown ad is closed, so a new one can be ready
 * for the next menu tap.
 */
package com.lannorix.filipino.share;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final SaintOfTheDayFragment fragment;



    AdCloseListener(SaintOfTheDayFragment saintDailyFragment) {
        super();
        this.fragment = saintDailyFragment;
    }



    @Override
    public void onAdClosed() {
        fragment.loadAd();
    }
}
