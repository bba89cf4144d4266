/*
 * These tests cover the Settings, Share App and Feedback sections. The settings test clicks the
 * notification box on and off. Each time it checks the toast, the value stored by SettingsDatabase
 * under setting 1, and the DailyReading tag kept by the OneSignal stub. It also leaves the section
 * and opens it again to check that the box is restored from what was stored. The second test
 * presses each button and checks the action and data of the intent that was started.
 */
package com.lannorix.filipino.share;

import static com.lannorix.filipino.AppDriver.openSection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.lannorix.filipino.AppDriver;
import com.lannorix.filipino.R;
import com.lannorix.filipino.database.SettingsDatabase;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsShareFeedbackTest extends AppDriver {
	@Test
	public void notificationBoxStoresTheFlagAndRegistersForThePushes() {
		openSection(activity, "Settings");
		CheckBox box = (CheckBox) activity.findViewById(R.id.checkBox);
		assertFalse(box.isChecked());

		box.performClick();
		assertEquals("Daily Reading Notification Enabled", ShadowToast.getTextOfLatestToast());
		assertEquals(1, new SettingsDatabase(activity).getSetting(1));
		// The OneSignal stub keeps tags in a map in memory, so the tag can be read straight back.
		assertEquals("1", OneSignal.getTags().get("DailyReading"));
		// Leaving for another section and coming back shows that the box state comes from the
		// stored setting.
		openSection(activity, "Share App");
		openSection(activity, "Settings");
		box = (CheckBox) activity.findViewById(R.id.checkBox);
		assertTrue(box.isChecked());

		box.performClick();
		assertEquals("Daily Reading Notification Disabled", ShadowToast.getTextOfLatestToast());
		assertEquals(0, new SettingsDatabase(activity).getSetting(1));
		// Unchecking removes the tag instead of setting it to "0".
		assertFalse(OneSignal.getTags().containsKey("DailyReading"));
	}

	@Test
	public void shareAndFeedbackButtonsStartTheirIntents() {
		openSection(activity, "Share App");
		activity.findViewById(R.id.button).performClick();
		// The share button starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://share.example/app"));

		openSection(activity, "Feedback");
		activity.findViewById(R.id.button).performClick();
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());

		activity.findViewById(R.id.buttonRate).performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The rate button opens the store page for the package id.
		assertEquals("market://details?id=com.lannorix.filipino", rate.getData().toString());
	}
}
