/*
 * Reads the bundled Bible database and copies each query's rows into a single BibleData object
 * that belongs to the helper instance. Most methods set the shared queryBuilder's table and the
 * shared columns array, walk the cursor, write row values at index data.count, then close the
 * cursor and a database handle. The constructor opens the database field once, and most methods
 * query that field; getNotesHistory and getRecentlyRead open their own handle instead. data.count
 * starts at 0 only when the instance is built and is not reset here, so index 0 is filled only by
 * an instance's first query.
 */
package com.lannorix.filipino.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Color;
import android.graphics.Typeface;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.lannorix.filipino.R;

import java.util.ArrayList;

public class BibleDatabase extends SQLiteAssetHelper {

	Context context;
	/**
	 * The one result object of this helper: every query writes into it and returns the same
	 * reference, so a later query overwrites any field it shares with an earlier one.
	 */
	BibleData data=new BibleData();
	/**
	 * Column names for the current query, replaced by each method and read back to look up cursor
	 * column indexes.
	 */
	String[] columns;
	SQLiteDatabase database;
	SQLiteQueryBuilder queryBuilder;
	/**
	 * TEST_FLG value used by getBooks: 0 for "Lumang Tipan", 1 for "Bagong Tipan", and 0 before
	 * any call sets it.
	 */
	int testament;
	
	
	/**
	 * Opens the database as soon as the helper is built. SQLiteAssetHelper provides the named file
	 * from the app's assets at version 2, the same name and version the settings and user data
	 * helpers use, so all of them work on one file.
	 */
	public BibleDatabase(Context context) {
		super(context, "bibledatabasephilippines.db", null, 2);
		database=this.getReadableDatabase();
		queryBuilder=new SQLiteQueryBuilder();
		this.context=context;
	}

	/**
	 * Returns the SAINT_NM and _ID of rows whose TEST_FLG equals testament, with a condition such
	 * as "TEST_FLG =1". A filter other than the two names keeps testament's previous value.
	 */
	public BibleData getBooks(String TableName,String FilterField){
		switch(FilterField){
		case "Lumang Tipan":
			testament=0;
			break;
		case "Bagong Tipan":
			testament=1;
			break;
		}
		
		switch(TableName){
		case "SAINTS":
			columns=new String[]{"SAINT_NM","TEST_FLG","_ID"};
			break;
		}	

		queryBuilder.setTables(TableName);
		Cursor cursor= queryBuilder.query(database, columns,columns[1]+" ="+testament , null, null, null, null);
		data.bookNames=new String[cursor.getCount()];
		data.bookIds=new String[cursor.getCount()];
		
		for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
				
		data.bookNames[data.count]=cursor.getString(cursor.getColumnIndex(columns[0]));
		data.bookIds[data.count]=cursor.getString(cursor.getColumnIndex(columns[2]));
		data.count++;

		}
		cursor.close();
		database.close();
		return data;
	}

	/**
	 * Returns one entry per row of the given book, with its chapter number and with labels,
	 * typeface and colour derived from the flags. For example, READ_FLG 0 and FAV_FLG 0 give
	 * "Read", italic and green, while READ_FLG 1 and FAV_FLG 1 give "Unread", regular and black.
	 */
	public BibleData getChapters(String TableName,String filterField,int type){
		columns=new String[]{"SAINT_NM","READ_FLG","FAV_FLG","CHPTER_NUM"};
		queryBuilder.setTables(TableName);
		String[] filter=new String[]{filterField};
		Cursor cursor = queryBuilder.query(database, columns, "SAINT_NM = ?",filter, null, null, null);
		data.chapterNumbers=new int[cursor.getCount()];
		data.bookNames=new String[cursor.getCount()];
		data.texts=new String[cursor.getCount()];
		data.typefaces=new Typeface[cursor.getCount()];
		data.readFlags=new int[cursor.getCount()];
		data.favFlags=new int[cursor.getCount()];
		// Both fonts are loaded from assets again on every call.
		Typeface regular=Typeface.createFromAsset(context.getAssets(),"Roboto-Regular.ttf");
		Typeface italic=Typeface.createFromAsset(context.getAssets(),"Roboto-Italic.ttf");
		int grey =Color.parseColor("#757575");
		int black =Color.BLACK;
		int green =context.getResources().getColor(R.color.green);
		
		// bookNames holds "Read"/"Unread" and texts holds "Favourite"/"Unfavourite", not book
		// names. READ_FLG 0 means read and FAV_FLG 0 means favourite, as every writer stores them.
		for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
			data.chapterNumbers[data.count] = cursor.getInt(cursor.getColumnIndex(columns[3]));
			data.readFlags[data.count] = cursor.getInt(cursor.getColumnIndex(columns[1]));
			data.favFlags[data.count] = cursor.getInt(cursor.getColumnIndex(columns[2]));
			// after the checks below, readFlags holds the text colour of the chapter
			if(data.readFlags[data.count] == 0){
			 data.bookNames[data.count] = "Read"; 
			 data.typefaces[data.count] = italic; 
			 data.readFlags[data.count] =grey;
			}else {
			 data.bookNames[data.count] = "Unread";
			 data.typefaces[data.count] = regular;
			 data.readFlags[data.count] =black;	
			}
			// A favourite is coloured green, which overrides the read colour.
			if(data.favFlags[data.count] == 0){					
				data.texts[data.count] = "Favourite";
				  data.readFlags[data.count] =green; }
			else{data.texts[data.count] = "Unfavourite";}
			
		data.count++;
		}
		
		cursor.close();
		database.close();
		return data;
	}

		/**
		 * Returns VERSUS_TXT for every row of the book and chapter in texts. The book is a bound
		 * argument, and the chapter number goes into the SQL directly, as in "CHPTER_NUM =3". No
		 * ordering is requested, so rows come in the order SQLite returns them.
		 */
		public BibleData getVerses(String TableName,String filterField,int chapterNumber){
			columns=new String[]{"VERSUS_TXT"};
			queryBuilder.setTables(TableName);
			String[] filter=new String[]{filterField};
			Cursor cursor=queryBuilder.query(database, columns, "SAINT_NM = ? And  CHPTER_NUM ="+chapterNumber, filter, null, null, null);
			data.texts=new String[cursor.getCount()];
			
			for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
					
					
				data.texts[data.count++]=cursor.getString(cursor.getColumnIndex(columns[0]));
				
			}
			
			cursor.close();
			database.close();
			return data;
		}
		
		/**
		 * Collects every row with FAV_FLG 0 into three lists that share an index. CHPTER_NUM is
		 * read as text for display and as an int for chapterList, so book A, chapter 3 gives "A :
		 * Kabanata  3".
		 */
		public BibleData getFavouriteChapters(String TableName){
			columns=new String[]{"CHPTER_NUM","SAINT_NM"};
			queryBuilder.setTables(TableName);
			Cursor cursor = queryBuilder.query(database, columns, "FAV_FLG = 0", null, null, null, null);
			data.chapterList=new ArrayList();
			data.displayTexts=new ArrayList();
			data.bookNameList=new ArrayList();
			
			for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
				data.bookNameList.add(cursor.getString(cursor.getColumnIndex(columns[1])));
				data.displayTexts.add(cursor.getString(cursor.getColumnIndex(columns[1])) + " :  Kabanata  " + cursor.getString(cursor.getColumnIndex(columns[0])));
				data.chapterList.add(cursor.getInt(cursor.getColumnIndex(columns[0])));
			data.count++;
			}
			cursor.close();
			database.close();
			return data;
		}	
		
		/**
		 * Finds rows whose VERSUS_TXT contains the search text anywhere, using SQLite LIKE, which
		 * ignores case only for ASCII letters. It returns the text, book, chapter and verse in
		 * arrays that share an index.
		 */
		public BibleData searchVerses(String TableName,String searchText){
			columns=new String[]{"VERSUS_TXT","CHPTER_NUM", "SAINT_NM","VERSUS"};
			queryBuilder.setTables(TableName);
			// Single quotes are dropped so the text fits inside the quoted pattern; an input of
			// ab'c gives the condition VERSUS_TXT LIKE '%abc%'.
			String cleanSearchText=searchText.replace("'", "");
			Cursor cursor = queryBuilder.query(database, columns,columns[0]+" LIKE '%" + cleanSearchText + "%'" , null, null, null, null);
			data.texts=new String[cursor.getCount()];
			data.bookNames=new String[cursor.getCount()];
			data.chapterNumbers=new int[cursor.getCount()];
			data.verseNumbers=new int[cursor.getCount()];
			for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
				data.texts[data.count] = cursor.getString(cursor.getColumnIndex(columns[0]));
				data.bookNames[data.count] = cursor.getString(cursor.getColumnIndex(columns[2]));
				data.chapterNumbers[data.count] = cursor.getInt(cursor.getColumnIndex(columns[1]));
				data.verseNumbers[data.count] = cursor.getInt(cursor.getColumnIndex(columns[3]));
			data.count++;
			}
			cursor.close();
			database.close();
			return data;
		}

		/**
		 * Collects rows with FAV_FLG 0. nameList gets the book name, bookNameList the verse text,
		 * and chapterList and verseList the numbers. displayTexts joins them, so book A, chapter
		 * 3, verse 16 gives "A 3 : 16 - " followed by the verse text.
		 */
		public BibleData getFavourites(String TableName){
			columns=new String[]{"VERSUS_TXT","CHPTER_NUM", "SAINT_NM","VERSUS","FAV_FLG"};
			queryBuilder.setTables(TableName);
			Cursor cursor = queryBuilder.query(database, columns,columns[4]+" = "+0 , null, null, null, null);
			data.displayTexts=new ArrayList();
			data.bookNameList=new ArrayList();
			data.chapterList=new ArrayList();
			data.nameList=new ArrayList();
			data.verseList=new ArrayList();
			
			for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
				data.nameList.add(cursor.getString(cursor.getColumnIndex(columns[2])));
				data.chapterList.add(cursor.getInt(cursor.getColumnIndex(columns[1])));
				data.verseList.add(cursor.getInt(cursor.getColumnIndex(columns[3])));
				data.bookNameList.add(cursor.getString(cursor.getColumnIndex(columns[0])));
				data.displayTexts.add(data.count,cursor.getString(cursor.getColumnIndex(columns[2]))+" "+cursor.getInt(cursor.getColumnIndex(columns[1]))+" : "+cursor.getInt(cursor.getColumnIndex(columns[3]))+" - "+cursor.getString(cursor.getColumnIndex(columns[0])));
				
			data.count++;
			}
			
			cursor.close();
			database.close();
			return data;
		}	
		
		/**
		 * Returns the notes column of the rows for the book and chapter in displayTexts, in query
		 * order. The book is bound as an argument and the chapter is put into the SQL directly;
		 * the list is empty when no row matches.
		 */
		public BibleData getNotes(String TableName,String FilterField,int chapter){
			columns=new String[]{"notes","SAINT_NM","CHPTER_NUM"};
			queryBuilder.setTables(TableName);
			String[] whereargs=new String[]{FilterField};
			Cursor cursor = queryBuilder.query(database, columns,columns[1]+" = ? AND "+columns[2]+" = "+chapter , whereargs, null, null, null, null);
			data.displayTexts=new ArrayList();
			
			for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
				data.displayTexts.add(data.count,cursor.getString(cursor.getColumnIndex(columns[0])));
			data.count++;
			}
			
			cursor.close();
			database.close();
			return data;
		}

/**
 * Runs its own raw query on chapt_view through a newly opened readable handle, and uses columns
 * only as the names for looking up result columns. Each display text puts book and chapter on one
 * line and date and note on the next, for example "A : 3" then "<date> : <note>". nameList and
 * chapterList hold the book and chapter at the same index.
 */
public BibleData getNotesHistory(String TableName){
	SQLiteDatabase db=this.getReadableDatabase();
			columns=new String[]{"notes","SAINT_NM","CHPTER_NUM","FAV_DT"};
			queryBuilder.setTables(TableName);
		// FAV_DT is returned as dd/MM/yyyy text; only rows with non-blank notes and a date are
		// kept, newest first by the stored date.
		Cursor cursor =db.rawQuery("select "+" strftime('%d/%m/%Y', FAV_DT) "+" FAV_DT,trim(notes,'') notes, saint_nm,chpter_num "+" from chapt_view where notes is not null and  FAV_DT is not null  and length(trim(notes)) >0 order by chapt_view.FAV_DT desc",null);
			data.displayTexts=new ArrayList();
			data.nameList=new ArrayList();
			data.chapterList=new ArrayList();
						
			for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
				data.displayTexts.add(cursor.getString(cursor.getColumnIndex(columns[1]))+" : "+cursor.getInt(cursor.getColumnIndex(columns[2]))+"\n"+cursor.getString(cursor.getColumnIndex(columns[3]))+" : "+cursor.getString(cursor.getColumnIndex(columns[0])));
				data.nameList.add(cursor.getString(cursor.getColumnIndex(columns[1])));
				data.chapterList.add(cursor.getInt(cursor.getColumnIndex(columns[2])));
			data.count++;
			}
			
			cursor.close();
			db.close();
			return data;
		}	
/**
 * Lists chapters marked read (read_flg 0) that have a READ_DT, newest first. setRead stores
 * READ_DT as fixed-width text, which strftime can parse and which sorts by time. bookIds gets a
 * ready label, for example "A :3 - Read on " plus the date as dd/MM/yyyy, and bookNames and
 * chapterNumbers get the raw values.
 */
public BibleData getRecentlyRead(){
	SQLiteDatabase db=this.getReadableDatabase();
			Cursor cursor =db.rawQuery("select saint_nm || ' :' || chpter_num|| ' - Read on ' || strftime('%d/%m/%Y', READ_DT) "+"as _id, saint_nm, chpter_num from chaPT_VIEW where READ_DT is not null and read_flg=0 order by READ_DT desc",null);
			data.bookIds=new String[cursor.getCount()];
			data.bookNames=new String[cursor.getCount()];
			data.chapterNumbers=new int[cursor.getCount()];
						
			for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
				data.bookIds[data.count]=cursor.getString(cursor.getColumnIndex("_id"));
				data.bookNames[data.count]=cursor.getString(cursor.getColumnIndex("SAINT_NM"));
				data.chapterNumbers[data.count]=cursor.getInt(cursor.getColumnIndex("CHPTER_NUM"));
				data.count++;
			}
		
			cursor.close();
			db.close();
			return data;
		}			
}
