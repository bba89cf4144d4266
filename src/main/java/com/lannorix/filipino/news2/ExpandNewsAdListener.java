package com.lannorix.filipino.news2;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads the fragment's interstitial after each close, so the menu item can show another ad.
 */
class ExpandNewsAdListener extends AdListener {
    final ExpandNewsFragment fragment;

    ExpandNewsAdListener(ExpandNewsFragment expandNewsFragment) {
        fragment = expandNewsFragment;
    }

    @Override
    public void onAdClosed() {
        // Preload the next interstitial once this one is closed.
        fragment.loadInterstitial();
    }
}
