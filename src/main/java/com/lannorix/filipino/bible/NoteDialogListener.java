/*
 * When a(c) runs, it reads the text from the EditText that VersesFragment.noteDialog prefilled. It
 * stores that text through UserDataUpdater.setNotes in CHAPT_VIEW for the fragment's current book
 * and chapter.
 */
package com.lannorix.filipino.bible;

import android.widget.EditText;

import com.a.a.c;
import com.a.a.h;
import com.lannorix.filipino.database.UserDataUpdater;

class NoteDialogListener extends h {
	final VersesFragment fragment;
	NoteDialogListener(VersesFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void a(c dialog) {
		super.a(dialog);

		EditText note = (EditText) dialog.a();
		UserDataUpdater updater = new UserDataUpdater(fragment.getActivity());
		updater.setNotes("CHAPT_VIEW", fragment.book, fragment.chapter, note
				.getText().toString());
	}
}
