/*
 * Fills a ListView with a card per NewsEntry and, on tap, passes the chosen entry on through
 * shared preferences instead of fragment arguments. showList sets both the adapter and the click
 * listener over the same entries list, so a tapped position indexes the entry that its card shows.
 * The context must be a MaterialNavigationDrawer activity, because the click handler casts it.
 */
package com.lannorix.filipino.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannorix.filipino.R;
import com.lannorix.filipino.news.NewsEntry;
import com.lannorix.filipino.news2.ExpandNewsFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import it.neokree.materialnavigationdrawer.MaterialNavigationDrawer;

/**
 * Shows news entries as cards. A tap stores the entry in the "ExpandNews" preferences that
 * ExpandNewsFragment reads, then opens that fragment.
 */
public class NewsListDisplayer {
	Context context;
	ListView listView;

	public NewsListDisplayer(Context context, ListView listView) {
		this.context = context;
		this.listView = listView;
	}

	public void showList(final ArrayList<NewsEntry> entries) {
		listView.setAdapter(new ArrayAdapter<NewsEntry>(context, R.layout.newscard, entries) {
			@Override
			public View getView(int position, View v, ViewGroup parent) {
				if (v == null) {
					v = LayoutInflater.from(context).inflate(R.layout.newscard, parent, false);
				}
				NewsEntry entry = getItem(position);
				((TextView) v.findViewById(R.id.title)).setText(entry.getTitle());
				((TextView) v.findViewById(R.id.summary)).setText(entry.getSummary());
				// Picasso loads asynchronously into the row's ImageView, so getView returns before
				// the image arrives.
				Picasso.with(context).load(entry.getImageUrl()).into((ImageView) v.findViewById(R.id.image));
				return v;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NewsEntry entry = entries.get(position);
				// Each tap overwrites all three keys, so the file holds only the last tapped
				// entry.
				SharedPreferences.Editor editor = context.getSharedPreferences("ExpandNews", Context.MODE_PRIVATE).edit();
				editor.putString("Heading", entry.getTitle());
				editor.putString("Content", entry.getFullText());
				editor.putString("Image", entry.getImageUrl());
				// apply updates the in-memory preferences immediately. The fragment created on the
				// next line therefore reads the new values even before the disk write finishes.
				editor.apply();
				((MaterialNavigationDrawer) context).a(new ExpandNewsFragment(), entry.getTitle());
			}
		});
	}
}
