package com.lannorix.filipino.ui;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.b.a.a.a_2;
import com.b.a.a.s;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannorix.filipino.R;

import java.util.Calendar;

/**
 * Shows one chapter per day. A new pick is made when the date differs from the stored one;
 * otherwise the stored book and chapter are shown again.
 */
public class DailyReadingFragment extends Fragment {

	boolean isLoading = false;
	DailyReadingLoader loadTask;
	InterstitialAd interstitialAd;
	AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		interstitialAd = new InterstitialAd(getActivity());
		interstitialAd.setAdUnitId(getString(R.string.interstitalAdId)); 
		// The listener requests a new ad after each close, so a loaded ad is ready for the next
		// tap.
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadAd();
		a_2.c().a(new s().b("Viewing Daily Reading").c("Tabs").a("DailyReading"));
	}
	
	final void loadAd(){
		adRequest =new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menudailyreading,menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case R.id.showads:
			// If no ad has loaded yet, the tap does nothing.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}

			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View sharedView = inflater.inflate(R.layout.dailyreadingpage, container, false);
		ProgressBarCircularIndeterminate progressBar = (ProgressBarCircularIndeterminate) sharedView.findViewById(R.id.progressBar2);
		ListView listView = (ListView) sharedView.findViewById(R.id.bookslistpage);
		// The year and the day of the year are compared, so the same day of another month is a new
		// day.
		Calendar calendar = Calendar.getInstance();
		int todaysDate = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
		// The default of -1 never equals a date, so the first run always loads a reading.
		int prefDate = getActivity().getSharedPreferences("Network", Context.MODE_PRIVATE).getInt(
				"Readingday", -1);
		// pick a new reading once per day, otherwise show the stored one
		if (todaysDate != prefDate) {
			isLoading = true;
			loadTask = new DailyReadingLoader(getActivity(), listView, progressBar);
			loadTask.execute();
		}else{
		
		SharedPreferences preferences = getActivity()
				 .getSharedPreferences("DailyReading", Context.MODE_PRIVATE);
		String bookName = preferences.getString("Book", "");
		int chapterNumber = preferences.getInt("Chapter", 1);
		ChapterLoader chapterLoader = new ChapterLoader(getActivity(), listView);
		chapterLoader.showChapter(bookName, chapterNumber);
		}
		return sharedView;
	}
	
	@Override
	public void onStop() {
		// isLoading is never reset. Calling cancel on a task that has already finished has no
		// effect.
		if (isLoading) {
			loadTask.cancel(true);
		}
		super.onStop();
	}

	
	
	
	
}
