/*
 * Shows the saint-of-the-day reading and offers an interstitial ad from the options menu. The ad
 * is loaded when the fragment is created and reloaded by AdCloseListener after each close. Once
 * the view exists, the fragment compares a key for today with the one stored under
 * "SaintReadingday". With a connection and a new day, it starts DailyReadingTask to download the
 * reading. Otherwise it shows the stored "DailySaintReading" text through DailyReadingLoader,
 * which writes the key minus one on failure so a later visit retries.
 */
package com.lannorix.filipino.share;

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
import com.lannorix.filipino.reading.DailyReadingLoader;
import com.lannorix.filipino.tasks.DailyReadingTask;

import java.util.Calendar;

/**
 * Displays the saint of the day reading
 */
public class SaintOfTheDayFragment extends Fragment {
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the ads item never appears.
        setHasOptionsMenu(true);

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitalAdId));
        // The listener is set before the first load, so closing the very first ad already starts a
        // reload.
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadAd();

        com.b.a.a.a_2.c().a(new s().b("Viewing SaintOfTheDay").c("Tabs").a("Catholic News"));
    }


    /**
     * Builds a new request on every call; it is called at creation and from AdCloseListener.
     */
    final void loadAd() {
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menudailyreading, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.showads:
                // The ad is shown only once loading has finished; before that, the tap does
                // nothing.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cardsnews, viewGroup, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListView listView = (ListView) view.findViewById(R.id.myList);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The spinner starts hidden and is passed to DailyReadingTask.
        progressBar.setVisibility(View.GONE);

        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        Calendar calendar = Calendar.getInstance();
        // The year and the day of the year are compared, so the same day of another month or year
        // counts as a new day.
        int dayToday = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
        SharedPreferences settings = getActivity().getPreferences(Context.MODE_PRIVATE);
        // Returns -1 when no day was ever stored, which never equals a real key, so the first
        // connected visit downloads.
        int dayLast = settings.getInt("SaintReadingday", -1);

        // if there is a connection and day changed download readings
        if (isConnected && dayToday != dayLast) {
            new DailyReadingTask(getActivity(), getString(R.string.saintDaily), listView ,progressBar, "SAINTREADING").execute();
        }

        // This condition is the negation of the one above, so exactly one branch runs. If the
        // saved text is null, DailyReadingLoader shows its no-connection toast.
        if (!isConnected || dayToday == dayLast) {
            new DailyReadingLoader(getActivity(), listView).showReadings(settings.getString("DailySaintReading", null));
        }


    }


}
