/*
 * Starts a SearchTask for each submitted query. Before that it shows the progress bar, clears the
 * list and cancels the task the fragment holds, if one was started before.
 */
package com.lannorix.filipino.search;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.b.a.a.ac;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;

class SearchQueryListener implements SearchView.OnQueryTextListener {
	final SearchFragment fragment;
	final ProgressBarCircularIndeterminate progress;
	final ListView lst;
	SearchQueryListener(SearchFragment fragment,ProgressBarCircularIndeterminate progress,ListView lst) {
		this.fragment=fragment;
		this.progress=progress;
		this.lst=lst;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		com.b.a.a.a_2
		.c()
		.a(
		        new ac()

		                .a(query));
		
		progress.setVisibility(View.VISIBLE);
		lst.setAdapter(null);
		// AsyncTask does not run onPostExecute for a task cancelled before it finishes, so an
		// older query's results cannot replace the newer ones.
		if(fragment.searching)
			fragment.searchTask.cancel(true);
		fragment.searching = true;
		fragment.searchTask = new SearchTask(fragment.getActivity(), lst, query,progress);
		fragment.searchTask.execute();
		updateQuery(query);
		
		// Returning true tells SearchView that the submit is handled.
		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		updateQuery(newText);
		return true;
	}

	public void updateQuery(String newText) {

	}
}
