// Stand-in for the material dialogs library's builder (not served); it builds an android.app.AlertDialog.
package com.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class g {
	final Context context;
	CharSequence title;
	CharSequence[] items;
	View customView;
	CharSequence positiveText;
	CharSequence negativeText;
	int color;
	h buttonCallback;
	j itemCallback;

	public g(Context context) {
		this.context = context;
	}

	/** The title. */
	public g a(CharSequence title) {
		this.title = title;
		return this;
	}

	/** The list items, from an array resource. */
	public g a(int itemsRes) {
		items = context.getResources().getTextArray(itemsRes);
		return this;
	}

	/** A custom view inflated from a layout; the scroll flag is not needed by AlertDialog. */
	public g a(int layoutRes, boolean wrapInScrollView) {
		customView = LayoutInflater.from(context).inflate(layoutRes, null);
		return this;
	}

	/** The positive button's text. */
	public g b(CharSequence text) {
		positiveText = text;
		return this;
	}

	/** The negative button's text. */
	public g c(CharSequence text) {
		negativeText = text;
		return this;
	}

	/** The colour of the buttons' text. */
	public g b(int color) {
		this.color = color;
		return this;
	}

	public g a(h callback) {
		buttonCallback = callback;
		return this;
	}

	public g a(j callback) {
		itemCallback = callback;
		return this;
	}

	/** Builds the dialog. */
	public c a() {
		return new c(this);
	}

	/** Builds and shows the dialog. */
	public c b() {
		c dialog = a();
		dialog.show();
		return dialog;
	}
}
