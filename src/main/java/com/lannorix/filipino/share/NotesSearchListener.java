/*
 * Filters the notes list by a case-insensitive substring match on each note's display text. Both
 * callbacks rebuild the fragment's titles and chapters from the full notesData, so they stay
 * aligned with the filtered rows, and both set a new adapter on the list. Submitting also shows a
 * toast when nothing matches. Both return false, which leaves the SearchView's own handling in
 * place.
 */
package com.lannorix.filipino.share;

import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import com.lannorix.filipino.adapters.TextListAdapter;
import com.lannorix.filipino.database.BibleData;

import java.util.ArrayList;

class NotesSearchListener implements SearchView.OnQueryTextListener {
    final NotesFragment fragment;
    final BibleData notesData;
    final ListView listView;

    NotesSearchListener(NotesFragment notesFragment, BibleData notesData, ListView listView) {
        this.fragment = notesFragment;
        this.notesData = notesData;
        this.listView = listView;

    }


    @Override
    public boolean onQueryTextSubmit(String s) {

        int count = 0;
        ArrayList<String> filteredList = new ArrayList<>();
        fragment.titles = new ArrayList<>();
        fragment.chapters = new ArrayList<>();

        // Both sides are lower-cased, so the query "gen" keeps "Genesis 1 note". Matches keep
        // their original order.
        for (int i = 0; i < notesData.displayTexts.size(); i++) {
            if (notesData.displayTexts.get(i).toLowerCase().contains(s.toLowerCase())) {
                count++;
                filteredList.add(notesData.displayTexts.get(i));

                fragment.titles.add(notesData.nameList.get(i));
                fragment.chapters.add(notesData.chapterList.get(i));

                // The adapter is rebuilt after each match, so the list ends up showing every
                // match. With no match, the list keeps its previous adapter.
                TextListAdapter textListAdapter = new TextListAdapter(fragment.getActivity(), filteredList);
                listView.setAdapter(textListAdapter);
            }
        }

        if (count == 0) {
            Toast.makeText(fragment.getActivity(), "No results Found", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        ArrayList<String> filteredList = new ArrayList<>();
        fragment.titles = new ArrayList<>();
        fragment.chapters = new ArrayList<>();

        for (int i = 0; i < notesData.displayTexts.size(); i++) {

            if (notesData.displayTexts.get(i).toLowerCase().contains(s.toLowerCase())) {

                filteredList.add(notesData.displayTexts.get(i));
                fragment.titles.add(notesData.nameList.get(i));
                fragment.chapters.add(notesData.chapterList.get(i));
            }
        }
        // Unlike submit, the adapter is set even with no match. An empty query shows every note,
        // since every string contains "", and an unmatched query empties the list.
        TextListAdapter textListAdapter = new TextListAdapter(fragment.getActivity(), filteredList);
        listView.setAdapter(textListAdapter);
        return false;
    }
}
