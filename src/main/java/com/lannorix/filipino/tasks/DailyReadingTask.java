/*
 * Fetches feedUrl over HTTP on a background thread, then on the main thread caches and displays
 * the text in a form chosen by readingKind. onPreExecute shows the progress bar, doInBackground
 * hands off to fetchReading, and onPostExecute hands the result to showReading, which hides the
 * bar first. The activity's private preferences are the shared store, and each kind keeps its own
 * text key and day key there.
 */
package com.lannorix.filipino.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lannorix.filipino.adapters.NewsListDisplayer;
import com.lannorix.filipino.http.HttpFetcher;
import com.lannorix.filipino.reading.CatholicNewsLoader;
import com.lannorix.filipino.reading.DailyReadingLoader;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fetches a reading over HTTP in the background. On success it caches the text with today's year
 * and day of the year in the activity's preferences, then shows it.
 */
public class DailyReadingTask extends AsyncTask<Void, Void, String>{

	String feedUrl,readingKind;
	Activity activity;
	ListView listView;
	ProgressBar progressBar;

	
	@Override
	protected String doInBackground(Void... voids) {
		return fetchReading(voids);
	}
	
	@Override
	protected void onPostExecute(String result) {
		showReading(result);
	}

	public DailyReadingTask(Activity activity, String feedUrl,ListView listView,ProgressBar progressBar,String readingKind) {
		this.feedUrl = feedUrl;
		this.activity = activity;
		this.listView = listView;
		this.progressBar = progressBar; 
		this.readingKind = readingKind;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * A null return is what showReading treats as a failed connection, and in that case nothing is
	 * cached.
	 */
	protected String fetchReading(Void... voids) {
		return new HttpFetcher().fetch(feedUrl, 1);

	}

	protected void showReading(String result) {
		progressBar.setVisibility(View.GONE);
		if (result!=null) {
			Calendar calendar = Calendar.getInstance();
			SharedPreferences sharedPreferences = activity
					.getPreferences(Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// Day 45 of the year gives the year times 1000 plus 45. DAY_OF_YEAR never exceeds 366,
			// so stamps from different years never collide and later days compare greater.
			int day = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
			// Any kind other than the two handled here caches and shows nothing.
			switch (readingKind) {
			case "SAINTREADING":
				editor.putString("DailySaintReading", result);
				editor.putInt("SaintReadingday", day);
				// apply updates the in-memory preferences at once and writes to disk in the
				// background, so the cache is readable before the reading is drawn.
				editor.apply();
				new DailyReadingLoader(activity, listView).showReadings(result);
				break;
				
				case "CATHOLICNEWS":
					editor.putString("DailyCatholicNews", result);
					editor.putInt("CatholicNewsDay", day);
					editor.apply();
					CatholicNewsLoader catholicNewsLoader = new CatholicNewsLoader(activity,listView);
					ArrayList data = catholicNewsLoader.loadNews(result);
					Log.d("No of Data", data.size() + "");
					new NewsListDisplayer(activity, listView).showList(data);

				break;
				
				default:
					break;
			}
			
		
			
		}
		else {
			Toast.makeText(activity, "Unable to connect to internet", Toast.LENGTH_LONG).show();
		}		

	}

	

}
