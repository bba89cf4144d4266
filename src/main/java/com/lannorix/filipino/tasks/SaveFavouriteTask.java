package com.lannorix.filipino.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.lannorix.filipino.database.UserDataUpdater;

/**
 * Runs one UserDataUpdater write off the main thread. The action string selects which write
 * happens; an unknown action writes nothing.
 */
public class SaveFavouriteTask extends AsyncTask<Void, Void, Void>{

	String bookName, chapterName, action, saintName;
	int chapterNumber, verseNumber,verseIndex;
	Context context;
	
	@Override
	protected Void doInBackground(Void... voids) {
		return update(voids);
	}

	/**
	 * Constructor for chapter-level actions. verseIndex stays 0 and saintName stays null here.
	 */
	public SaveFavouriteTask(Context context,String bookName, String chapterName, int chapterNumber,
			int verseNumber, String action) {
		this.context = context;
		this.bookName = bookName;
		this.chapterName = chapterName;
		this.chapterNumber = chapterNumber;
		this.verseNumber = verseNumber;
		this.action = action;
		
	}
	public SaveFavouriteTask(Context context,String bookName, String chapterName, int chapterNumber,
			int verseIndex,String saintName,int verseNumber, String action) {
		this.context = context;
		this.bookName = bookName;
		this.chapterName = chapterName;
		this.chapterNumber = chapterNumber;
		this.verseNumber = verseNumber;
		this.action = action;
		this.verseIndex = verseIndex;
		this.saintName = saintName;
		
	}
	
	protected Void update(Void... voids) {
		UserDataUpdater userDataupdater = new UserDataUpdater(context);
		
		// action must not be null, because switching on a null String throws NullPointerException.
		switch (action) {
		case "UPDATEREADCHAPTERS":
			userDataupdater.setRead(bookName, chapterName, chapterNumber, verseNumber);
			break;
		// This label must match, letter for letter, the string callers pass, as ShareClickListener
		// does.
		case "FAVOURTIEVERSES":
			userDataupdater.setVerseFavourite(bookName, chapterName, chapterNumber, verseIndex, saintName, verseNumber);
			break;
			case "UPDATEFAVCHAPTERS":
				userDataupdater.setFavourite(bookName, chapterName, chapterNumber, verseNumber);
				break;

		default:
			break;
		}
		return null;
	}

}
