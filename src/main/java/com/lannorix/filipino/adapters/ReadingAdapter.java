/*
 * Shows a flat string array as title/body pairs. The row count is half the length rounded down, so
 * 5 strings give 2 rows from indices 0 to 3, and the odd last string never shows.
 */
package com.lannorix.filipino.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannorix.filipino.R;

/**
 * A row a reading: texts holds title and body pairs, the title at 2k and the body at 2k+1.
 */
public class ReadingAdapter extends BaseAdapter {
	Context context;
	String[] texts;

	public ReadingAdapter(Context context, String[] texts) {
		this.context = context;
		this.texts = texts;
	}

	@Override
	public int getCount() {
		return texts.length / 2;
	}

	@Override
	public Object getItem(int position) {
		// Only the title is returned, so an item's text as read through the adapter is its title.
		return texts[2 * position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.readingadapter, parent, false);
		}
		((TextView) v.findViewById(R.id.title)).setText(texts[2 * position]);
		((TextView) v.findViewById(R.id.body)).setText(texts[2 * position + 1]);
		return v;
	}
}
