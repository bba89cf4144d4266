/*
 * Lists the chapters of the book saved under "Book" in "MyPref", reusing the books layout and its
 * list id. The same chapter data and book name go to a ChapterClickListener, so a tapped row maps
 * to its chapter number.
 */
package com.lannorix.filipino.bible;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lannorix.filipino.R;
import com.lannorix.filipino.adapters.ChapterAdapter;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;

public class ChaptersFragment extends Fragment{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.bookspage, container, false);
		
		ListView chapters = (ListView) rootView.findViewById(R.id.bookslist);

		SharedPreferences settings = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// BookClickListener stores this key before it passes a ChaptersFragment on. "sorry" is
		// only the fallback used when the key is missing.
		String bookName = settings.getString("Book", "sorry");

		BibleDatabase db = new BibleDatabase(getActivity());
		BibleData chapterData = db.getChapters("CHAPT_VIEW", bookName, 1);
		ChapterAdapter adapter = new ChapterAdapter(getActivity(), chapterData.readFlags,
				chapterData.bookNames, chapterData.typefaces,
				chapterData.texts, bookName);
		chapters.setAdapter(adapter);

		// The listener reuses chapterData, so list positions line up with chapterNumbers and the
		// row count equals the stored ChapterCount.
		chapters.setOnItemClickListener(new ChapterClickListener(this,editor,chapterData,bookName));

		return rootView;
	}

}
