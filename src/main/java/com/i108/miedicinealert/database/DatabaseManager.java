/*
 * Provides the app's SQLite helper for the file medicinealert.db at schema version 1, with both
 * lifecycle callbacks left with empty bodies.
 */
package com.i108.miedicinealert.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Application SQLite Database Helper
 *
 */
public class DatabaseManager extends SQLiteOpenHelper {

    public DatabaseManager(Context context) {
        // A null cursor factory selects SQLite's default cursor, and raising the version above 1
        // makes SQLiteOpenHelper call onUpgrade on existing databases.
        super(context, "medicinealert.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
