/*
 * Reads single integer settings from the CNTRL_TBLE table of the bundled database, opening and
 * closing a readable handle on each call. The setting numbers are the same ones SettingsUpdater
 * writes.
 */
package com.lannorix.filipino.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class SettingsDatabase extends SQLiteAssetHelper {
	public SettingsDatabase(Context context){
		super(context, "bibledatabasephilippines.db", null, 2);	
	}

	/**
	 * Maps each setting number from 1 to 10 to one column; for example, 2 reads HOUR and 3 reads
	 * MINT. The value comes from the last row the cursor visits, so if there are several rows the
	 * last one wins. An empty table, or a number outside 1 to 10, returns 0.
	 */
	public int getSetting(int setting){
		SQLiteDatabase db=this.getReadableDatabase();
		SQLiteQueryBuilder queryBuilder=new SQLiteQueryBuilder();
String[] columns=new String[]{"NTFCTN_FLG","HOUR","MINT","UPD_FLG","SHWCSE_CHPT","SHWCSE_VERSES","SHWCSE_FAV","SHWCSE_NEWS","SHWCSE_EXPLR","SWCSE_FLD1"};
int returned=0;
queryBuilder.setTables("CNTRL_TBLE");
Cursor cursor=queryBuilder.query(db,columns, null, null, null, null, null);
for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
	switch(setting){
	
	case 1:
		returned=cursor.getInt(cursor.getColumnIndex("NTFCTN_FLG"));
		break;
	case 2:
		returned=cursor.getInt(cursor.getColumnIndex("HOUR"));
		break;
	case 3:
		returned=cursor.getInt(cursor.getColumnIndex("MINT"));
		break;
	case 4:
		returned=cursor.getInt(cursor.getColumnIndex("UPD_FLG"));
		break;
	case 5:
		returned=cursor.getInt(cursor.getColumnIndex("SHWCSE_CHPT"));
		break;
	case 6:
		returned=cursor.getInt(cursor.getColumnIndex("SHWCSE_VERSES"));
		break;
	case 7:
		returned=cursor.getInt(cursor.getColumnIndex("SHWCSE_FAV"));
		break;
	case 8:
		returned=cursor.getInt(cursor.getColumnIndex("SHWCSE_NEWS"));
		break;
	case 9:
		returned=cursor.getInt(cursor.getColumnIndex("SHWCSE_EXPLR"));
		break;
	case 10:
		returned=cursor.getInt(cursor.getColumnIndex("SWCSE_FLD1"));
		break;

				}
	
				
			
}
cursor.close();
db.close();
return returned;
	}

}
