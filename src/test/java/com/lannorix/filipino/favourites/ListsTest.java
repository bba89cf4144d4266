/*
 * These Robolectric tests cover the History, Favourite Chapters, Favourite Verses, Notes and
 * Search sections. Each test seeds user data through UserDataUpdater (the Notes test also uses
 * direct SQL), opens the section with the AppDriver helpers, and checks the rows on screen. Where
 * the screen can change data, the test also reads the database again to check what was stored. The
 * two swipe tests check that the adapter and the stored list stay in step, so a tap on a row after
 * a removal still opens the entry shown on that row.
 */
package com.lannorix.filipino.favourites;

import static com.lannorix.filipino.AppDriver.clickRow;
import static com.lannorix.filipino.AppDriver.idle;
import static com.lannorix.filipino.AppDriver.items;
import static com.lannorix.filipino.AppDriver.openSection;
import static com.lannorix.filipino.AppDriver.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SearchView;

import com.lannorix.filipino.AppDriver;
import com.lannorix.filipino.R;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;
import com.lannorix.filipino.database.UserDataUpdater;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * History, favourite chapters and verses, notes and search, on data stored by the app's writers.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends AppDriver {
	@Test
	public void historyListsReadChaptersSurvivesARotationAndATapOpensOne() {
		// One chapter is marked read, so the History list should hold exactly one entry after the
		// rotation.
		new UserDataUpdater(activity).setRead("CHAPT_VIEW", "Exodo", 2, 0);
		openSection(activity, "History");
		// A rotation, as the system hands it to an activity that handles orientation changes.
		Configuration rotated = new Configuration(activity.getResources().getConfiguration());
		rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
		activity.onConfigurationChanged(rotated);
		idle();
		// The list is looked up after the rotation, so the assertions check the view that exists
		// once the change has been handled.
		ListView list = (ListView) activity.findViewById(R.id.bookslist);
		assertEquals(1, list.getAdapter().getCount());
		// Only the prefix is checked; the text after "Read on " is left unchecked.
		assertTrue(list.getAdapter().getItem(0).toString().startsWith("Exodo :2 - Read on "));
		clickRow(list, 0);
		assertEquals("Exodo : 2", activity.getTitle().toString());
		// Row 0 of the chapter view holds the "Book : Chapter" heading (DailyReadingTest checks
		// this), so row 1 holds the text of verse 1.
		assertEquals("Bread fell from heaven every morning.",
				rowTexts((ListView) activity.findViewById(R.id.bookslist), R.id.textchapters).get(1));
	}

	@Test
	public void favouriteChaptersListOpenAndSwipeAwayKeepingTheListsAligned() {
		UserDataUpdater writer = new UserDataUpdater(activity);
		writer.setFavourite("CHAPT_VIEW", "Genesis", 3, 0);
		writer.setFavourite("CHAPT_VIEW", "Juan", 1, 0);
		openSection(activity, "Favourite Chapters");
		DynamicListView list = (DynamicListView) activity.findViewById(R.id.dynamiclistview);
		// Each row is formatted as the book name, " :  Kabanata  " and the chapter number.
		assertEquals(List.of("Genesis :  Kabanata  3", "Juan :  Kabanata  1"), items(list));

		// A swiped row shows its undo view; swiping that again removes it.
		list.dismiss(0);
		// idleFor advances the main looper's clock by two seconds and runs the tasks due within
		// that time, so each dismiss can finish before the next step.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		list.dismiss(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Genesis was the row at index 0, so after the second dismiss only Juan should remain in
		// the database and in the adapter.
		assertEquals(List.of("Juan :  Kabanata  1"), new BibleDatabase(activity).getFavouriteChapters("CHAPT_VIEW").displayTexts);
		assertEquals(1, list.getAdapter().getCount());

		// Row 0 now has to open Juan rather than the removed Genesis, which shows the row
		// positions still match the stored list.
		clickRow(list, 0);
		assertEquals("Juan : 1", activity.getTitle().toString());
	}

	@Test
	public void favouriteVersesListShareAndSwipeAwayKeepingTheListsAligned() {
		UserDataUpdater writer = new UserDataUpdater(activity);
		writer.setVerseFavourite("BIBLE_WORDS", "Mateo", 3, 3, "Love your neighbour as yourself.", 0);
		writer.setVerseFavourite("BIBLE_WORDS", "Marcos", 2, 1, "A small seed grew into a great tree.", 0);
		openSection(activity, "Favourite Verses");
		DynamicListView list = (DynamicListView) activity.findViewById(R.id.dynamiclistview);
		assertEquals(List.of("Mateo 3 : 3 - Love your neighbour as yourself.",
				"Marcos 2 : 1 - A small seed grew into a great tree."), items(list));

		// A swiped row shows its undo view; swiping that again removes it.
		list.dismiss(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		list.dismiss(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		BibleData stored = new BibleDatabase(activity).getFavourites("BIBLE_WORDS");
		assertEquals(List.of("Marcos 2 : 1 - A small seed grew into a great tree."), stored.displayTexts);

		clickRow(list, 0);
		// The dialog title is the verse reference without the verse text.
		assertEquals("Marcos 2 : 1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// Dialog item 0 starts a chooser; the share intent itself is carried in the chooser's
		// EXTRA_INTENT.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// Only the line up to the newline is checked; whatever follows it is not.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Marcos 2 : 1 - A small seed grew into a great tree.\n"));
		// Favourite from the dialog stores that very verse again.
		writer.setVerseFavourite("BIBLE_WORDS", "Marcos", 2, 1, "A small seed grew into a great tree.", 1);
		clickRow(list, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		idle();
		// The stored texts are unchanged, so favouriting a verse that is already stored does not
		// add a second row.
		assertEquals(stored.displayTexts, new BibleDatabase(activity).getFavourites("BIBLE_WORDS").displayTexts);
	}

	@Test
	public void notesListFilterAndTapOpensTheChapter() {
		UserDataUpdater writer = new UserDataUpdater(activity);
		writer.setNotes("CHAPT_VIEW", "Ruth", 2, "Kindness at the harvest");
		writer.setNotes("CHAPT_VIEW", "Marcos", 1, "Fishermen follow");
		// Notes saved in different months are listed newest first.
		new BibleDatabase(activity).getWritableDatabase().execSQL("update CHAPT_VIEW set FAV_DT = ? where notes is not null",
				new Object[]{"2026-01-20 09:00:00"});
		// The first update gives both notes the January date, and this one moves Marcos to
		// February. Marcos is therefore newest and must be listed first, and its stored 2026-02-05
		// is shown as 05/02/2026.
		new BibleDatabase(activity).getWritableDatabase().execSQL("update CHAPT_VIEW set FAV_DT = ? where SAINT_NM = ?",
				new Object[]{"2026-02-05 09:00:00", "Marcos"});
		openSection(activity, "Notes");
		ListView list = (ListView) activity.findViewById(R.id.listView);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Marcos : 1\n05/02/2026 : Fishermen follow", list.getAdapter().getItem(0).toString());

		((SearchView) activity.findViewById(R.id.searchView)).setQuery("HARVEST", false);
		// The query is passed with submit set to false, so the list filters while the text
		// changes. The capital letters in HARVEST still match "harvest", so the match ignores
		// case.
		assertEquals(1, list.getAdapter().getCount());
		assertTrue(list.getAdapter().getItem(0).toString().startsWith("Ruth : 2\n"));
		// Both ends are checked separately because the date between them is not fixed here.
		assertTrue(list.getAdapter().getItem(0).toString().endsWith(" : Kindness at the harvest"));

		clickRow(list, 0);
		assertEquals("Ruth : 2", activity.getTitle().toString());
	}

	@Test
	public void searchFindsVersesSaysHowManyAndSaysWhenNoneMatch() {
		openSection(activity, "Search");
		SearchView search = (SearchView) activity.findViewById(R.id.searchView);
		// Here the query is submitted (true), and the count toast and the result rows depend on
		// that submission.
		search.setQuery("love", true);
		idle();
		ListView list = (ListView) activity.findViewById(R.id.listView);
		assertEquals("4 Results Found ", ShadowToast.getTextOfLatestToast());
		// The rows end in two spaces, and the expected order is Genesis, Ruth, Mateo, Juan.
		assertEquals(List.of("Genesis 3 : 1  ", "Ruth 1 : 2  ", "Mateo 3 : 3  ", "Juan 2 : 1  "), rowTexts(list, R.id.chapter));
		// Index 2 is the Mateo row, so the dialog's title must name Mateo 3 : 3.
		clickRow(list, 2);
		assertEquals("Mateo 3 : 3", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		search.setQuery("thunder", true);
		idle();
		assertEquals("No Results Found ", ShadowToast.getTextOfLatestToast());
		// A search with no matches leaves the list with no adapter at all, not with an empty one.
		assertEquals(null, list.getAdapter());
	}
}
