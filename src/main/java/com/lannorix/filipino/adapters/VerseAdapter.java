package com.lannorix.filipino.adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * The favourite verses list: the same rows and undo view as ChapterAdapter2.
 */
public class VerseAdapter extends ChapterAdapter2 {

	public VerseAdapter(Context context, ArrayList<String> displayTexts) {
		super(context, displayTexts);
	}
}
