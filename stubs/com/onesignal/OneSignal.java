// Stand-in for the push service behind OneSignalRegistrar (not served): it keeps the device's tags
// in memory instead of sending them to the push server.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {
	static final Map<String, String> tags = new HashMap<>();

	public static void sendTag(String key, String value) {
		tags.put(key, value);
	}

	public static void deleteTag(String key) {
		tags.remove(key);
	}

	public static Map<String, String> getTags() {
		return tags;
	}
}
