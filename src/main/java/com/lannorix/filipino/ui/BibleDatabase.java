/*
 * Opens a bundled SQLite asset database at version 2 and answers three read queries, each copying
 * cursor rows into the shared BibleData field. The readable database is opened once in the
 * constructor, and every query method closes it before returning. Callers therefore build a new
 * instance for each query, as DailyReadingLoader does before its fallback.
 */
package com.lannorix.filipino.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.lannorix.filipino.database.BibleData;

public class BibleDatabase extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {

	String columns[];
	BibleData data =new BibleData();
	SQLiteDatabase db;
	SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
	Context context;
	public BibleDatabase(Context context) {
	
		super(context, "bibledatabasephilippines.db", null, 2);
		this.context = context;
		db=getReadableDatabase();
	}

	public BibleData getRandomChapter(String tableName){
		columns = new String[] { "_ID", "CHPTER_NUM", "SAINT_NM", "READ_FLG" };
		Cursor cursor;
		cursor = db.rawQuery("select " + columns[0] + "," + columns[1] + ","
				+ columns[2] + "," + columns[3] + " from CHAPT_VIEW "
				+ " ORDER BY RANDOM() LIMIT 1"
				,null );
		// With LIMIT 1 the arrays have length 0 or 1. An empty view leaves them empty, and callers
		// test bookIds.length before reading index 0.
		data.bookIds = new String[cursor.getCount()];
		data.chapterNumbers = new int[cursor.getCount()];
		data.bookNames = new String[cursor.getCount()];
		data.readFlags = new int [cursor.getCount()];
		cursor.moveToFirst();
		// On an empty cursor, moveToFirst leaves it after the last row, so the loop body never
		// runs.
		while (!cursor.isAfterLast()) {

			data.bookIds[data.count] = cursor.getString(cursor
					.getColumnIndex(columns[0]));
			data.chapterNumbers[data.count] = cursor.getInt(cursor
					.getColumnIndex(columns[1]));
			data.bookNames[data.count] = cursor.getString(cursor
					.getColumnIndex(columns[2]));
			data.readFlags[data.count] = cursor.getInt(cursor.getColumnIndex(columns[3]));
			data.count++;
			cursor.moveToNext();

		}
		cursor.close();
		db.close();

		return data;
	}
	
	public BibleData getVerses(String tableName, String bookName,
			int chapterNumber) {
		columns = new String[] { "VERSUS_TXT" };
		queryBuilder.setTables(tableName);
		Cursor cursor;
		// The book name is bound as a parameter, while the chapter number, an int, is concatenated
		// into the clause.
		String selection = "SAINT_NM = ? And  CHPTER_NUM =" + chapterNumber;
		String[] selectionArgs = { bookName } ;

		cursor = queryBuilder.query(db, columns, selection, selectionArgs,
				null, null, null);
		// One extra slot holds the heading. For a 20-verse chapter, texts has 21 entries and verse
		// n lands at index n.
		data.verseNumbers = new int[cursor.getCount()+1];
		data.texts = new String[cursor.getCount()+1];
		cursor.moveToFirst();
		// first entry is the heading, verses follow from index 1
		data.texts[0] = bookName + " : " + chapterNumber;
		while (!cursor.isAfterLast()) {
			data.texts[data.count+1] = cursor.getString(cursor.getColumnIndex(columns[0]));
			data.count++;
			cursor.moveToNext();

		}
		cursor.close();
		db.close();
		return data;


	}
	

	public BibleData getRandomReadChapter(){
		columns = new String[] { "_ID", "CHPTER_NUM", "SAINT_NM", "READ_FLG" };
		queryBuilder.setTables("CHAPT_VIEW");
		Cursor cursor;
		// Same as getRandomChapter but limited to rows whose READ_FLG is 1, so an empty result
		// means no chapter is marked read yet.
		cursor = db.rawQuery("select " + columns[0] + "," + columns[1] + ","
				+ columns[2] + "," + columns[3] + " from CHAPT_VIEW where READ_FLG = 1"
				+ " ORDER BY RANDOM() LIMIT 1"
				,null );
		data.bookIds = new String[cursor.getCount()];
		data.chapterNumbers = new int[cursor.getCount()];
		data.bookNames = new String[cursor.getCount()];
		data.readFlags = new int [cursor.getCount()];
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			data.bookIds[data.count] = cursor.getString(cursor
					.getColumnIndex(columns[0]));
			data.chapterNumbers[data.count] = cursor.getInt(cursor
					.getColumnIndex(columns[1]));
			data.bookNames[data.count] = cursor.getString(cursor
					.getColumnIndex(columns[2]));
			data.readFlags[data.count] = cursor.getInt(cursor.getColumnIndex(columns[3]));
			data.count++;
			cursor.moveToNext();

		}
		cursor.close();
		db.close();

		return data;
	}


}
