/*
 * One test walks the first launch from start to finish. It reads the drawer titles, the two
 * testament buttons, and the intro intent and its page count. It then draws the window to a PNG
 * and launches again to check that the intro does not repeat. The second launch depends on the
 * FirstStart flag written by the first, so these steps must stay in order within one test.
 */
package com.lannorix.filipino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.lannorix.filipino.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the manifest's launcher opens with its drawer and the Holy Bible page, and the intro
 * shows on the first start. Writes target/start.png of what shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void launcherOpensDrawerSectionsAndHolyBible() throws Exception {
		// This class does not extend AppDriver, so it calls launch() directly and runs no
		// AsyncTask setup.
		Activity activity = AppDriver.launch();

		List<String> sections = new ArrayList<>();
		ListView drawer = AppDriver.drawer(activity);
		for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
			sections.add(drawer.getAdapter().getItem(i).toString());
		}
		assertEquals(List.of("Holy Bible", "Daily Reading", "Search", "Favourite Chapters", "Favourite Verses",
				"Notes", "History", "Catholic News", "Saint of the Day", "Settings", "Share App", "Feedback"), sections);
		assertEquals("Lumang Tipan", ((Button) activity.findViewById(R.id.oldtestament)).getText().toString());
		assertEquals("Bagong Tipan", ((Button) activity.findViewById(R.id.newtestament)).getText().toString());

		// The intro is the activity started by init. It is built into a real activity here so its
		// pager can be counted.
		Intent intro = shadowOf(activity).getNextStartedActivity();
		assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
		Activity introActivity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
		assertEquals(4, ((ViewPager) introActivity.findViewById(R.id.pager)).getAdapter().getCount());

		View decor = activity.getWindow().getDecorView();
		// Setup has laid out the window, so the decor has a real size. NATIVE graphics mode makes
		// draw produce actual pixels.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// This checks only that a file was written, not what it shows.
		assertTrue(png.length() > 0);

		Activity again = AppDriver.launch();
		// The preferences persist across activities within one test, so FirstStart is now false
		// and nothing is started.
		assertEquals(null, shadowOf(again).getNextStartedActivity());
	}
}
