/*
 * Singleton that keeps one row per transaction id in the "account" table and reads back the newest
 * row. saveRecord counts rows for the tid, then updates or inserts. Each write sets dt, which
 * getLatestRecord sorts on. Both methods open the database first, and both print and swallow any
 * exception. getLatestRecord returns null when the table is empty or the read fails.
 */
package com.galtaria.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.galtaria.model.TransactionRecord;

import java.util.Date;

public class AccountDao {
    /**
     * Created on first use, so only the Context from the first call is kept; Contexts passed later
     * are ignored.
     */
    private static AccountDao instance = null;
    private DatabaseManager dbManager;

    public static AccountDao getInstance(Context context) {
        if (null == instance) {
            instance = new AccountDao(context);
        }
        return instance;
    }

    private AccountDao(Context context) {
        dbManager = DatabaseManager.getInstance(context);
    }

    public void saveRecord(TransactionRecord accountRecord) {
        // DatabaseManager has no handle until open() runs, so this must come before query.
        dbManager.open();
        Cursor c = null;
        try {
            ContentValues contentValues = new ContentValues();
            String tid = accountRecord.getTid();
            // An aggregate count returns exactly one row, so moveToFirst succeeds whenever the
            // query itself succeeds.
            c = dbManager.query("account", new String[]{"count(0)"}, "tid = ?", new String[]{tid}, null);
            if (c.moveToFirst()) {
                contentValues.put("key_index", accountRecord.getKey_index());
                contentValues.put("key_tid", accountRecord.getKey_tid());
                // dt is set to the current epoch milliseconds on every save, which makes the saved
                // row the newest for getLatestRecord.
                contentValues.put("dt", System.currentTimeMillis());
                if (c.getInt(0) > 0) {
                    dbManager.update("account", new String[]{"tid"}, new String[]{tid}, contentValues);
                } else {
                    // tid is only added on insert, because the update already matches the row by
                    // tid.
                    contentValues.put("tid", tid);
                    dbManager.insert("account", null, contentValues);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
    }

    public TransactionRecord getLatestRecord() {
        dbManager.open();
        TransactionRecord record = null;
        Cursor cursor = null;
        try {
            // The limit is carried inside the orderBy string and is placed after ORDER BY, so at
            // most the one row with the largest dt comes back.
            cursor = dbManager.query("account", new String[]{"tid", "key_index", "key_tid", "dt"}, null, null, "dt desc limit 0,1");
            if (cursor.moveToFirst()) {
                record = new TransactionRecord();
                record.setTid(cursor.getString(0));
                record.setKey_index(cursor.getString(1));
                record.setKey_tid(cursor.getString(2));
                record.setDt(new Date(cursor.getLong(3)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return record;
    }
}
