/*
 * Shows the books of the testament saved under "Testament" in the "MyPref" preferences, loaded
 * through BibleDatabase.getBooks from SAINTS. A BookClickListener receives the same BibleData and
 * a preferences editor, so a tap can store the chosen book.
 */
package com.lannorix.filipino.bible;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lannorix.filipino.R;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;

public class BooksFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.bookspage, container, false);
		
		ListView bookslist = (ListView) rootView.findViewById(R.id.bookslist);

		SharedPreferences settings = getActivity().getSharedPreferences(
				"MyPref", Context.MODE_PRIVATE);
		// HolyBibleFragment.openTestament writes this key before it passes a BooksFragment on. If
		// the key is missing, the fallback "sorry" is what reaches getBooks.
		String testament = settings.getString("Testament", "sorry");
		SharedPreferences.Editor editor = settings.edit();

		BibleDatabase db = new BibleDatabase(getActivity());
		BibleData result = db.getBooks("SAINTS", testament);
        
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
				 R.layout.bookspageadapter, result.bookNames);
		bookslist.setAdapter(adapter);

		bookslist.setOnItemClickListener(new BookClickListener(this,editor,result));

		return rootView;
	}


}
