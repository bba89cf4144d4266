/*
 * Caches a verse row's two TextViews so recycled views skip findViewById.
 */
package com.lannorix.filipino.ui;

import android.widget.TextView;

class ViewHolder {
	TextView verseText, verseNumberText;

	public ViewHolder() {
	}

}
