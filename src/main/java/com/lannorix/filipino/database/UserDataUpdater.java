/*
 * Records user actions on chapters and verses in the bundled database: favourite and read flags,
 * notes, and the times the read flags and notes were set. Each method opens a handle, runs one
 * update keyed by book, chapter, verse or text, and closes the handle. The timestamps written here
 * are the values BibleDatabase formats and sorts in its recently read and notes history lists.
 */
package com.lannorix.filipino.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserDataUpdater extends SQLiteAssetHelper {

	Context context;
	String updateTag="Updatedatabase";
	public UserDataUpdater(Context context) {
		super(context, "bibledatabasephilippines.db", null, 2);
		this.context=context;
	}

/**
 * Sets FAV_FLG on every row for the book and chapter; unlike setRead and setNotes, it stores no
 * date.
 */
public void setFavourite(String tableName,String BookName,int chapter,int favouriteStatus){

		SQLiteDatabase db=this.getReadableDatabase();
		String[] filter=new String[]{BookName, String.valueOf(chapter)};
		ContentValues contentValues=new ContentValues();
		contentValues.put("FAV_FLG", favouriteStatus);
		db.update(tableName, contentValues, "SAINT_NM = ? AND CHPTER_NUM = ?", filter);
		db.close();
	}

	/**
	 * Sets READ_FLG on every row for the book and chapter and stamps Read_dt with the current
	 * time, which getRecentlyRead filters and orders on.
	 */
	public void setRead(String tableName,String BookName,int chapter,int readStatus){

		SQLiteDatabase db=this.getReadableDatabase();
		String[] filter=new String[]{BookName, String.valueOf(chapter)};
		ContentValues contentValues=new ContentValues();
		contentValues.put("READ_FLG", readStatus);
		contentValues.put("Read_dt", this.now());
		db.update(tableName, contentValues, "SAINT_NM = ? AND CHPTER_NUM = ?", filter);
		db.close();
	}

	/**
	 * Uses year, month, day, hour, minute and second fields of fixed width, so sorting the stored
	 * text also sorts by time and SQLite's strftime can read it.
	 */
	private String now(){
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
		return sdf.format(new Date());
	}

public void setVerseFavourite(String tableName,String bookName,int chapter,int verse,String verseText,int status){
	SQLiteDatabase db=this.getReadableDatabase();
	String[] filter=new String[]{bookName,String.valueOf(chapter),String.valueOf(verse),verseText};
	ContentValues contentValues=new ContentValues();
	contentValues.put("FAV_FLG", status);
	db.update(tableName, contentValues, "SAINT_NM = ? AND CHPTER_NUM = ? AND VERSUS = ? AND VERSUS_TXT = ?", filter);
	db.close();
	
}

	/**
	 * Sets FAV_FLG on every row whose verse text equals verseText exactly, whatever its book,
	 * chapter or verse.
	 */
	public void setFavouriteByText(String tableName,String verseText,int status){
		SQLiteDatabase db=this.getReadableDatabase();
		String[] filter=new String[]{verseText};
		ContentValues contentValues=new ContentValues();
		contentValues.put("FAV_FLG", status);
		db.update(tableName, contentValues,"VERSUS_TXT = ?", filter);
		db.close();

	}


/**
 * Stores the note and stamps Fav_dt, which getNotesHistory reads as FAV_DT because SQLite column
 * names ignore case.
 */
public void setNotes(String tableName,String bookName,int chapter,String text){
	SQLiteDatabase db=this.getReadableDatabase();
	String[] filter=new String[]{bookName};
	ContentValues contentValues=new ContentValues();
	contentValues.put("notes", text);
	contentValues.put("Fav_dt", now());
	db.update(tableName, contentValues, "SAINT_NM = ? AND CHPTER_NUM = "+chapter, filter);
			db.close();


}
}
