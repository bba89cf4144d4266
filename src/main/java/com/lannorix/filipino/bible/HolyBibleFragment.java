/*
 * Builds the Bible start page with two testament buttons. Either button saves the chosen testament
 * to "MyPref" and passes a new BooksFragment to the host activity. Each button's listener calls
 * openTestament with the label shown on that button, so that string becomes the stored Testament
 * that BooksFragment hands to getBooks. On a configuration change such as rotation, the view is
 * rebuilt in place so the portrait height check runs again.
 */
package com.lannorix.filipino.bible;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.b.a.a.s;
import com.lannorix.filipino.R;
import com.lannorix.filipino.database.BibleDatabase;

public class HolyBibleFragment extends Fragment{

	
@Override
public void onConfigurationChanged(Configuration newConfig){
	super.onConfigurationChanged(newConfig);
	
	// Clears the current root and inflates a fresh layout into it. This requires the fragment's
	// view to be a ViewGroup.
	ViewGroup vg = (ViewGroup)getView();
	vg.removeAllViewsInLayout();
	View view = onCreateView(getActivity().getLayoutInflater(), vg, null);
	vg.addView(view);

}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View rootView=inflater.inflate(R.layout.biblefirstpage,container, false);
	    Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
		
	    // Hide the picture on short portrait screens
	    if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
	        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
	        Display display = wm.getDefaultDisplay();
	        Point size = new Point();
	        display.getSize(size);
	        int height = size.y;
	        // Display.getSize reports pixels. A portrait screen 410 pixels tall or shorter, such
	        // as 400, loses the picture, while one of 800 keeps it; landscape never reaches this
	        // test.
	        if (height <= 410){
	        	ImageView img = (ImageView) rootView.findViewById(R.id.imageBible);
	        	img.setVisibility(View.GONE);
	        }
	        	
	    }
	    BibleDatabase db = new BibleDatabase(getActivity());
	    db.getRecentlyRead();
	    
	    
		Button oldTestament=(Button)rootView.findViewById(R.id.oldtestament);
		Button newTestament=(Button)rootView.findViewById(R.id.newtestament);
		oldTestament.setTypeface(typeface);
		newTestament.setTypeface(typeface);
		oldTestament.setText("Lumang Tipan");
		newTestament.setText("Bagong Tipan");
		

        oldTestament.setOnClickListener(new OldTestamentClickListener(this));

        
        newTestament.setOnClickListener(new NewTestamentClickListener(this));
		
		
		return rootView;
		
	}
	
    final void openTestament(String value){

		com.b.a.a.a_2
		.c()
		.a(
		        new s()
		                .b("" + value).c("Tabs").a("Bible"));
    	// Testament is applied before the BooksFragment is created, so its onCreateView reads the
    	// new value from the in-memory preferences.
    	SharedPreferences settings = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putString("Testament", value);
    	editor.apply();
    	((it.neokree.materialnavigationdrawer.a_2)this.getActivity() ).a(new BooksFragment(), value);
    }
}
