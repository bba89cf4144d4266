/*
 * Applies one change to user data off the main thread. The action string picks which
 * UserDataUpdater call receives the stored table, book, chapter and status. Two constructors fill
 * the fields, and the longer one adds the verse number and text that the verse action needs.
 * doInBackground simply returns update's null result.
 */
package com.lannorix.filipino.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.lannorix.filipino.database.UserDataUpdater;

public class SaveFavouriteTask extends AsyncTask<Void, Void, Void>{

	String tableName, bookName, action, verseText;
	int chapterNumber, status,verseNumber;
	Context context;
	
	@Override
	protected Void doInBackground(Void... voids) {
		return update(voids);
	}

	/**
	 * Constructor for chapter-level actions. verseNumber stays 0 and verseText stays null here.
	 */
	public SaveFavouriteTask(Context context,String tableName, String bookName, int chapterNumber,
			int status, String action) {
		this.context = context;
		this.tableName = tableName;
		this.bookName = bookName;
		this.chapterNumber = chapterNumber;
		this.status = status;
		this.action = action;
		
	}
	public SaveFavouriteTask(Context context,String tableName, String bookName, int chapterNumber,
			int verseNumber,String verseText,int status, String action) {
		this.context = context;
		this.tableName = tableName;
		this.bookName = bookName;
		this.chapterNumber = chapterNumber;
		this.status = status;
		this.action = action;
		this.verseNumber = verseNumber;
		this.verseText = verseText;
		
	}
	
	/**
	 * A new UserDataUpdater is built for each run, and an unrecognised action falls through to
	 * default and changes nothing.
	 */
	protected Void update(Void... voids) {
		UserDataUpdater userDataUpdater = new UserDataUpdater(context);
		
		switch (action) {
		case "UPDATEREADCHAPTERS":
			userDataUpdater.setRead(tableName, bookName, chapterNumber, status);
			break;
		case "FAVOURTIEVERSES":
			userDataUpdater.setVerseFavourite(tableName, bookName, chapterNumber, verseNumber, verseText, status);
			break;
			case "UPDATEFAVCHAPTERS":
				userDataUpdater.setFavourite(tableName, bookName, chapterNumber, status);
				break;

		default:
			break;
		}
		return null;
	}

}
