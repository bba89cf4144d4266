/*
 * Builds each search-hit row from four parallel arrays indexed by position. texts backs the
 * ArrayAdapter and fixes the row count, so the other three must be at least as long.
 */
package com.lannorix.filipino.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannorix.filipino.R;

/**
 * A row a search hit: book chapter : verse, then the verse text. The four arrays line up by hit.
 */
public class SearchResultAdapter extends ArrayAdapter<String> {
	String[] bookNames;
	int[] chapterNumbers, verseNumbers;

	public SearchResultAdapter(Context context, int resource, String[] texts, String[] bookNames,
			int[] chapterNumbers, int[] verseNumbers) {
		// The resource argument is ignored; the verse-list layout is always used, with its chapter
		// and textchapters ids.
		super(context, R.layout.versesadapter, texts);
		this.bookNames = bookNames;
		this.chapterNumbers = chapterNumbers;
		this.verseNumbers = verseNumbers;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if (v == null) {
			v = LayoutInflater.from(getContext()).inflate(R.layout.versesadapter, parent, false);
		}
		((TextView) v.findViewById(R.id.chapter)).setText(bookNames[position] + " "
				+ chapterNumbers[position] + " : " + verseNumbers[position] + "  ");
		((TextView) v.findViewById(R.id.textchapters)).setText(getItem(position));
		return v;
	}
}
