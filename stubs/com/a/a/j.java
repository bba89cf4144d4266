// Stand-in for the material dialogs library's list item callback (not served).
package com.a.a;

import android.view.View;

public interface j {
	void a(c dialog, View itemView, int which, CharSequence text);
}
