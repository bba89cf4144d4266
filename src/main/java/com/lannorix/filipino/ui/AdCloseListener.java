/*
 * Requests a fresh interstitial through the fragment's loadAd each time the shown ad is closed.
 */
package com.lannorix.filipino.ui;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener{
	final DailyReadingFragment fragment;
	
	AdCloseListener(DailyReadingFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onAdClosed() {
		fragment.loadAd();
	}

}
