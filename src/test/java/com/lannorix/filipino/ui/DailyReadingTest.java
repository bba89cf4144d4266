/*
 * These tests cover the Daily Reading section, its ad menu item and the chapter picker behind it.
 * The first test uses the book and chapter the screen saves in the "DailyReading" preferences to
 * work out the expected heading. It then checks that the same chapter is still shown after leaving
 * and coming back, and that favouriting a verse stores it in the verse favourites list. The ad
 * test relies on the InterstitialAd stub, whose show() clears the loaded flag and whose dialog
 * calls onAdClosed when dismissed. The last test marks every chapter read and checks that each
 * pick still has verses.
 */
package com.lannorix.filipino.ui;

import static com.lannorix.filipino.AppDriver.clickRow;
import static com.lannorix.filipino.AppDriver.idle;
import static com.lannorix.filipino.AppDriver.openSection;
import static com.lannorix.filipino.AppDriver.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;

import com.lannorix.filipino.AppDriver;
import com.lannorix.filipino.R;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.UserDataUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DailyReadingTest extends AppDriver {
	@Test
	public void dailyReadingShowsOneChapterAllDayAndAVerseTapSavesAFavourite() {
		openSection(activity, "Daily Reading");
		SharedPreferences picked = activity.getSharedPreferences("DailyReading", Context.MODE_PRIVATE);
		// The heading is built in the same "Book : Chapter" form that the first row should show.
		String heading = picked.getString("Book", "") + " : " + picked.getInt("Chapter", 0);
		List<String> shown = rowTexts((ListView) activity.findViewById(R.id.bookslistpage), R.id.textchapters);
		assertEquals(heading, shown.get(0));
		// There are four rows: the heading at row 0 and then the verses.
		assertEquals(4, shown.size());

		openSection(activity, "Search");
		openSection(activity, "Daily Reading");
		ListView list = (ListView) activity.findViewById(R.id.bookslistpage);
		assertEquals(shown, rowTexts(list, R.id.textchapters));

		// Row 2 is verse 2, and dialog item 1 is the one that saves a favourite.
		clickRow(list, 2);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		idle();
		BibleData favourites = new com.lannorix.filipino.database.BibleDatabase(activity).getFavourites("BIBLE_WORDS");
		// For example, a heading "Ruth : 1" would give "Ruth 1 : 2 - " followed by the verse text.
		assertEquals(List.of(heading.replace(" : ", " ") + " : 2 - " + shown.get(2)), favourites.displayTexts);
	}

	@Test
	public void adItemShowsTheAdAndClosingItLoadsTheNext() {
		openSection(activity, "Daily Reading");
		DailyReadingFragment fragment = (DailyReadingFragment) AppDriver.shown(activity);
		shadowOf(activity).clickMenuItem(R.id.showads);
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ad", shadowOf(ad).getTitle().toString());
		// The ad is shown but not yet closed, so the stub's show() has left the loaded flag false.
		assertFalse(fragment.interstitialAd.isLoaded());
		ad.dismiss();
		idle();
		// Dismissing the dialog calls onAdClosed, and the fragment's next loadAd sets the flag
		// again.
		assertTrue(fragment.interstitialAd.isLoaded());
	}

	@Test
	public void onceEveryChapterIsReadThePickIsStillAChapterThatExists() {
		UserDataUpdater writer = new UserDataUpdater(activity);
		// Each pair is a book and its number of chapters, and the loops below mark every chapter
		// read.
		String[][] books = {{"Genesis", "3"}, {"Exodo", "2"}, {"Ruth", "2"}, {"Mateo", "3"}, {"Marcos", "2"}, {"Juan", "2"}};
		for (String[] book : books) {
			for (int chapter = 1; chapter <= Integer.parseInt(book[1]); chapter++) {
				writer.setRead("CHAPT_VIEW", book[0], chapter, 0);
			}
		}
		// The pick is made 40 times, and each pick must name a book and chapter that has at least
		// one verse.
		for (int i = 0; i < 40; i++) {
			ReadingResult pick = new DailyReadingLoader(activity, null, null).loadReading();
			BibleData verses = new BibleDatabase(activity).getVerses("BIBLE_WORDS", pick.bookName, pick.chapterNumber);
			assertTrue(pick.bookName + " " + pick.chapterNumber, verses.count > 0);
		}
	}
}
