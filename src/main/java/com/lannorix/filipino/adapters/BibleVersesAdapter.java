package com.lannorix.filipino.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannorix.filipino.R;
import com.lannorix.filipino.ui.VersesAdapter;

/**
 * VersesAdapter over verses with no heading row: row 0 is verse 1. Binding the last row still
 * marks the chapter read.
 */
public class BibleVersesAdapter extends VersesAdapter {

	public BibleVersesAdapter(Context context, int resource, String verses[], String bookName, int chapterNumber, String chapterKey) {
		super(context, resource, verses, bookName, chapterNumber, chapterKey);
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View row = super.getView(position, v, parent);
		((TextView) row.findViewById(R.id.chapter)).setText(String.valueOf(position + 1));
		return row;
	}
}
