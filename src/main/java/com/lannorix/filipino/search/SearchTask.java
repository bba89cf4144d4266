/*
 * Runs a verse search off the UI thread. doInBackground queries BIBLE_WORDS through
 * BibleDatabase.searchVerses, and onPostExecute, back on the UI thread, hands the BibleData to
 * showResults. The list view and progress bar come from SearchFragment, whose listener has already
 * cleared the list and shown the bar.
 */
package com.lannorix.filipino.search;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.lannorix.filipino.adapters.SearchResultAdapter;
import com.lannorix.filipino.VerseListController;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;

public class SearchTask extends AsyncTask<Void, Integer, BibleData> {
Context context;
ListView listView;
String query;
ProgressBarCircularIndeterminate progressBar;

public SearchTask(Context c,ListView listView,String query,ProgressBarCircularIndeterminate progressBar){
	context=c;
	this.listView=listView;
	this.query=query;
	this.progressBar=progressBar;
}
@Override
protected BibleData doInBackground(Void... params) {
	return new BibleDatabase(context).searchVerses("BIBLE_WORDS", query);
}
protected void onPostExecute(BibleData bookData){
	showResults(bookData);
}
protected void showResults(BibleData bookData){
	SearchResultAdapter adapter = new SearchResultAdapter(context, 1,
			bookData.texts, bookData.bookNames, bookData.chapterNumbers,
			bookData.verseNumbers);
	progressBar.setVisibility(View.INVISIBLE);
	// With no hits, the list keeps the null adapter set at submit and only a long toast appears.
	// With, say, 12 hits, a short toast reads "12 Results Found " and the list and click
	// controller receive the results.
	if (adapter.getCount() == 0){
		Toast.makeText(context,"No Results Found ",
			   Toast.LENGTH_LONG).show();
	}
	else {
		Toast.makeText(context,adapter.getCount()+" Results Found ",
				   Toast.LENGTH_SHORT).show();
		listView.setAdapter(adapter);
		VerseListController controller = new VerseListController(context, listView);
		controller.setOnSearchResultClick(bookData);
	}
	
}

}
