/*
 * Builds the search screen: a list, a SearchView and a hidden circular progress bar, wired to a
 * SearchQueryListener that runs each submitted query in a SearchTask. The fragment keeps the
 * running task and a searching flag so the listener can cancel an older task when a new query
 * arrives. The listener and the task receive the list and progress bar directly and update them
 * when results come in.
 */
package com.lannorix.filipino.search;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.b.a.a.s;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.lannorix.filipino.R;

public class SearchFragment extends Fragment {
/**
 * Holds the latest started task, which SearchQueryListener reads in order to cancel it.
 */
SearchTask searchTask;
    // Set once a search task has been started, so a newer query cancels it
    boolean searching = false ;
	 
		 
		@Override
	    public void onCreate(Bundle savedInstanceState){
	        super.onCreate(savedInstanceState);
		    com.b.a.a.a_2.c().a(
		            new s()
		                .b("Viewing Search").c("Tabs").a("Search"));  
	    }
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
			setHasOptionsMenu(true);
			
			View rootView=inflater.inflate(R.layout.search, container, false);
			final ListView lst=(ListView) rootView.findViewById(R.id.listView);
			final SearchView search=(SearchView)rootView.findViewById(R.id.searchView);
			
		    final ProgressBarCircularIndeterminate progress=(ProgressBarCircularIndeterminate) rootView.findViewById(R.id.progressBar2);
		 	  lst.setFastScrollEnabled(true);
			  lst.setFastScrollAlwaysVisible(true);
			
		 	 
			   // Stays hidden until a query is submitted. SearchTask hides it again when results
			   // are shown.
			   progress.setVisibility(View.INVISIBLE);
			   search.setQueryHint("Example : type Love");
			      	        // Black text in the search field
			      	        int id = search.getContext().getResources()
			    	        .getIdentifier("android:id/search_src_text", null, null);
			    	        TextView textView = (TextView) search.findViewById(id);
			    	        textView.setTextColor(Color.BLACK);
			      
			
			search.setOnQueryTextListener(new SearchQueryListener(SearchFragment.this,progress,lst));
			
			return rootView;
			
		}
	
		
		
}
