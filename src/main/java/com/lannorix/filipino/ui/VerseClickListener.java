/*
 * Reacts to a tap on a verse row by passing a title, the sharefavourite array, a cancel label, the
 * green color and a ShareClickListener for that verse to a new g.
 */
package com.lannorix.filipino.ui;

import android.view.View;
import android.widget.AdapterView;

import com.a.a.g;
import com.lannorix.filipino.R;
import com.lannorix.filipino.database.BibleData;

class VerseClickListener implements AdapterView.OnItemClickListener {
	final ChapterLoader loader;
	final String bookName;
	final int chapterNumber;
	final BibleData data;

	VerseClickListener(ChapterLoader loader, String bookName,
			int chapterNumber, BibleData data) {
		this.loader = loader;
		this.bookName = bookName;
		this.chapterNumber = chapterNumber;
		this.data = data;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View convertView,
			int verseNumber, long id) {
		// row 0 is the chapter heading, not a verse
		if (verseNumber != 0) {
			// The list position is the verse number, so position 3 in chapter 2 gives the title
			// "bookName 2 : 3".
			new g(loader.context)
					.a(bookName + " " + chapterNumber + " : " + verseNumber)
					.a(R.array.sharefavourite).c("cancel")
					.b(loader.context.getResources().getColor(R.color.green))
					.a(new ShareClickListener(this, verseNumber)).b();
		}
	}
}
