/*
 * Opens the chapter for a tapped recently-read entry. The row index selects from readingData's
 * bookNames and chapterNumbers arrays, which must line up with the rows ReadLogFragment lists from
 * the same BibleData. The book, chapter and the book's chapter count are written to "MyPref"
 * before VersesFragment is shown under a "Book : chapter" title.
 */
package com.lannorix.filipino.share;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;
import com.lannorix.filipino.bible.VersesFragment;

class ReadLogClickListener implements AdapterView.OnItemClickListener {
    final ReadLogFragment fragment;
    final BibleData readingData;

    ReadLogClickListener(ReadLogFragment readLogFragment, BibleData data) {
        this.fragment = readLogFragment;
        this.readingData = data;
    }


    @Override
    public void onItemClick(AdapterView parent, View view, int index, long row) {
        BibleDatabase bibleDatabase = new BibleDatabase(fragment.getActivity());
        // Only the length of the returned chapter numbers is used, stored as ChapterCount.
        BibleData chapterData = bibleDatabase.getChapters("CHAPT_VIEW", readingData.bookNames[index], 1);

        SharedPreferences sharedPref = fragment.getActivity().getSharedPreferences("MyPref", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Book", readingData.bookNames[index]);
        editor.putInt("Chapter", readingData.chapterNumbers[index]);
        editor.putInt("ChapterCount", chapterData.chapterNumbers.length);
        editor.apply();

        ((it.neokree.materialnavigationdrawer.a_2) fragment.getActivity()).a(new VersesFragment(), readingData.bookNames[index] + " : " + readingData.chapterNumbers[index]);
    }
}
