// Stand-in for the crash logging service (not served): caught exceptions go to android.util.Log.
package com.b.a;

import android.util.Log;

public class a_2 {
	public static void a(Throwable throwable) {
		Log.e("CrashLog", "caught", throwable);
	}
}
