/*
 * Binds each string of the verses array to a row with a verse-number label, and marks the chapter
 * read when the last row is bound. getCount reports the array length and caches it in count, which
 * getView relies on. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.lannorix.filipino.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannorix.filipino.R;
import com.lannorix.filipino.tasks.SaveFavouriteTask;

public class VersesAdapter extends ArrayAdapter<String> {
	/**
	 * This is static and reassigned by every constructor, so all instances share the latest
	 * inflater.
	 */
	private static LayoutInflater inflater = null;
	String verses[],bookName,chapterKey;
	Context context;
	int chapterNumber,count=0;

	public VersesAdapter(Context context,int resource, String verses[], String bookName, int chapterNumber,String chapterKey) {
		super(context,resource);
		this.context = context;
		this.verses = verses;
		this.bookName = bookName;
		this.chapterKey = chapterKey;
		this.chapterNumber = chapterNumber;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		count = verses.length;
		return count;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolder displayData;
		// the chapter counts as read once its last verse is shown
		if (count == position+1) {
			new SaveFavouriteTask(context, "CHAPT_VIEW", chapterKey, chapterNumber, 0,"UPDATEREADCHAPTERS").execute();
			
		}

		if (v == null) {
			v = inflater.inflate(R.layout.versesadapter, parent, false);
			displayData = new ViewHolder();
			displayData.verseText = (TextView) v.findViewById(R.id.textchapters);
			displayData.verseNumberText = (TextView) v.findViewById(R.id.chapter);
			// The font is loaded from assets only when a new row view is inflated, and recycled
			// views keep theirs.
			Typeface tf = Typeface.createFromAsset(context
                    .getAssets(), "Roboto-Regular.ttf");
			displayData.verseText.setTypeface(tf);
			displayData.verseNumberText.setTypeface(tf);
			v.setTag(displayData);
		} else {
			displayData = (ViewHolder) v.getTag();
		}
		displayData.verseText.setText(verses[position]);
		// row 0 is the chapter heading and has no verse number
		if(position == 0)
			displayData.verseNumberText.setText("");
		else
		displayData.verseNumberText.setText(position+"");
		return v;
	}

	
}
