package com.lannorix.filipino.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lannorix.filipino.R;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.UndoAdapter;

import java.util.ArrayList;

/**
 * A row a display text, over the caller's list, so removing from that list and notifying removes
 * the row. The undo view lets a swiped row come back.
 */
public class FavouriteChapterAdapter extends ArrayAdapter<String> implements UndoAdapter {

	public FavouriteChapterAdapter(Context context, ArrayList<String> displayTexts) {
		super(context, R.layout.bookspageadapter, displayTexts);
	}

	@Override
	public View getUndoView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.undorow, parent, false);
		}
		return convertView;
	}

	@Override
	public View getUndoClickView(View undoView) {
		return undoView.findViewById(R.id.undo);
	}
}
