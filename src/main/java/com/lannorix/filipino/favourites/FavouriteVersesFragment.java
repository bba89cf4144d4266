/*
 * Shows favourite verses in a swipe-to-dismiss list with undo, built the same way as the chapter
 * favourites. One BibleData object read from the "BIBLE_WORDS" favourites is shared by two
 * listeners. VerseDismissListener drops swiped verses and clears their favourite mark, and
 * VerseItemClickListener opens a share dialog for a tapped verse. Both index its parallel lists by
 * row position, and the adapter is given only the display texts.
 */
package com.lannorix.filipino.favourites;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.b.a.a.s;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.lannorix.filipino.R;
import com.lannorix.filipino.adapters.FavouriteVerseAdapter;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;
import com.lannorix.filipino.database.UserDataUpdater;

public class FavouriteVersesFragment extends Fragment {
    com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.SimpleSwipeUndoAdapter animationAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.b.a.a.a_2.c().a(new s()
                .b("Viewing Fav Verses")
                .c("Tabs")
                .a("Fav Verses"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View myView = inflater.inflate(R.layout.favourite, container,false);
        BibleDatabase myDatabase = new BibleDatabase(getActivity());
        // This reads getFavourites rather than the chapter query. The dismiss callback writes back
        // under the same "BIBLE_WORDS" key.
        BibleData favouriteVerses = myDatabase.getFavourites("BIBLE_WORDS");
        DynamicListView listView = (DynamicListView) myView.findViewById(R.id.dynamiclistview);
        if (favouriteVerses.displayTexts.size() == 0) {
            Toast.makeText(getActivity(), "No favourite verses has been added",Toast.LENGTH_SHORT).show();
        }
        FavouriteVerseAdapter verseAdapter = new FavouriteVerseAdapter(getActivity(),favouriteVerses.displayTexts);
        try {
            UserDataUpdater userDataUpdater = new UserDataUpdater(getActivity());
            animationAdapter = new com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.SimpleSwipeUndoAdapter(verseAdapter,getActivity(),new VerseDismissListener(this,favouriteVerses, verseAdapter, userDataUpdater));

        } catch (Exception e) {}
        // Clicks are set on the list view itself, so a tap reaches VerseItemClickListener with the
        // row position used to index the shared favourites.
        listView.setOnItemClickListener(new VerseItemClickListener(this, favouriteVerses));
        animationAdapter.setAbsListView(listView);
        listView.setAdapter(animationAdapter);
        listView.enableSimpleSwipeUndo();
        return myView;
    }
}
