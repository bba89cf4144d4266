/*
 * Shows one news article in full, with its heading, content and image read from the "ExpandNews"
 * preferences file when the fragment is created. The view sets both text views in a Roboto font
 * loaded from assets and loads the image URL into a parallax image view with Picasso. As in the
 * news list, an interstitial ad is requested on creation, reloaded by ExpandNewsAdListener after
 * each close, and shown from the options menu once loaded.
 */
package com.lannorix.filipino.news2;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.b.a.a.s;
import com.squareup.picasso.Picasso;
import com.fmsirvent.ParallaxEverywhere.PEWImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannorix.filipino.R;

public class ExpandNewsFragment extends Fragment {
    SharedPreferences preferences;
    String content;
    String heading;
    String imageUrl;
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The article arrives through this preferences file, so this fragment shows whatever was
        // last stored under these keys.
        preferences = getActivity().getSharedPreferences("ExpandNews",Context.MODE_PRIVATE);
        heading = preferences.getString("Heading","");
        content = preferences.getString("Content","");
        // A missing heading or content becomes an empty string, and a missing image falls back to
        // the default image URL from resources.
        imageUrl = preferences.getString("Image",getString(R.string.defaultImage));
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitalAdId));
        interstitialAd.setAdListener(new ExpandNewsAdListener(this));
        loadInterstitial();
        com.b.a.a.a_2.c().a(new s()
                .b("Viewing Expand News")
                .c("Tabs")
                .a("Catholic News"));
    }
    /**
     * Each call builds a new request and loads it into the single InterstitialAd created in
     * onCreate, so it must not run before that assignment.
     */
    final void loadInterstitial(){
        // Create ad request.
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menudailyreading,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()){
            case R.id.showads:
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.expandnews, container, false);
        Typeface fontRegular = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
        TextView headingText = (TextView) myView.findViewById(R.id.heading);
        TextView contentText = (TextView) myView.findViewById(R.id.content);
        contentText.setTypeface(fontRegular);
        headingText.setTypeface(fontRegular);
        PEWImageView pewImageView = (PEWImageView) myView.findViewById(R.id.imagesrc);
        headingText.setText(heading);
        contentText.setText(content);
        // Picasso loads the image in the background and fills the view when it arrives, so the
        // view is returned before the image appears.
        Picasso.with(getActivity()).load(imageUrl).into(pewImageView);
        return myView;
    }
}
