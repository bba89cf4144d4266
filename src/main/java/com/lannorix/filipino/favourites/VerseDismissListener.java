/*
 * Removes swiped verses from the favourites. For each dismissed row it drops the display text,
 * refreshes the adapter and clears the verse's favourite mark by its book-name entry. It then
 * drops that row from each of the four remaining parallel lists, so every list stays aligned with
 * the adapter.
 */
package com.lannorix.filipino.favourites;

import android.view.ViewGroup;

import com.lannorix.filipino.adapters.FavouriteVerseAdapter;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.UserDataUpdater;

class VerseDismissListener implements com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback {
    final FavouriteVersesFragment fragment;
    final BibleData favourites;
    final FavouriteVerseAdapter adapter;
    final UserDataUpdater database;

    VerseDismissListener(FavouriteVersesFragment fragment, BibleData favourites, FavouriteVerseAdapter adapter, UserDataUpdater database) {
        this.fragment = fragment;
        this.favourites = favourites;
        this.adapter = adapter;
        this.database = database;
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
        for (int position : reverseSortedPositions) {
            favourites.displayTexts.remove(position);
            adapter.notifyDataSetChanged();
            // The favourite is cleared by the bookNameList entry, which is read before that list
            // is trimmed below, so the index still points at the dismissed verse.
            database.setFavouriteByText("BIBLE_WORDS",favourites.bookNameList.get(position),1);
            favourites.bookNameList.remove(position);
            favourites.nameList.remove(position);
            favourites.chapterList.remove(position);
            favourites.verseList.remove(position);
        }
    }
}
