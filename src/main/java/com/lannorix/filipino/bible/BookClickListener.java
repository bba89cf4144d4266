/*
 * Handles a tap in the book list. It stores the tapped book name under "Book" with the editor it
 * was given, then passes a new ChaptersFragment and that name to the host activity.
 */
package com.lannorix.filipino.bible;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lannorix.filipino.database.BibleData;

class BookClickListener implements AdapterView.OnItemClickListener{
	final BooksFragment booksFragment;
	final SharedPreferences.Editor editor;
	final BibleData result;
	BookClickListener(BooksFragment booksFragment,SharedPreferences.Editor editor,BibleData result) {
		this.booksFragment = booksFragment;
		this.editor = editor;
		this.result = result;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		

		// position indexes bookNames, the same array BooksFragment gave the adapter, so each row
		// maps to its own name.
		editor.putString("Book", result.bookNames[position]);
		editor.apply();
		
			((it.neokree.materialnavigationdrawer.a_2)booksFragment.getActivity()).a(new ChaptersFragment(), result.bookNames[position]);
	}

}
