// Stand-in for the analytics service's event logger (not served): events go to android.util.Log.
package com.b.a.a;

import android.util.Log;

public class a_2 {
	static final String TAG = "Analytics";
	private static final a_2 INSTANCE = new a_2();

	/** The shared instance. */
	public static a_2 c() {
		return INSTANCE;
	}

	/** Logs a content view event. */
	public void a(s event) {
		Log.i(TAG, "view id=" + event.id + " name=" + event.name + " type=" + event.type);
	}

	/** Logs a search event. */
	public void a(ac event) {
		Log.i(TAG, "search query=" + event.query);
	}
}
