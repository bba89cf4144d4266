package com.lannorix.filipino.adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * The favourite verses list: the same rows and undo view as FavouriteChapterAdapter.
 */
public class FavouriteVerseAdapter extends FavouriteChapterAdapter {

	public FavouriteVerseAdapter(Context context, ArrayList<String> displayTexts) {
		super(context, displayTexts);
	}
}
