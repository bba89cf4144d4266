/*
 * Binds one row per chapter from parallel arrays indexed by position. readLabels backs the
 * ArrayAdapter and so sets the row count. colours, typefaces and favouriteLabels must each be at
 * least that long.
 */
package com.lannorix.filipino.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannorix.filipino.R;

/**
 * Lists the chapters of one book: a row a chapter, numbered position+1, in the chapter's colour and
 * typeface, with its read and favourite labels.
 */
public class ChapterAdapter extends ArrayAdapter<String> {
	int[] colours;
	String[] readLabels, favouriteLabels;
	Typeface[] typefaces;
	String bookName;

	public ChapterAdapter(Context context, int[] colours, String[] readLabels, Typeface[] typefaces,
			String[] favouriteLabels, String bookName) {
		// For a two-chapter book, two read labels give rows "Juan 1" and "Juan 2".
		super(context, R.layout.chapteradapter, readLabels);
		this.colours = colours;
		this.readLabels = readLabels;
		this.typefaces = typefaces;
		this.favouriteLabels = favouriteLabels;
		this.bookName = bookName;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// Recycled rows keep old colours and typefaces, so every attribute below is set again on
		// each call.
		if (v == null) {
			v = LayoutInflater.from(getContext()).inflate(R.layout.chapteradapter, parent, false);
		}
		TextView chapter = (TextView) v.findViewById(R.id.chapter);
		TextView read = (TextView) v.findViewById(R.id.read);
		TextView favourite = (TextView) v.findViewById(R.id.favourite);
		chapter.setText(bookName + " " + (position + 1));
		// One colour drives all three texts. BibleTest expects a favourite chapter's number in the
		// green resource colour.
		chapter.setTextColor(colours[position]);
		chapter.setTypeface(typefaces[position]);
		read.setText(readLabels[position]);
		read.setTextColor(colours[position]);
		favourite.setText(favouriteLabels[position]);
		favourite.setTextColor(colours[position]);
		return v;
	}
}
