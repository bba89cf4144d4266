/*
 * Turns an RSS feed string into NewsEntry objects for a news list. For each item, loadNews cleans
 * the title and description with stripImageSpans and removes two source tags. It then converts the
 * remaining HTML to plain text, cuts a 200-character summary and picks a picture with
 * extractImageUrl. Results build up in the items field, so calling loadNews again on the same
 * loader adds to the earlier entries. The context must be an Activity, because the failure path
 * casts it to reach its preferences.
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

import com.lannorix.filipino.R;
import com.lannorix.filipino.RSSParsing.RssFeed;
import com.lannorix.filipino.RSSParsing.RssItem;
import com.lannorix.filipino.RSSParsing.RssReader;
import com.lannorix.filipino.news.NewsEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.SAXException;

public class CatholicNewsLoader {
    Context context;
    ListView listView;
    /**
     * Filled and returned by loadNews and never cleared, so it holds entries from every call made
     * on this loader.
     */
    ArrayList<NewsEntry> items = new ArrayList<>();



    public CatholicNewsLoader(Context context, ListView listView) {
        this.context = context;
        this.listView = listView;
    }

    /**
     * A null feed only shows a toast. On any failure, entries added so far are kept, and
     * "CatholicNewsDay" in the activity's own prefs, where it is read, gets today's day minus one.
     * On the 1st of January that is the year times 1000, which matches no day.
     */
    public ArrayList loadNews(String feed) {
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

                for (RssItem rssItem : rssFeed.getRssItems()) {
                    NewsEntry newsEntry = new NewsEntry();
                    // String.valueOf keeps only the text of the Spanned, which drops the styling
                    // along with the image placeholders.
                    String title = String.valueOf(stripImageSpans(rssItem.getTitle()));
                    String fullText = rssItem.getDescription();
                    // Source tags are removed between two HTML passes. The second fromHtml also
                    // turns any markup that the first pass decoded from escaped entities into
                    // plain text.
                    fullText = String.valueOf(stripImageSpans(fullText));
                    fullText = fullText.replace("(CNA/EWTN News)", "");
                    fullText = fullText.replace("(CNA)", "");
                    fullText = Html.fromHtml(fullText).toString();
                    newsEntry.setFullText(fullText);
                    newsEntry.setTitle(title);
                    // For example, a 350-character text is cut to 200 characters plus "...", while
                    // a 50-character text is kept whole and still gets the dots.
                    if (fullText.length() > 200) {
                        fullText = fullText.substring(0, 200);
                    }
                    newsEntry.setSummary(fullText + "...");
                    // The raw description is used because the cleaned text no longer has any img
                    // tags.
                    newsEntry.setImageUrl(extractImageUrl(rssItem.getDescription()));
                    items.add(newsEntry);
                }

            } catch (Exception e) {
                com.b.a.a_2.a(e);
                SharedPreferences settings = ((Activity) context).getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // For day 45 this stores year*1000 + 44, one less than the year*1000 + 45 key
                // built for today.
                editor.putInt("CatholicNewsDay", calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR) - 1);
                editor.apply();
            }
        } else {
            Toast.makeText(context, "Unable to connect to internet", Toast.LENGTH_LONG).show();
        }

        return items;
    }

    /**
     * Html.fromHtml puts a placeholder character with an ImageSpan where each img tag was.
     * Deleting the text under each ImageSpan leaves the remaining styled text. html must not be
     * null, because it is trimmed first. The cast relies on fromHtml returning a
     * SpannableStringBuilder.
     */
    public static Spanned stripImageSpans(String html) {
        SpannableStringBuilder builder = (SpannableStringBuilder) Html.fromHtml(html.trim());
        // All spans are collected before editing. Start and end are read for each span after the
        // earlier deletions, so they match the shortened text.
        Object[] spans = builder.getSpans(0, builder.length(), Object.class);
        for (int i = 0; i < spans.length; i++) {
            if ((spans[i] instanceof ImageSpan)) {
                ImageSpan imageSpan = (ImageSpan) spans[i];
                builder.replace(builder.getSpanStart(imageSpan), builder.getSpanEnd(imageSpan), "");
            }
        }
        return builder;
    }

    /**
     * Returns the first img src value that contains ".jpg", or the app's default image string if
     * none does. The lookbehind needs "img src=\"" written exactly, so src in single quotes or
     * after another attribute is not matched. For example, <img src="a.png"><img src="b.jpg">
     * gives b.jpg.
     */
    public String extractImageUrl(String html) {
        String imageUrl = context.getString(R.string.defaultImage);

        Pattern pattern = Pattern.compile("(?<=img src=\")[^\"]*");

        Matcher matcher = pattern.matcher(html);

        while (matcher.find()) {
            if (matcher.group().contains(".jpg")) {
                imageUrl = matcher.group();
                break;
            }
        }
        return imageUrl;
    }

}
