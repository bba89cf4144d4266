/*
 * Opens the share dialog for a tapped favourite verse. It passes the row's name, chapter, verse
 * and book-name entries from the shared favourites data to a VerseListController built for the
 * current activity with a null second argument.
 */
package com.lannorix.filipino.favourites;

import android.view.View;
import android.widget.AdapterView;

import com.lannorix.filipino.VerseListController;
import com.lannorix.filipino.database.BibleData;

class VerseItemClickListener implements AdapterView.OnItemClickListener {
    final FavouriteVersesFragment fragment;
    final BibleData favourites;

    VerseItemClickListener(FavouriteVersesFragment fragment, BibleData favourites) {
        this.fragment = fragment;
        this.favourites = favourites;
    }

    @Override
    public void onItemClick(AdapterView<?> items, View view, int position, long id) {
        VerseListController versesController = new VerseListController(fragment.getActivity(),null);
        versesController.showShareDialog(favourites.nameList.get(position), favourites.chapterList.get(position), favourites.verseList.get(position),favourites.bookNameList.get(position));
    }
}
