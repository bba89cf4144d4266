package com.lannorix.filipino;

import android.content.Context;

import com.onesignal.OneSignal;

/**
 * Registers the device for the daily-reading pushes, or takes it off them, with the push service.
 */
public class OneSignalRegistrar {
	static final String DAILY_READING_TAG = "DailyReading";

	public OneSignalRegistrar(Context context) {
	}

	public void subscribeDailyReading() {
		OneSignal.sendTag(DAILY_READING_TAG, "1");
	}

	public void unsubscribeDailyReading() {
		OneSignal.deleteTag(DAILY_READING_TAG);
	}
}
