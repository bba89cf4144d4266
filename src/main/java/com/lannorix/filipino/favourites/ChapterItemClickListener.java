/*
 * Opens the verses of a tapped favourite chapter. It stores the chapter's book, its number and the
 * book's chapter count in preferences, then casts the activity to MaterialNavigationDrawer and
 * passes it a new VersesFragment with a "Book : chapter" title.
 */
package com.lannorix.filipino.favourites;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;
import com.lannorix.filipino.bible.VersesFragment;

import it.neokree.materialnavigationdrawer.MaterialNavigationDrawer;

class ChapterItemClickListener implements AdapterView.OnItemClickListener {
    final FavouriteChaptersFragment fragment;
    final BibleData favourites;
    final SharedPreferences.Editor editor;

    ChapterItemClickListener(FavouriteChaptersFragment fragment, BibleData favourites, SharedPreferences.Editor editor) {
        this.fragment = fragment;
        this.favourites = favourites;
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> items, View view, int position, long id) {
        BibleDatabase myDatabase = new BibleDatabase(fragment.getActivity());
        // The book's chapter data is looked up here only to count its chapters for the
        // "ChapterCount" value.
        BibleData chapterData = myDatabase.getChapters("CHAPT_VIEW", favourites.bookNameList.get(position), 1);
        editor.putString("Book", favourites.bookNameList.get(position));
        editor.putInt("Chapter", favourites.chapterList.get(position));
        editor.putInt("ChapterCount", chapterData.chapterNumbers.length);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // The three values are therefore visible to any later read of the same preferences file,
        // including one made while the new fragment starts.
        editor.apply();
        ((MaterialNavigationDrawer) fragment.getActivity()).a(new VersesFragment(), favourites.bookNameList.get(position) + " : " + favourites.chapterList.get(position));
    }
}
