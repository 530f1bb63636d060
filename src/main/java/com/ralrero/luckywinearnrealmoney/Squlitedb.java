/*
 * Keeps coin transactions in a single SQLite table "tranjection" in database1.db at schema version
 * 1. addTransaction inserts one row stamped with the current date and time, getTotal sums all
 * amounts into a balance, and getTransactions returns every row in a cursor that the caller must
 * close. Earnings are stored positive and withdrawals negative, so the sum is the running balance.
 */
package com.ralrero.luckywinearnrealmoney;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Squlitedb extends SQLiteOpenHelper
{

    public Squlitedb(@Nullable Context context) {
        super(context, "database1.db", null, 1);
    }

    public String getTotal()
    {
        SQLiteDatabase db=this.getReadableDatabase();
        // SUM over no rows gives SQL NULL, so with an empty table getString returns null rather
        // than "0".
        Cursor cursor=db.rawQuery("select SUM(amount) as Total FROM tranjection",null);
        cursor.moveToFirst();
        String total=cursor.getString(cursor.getColumnIndex("Total"));
        cursor.close();
        return total;

    }

    public void addTransaction(String main_cat,int amount)
    {

        SQLiteDatabase db=this.getReadableDatabase();
        ContentValues values=new ContentValues();
        values.put("main_cat",main_cat);
        values.put("amount",amount);
        SimpleDateFormat date=new SimpleDateFormat("dd-MM-yyyy");
        values.put("date",date.format(new Date()));
        // "hh" with "a" gives a 12-hour clock, e.g. "03:15:09 PM".
        SimpleDateFormat time=new SimpleDateFormat("hh:mm:ss a");
        values.put("time",time.format(new Date()));
        // No id is supplied, so AUTOINCREMENT assigns a fresh key and CONFLICT_REPLACE never
        // merges rows. l is the new row id, or -1 if the insert failed.
        long l= db.insertWithOnConflict("tranjection",null,values,SQLiteDatabase.CONFLICT_REPLACE);
        Log.e("insert_db", "insert_data:"+l);
        db.close();
    }

    public Cursor getTransactions()
    {
        SQLiteDatabase db=this.getReadableDatabase();
        return db.rawQuery("select * from tranjection",null);
    }
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("create table tranjection(id integer primary key AUTOINCREMENT,main_cat text,amount integer,date text,time text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // An upgrade drops the table and recreates it empty, discarding all transaction history.
        db.execSQL("drop table tranjection");
        onCreate(db);
    }
}
