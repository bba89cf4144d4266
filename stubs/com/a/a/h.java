// Stand-in for the material dialogs library's button callback (not served); a(c) runs on the positive button.
package com.a.a;

public abstract class h {
	public void a(c dialog) {
	}
}
