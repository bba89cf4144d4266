/*
 * Opens the New Testament by passing "Bagong Tipan", its button's label, to
 * HolyBibleFragment.openTestament.
 */
package com.lannorix.filipino.bible;

import android.view.View;

class NewTestamentClickListener implements View.OnClickListener{
	final HolyBibleFragment page;
	NewTestamentClickListener(HolyBibleFragment page) {
		this.page = page;
	}
	@Override
	public void onClick(View v) {
        page.openTestament("Bagong Tipan");
	}
	
}
