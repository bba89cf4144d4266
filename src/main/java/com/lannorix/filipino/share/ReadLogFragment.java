/*
 * Lists recently read entries from BibleDatabase.getRecentlyRead in an ArrayAdapter and passes
 * taps to ReadLogClickListener along with the same BibleData. On a configuration change, the view
 * is rebuilt in place: the old children are removed and onCreateView runs again, which reloads the
 * list from the database.
 */
package com.lannorix.filipino.share;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.b.a.a.s;
import com.lannorix.filipino.R;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;

/**
 * Displays the user's most recently read Books
 */
public class ReadLogFragment extends Fragment {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup viewGroup = (ViewGroup) getView();
        viewGroup.removeAllViewsInLayout();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The fragment's current root is the container here, and onCreateView clears it again
        // before inflating.
        View view = onCreateView(inflater, viewGroup, null);
        viewGroup.addView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.b.a.a.a_2.c().a(new s().b("Viewing ReadLog").c("Tabs").a("History"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        container.removeAllViewsInLayout();
        View rootView = inflater.inflate(R.layout.bookspage, container, false);

        ListView listView = (ListView) rootView.findViewById(R.id.bookslist);
        getActivity().getSharedPreferences("MyPref", Activity.MODE_PRIVATE);

        BibleDatabase bd = new BibleDatabase(getActivity());
        BibleData data = bd.getRecentlyRead();
        // Rows show data.bookIds, while the click listener maps a row index to bookNames and
        // chapterNumbers, so all three arrays must share the same order.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.bookspageadapter, data.bookIds);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new ReadLogClickListener(ReadLogFragment.this, data));


        return rootView;
    }


}
