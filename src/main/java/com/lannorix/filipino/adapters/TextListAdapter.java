/*
 * Shows a caller-owned list of note strings, one per row, in a layout whose root is a TextView.
 */
package com.lannorix.filipino.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * A row a note line.
 */
public class TextListAdapter extends ArrayAdapter<String> {

	public TextListAdapter(Context context, ArrayList<String> lines) {
		super(context, com.lannorix.filipino.R.layout.bookspageadapter, lines);
	}
}
