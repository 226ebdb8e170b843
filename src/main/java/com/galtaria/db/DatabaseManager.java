/*
 * Singleton wrapper around a single writable SQLiteDatabase obtained from DbOpenHelper. open()
 * must be called before insert, query or update, because the handle starts null. The three data
 * methods pass calls straight to SQLiteDatabase and rethrow any exception unchanged.
 */
package com.galtaria.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {

    private static DatabaseManager instance;
    private Context context;
    private SQLiteDatabase database;

    private DatabaseManager(Context context) {
        this.context = context;
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    /**
     * Keeps an already open handle and fetches a fresh writable one only when none exists or the
     * current one is closed.
     */
    public void open() {
        if (this.database == null) {
            this.database = DbOpenHelper.getInstance(this.context).getWritableDatabase();
        } else if (!database.isOpen()) {
            this.database.close();
            this.database = DbOpenHelper.getInstance(this.context).getWritableDatabase();
        }
    }

    public long insert(String tableName, String nullColumnHack,
                       ContentValues values) {

        try {
            return this.database.insert(tableName, nullColumnHack, values);
        } catch (Exception e) {
            throw e;
        }
    }

    public Cursor query(String table, String[] columns, String selection,
                        String[] selectionArgs, String orderBy) {

        try {
            return this.database.query(table, columns, selection, selectionArgs,
                    null, null, orderBy);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Joins the column names with AND, so ["a","b"] becomes "a = ? AND b = ?"; whereValues must
     * match them in order and count.
     */
    public boolean update(String tableName, String[] whereColumns, String[] whereValues, ContentValues values) {

        int count = 0;
        try {
            StringBuffer where = new StringBuffer();
            for (int i = 0; i < whereColumns.length; i++) {
                where.append(whereColumns[i]);
                where.append(" = ?");
                if (i != whereColumns.length - 1) {
                    where.append(" AND ");
                }
            }
            count = this.database.update(tableName, values, where.toString(),
                    whereValues);
            // Returns true only when at least one row was changed.
            return (count > 0);
        } catch (Exception e) {
            throw e;
        }
    }

}
