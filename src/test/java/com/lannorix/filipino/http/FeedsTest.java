/*
 * These tests cover the Catholic News and Saint of the Day screens against a local HTTP server
 * started from FeedServer. Before each test, the sample news.xml and saint.xml files are copied
 * into a temporary folder and served from there. That lets a test rewrite or break a feed without
 * touching the samples. The tests check the rows on each screen, the copy kept in activity
 * preferences for the current day, a fresh fetch when a kept copy cannot be parsed, and the
 * no-connection message.
 */
package com.lannorix.filipino.http;

import static com.lannorix.filipino.AppDriver.clickRow;
import static com.lannorix.filipino.AppDriver.items;
import static com.lannorix.filipino.AppDriver.openSection;
import static com.lannorix.filipino.AppDriver.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.lannorix.filipino.AppDriver;
import com.lannorix.filipino.R;
import com.sun.net.httpserver.HttpServer;

import feeds.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

/**
 * The news and saint feeds, served by the feed stand-in from a copy of its sample files.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest extends AppDriver {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	HttpServer server;

	@Before
	public void start() throws Exception {
		for (String name : new String[]{"news.xml", "saint.xml"}) {
			Files.copy(new File("stubs/feeds", name).toPath(), new File(folder.getRoot(), name).toPath());
		}
		// The server listens on FeedServer.PORT, and the image address the news test expects uses
		// that same port.
		server = FeedServer.start(folder.getRoot(), FeedServer.PORT);
	}

	@After
	public void stop() {
		// The server can be null here because the no-server test stops it and clears the field
		// itself.
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void newsShowsCardsKeepsThemForTheDayAndATapExpandsOne() throws Exception {
		openSection(activity, "Catholic News");
		ListView cards = (ListView) activity.findViewById(R.id.myList);
		assertEquals(List.of("Parish opens a reading room", "Choir sings at the town fiesta"), rowTexts(cards, R.id.title));

		// The same day, and then offline, the kept copy shows, not the changed feed.
		File news = new File(folder.getRoot(), "news.xml");
		// Only the first title changes, so any mention of "Changed" later would mean the feed was
		// fetched again.
		Files.writeString(news.toPath(), Files.readString(news.toPath()).replace("Parish opens", "Changed"));
		// Switching to another section and back makes the news screen open again.
		openSection(activity, "Search");
		openSection(activity, "Catholic News");
		cards = (ListView) activity.findViewById(R.id.myList);
		assertEquals("Parish opens a reading room", rowTexts(cards, R.id.title).get(0));
		// With no active network info the device appears offline, yet the kept copy must still be
		// shown.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		openSection(activity, "Search");
		openSection(activity, "Catholic News");
		cards = (ListView) activity.findViewById(R.id.myList);
		assertEquals("Parish opens a reading room", rowTexts(cards, R.id.title).get(0));

		clickRow(cards, 0);
		assertEquals("Parish opens a reading room", ((TextView) activity.findViewById(R.id.heading)).getText().toString());
		String content = ((TextView) activity.findViewById(R.id.content)).getText().toString();
		assertTrue(content, content.startsWith("The parish of San Roque opened a small reading room"));
		assertEquals("http://localhost:8089/default.jpg",
				activity.getSharedPreferences("ExpandNews", Context.MODE_PRIVATE).getString("Image", ""));
	}

	@Test
	public void saintOfTheDayShowsTitleAndBodyRows() {
		openSection(activity, "Saint of the Day");
		ListView rows = (ListView) activity.findViewById(R.id.myList);
		assertEquals(List.of("Saint of the Day: Saint Sample", "Reflection"), rowTexts(rows, R.id.title));
		assertEquals("Share what you have with the stranger at your door.", rowTexts(rows, R.id.body).get(1).trim());
	}

	@Test
	public void aKeptFeedThatFailsToParseIsFetchedAgain() {
		Calendar calendar = Calendar.getInstance();
		// The day key is the year times 1000 plus the day of the year, so day 45 gives the year
		// times 1000 plus 45. It matches the key the screens store.
		int today = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
		SharedPreferences kept = activity.getPreferences(Context.MODE_PRIVATE);
		// Both planted bodies are stamped with today's key, so they count as kept for today even
		// though neither parses.
		kept.edit().putString("DailyCatholicNews", "<rss><channel><item>").putInt("CatholicNewsDay", today)
				.putString("DailySaintReading", "not a feed").putInt("SaintReadingday", today).commit();

		openSection(activity, "Catholic News");
		// After the parse fails, the stored day is moved back by one, so the next opening fetches
		// the feed again instead of reusing the broken copy.
		assertEquals(today - 1, kept.getInt("CatholicNewsDay", 0));
		openSection(activity, "Saint of the Day");
		assertEquals(today - 1, kept.getInt("SaintReadingday", 0));

		openSection(activity, "Catholic News");
		// The second opening fetches from the server, and the sample feed gives two items.
		assertEquals(2, items((ListView) activity.findViewById(R.id.myList)).size());
	}

	@Test
	public void withNoServerTheScreensSayTheyCannotConnect() {
		// An earlier fetch of the news succeeded; its body is not handed to the saint screen.
		openSection(activity, "Catholic News");
		// Stopping with no delay means the next fetch, for the saint screen, cannot connect.
		server.stop(0);
		server = null;
		openSection(activity, "Saint of the Day");
		assertEquals("Unable to connect to internet", ShadowToast.getTextOfLatestToast());
		assertEquals(null, ((ListView) activity.findViewById(R.id.myList)).getAdapter());
	}
}
