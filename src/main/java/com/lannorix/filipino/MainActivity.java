/*
 * Builds the app's navigation drawer and decides whether to show the first-run intro. init
 * overrides the drawer base class's setup hook: it registers the twelve sections in display order,
 * then checks a flag in the MyPref preferences file and, if the flag is still unset, clears it and
 * starts IntroActivity.
 */
package com.lannorix.filipino;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.lannorix.filipino.bible.HolyBibleFragment;
import com.lannorix.filipino.favourites.FavouriteChaptersFragment;
import com.lannorix.filipino.favourites.FavouriteVersesFragment;
import com.lannorix.filipino.intro.IntroActivity;
import com.lannorix.filipino.news2.CatholicNewsFragment;
import com.lannorix.filipino.search.SearchFragment;
import com.lannorix.filipino.share.FeedbackFragment;
import com.lannorix.filipino.share.NotesFragment;
import com.lannorix.filipino.share.ReadLogFragment;
import com.lannorix.filipino.share.SaintOfTheDayFragment;
import com.lannorix.filipino.share.SettingsFragment;
import com.lannorix.filipino.share.ShareAppFragment;
import com.lannorix.filipino.ui.DailyReadingFragment;

import it.neokree.materialnavigationdrawer.MaterialNavigationDrawer;
import it.neokree.materialnavigationdrawer.items.NavigationItem;

/**
 * The launcher: a drawer section per screen, the Holy Bible first. The intro shows on the first
 * start only.
 */
public class MainActivity extends MaterialNavigationDrawer {

	@Override
	public void init(Bundle savedInstanceState) {
		// Sections appear in the order they are added. StartTest checks this exact list of twelve
		// titles, so adding, removing or reordering one here means changing that list too.
		addSection(new NavigationItem("Holy Bible", new HolyBibleFragment()));
		addSection(new NavigationItem("Daily Reading", new DailyReadingFragment()));
		addSection(new NavigationItem("Search", new SearchFragment()));
		addSection(new NavigationItem("Favourite Chapters", new FavouriteChaptersFragment()));
		addSection(new NavigationItem("Favourite Verses", new FavouriteVersesFragment()));
		addSection(new NavigationItem("Notes", new NotesFragment()));
		addSection(new NavigationItem("History", new ReadLogFragment()));
		addSection(new NavigationItem("Catholic News", new CatholicNewsFragment()));
		addSection(new NavigationItem("Saint of the Day", new SaintOfTheDayFragment()));
		addSection(new NavigationItem("Settings", new SettingsFragment()));
		addSection(new NavigationItem("Share App", new ShareAppFragment()));
		addSection(new NavigationItem("Feedback", new FeedbackFragment()));

		// MyPref is the same file that the reading screens use for Book, Chapter and ChapterCount.
		// Only FirstStart is read here, and it defaults to true when absent, so a fresh install
		// counts as a first start.
		SharedPreferences settings = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		if (settings.getBoolean("FirstStart", true)) {
			// The flag is cleared before the intro starts. A second launch, as in StartTest,
			// therefore sees false and starts nothing. apply updates memory at once and writes to
			// disk later.
			settings.edit().putBoolean("FirstStart", false).apply();
			startActivity(new Intent(this, IntroActivity.class));
		}
	}
}
