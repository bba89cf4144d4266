/*
 * Opens the Old Testament by passing "Lumang Tipan", its button's label, to
 * HolyBibleFragment.openTestament.
 */
package com.lannorix.filipino.bible;

import android.view.View;

class OldTestamentClickListener implements View.OnClickListener{

	final HolyBibleFragment page;
	OldTestamentClickListener(HolyBibleFragment page) {
		this.page = page;
	}
	@Override
	public void onClick(View v) {
        page.openTestament("Lumang Tipan");
	}
	
}
