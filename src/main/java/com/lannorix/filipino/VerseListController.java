package com.lannorix.filipino;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.a.a.c;
import com.a.a.g;
import com.a.a.j;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.tasks.SaveFavouriteTask;

/**
 * Opens the Share / Favourite dialog for a verse, from a tap on a verse list or at once.
 */
public class VerseListController {
	Context context;
	ListView listView;

	public VerseListController(Context context, ListView listView) {
		this.context = context;
		this.listView = listView;
	}

	/**
	 * For a chapter's verses with no heading row: row 0 is verse 1.
	 */
	public void setOnVerseClick(final String book, final int chapter, final BibleData data) {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showShareDialog(book, chapter, position + 1, data.texts[position]);
			}
		});
	}

	/**
	 * For search results, where each row carries its own book, chapter and verse.
	 */
	public void setOnSearchResultClick(final BibleData data) {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showShareDialog(data.bookNames[position], data.chapterNumbers[position],
						data.verseNumbers[position], data.texts[position]);
			}
		});
	}

	/**
	 * The item labelled "Share" sends the verse as plain text; the other saves it as a favourite.
	 */
	public void showShareDialog(final String book, final int chapter, final int verse, final String text) {
		new g(context)
				.a(book + " " + chapter + " : " + verse)
				.a(R.array.sharefavourite).c("cancel")
				.b(context.getResources().getColor(R.color.green))
				.a(new j() {
					@Override
					public void a(c dialog, View v, int which, CharSequence label) {
						if (label.equals("Share")) {
							Intent share = new Intent(Intent.ACTION_SEND);
							share.setType("text/plain");
							share.putExtra(Intent.EXTRA_TEXT, book + " " + chapter + " : " + verse + " - "
									+ text + "\n" + "http://share.example/app");
							context.startActivity(Intent.createChooser(share, "Share With it"));
						} else {
							Toast.makeText(context, book + " " + chapter + " : " + verse
									+ " Added to Favourite Verses", Toast.LENGTH_SHORT).show();
							new SaveFavouriteTask(context, "BIBLE_WORDS", book, chapter, verse, text, 0,
									"FAVOURTIEVERSES").execute();
						}
					}
				}).b();
	}
}
