/*
 * Removes favourite chapters that the user swipes away. For each dismissed row it keeps the shared
 * favourites data in step with the adapter and clears that chapter's favourite mark through the
 * updater.
 */
package com.lannorix.filipino.favourites;

import android.view.ViewGroup;

import com.lannorix.filipino.adapters.FavouriteChapterAdapter;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.UserDataUpdater;

class ChapterDismissListener implements com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback {
    final FavouriteChaptersFragment fragment;
    final BibleData favourites;
    final FavouriteChapterAdapter adapter;
    final UserDataUpdater database;

    ChapterDismissListener(FavouriteChaptersFragment fragment, BibleData favourites,
                           FavouriteChapterAdapter adapter, UserDataUpdater database) {
        this.fragment = fragment;
        this.favourites = favourites;
        this.adapter = adapter;
        this.database = database;
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
        // Each removal shifts later entries down by one, so the loop relies on positions coming
        // highest first. With positions 5 and 2, removing 5 leaves index 2 still pointing at the
        // same chapter.
        for (int position : reverseSortedPositions) {
            favourites.displayTexts.remove(position);
            adapter.notifyDataSetChanged();
            // The book and chapter are read here, before the two removals below, while those lists
            // still hold the dismissed entry at this index.
            database.setFavourite("CHAPT_VIEW",favourites.bookNameList.get(position),favourites.chapterList.get(position),1);
            favourites.bookNameList.remove(position);
            favourites.chapterList.remove(position);
        }
    }
}
