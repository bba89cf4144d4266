/*
 * Handles the choice made for one verse. The label "Share" sends the verse text through a chooser,
 * and any other label saves the verse as a favourite. Book, chapter and verse texts are read from
 * the parent VerseClickListener, whose ChapterLoader supplies the context.
 */
package com.lannorix.filipino.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.a.a.c;
import com.a.a.j;
import com.lannorix.filipino.tasks.SaveFavouriteTask;

class ShareClickListener implements j {
	final int verseNumber;
	final VerseClickListener parent;

	ShareClickListener(VerseClickListener parent, int verseNumber) {
		this.parent = parent;
		this.verseNumber = verseNumber;
	}

	@Override
	public void a(c dialog, View v, int which, CharSequence label) {

		// verseNumber indexes data.texts directly because index 0 is the heading, so verse 3 reads
		// texts[3].
		if (label.equals("Share")) {
			String text = parent.bookName + " " + parent.chapterNumber + " : "
					+ verseNumber + " - "
					+ parent.data.texts[verseNumber] + "\n" + "http://share.example/app";

			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, text);

			parent.loader.context.startActivity(Intent.createChooser(share,
					"Share With it"));

		} else {
			// The toast appears before the background save finishes.
			Toast.makeText(
					parent.loader.context,
					parent.bookName + " " + parent.chapterNumber + " : "
							+ verseNumber + " Added to Favourite Verses",
					Toast.LENGTH_SHORT).show();
			// Argument order follows the verse constructor: verse number, verse text, then status 0.
			new SaveFavouriteTask(
					parent.loader.context, "BIBLE_WORDS", parent.bookName,
					parent.chapterNumber, verseNumber,
					parent.data.texts[verseNumber], 0, "FAVOURTIEVERSES").execute();

		}

	}

}
