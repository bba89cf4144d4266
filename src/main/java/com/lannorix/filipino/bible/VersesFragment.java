/*
 * Shows the verses of the chapter saved in "MyPref" and offers previous/next navigation, a chapter
 * note dialog and a favourite action through the options menu. onCreate reads Book, Chapter and
 * ChapterCount once into fields. onCreateView and the menu methods depend on those fields, so
 * Android calling onCreate before them is what makes them valid. Moving to another chapter stores
 * the new Chapter and passes a fresh VersesFragment to the host activity, which rereads the
 * preferences; this instance's book and chapter fields stay as they were.
 */
package com.lannorix.filipino.bible;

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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.a.a.c;
import com.a.a.g;
import com.b.a.a.s;
import com.lannorix.filipino.R;
import com.lannorix.filipino.adapters.BibleVersesAdapter;
import com.lannorix.filipino.VerseListController;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;
import com.lannorix.filipino.tasks.SaveFavouriteTask;

public class VersesFragment extends Fragment {
	SharedPreferences settings;
	int newChapter;
	int chapterCount;
	int chapter;
	String book;
	
		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			setHasOptionsMenu(true);
			SharedPreferences settings = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			this.settings = settings;
			book = settings.getString("Book", "sorry");
			chapter = settings.getInt("Chapter", 1);
			chapterCount = settings.getInt("ChapterCount", 1);
			
			com.b.a.a.a_2
			.c()
			.a(
			        new s()
			                .b("Viewing Bible Verses").c("Tabs").a("Verses"));            		
		}
		@Override
		public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
			// A one-chapter book takes menuchapter before the other tests, even though its chapter
			// is both first and last. Otherwise, with a count of 50, chapter 1 gets
			// menuchapterone, chapter 50 gets menuchapterfull and chapter 7 gets menuverses.
			if (chapterCount == 1)
				inflater.inflate(R.menu.menuchapter, menu);
			else{
		    		
			if (chapter == 1)
			inflater.inflate(R.menu.menuchapterone, menu);
		    else if (chapterCount == chapter)
			inflater.inflate(R.menu.menuchapterfull, menu);
			else
			inflater.inflate(R.menu.menuverses, menu);
		  }
			
		}
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle item selection
	        switch (item.getItemId()) {
	            case R.id.next:
	            	// From chapter 7, next stores and opens 8 and before opens 6. ChapterCount
	            	// stays as stored, so the new fragment's menu test uses the same count.
	            	newChapter = chapter+1;
	    			navigateToChapter(newChapter);
	    			break;
	            case R.id.before:
	            	newChapter = chapter-1;
	    			navigateToChapter(newChapter);
	    			break;
	            case R.id.note:
	            	noteDialog();
	    			break;
	            case R.id.favourite:
	            	favouriteDialog();
	    			break;
	            default:
	                break;
	        }

	        return super.onOptionsItemSelected(item);
	    }
		private void favouriteDialog(){
			// The toast is shown before the task is started, so its text does not depend on the
			// outcome of the save.
			Toast.makeText(getActivity(),book+" : "+chapter+" Added to Favourite Chapters",
  				   Toast.LENGTH_SHORT).show();
			new SaveFavouriteTask(getActivity(),"CHAPT_VIEW",  book,
					chapter, 0, "UPDATEFAVCHAPTERS" ).execute();
		}
		private void noteDialog(){
			BibleDatabase db = new BibleDatabase(getActivity());
			BibleData result = db.getNotes("CHAPT_VIEW", book, chapter);
			c dialog = new g(getActivity()).a(book + " : " + chapter)
					.a(R.layout.custom_view, true).b("Ok")
					.a(new NoteDialogListener(this)).a();
			EditText note = (EditText) dialog.a();
			// The first displayTexts entry prefills the field. The cursor is placed after its last
			// character so typing appends to the existing note.
			note.setText(result.displayTexts.get(0));
			note.setSelection(note.getText().length());
			dialog.show();

		}

		private void navigateToChapter(int chapter){
			// Chapter must be applied before the new VersesFragment is created, because its
			// onCreate reads that key rather than taking an argument.
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("Chapter", chapter);
			editor.apply();
			try {
				((it.neokree.materialnavigationdrawer.a_2)this.getActivity()).b(new VersesFragment(), book+" : "+chapter);
			}catch(Exception e) {

			}
			

		}
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
			
			View rootView=inflater.inflate(R.layout.bookspage,container, false);
			ListView lst=(ListView) rootView.findViewById(R.id.bookslist);
			BibleDatabase db=new BibleDatabase(getActivity());
			BibleData result=db.getVerses("BIBLE_WORDS", book, chapter);
            BibleVersesAdapter adapter = new BibleVersesAdapter(getActivity(),
										1,
										result.texts, book, chapter, book);
			lst.setAdapter(adapter);
	 
			lst.setDivider(null);
			VerseListController controller = new VerseListController(getActivity(), lst);
			controller.setOnVerseClick(book, chapter, result);
           return rootView;
		}
}
