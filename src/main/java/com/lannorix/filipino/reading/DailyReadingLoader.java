/*
 * Parses a saint-of-the-day RSS feed string and shows it in a ListView through ReadingAdapter.
 * showReadings flattens the items into one string array, each title followed by its cleaned
 * description, with image placeholders and a set of stray characters removed. Nothing is returned.
 * The list's divider and adapter are set only after every item has been converted. The context
 * must be an Activity, because the failure path casts it to reach its preferences.
 */
package com.lannorix.filipino.reading;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ListView;
import android.widget.Toast;

import com.lannorix.filipino.RSSParsing.RssFeed;
import com.lannorix.filipino.RSSParsing.RssItem;
import com.lannorix.filipino.RSSParsing.RssReader;
import com.lannorix.filipino.adapters.ReadingAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.xml.sax.SAXException;

public class DailyReadingLoader {
    Context context;
    ListView listView;


    public DailyReadingLoader(Context context, ListView listView) {
        this.context = context;
        this.listView = listView;
    }

    /**
     * A null feed only shows a toast. Any failure leaves the list unbound and writes today's day
     * minus one to "SaintReadingday" in the activity's own prefs, where it is read.
     */
    public void showReadings(String feed) {
        if (feed != null) {
            Calendar calendar = Calendar.getInstance();
            RssFeed rssFeed = null;

            try {
                try {
                    rssFeed = RssReader.read(feed);
                } catch (SAXException | IOException e) {
                    // A failed parse leaves rssFeed null, which ends in the outer catch
                }

                assert rssFeed != null;
                ArrayList<RssItem> rssItems = rssFeed.getRssItems();
                // Two slots per item, so three items give six strings: title0, body0, title1,
                // body1, title2, body2.
                String[] readingTexts = new String[rssItems.size() * 2];
                int i = 0;


                for (RssItem rssItem : rssItems) {
                    readingTexts[i] = Html.fromHtml(rssItem.getTitle()).toString();
                    // stripImageSpans has already parsed the HTML once. The second fromHtml turns
                    // markup that was escaped in the feed, and so survived as text, into plain
                    // text.
                    readingTexts[i + 1] = stripImageSpans(rssItem.getDescription()).toString();

                    readingTexts[i + 1] = Html.fromHtml(readingTexts[i + 1]).toString();


                    // Strip leftover mis-encoded characters
                    readingTexts[i + 1] = readingTexts[i + 1].replaceAll("â", "");
                    // replaceAll reads each argument as a regex, but these single characters have
                    // no special meaning there, so each one is simply deleted wherever it appears.
                    readingTexts[i + 1] = readingTexts[i + 1].replaceAll("€", "");
                    readingTexts[i + 1] = readingTexts[i + 1].replaceAll("\uFFFD", "");
                    readingTexts[i + 1] = readingTexts[i + 1].replaceAll("œ", "");
                    readingTexts[i + 1] = readingTexts[i + 1].replaceAll("œ", "");
                    readingTexts[i + 1] = readingTexts[i + 1].replaceAll("™", "");
                    readingTexts[i + 1] = readingTexts[i + 1].replaceAll("˜", "");


                    // Moving i by two puts the next title on the next even slot.
                    i += 2;
                }


                ReadingAdapter readingAdapter = new ReadingAdapter(context, readingTexts);
                // No divider line is drawn between any rows, including between a title and its
                // body.
                listView.setDivider(null);
                listView.setAdapter(readingAdapter);
            } catch (Exception e) {
                com.b.a.a_2.a(e);
                SharedPreferences settings = ((Activity) context).getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // For day 100 this stores year*1000 + 99. SaintOfTheDayFragment builds year*1000 +
                // 100 for today, so the keys differ and the next connected visit downloads again.
                editor.putInt("SaintReadingday", calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR) - 1);
                editor.apply();
            }


        } else {
            Toast.makeText(context, "Unable to connect to internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same steps as CatholicNewsLoader.stripImageSpans: parse the trimmed HTML, then delete the
     * text under each ImageSpan. html must not be null.
     */
    public static Spanned stripImageSpans(String html) {
        SpannableStringBuilder builder = (SpannableStringBuilder) Html.fromHtml(html.trim());
        Object[] spans = builder.getSpans(0, builder.length(), Object.class);
        for (int i = 0; i < spans.length; i++) {
            if ((spans[i] instanceof ImageSpan)) {
                ImageSpan imageSpan = (ImageSpan) spans[i];
                builder.replace(builder.getSpanStart(imageSpan), builder.getSpanEnd(imageSpan), "");
            }
        }
        return builder;
    }

}
