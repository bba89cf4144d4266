/*
 * Writes single integer settings into CNTRL_TBLE of the same bundled database file that
 * SettingsDatabase reads. It uses the same setting numbers, 1 to 10, and opens and closes one
 * handle per call.
 */
package com.lannorix.filipino.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class SettingsUpdater extends SQLiteAssetHelper {

	Context context;
	
	public SettingsUpdater(Context context){
		super(context, "bibledatabasephilippines.db", null, 2);
		this.context=context;
	}
	
	/**
	 * Puts value into the one column chosen by setting; for example, setSetting(2, 7) sets HOUR to
	 * 7. The update has no where clause, so every row of the table gets the value. A number
	 * outside 1 to 10 matches no case, so nothing is written, although the database is still
	 * opened and closed.
	 */
	public void setSetting(int setting,int value){
		SQLiteDatabase db=this.getReadableDatabase();
		String table=	"CNTRL_TBLE";
	switch(setting){
case 1:	ContentValues contentValues=new ContentValues();
contentValues.put("NTFCTN_FLG",value);
db.update(table, contentValues, null, null);
break;
case 2:	ContentValues contentValues2=new ContentValues();
contentValues2.put("HOUR",value);
db.update(table, contentValues2, null, null);
break;
case 3:	ContentValues contentValues3=new ContentValues();
contentValues3.put("MINT",value);
db.update(table, contentValues3, null, null);
break;
case 4:	ContentValues contentValues4=new ContentValues();
contentValues4.put("UPD_FLG",value);
db.update(table, contentValues4, null, null);
break;
case 5:	ContentValues contentValues5=new ContentValues();
contentValues5.put("SHWCSE_CHPT",value);
db.update(table, contentValues5, null, null);
break;
case 6:	ContentValues contentValues6=new ContentValues();
contentValues6.put("SHWCSE_VERSES",value);
db.update(table, contentValues6, null, null);
break;
case 7:	ContentValues contentValues7=new ContentValues();
contentValues7.put("SHWCSE_FAV",value);
db.update(table, contentValues7, null, null);
break;
case 8:	ContentValues contentValues8=new ContentValues();
contentValues8.put("SHWCSE_NEWS",value);
db.update(table, contentValues8, null, null);
break;
case 9:	ContentValues contentValues9=new ContentValues();
contentValues9.put("SHWCSE_EXPLR",value);
db.update(table, contentValues9, null, null);
break;
case 10:	ContentValues contentValues10=new ContentValues();
contentValues10.put("SWCSE_FLD1",value);
db.update(table, contentValues10, null, null);
break;

}
		db.close();
	}
	
	
}
