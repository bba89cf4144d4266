/*
 * Opens the Bible chapter behind a tapped note. The row index selects from the fragment's titles
 * and chapters lists. NotesSearchListener replaces those lists with filtered copies, so the index
 * matches the list currently shown. The book, chapter and the book's chapter count are written to
 * "MyPref" before VersesFragment is shown under a "Book : chapter" title.
 */
package com.lannorix.filipino.share;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;
import com.lannorix.filipino.bible.VersesFragment;

class NotesClickListener implements AdapterView.OnItemClickListener {
    final NotesFragment fragment;


    NotesClickListener(NotesFragment notesFragment) {
        this.fragment = notesFragment;

    }


    @Override
    public void onItemClick(AdapterView parent, View view, int row, long id) {

        BibleDatabase bibleDatabase = new BibleDatabase(fragment.getActivity());

        BibleData chapterData = bibleDatabase.getChapters("CHAPT_VIEW", fragment.titles.get(row), 1);

        SharedPreferences sharedPref = fragment.getActivity().getSharedPreferences("MyPref", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Book", fragment.titles.get(row));
        editor.putInt("Chapter", fragment.chapters.get(row));
        // ChapterCount is the number of chapter numbers returned for the book.
        editor.putInt("ChapterCount", chapterData.chapterNumbers.length);
        editor.apply();

        ((it.neokree.materialnavigationdrawer.a_2) fragment.getActivity()).a(new VersesFragment(), fragment.titles.get(row) + " : " + fragment.chapters.get(row));
    }
}
