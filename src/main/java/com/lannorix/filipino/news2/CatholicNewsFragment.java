/*
 * Shows a list of Catholic news and offers an interstitial ad on demand. News is fetched by
 * DailyReadingTask when a connection exists and the stored day differs from today. Otherwise the
 * cached text under "DailyCatholicNews" is parsed by CatholicNewsLoader and shown by
 * NewsListDisplayer. The interstitial is requested in onCreate and again by CatholicNewsAdListener
 * each time one is closed, and the menu item shows it only once one has loaded.
 */
package com.lannorix.filipino.news2;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.b.a.a.s;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannorix.filipino.R;
import com.lannorix.filipino.adapters.NewsListDisplayer;
import com.lannorix.filipino.reading.CatholicNewsLoader;
import com.lannorix.filipino.tasks.DailyReadingTask;

import java.util.ArrayList;
import java.util.Calendar;

public class CatholicNewsFragment extends Fragment {
    SharedPreferences preferences;
    AdRequest adRequest;
    InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // getPreferences opens the activity's own preferences file, not the "MyPref" file, so the
        // day and cached news keys read below live there.
        preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitalAdId));
        interstitialAd.setAdListener(new CatholicNewsAdListener(this));
        // The first ad is requested as soon as the fragment is created, so it may be ready by the
        // time the menu item is picked.
        loadInterstitial();
        com.b.a.a.a_2.c().a(new s()
                .b("Viewing Catholic News")
                .c("Tabs")
                .a("Catholic News"));
    }
    /**
     * Builds a fresh request on each call and loads it into the same InterstitialAd. It is called
     * from onCreate and from the ad listener after an ad closes.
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
                // A press before an ad has finished loading does nothing, and the menu event still
                // goes on to the superclass.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cardsnews, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = (ListView) view.findViewById(R.id.myList);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The bar starts hidden. The list view and the bar are both handed to DailyReadingTask
        // when a fetch runs.
        progressBar.setVisibility(View.GONE);
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnAvail;
        NetworkInfo nInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no connection at all, so the cached path below
        // runs.
        isConnAvail = (nInfo != null && nInfo.isConnectedOrConnecting());
        Calendar calendar = Calendar.getInstance();
        // Day 45 of year Y becomes Y*1000+45, and the last day, 365 or 366, stays below
        // (Y+1)*1000, so no two dates share a number.
        int currentday = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
        // The year and the day of the year are compared, so the same day of another month is a new
        // day. The default of -1 matches no day, so the first run with a network fetches.
        int lastSavedDay = preferences.getInt("CatholicNewsDay", -1);
        // Fetch fresh news at most once a day; otherwise show the cached copy
        if (isConnAvail && currentday != lastSavedDay) {
            // The task gets the news address from string resources and the "CATHOLICNEWS" tag.
            // This condition and the one below are exact opposites, so exactly one of the two
            // branches runs on each view creation.
            new DailyReadingTask(getActivity(), getString(R.string.newsDaily), listView, progressBar,"CATHOLICNEWS").execute();
        }
        if (!isConnAvail || currentday == lastSavedDay) {
            // When nothing has been cached yet, the string is null and is passed to loadNews as it
            // is.
            String catholicNews = preferences.getString("DailyCatholicNews", null);
            ArrayList catholicNewsList = new CatholicNewsLoader(getActivity(),listView).loadNews(catholicNews);
            new NewsListDisplayer(getActivity(),listView).showList(catholicNewsList);
        }
    }
}
