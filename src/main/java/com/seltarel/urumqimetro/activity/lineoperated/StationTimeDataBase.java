/*
 * The Room database holding the NotWorkday and Workday tables at schema version 1, with one DAO
 * per table. getInstance builds the database once per process using double-checked locking over a
 * volatile field. Every caller therefore shares one instance backed by the file "dbRoom.db".
 */
package com.seltarel.urumqimetro.activity.lineoperated;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 *
 * RoomDataBase main class
 *
 */

@Database(entities = {NotWorkday.class, Workday.class}, version =1 ,exportSchema = true)
public abstract class StationTimeDataBase extends RoomDatabase {

    public abstract NotWorkDayDao notWorkDayDao();
    public abstract WorkDayDao workDayDao();

    // Being volatile makes the instance written inside the lock visible to threads that read it on
    // the unlocked fast path.
    private static volatile StationTimeDataBase mAppDatabase;

    static StationTimeDataBase getInstance(Context context) {
        // single case
        if (mAppDatabase == null) {
            synchronized (StationTimeDataBase.class) {
                if (mAppDatabase == null) {
                    // The application context is kept rather than the caller's, so the singleton
                    // outlives no Activity. addMigrations() with no arguments registers no
                    // migration, so raising the version needs migrations supplied here.
                    mAppDatabase = Room.databaseBuilder(context.getApplicationContext(),
                            StationTimeDataBase.class, "dbRoom.db")
                            .addMigrations()
                            .build();
                }
            }
        }
        return mAppDatabase;
    }

}
