package com.lannorix.filipino.news2;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads the fragment's interstitial after each close, so the menu item can show another ad.
 */
class CatholicNewsAdListener extends AdListener {
    final CatholicNewsFragment fragment;

    CatholicNewsAdListener(CatholicNewsFragment catholicNewsFragment) {
        fragment = catholicNewsFragment;
    }

    @Override
    public void onAdClosed() {
        // Preload the next interstitial once this one is closed.
        fragment.loadInterstitial();
    }
}
