/*
 * Fills a ListView with one chapter from the BIBLE_WORDS table. The verse texts go to a
 * VersesAdapter and the same BibleData goes to the click listener, so a clicked position indexes
 * the very array on screen.
 */
package com.lannorix.filipino.ui;

import android.content.Context;
import android.widget.ListView;

import com.lannorix.filipino.database.BibleData;

public class ChapterLoader {

	Context context;
	ListView listView;
	public ChapterLoader(Context context,ListView listView) {
	this.context = context;
	this.listView = listView;

	}

	public void showChapter(String bookName, int chapterNumber){
		BibleDatabase bibleDatabase = new BibleDatabase(context);
		BibleData data = bibleDatabase.getVerses("BIBLE_WORDS", bookName, chapterNumber);
		VersesAdapter versesAdapter = new VersesAdapter(context,1, data.texts, bookName, chapterNumber,bookName);
		listView.setAdapter(versesAdapter);
		listView.setDivider(null);
		listView.setOnItemClickListener(new VerseClickListener(this, bookName, chapterNumber, data));
	}
	

}
