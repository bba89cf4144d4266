/*
 * Tests that drive the Bible screens from the launcher as a user would, using AppDriver's taps and
 * row readers. They check both what the lists show and what reaches BibleDatabase. They rely on
 * the bundled test data: three New Testament books with Juan third and holding two chapters,
 * Genesis first among the Old Testament books with at least three chapters, and Ruth third. Each
 * test starts from a fresh launcher with AsyncTasks run inline, so a database write made by a tap
 * is visible right after idle().
 */
package com.lannorix.filipino.bible;

import static com.lannorix.filipino.AppDriver.clickRow;
import static com.lannorix.filipino.AppDriver.idle;
import static com.lannorix.filipino.AppDriver.openChapter;
import static com.lannorix.filipino.AppDriver.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.view.Menu;

import com.lannorix.filipino.AppDriver;
import com.lannorix.filipino.R;
import com.lannorix.filipino.database.BibleData;
import com.lannorix.filipino.database.BibleDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BibleTest extends AppDriver {
	@Test
	public void testamentOpensBooksThenChaptersThenVersesAndTheLastVerseMarksRead() {
		// idle lets the fragment transaction commit before the list is looked up.
		activity.findViewById(R.id.newtestament).performClick();
		idle();
		ListView books = (ListView) activity.findViewById(R.id.bookslist);
		// With id 0, rowTexts treats each row itself as the TextView, as the book rows are.
		assertEquals(List.of("Mateo", "Marcos", "Juan"), rowTexts(books, 0));
		assertEquals("Bagong Tipan", activity.getTitle().toString());

		// Position 2 is Juan, the third book.
		clickRow(books, 2);
		ListView chapters = (ListView) activity.findViewById(R.id.bookslist);
		assertEquals(List.of("Juan 1", "Juan 2"), rowTexts(chapters, R.id.chapter));

		// Row 1 is chapter 2, Juan's last. Its last verse gets bound during layout, which records
		// the read without any scrolling.
		clickRow(chapters, 1);
		assertEquals("Juan : 2", activity.getTitle().toString());
		// The list showed its last verse, so the chapter is read.
		BibleData read = new BibleDatabase(activity).getRecentlyRead();
		assertEquals(1, read.count);
		assertEquals("Juan", read.bookNames[0]);
		assertEquals(2, read.chapterNumbers[0]);

		ListView verses = (ListView) activity.findViewById(R.id.bookslist);
		// Verse numbers come from position+1, so three rows read 1, 2, 3.
		assertEquals(List.of("1", "2", "3"), rowTexts(verses, R.id.chapter));
		// Index 2 is verse 3.
		assertEquals("Peace I leave with you, my peace I give to you.", rowTexts(verses, R.id.textchapters).get(2));
	}

	@Test
	public void chapterMenuMovesBetweenChaptersSavesTheNoteAndTheFavourite() {
		// Book row 0 is Genesis; chapter row 1 opens chapter 2.
		openChapter(activity, R.id.oldtestament, 0, 1);
		// next replaces the chapter in place, and the title follows it from 2 to 3.
		shadowOf(activity).clickMenuItem(R.id.next);
		idle();
		assertEquals("Genesis : 3", activity.getTitle().toString());
		assertEquals("The family walked together in love and peace.",
				rowTexts((ListView) activity.findViewById(R.id.bookslist), R.id.textchapters).get(0));
		shadowOf(activity).clickMenuItem(R.id.before);
		idle();
		assertEquals("Genesis : 2", activity.getTitle().toString());

		shadowOf(activity).clickMenuItem(R.id.note);
		AlertDialog noteDialog = ShadowAlertDialog.getLatestAlertDialog();
		// The note dialog's only EditText is found by walking its view tree.
		EditText note = AppDriver.find(noteDialog.getWindow().getDecorView(), EditText.class).get(0);
		note.setText("Remember the river");
		noteDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// idle lets the save task finish, so the note is stored under Genesis chapter 2.
		assertEquals("Remember the river", new BibleDatabase(activity).getNotes("CHAPT_VIEW", "Genesis", 2).displayTexts.get(0));

		shadowOf(activity).clickMenuItem(R.id.favourite);
		idle();
		BibleData favourites = new BibleDatabase(activity).getFavouriteChapters("CHAPT_VIEW");
		// The stored display text is matched exactly, spacing included.
		assertEquals(List.of("Genesis :  Kabanata  2"), favourites.displayTexts);

		// Back, as the key does (Robolectric's activity shadow replaces onBackPressed).
		activity.getFragmentManager().popBackStack();
		// The first pop returns to Genesis's chapter list; the second, below, returns to the Old
		// Testament book list.
		idle();
		assertEquals("Genesis", activity.getTitle().toString());
		ListView chapters = (ListView) activity.findViewById(R.id.bookslist);
		TextView favourite = (TextView) chapters.getAdapter().getView(1, null, chapters).findViewById(R.id.chapter);
		// Row 1 is chapter 2, the favourite, which is drawn in the green resource colour.
		assertEquals(activity.getResources().getColor(R.color.green), favourite.getCurrentTextColor());
		TextView other = (TextView) chapters.getAdapter().getView(0, null, chapters).findViewById(R.id.chapter);
		assertFalse(other.getCurrentTextColor() == favourite.getCurrentTextColor());
		// Chapter 1 is untouched; 2 is read and a favourite; 3 is read.
		assertEquals(List.of("Unread", "Read", "Read"), rowTexts(chapters, R.id.read));
		assertEquals(List.of("Unfavourite", "Favourite", "Unfavourite"), rowTexts(chapters, R.id.favourite));
		activity.getFragmentManager().popBackStack();
		idle();
		assertEquals("Lumang Tipan", activity.getTitle().toString());
	}

	@Test
	public void chapterMenuOffersOnlyTheMovesThePlaceInTheBookAllows() {
		// With one chapter, neither move is offered. The first and last chapters get one move
		// each, a middle chapter gets both, and the order is always before, next, note, favourite.
		assertEquals(List.of(R.id.note, R.id.favourite), menuFor(1, 1));
		assertEquals(List.of(R.id.next, R.id.note, R.id.favourite), menuFor(1, 3));
		assertEquals(List.of(R.id.before, R.id.note, R.id.favourite), menuFor(3, 3));
		assertEquals(List.of(R.id.before, R.id.next, R.id.note, R.id.favourite), menuFor(2, 3));
	}

	/**
	 * Writes the three MyPref keys that the fragment reads, then builds its options menu directly
	 * without showing it. commit writes synchronously, so the fragment created next sees these
	 * values.
	 */
	private List<Integer> menuFor(int chapter, int chapterCount) {
		activity.getSharedPreferences("MyPref", Activity.MODE_PRIVATE).edit().putString("Book", "Genesis")
				.putInt("Chapter", chapter).putInt("ChapterCount", chapterCount).commit();
		VersesFragment fragment = new VersesFragment();
		// commitNow attaches the fragment at once, with no container, so it has its activity
		// before onCreateOptionsMenu runs.
		activity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
		// The PopupMenu only supplies an empty Menu to inflate into; it is never shown.
		Menu menu = new PopupMenu(activity, null).getMenu();
		fragment.onCreateOptionsMenu(menu, activity.getMenuInflater());
		Integer[] ids = new Integer[menu.size()];
		for (int i = 0; i < menu.size(); i++) {
			ids[i] = menu.getItem(i).getItemId();
		}
		return Arrays.asList(ids);
	}

	@Test
	public void verseTapSharesTheVerseOrSavesItAsFavourite() {
		// Book row 2 is Ruth and chapter row 0 is chapter 1. openChapter returns the verse list.
		ListView verses = openChapter(activity, R.id.oldtestament, 2, 0);
		// Row 1 is verse 2, so the dialog title reads Ruth 1 : 2.
		clickRow(verses, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ruth 1 : 2", shadowOf(dialog).getTitle().toString());
		// Item 0 is Share. The chooser wraps the ACTION_SEND intent, which is read back from
		// EXTRA_INTENT.
		shadowOf(dialog).clickOnItem(0);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// startsWith is used because the text goes on past the verse with a newline and a link.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Ruth 1 : 2 - Where you go I will go, she said in love."));

		clickRow(verses, 1);
		// Item 1 saves the verse. The task runs inline, so the favourite exists after idle.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		idle();
		BibleData favourites = new BibleDatabase(activity).getFavourites("BIBLE_WORDS");
		assertEquals(List.of("Ruth 1 : 2 - Where you go I will go, she said in love."), favourites.displayTexts);
	}
}
