/*
 * Shows the user's favourite chapters in a swipe-to-dismiss list with undo. The favourites are
 * loaded into one BibleData object on each view creation. That object is shared by the dismiss
 * callback and the click listener, while the adapter is given only its displayTexts list, so all
 * of them index the same parallel lists by row position. Swiping removes a favourite through
 * ChapterDismissListener, and tapping opens the chapter through ChapterItemClickListener.
 */
package com.lannorix.filipino.favourites;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.b.a.a.s;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.lannorix.filipino.R;
import com.lannorix.filipino.adapters.FavouriteChapterAdapter;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;
import com.lannorix.filipino.database.UserDataUpdater;

public class FavouriteChaptersFragment extends Fragment {
    com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.SimpleSwipeUndoAdapter animationAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.b.a.a.a_2.c().a(new s()
                .b("Viewing Fav Chapter")
                .c("Tabs")
                .a("Fav Chapter"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View myView = inflater.inflate(R.layout.favourite, container,false);
        BibleDatabase myDatabase = new BibleDatabase(getActivity());
        // "CHAPT_VIEW" selects which favourites are read. The same string is passed to
        // setFavourite on dismissal and to getChapters on a tap.
        BibleData favouriteChapters = myDatabase.getFavouriteChapters("CHAPT_VIEW");
        SharedPreferences preferences = getActivity().getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        DynamicListView listView = (DynamicListView) myView.findViewById(R.id.dynamiclistview);
        // An empty list still gets an adapter and a list view below; the toast only tells the user
        // there is nothing to show.
        if (favouriteChapters.displayTexts.size() == 0) {
            Toast.makeText(getActivity(), "No favourite chapter has been added",Toast.LENGTH_SHORT).show();
        }
        FavouriteChapterAdapter favouriteChapterAdapter = new FavouriteChapterAdapter(getActivity(),favouriteChapters.displayTexts);
        try {
            UserDataUpdater userDataUpdater = new UserDataUpdater(getActivity());
            // The undo adapter wraps the plain adapter and calls the dismiss callback when a
            // swiped row is dismissed.
            animationAdapter = new com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.SimpleSwipeUndoAdapter(favouriteChapterAdapter,getActivity(),new ChapterDismissListener(this, favouriteChapters, favouriteChapterAdapter, userDataUpdater));

        } catch (Exception e) {}
        listView.setOnItemClickListener(new ChapterItemClickListener(this, favouriteChapters, editor));
        // The wrapper is tied to the list view before it becomes the list's adapter.
        // enableSimpleSwipeUndo comes last because it works with the adapter already set.
        animationAdapter.setAbsListView(listView);
        listView.setAdapter(animationAdapter);
        listView.enableSimpleSwipeUndo();
        return myView;
    }
}
