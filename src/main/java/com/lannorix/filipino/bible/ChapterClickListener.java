/*
 * Handles a tap in the chapter list. It stores the tapped chapter number and the book's chapter
 * count, then passes a new VersesFragment and a "book : chapter" string to the host activity.
 */
package com.lannorix.filipino.bible;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lannorix.filipino.database.BibleData;

class ChapterClickListener implements AdapterView.OnItemClickListener{
	final ChaptersFragment chaptersFragment;
	final SharedPreferences.Editor editor;
	final BibleData result;
	final String bookName;
	ChapterClickListener(ChaptersFragment chaptersFragment,SharedPreferences.Editor editor,BibleData result,String bookName) {
		this.chaptersFragment = chaptersFragment;
		this.editor = editor;
		this.result = result;
		this.bookName = bookName;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The stored chapter comes from chapterNumbers, but the string uses position+1: tapping
		// the third row stores chapterNumbers[2] and builds "bookName : 3".
		editor.putInt("Chapter", result.chapterNumbers[position]);
		editor.putInt("ChapterCount", result.chapterNumbers.length);
		editor.apply();
		((it.neokree.materialnavigationdrawer.a_2)chaptersFragment.getActivity()).a(new VersesFragment(), bookName+" : "+(position+1));
	}
}
