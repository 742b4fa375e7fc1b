/*
 * Creates the chat history table on the first open at schema version 1. Callers such as the
 * recents screen and ChatTest open it for reading and query the table through TABLE.
 */
package com.clicktochat.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the app's database, whose table "clicktochat" holds one row for each chat opened. */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "clicktochat";

    public DatabaseHelper(Context context) {
        super(context, "clicktochat.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT gives rising ids, so ordering by id DESC lists the newest chat first.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " contactname TEXT, phno TEXT, country_code TEXT, message TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }
}
