/*
 * Lists the user's notes from BibleDatabase, with a search box above them. onCreateView loads the
 * notes and keeps their book titles and chapter numbers in fields that the click listener reads by
 * row. NotesSearchListener swaps those fields and the adapter for filtered versions, while it
 * keeps the full BibleData itself. A configuration change rebuilds the whole view, which reloads
 * the notes and drops any filter.
 */
package com.lannorix.filipino.share;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import com.b.a.a.s;
import com.lannorix.filipino.R;
import com.lannorix.filipino.adapters.TextListAdapter;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;

import java.util.ArrayList;

public class NotesFragment extends Fragment {
    TextListAdapter notesAdapter;
    /**
     * titles and chapters run parallel to the shown rows: index i gives the book and chapter for
     * row i. Both are replaced on every search.
     */
    ArrayList<String> titles;
    ArrayList<Integer> chapters;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.b.a.a.a_2.c().a(new s().b("Viewing Notes").c("Tabs").a("Notes"));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup viewGroup = (ViewGroup) getView();
        viewGroup.removeAllViewsInLayout();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = onCreateView(inflater, viewGroup, null);
        viewGroup.addView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        container.removeAllViewsInLayout();
        View rootView = inflater.inflate(R.layout.notes, container, false);

        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        SearchView searchView = (SearchView) rootView.findViewById(R.id.searchView);
        searchView.setQueryHint("Search Notes");

        BibleDatabase bibleDatabase = new BibleDatabase(getActivity());
        // displayTexts, nameList and chapterList are indexed together, so they must have the same
        // length and order.
        BibleData notesData = bibleDatabase.getNotesHistory("Chapt_view");

        titles = notesData.nameList;
        chapters = notesData.chapterList;


        // The listener gets the full notesData, so each search filters from every note rather than
        // from the previous result.
        searchView.setOnQueryTextListener(new NotesSearchListener(NotesFragment.this, notesData, listView));


        notesAdapter = new TextListAdapter(getActivity(), notesData.displayTexts);
        listView.setAdapter(notesAdapter);
        listView.setOnItemClickListener(new NotesClickListener(NotesFragment.this));


        return rootView;
    }

}
