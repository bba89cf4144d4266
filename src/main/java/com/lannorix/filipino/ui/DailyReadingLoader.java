/*
 * Picks the day's chapter off the main thread, then shows and remembers it. onPreExecute shows the
 * progress bar and loadReading queries BibleDatabase in the background. showReading then runs on
 * the main thread: it stores Book and Chapter in the DailyReading preferences, loads the chapter
 * through ChapterLoader and stamps Readingday in the Network preferences. DailyReadingFragment
 * compares that stamp with today to decide whether to run this task again or reuse the stored
 * chapter.
 */
package com.lannorix.filipino.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.lannorix.filipino.database.BibleData;

import java.util.Calendar;
import java.util.Random;

public class DailyReadingLoader extends AsyncTask<Void, Void, ReadingResult>{
	Context context;
	ListView listView;
	ProgressBarCircularIndeterminate progressBar;

	
	@Override
	protected ReadingResult doInBackground(Void... voids) {
		return loadReading(voids);
	}
	
	@Override
	protected void onPostExecute(ReadingResult result) {
		showReading(result);
	}

	public DailyReadingLoader(Context context,ListView listView,ProgressBarCircularIndeterminate progressBar) {
		this.context = context;
		this.listView = listView;
		this.progressBar = progressBar;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressBar.setVisibility(View.VISIBLE);
	}

	protected ReadingResult loadReading(Void...voids) {
		ReadingResult result = new ReadingResult();
		BibleData data;
		Random random = new Random();
		// Each BibleDatabase closes its connection after one query, which is why the fallback
		// below builds a second instance.
		BibleDatabase bibleDatabase = new BibleDatabase(context);
		data = bibleDatabase.getRandomReadChapter();
		// prefer an already read chapter, otherwise fall back to any chapter
		if( data.bookIds.length > 0){
			// The read-chapter branch keeps the picked row's CHPTER_NUM as it is, unlike the
			// fallback.
			result.bookName = data.bookNames[0];
			result.chapterId = data.bookIds[0];
			result.chapterNumber = data.chapterNumbers[0];
		}else{
			bibleDatabase = new BibleDatabase(context);
			data = bibleDatabase.getRandomChapter("SAINTS");
			result.bookName = data.bookNames[0];
			result.chapterId = data.bookIds[0];
			// A chapter from 1 up to the picked row's own CHPTER_NUM; for example, 5 gives 1 to 5.
			// CHAPT_VIEW must have rows, or this throws.
			result.chapterNumber = random.nextInt(data.chapterNumbers[0]) + 1;
		}
		
		return result;
	}
	
	
	protected void showReading(ReadingResult result) {
		progressBar.setVisibility(View.INVISIBLE);
		// An empty _ID string counts as a failure. Nothing is stored and Readingday keeps its old
		// value, so the next view tries again.
		if (result.chapterId.length() > 0) {
			SharedPreferences.Editor editor = context
					.getSharedPreferences("DailyReading", Context.MODE_PRIVATE)
					.edit();
			editor.putString("Book", result.bookName);
			editor.putInt("Chapter", result.chapterNumber);
			editor.apply();

			ChapterLoader chapterLoader = new ChapterLoader(context, listView);
			chapterLoader.showChapter(result.bookName, result.chapterNumber);
			Calendar calendar = Calendar.getInstance();
			SharedPreferences.Editor editor2 = context
					.getSharedPreferences("Network", Context.MODE_PRIVATE)
					.edit();
			// This stamp is written last, after the chapter has been saved and shown.
			editor2.putInt("Readingday", calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR));
			editor2.apply();
			
		}
		else{
			Toast.makeText(context, "Unable to fetch data", Toast.LENGTH_LONG).show();
		}
		
	}

}
