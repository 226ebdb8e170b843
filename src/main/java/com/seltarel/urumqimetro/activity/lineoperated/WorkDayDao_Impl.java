/*
 * Stores and looks up timetable rows of type Workday through Room's RoomDatabase, where every row
 * holds a numeric id and eight string columns for station names, times, a version and a train
 * number. Writes go through two helpers built once in the constructor: an insert adapter that
 * replaces conflicting rows and a shared delete statement, each run inside its own transaction.
 * Each read builds a pooled RoomSQLiteQuery, binds its string arguments in placeholder order, maps
 * at most one result row into a new Workday, and returns null when nothing matches. The filters
 * and orderings on arriveTime, removeTime and trainNumber compare plain text, so results depend on
 * how callers format the strings they store and pass in. Before touching the database, every
 * method calls assertNotSuspendingTransaction.
 */
package com.seltarel.urumqimetro.activity.lineoperated;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Implements WorkDayDao by hand-writing the binding and cursor mapping for each query, so any
 * change to the Workday columns must be mirrored in the insert SQL, in every bind call and in
 * every cursor read below.
 */
@SuppressWarnings("unchecked")
public final class WorkDayDao_Impl implements WorkDayDao {
  /**
   * The single database that the insert adapter, the shared delete statement and every query run
   * against; transactions begun here must always be ended on the same object.
   */
  private final RoomDatabase __db;

  /**
   * Reused for both single and list inserts; it keeps the INSERT statement and the bind mapping in
   * one place, so the placeholder order in its SQL and the indices in bind must change together.
   */
  private final EntityInsertionAdapter<Workday> __insertionAdapterOfWorkday;

  /**
   * Holds one reusable DELETE statement; callers must pair each acquire with a release, which
   * clearWORKDAY does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearWORKDAY;

  /**
   * Builds the two write helpers against the same database; the queries themselves are created per
   * call, so nothing else needs setting up before a read.
   */
  public WorkDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkday = new EntityInsertionAdapter<Workday>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row whose key collides with an existing one overwrite it
        // instead of failing. nullif(?, 0) binds an id of 0 as SQL NULL; if workDayId is an
        // INTEGER PRIMARY KEY, SQLite then picks the next rowid, so a new Workday left at id 0 is
        // added rather than replacing a row with key 0. The column list order fixes the bind
        // indices 1 to 9 used below.
        return "INSERT OR REPLACE INTO `Workday` (`workDayId`,`arriveTime`,`removeTime`,`stopTime`,`endStationName`,`startStationName`,`stationName`,`version`,`trainNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Workday value) {
        // Index 1 is the id, which nullif in the SQL turns to NULL when it is 0; the remaining
        // eight indices follow the column list exactly, so reordering either side would store
        // values in the wrong columns.
        stmt.bindLong(1, value.workDayId);
        // bindString does not accept null, so each nullable string field is checked first and
        // written as SQL NULL when absent; the same pattern repeats for indices 3 to 9.
        if (value.arriveTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.arriveTime);
        }
        if (value.removeTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.removeTime);
        }
        if (value.stopTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.stopTime);
        }
        if (value.endStationName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.endStationName);
        }
        if (value.startStationName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.startStationName);
        }
        if (value.stationName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.stationName);
        }
        if (value.version == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.version);
        }
        if (value.trainNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.trainNumber);
        }
      }
    };
    // SQLite matches table names without regard to case, so WORKDAY here names the same table as
    // `Workday` in the insert; there is no WHERE clause, so every row is removed.
    this.__preparedStmtOfClearWORKDAY = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from WORKDAY";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row. The insert runs between beginTransaction and endTransaction; if
   * it throws, setTransactionSuccessful is skipped and endTransaction in the finally block rolls
   * the change back.
   */
  @Override
  public void insertWorkday(final Workday workday) {
    // Room's guard is run before beginning a blocking transaction, so a misuse fails fast instead
    // of stalling.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a duplicate key does not raise a constraint error; the earlier row is
      // dropped and this one takes its place.
      __insertionAdapterOfWorkday.insert(workday);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every row commits or, if any insert
   * throws, none do. Rows are inserted in list order, so when two entries share a non-zero
   * workDayId the later one replaces the earlier. For example, three entries with id 0 become
   * three new rows and the method returns their three new rowids.
   */
  @Override
  public List<Long> insertWorkdayList(final List<Workday> workdayList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Produces one rowid per list element, in the same order as workdayList; an empty list
      // yields an empty result and no rows written.
      List<Long> _result = __insertionAdapterOfWorkday.insertAndReturnIdsList(workdayList);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is committed by
      // endTransaction before the caller gets the ids.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table. The statement is acquired before the transaction starts and released after
   * it ends, both on success and on failure, so the shared statement is never leaked or handed out
   * twice.
   */
  @Override
  public void clearWORKDAY() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWORKDAY.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is not used; an empty table simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is still held while the transaction
      // finishes.
      __preparedStmtOfClearWORKDAY.release(_stmt);
    }
  }

  /**
   * Finds the next arrival at stationName on the leg from startStationName to endStationName:
   * among rows whose arriveTime is strictly later than currentTime, the one with the smallest
   * arriveTime. For example, with stored arriveTime values "08:05" and "08:12" and currentTime
   * "08:05", the strict > skips "08:05" and "08:12" is returned. Comparison is textual, so times
   * order correctly only when they share one fixed-width format such as zero-padded hours.
   */
  @Override
  public Workday queryCurrentStationTime(final String stationName, final String currentTime,
      final String endStationName, final String startStationName) {
    final String _sql = "Select * from  WORKDAY  where   stationName =? and endStationName=? and startStationName=?  and arriveTime>?  order by arriveTime limit 1";
    // The argument count 4 must equal the number of ? marks in _sql; the pooled query is returned
    // with release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Arguments are bound in the order the placeholders appear in the SQL, not in the order of the
    // method parameters, which is why currentTime, the second parameter, lands at index 4.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and a comparison such as stationName = NULL is never
    // true, so any null argument makes the query match nothing and the method return null.
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    if (endStationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endStationName);
    }
    _argIndex = 3;
    if (startStationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startStationName);
    }
    _argIndex = 4;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor must be closed by this method, which
    // the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading, because SELECT * gives no
      // fixed order; a missing column throws here instead of reading the wrong field.
      final int _cursorIndexOfWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "workDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final Workday _result;
      // moveToFirst returns false on an empty result, which yields null; LIMIT 1 means there is
      // never more than one row to map.
      if(_cursor.moveToFirst()) {
        _result = new Workday();
        // workDayId is read as an int, while the insert binds it as a long.
        _result.workDayId = _cursor.getInt(_cursorIndexOfWorkDayId);
        // Each string column is checked for NULL before reading so the field ends up null rather
        // than holding whatever getString reports for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfArriveTime)) {
          _result.arriveTime = null;
        } else {
          _result.arriveTime = _cursor.getString(_cursorIndexOfArriveTime);
        }
        if (_cursor.isNull(_cursorIndexOfRemoveTime)) {
          _result.removeTime = null;
        } else {
          _result.removeTime = _cursor.getString(_cursorIndexOfRemoveTime);
        }
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _result.stopTime = null;
        } else {
          _result.stopTime = _cursor.getString(_cursorIndexOfStopTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndStationName)) {
          _result.endStationName = null;
        } else {
          _result.endStationName = _cursor.getString(_cursorIndexOfEndStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStartStationName)) {
          _result.startStationName = null;
        } else {
          _result.startStationName = _cursor.getString(_cursorIndexOfStartStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _result.stationName = null;
        } else {
          _result.stationName = _cursor.getString(_cursorIndexOfStationName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _result.trainNumber = null;
        } else {
          _result.trainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen here even when a column lookup
      // throws, so the pooled query is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same search as the four-argument form, but the leg is chosen by matching trainNumber against
   * the direction pattern instead of comparing start and end station names. direction is a LIKE
   * pattern, so the caller supplies any % or _ wildcards; without them LIKE acts as an equality
   * test that ignores case for ASCII letters. For example, direction "A%" matches train numbers
   * starting with A or a.
   */
  @Override
  public Workday queryCurrentStationTime(final String stationName, final String currentTime,
      final String direction) {
    final String _sql = "Select * from WORKDAY where   stationName =? and trainNumber like ? and arriveTime>? order by arriveTime limit 1";
    // Three placeholders, so three arguments: stationName, then direction, then currentTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      // direction is bound as the pattern itself; any % or _ characters it contains act as
      // wildcards, not literal text.
      _statement.bindString(_argIndex, direction);
    }
    _argIndex = 3;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    // The read runs outside any transaction opened here, so it sees whatever rows are committed
    // when it executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "workDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final Workday _result;
      // With no row later than currentTime for this station and pattern, this branch is skipped
      // and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Workday();
        _result.workDayId = _cursor.getInt(_cursorIndexOfWorkDayId);
        if (_cursor.isNull(_cursorIndexOfArriveTime)) {
          _result.arriveTime = null;
        } else {
          _result.arriveTime = _cursor.getString(_cursorIndexOfArriveTime);
        }
        if (_cursor.isNull(_cursorIndexOfRemoveTime)) {
          _result.removeTime = null;
        } else {
          _result.removeTime = _cursor.getString(_cursorIndexOfRemoveTime);
        }
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _result.stopTime = null;
        } else {
          _result.stopTime = _cursor.getString(_cursorIndexOfStopTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndStationName)) {
          _result.endStationName = null;
        } else {
          _result.endStationName = _cursor.getString(_cursorIndexOfEndStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStartStationName)) {
          _result.startStationName = null;
        } else {
          _result.startStationName = _cursor.getString(_cursorIndexOfStartStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _result.stationName = null;
        } else {
          _result.stationName = _cursor.getString(_cursorIndexOfStationName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _result.trainNumber = null;
        } else {
          _result.trainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the earliest arrival at stationName for the given start and end stations, with no time
   * filter, so it gives the first row of the day. This can serve as a fallback when no arrival
   * after the current time exists. All three arguments must be non-null for a match.
   */
  @Override
  public Workday queryTheFirstOne(final String stationName, final String endStationName,
      final String startStationName) {
    // Sorting by the arriveTime text alone decides which row comes first, so two rows with the
    // same arriveTime may come back in either order.
    final String _sql = "Select * from WORKDAY where   stationName =? and endStationName=? and startStationName=?  order by arriveTime limit 1";
    // The count 3 matches the three ? marks; passing a different number would not match the binds
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    if (endStationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endStationName);
    }
    _argIndex = 3;
    if (startStationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startStationName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "workDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final Workday _result;
      // On an empty table or an unknown station, moveToFirst fails and the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Workday();
        _result.workDayId = _cursor.getInt(_cursorIndexOfWorkDayId);
        if (_cursor.isNull(_cursorIndexOfArriveTime)) {
          _result.arriveTime = null;
        } else {
          _result.arriveTime = _cursor.getString(_cursorIndexOfArriveTime);
        }
        if (_cursor.isNull(_cursorIndexOfRemoveTime)) {
          _result.removeTime = null;
        } else {
          _result.removeTime = _cursor.getString(_cursorIndexOfRemoveTime);
        }
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _result.stopTime = null;
        } else {
          _result.stopTime = _cursor.getString(_cursorIndexOfStopTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndStationName)) {
          _result.endStationName = null;
        } else {
          _result.endStationName = _cursor.getString(_cursorIndexOfEndStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStartStationName)) {
          _result.startStationName = null;
        } else {
          _result.startStationName = _cursor.getString(_cursorIndexOfStartStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _result.stationName = null;
        } else {
          _result.stationName = _cursor.getString(_cursorIndexOfStationName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _result.trainNumber = null;
        } else {
          _result.trainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
      } else {
        _result = null;
      }
      // The mapped Workday is built here from the cursor and shares no state with the database
      // after the cursor closes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same filter and ordering as the four-argument queryCurrentStationTime, so for the
   * same arguments it returns the same row: the first arrival strictly after currentTime for this
   * station and leg, or null when none remains.
   */
  @Override
  public Workday queryStartTime(final String stationName, final String currentTime,
      final String endStationName, final String startStationName) {
    final String _sql = "Select * from WORKDAY where   stationName =? and endStationName=? and startStationName=?  and arriveTime>? order by arriveTime limit 1";
    // Four placeholders; currentTime again goes last even though it is the second parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    if (endStationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endStationName);
    }
    _argIndex = 3;
    if (startStationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startStationName);
    }
    // A currentTime equal to a stored arriveTime does not match that row, because the filter uses
    // strict >.
    _argIndex = 4;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "workDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final Workday _result;
      // When currentTime is later than every stored arriveTime for this leg, there is no row and
      // the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Workday();
        _result.workDayId = _cursor.getInt(_cursorIndexOfWorkDayId);
        if (_cursor.isNull(_cursorIndexOfArriveTime)) {
          _result.arriveTime = null;
        } else {
          _result.arriveTime = _cursor.getString(_cursorIndexOfArriveTime);
        }
        if (_cursor.isNull(_cursorIndexOfRemoveTime)) {
          _result.removeTime = null;
        } else {
          _result.removeTime = _cursor.getString(_cursorIndexOfRemoveTime);
        }
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _result.stopTime = null;
        } else {
          _result.stopTime = _cursor.getString(_cursorIndexOfStopTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndStationName)) {
          _result.endStationName = null;
        } else {
          _result.endStationName = _cursor.getString(_cursorIndexOfEndStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStartStationName)) {
          _result.startStationName = null;
        } else {
          _result.startStationName = _cursor.getString(_cursorIndexOfStartStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _result.stationName = null;
        } else {
          _result.stationName = _cursor.getString(_cursorIndexOfStationName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _result.trainNumber = null;
        } else {
          _result.trainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks the row for stationName whose trainNumber matches the direction pattern and sorts lowest
   * as text. Ordering is by trainNumber, not by arriveTime, so the chosen row is the one with the
   * smallest train number string. Text order means "T10" sorts before "T9", because '1' comes
   * before '9'.
   */
  @Override
  public Workday queryStartTime(final String stationName, final String direction) {
    // No time condition appears here, so the result does not depend on when the method is called.
    final String _sql = "select * from WORKDAY where stationName=? and trainNumber like ? order by trainNumber  limit 1";
    // Two placeholders: stationName at index 1 and the direction pattern at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    // A null direction is bound as NULL, and LIKE NULL never matches, so the result is null.
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "workDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final Workday _result;
      // If several rows share the smallest trainNumber, the one returned is whichever SQLite
      // yields first.
      if(_cursor.moveToFirst()) {
        _result = new Workday();
        _result.workDayId = _cursor.getInt(_cursorIndexOfWorkDayId);
        if (_cursor.isNull(_cursorIndexOfArriveTime)) {
          _result.arriveTime = null;
        } else {
          _result.arriveTime = _cursor.getString(_cursorIndexOfArriveTime);
        }
        if (_cursor.isNull(_cursorIndexOfRemoveTime)) {
          _result.removeTime = null;
        } else {
          _result.removeTime = _cursor.getString(_cursorIndexOfRemoveTime);
        }
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _result.stopTime = null;
        } else {
          _result.stopTime = _cursor.getString(_cursorIndexOfStopTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndStationName)) {
          _result.endStationName = null;
        } else {
          _result.endStationName = _cursor.getString(_cursorIndexOfEndStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStartStationName)) {
          _result.startStationName = null;
        } else {
          _result.startStationName = _cursor.getString(_cursorIndexOfStartStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _result.stationName = null;
        } else {
          _result.stationName = _cursor.getString(_cursorIndexOfStationName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _result.trainNumber = null;
        } else {
          _result.trainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
      } else {
        _result = null;
      }
      // Returns null only when no row matches the station and pattern.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the latest arrival before currentTime for this station and leg: rows with arriveTime
   * strictly earlier than currentTime, sorted descending, first one kept. For example, with
   * arriveTime values "21:40", "22:10" and "23:05" and currentTime "23:00", "22:10" is returned.
   * When currentTime is at or before every stored time, nothing matches and the result is null.
   */
  @Override
  public Workday queryEndTime(final String stationName, final String currentTime,
      final String endStationName, final String startStationName) {
    // The < and desc here mirror the > and ascending sort of queryStartTime, giving the nearest
    // row on the other side of currentTime.
    final String _sql = "Select * from WORKDAY where   stationName =? and endStationName=? and startStationName=?  and arriveTime<? order by arriveTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    if (endStationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endStationName);
    }
    _argIndex = 3;
    if (startStationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startStationName);
    }
    // currentTime is again bound last to match the position of its placeholder.
    _argIndex = 4;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "workDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final Workday _result;
      // A row is mapped only when some arrival falls before currentTime; otherwise null is
      // returned.
      if(_cursor.moveToFirst()) {
        _result = new Workday();
        _result.workDayId = _cursor.getInt(_cursorIndexOfWorkDayId);
        if (_cursor.isNull(_cursorIndexOfArriveTime)) {
          _result.arriveTime = null;
        } else {
          _result.arriveTime = _cursor.getString(_cursorIndexOfArriveTime);
        }
        if (_cursor.isNull(_cursorIndexOfRemoveTime)) {
          _result.removeTime = null;
        } else {
          _result.removeTime = _cursor.getString(_cursorIndexOfRemoveTime);
        }
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _result.stopTime = null;
        } else {
          _result.stopTime = _cursor.getString(_cursorIndexOfStopTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndStationName)) {
          _result.endStationName = null;
        } else {
          _result.endStationName = _cursor.getString(_cursorIndexOfEndStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStartStationName)) {
          _result.startStationName = null;
        } else {
          _result.startStationName = _cursor.getString(_cursorIndexOfStartStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _result.stationName = null;
        } else {
          _result.stationName = _cursor.getString(_cursorIndexOfStationName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _result.trainNumber = null;
        } else {
          _result.trainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirror of the two-argument queryStartTime: same station and direction filter, but sorted
   * descending, so it returns the row whose trainNumber is greatest as text, for example "T9" over
   * "T10".
   */
  @Override
  public Workday queryEndTime(final String stationName, final String direction) {
    // Ordering is by trainNumber descending; arriveTime plays no part in which row is chosen.
    final String _sql = "select * from WORKDAY where stationName=? and trainNumber like ? order by trainNumber desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Wildcards in direction widen the match exactly as in the other pattern-based queries.
      _statement.bindString(_argIndex, direction);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "workDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final Workday _result;
      // With no matching station and pattern, the cursor is empty and null is returned.
      if(_cursor.moveToFirst()) {
        _result = new Workday();
        _result.workDayId = _cursor.getInt(_cursorIndexOfWorkDayId);
        if (_cursor.isNull(_cursorIndexOfArriveTime)) {
          _result.arriveTime = null;
        } else {
          _result.arriveTime = _cursor.getString(_cursorIndexOfArriveTime);
        }
        if (_cursor.isNull(_cursorIndexOfRemoveTime)) {
          _result.removeTime = null;
        } else {
          _result.removeTime = _cursor.getString(_cursorIndexOfRemoveTime);
        }
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _result.stopTime = null;
        } else {
          _result.stopTime = _cursor.getString(_cursorIndexOfStopTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndStationName)) {
          _result.endStationName = null;
        } else {
          _result.endStationName = _cursor.getString(_cursorIndexOfEndStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStartStationName)) {
          _result.startStationName = null;
        } else {
          _result.startStationName = _cursor.getString(_cursorIndexOfStartStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _result.stationName = null;
        } else {
          _result.stationName = _cursor.getString(_cursorIndexOfStationName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _result.trainNumber = null;
        } else {
          _result.trainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
      } else {
        _result = null;
      }
      // The caller receives a detached Workday; changing it does not update the table.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Among rows for this station and leg whose arriveTime is strictly later than currentTime,
   * returns the one with the greatest arriveTime, which is the last arrival still ahead. For
   * example, with "08:00", "22:30" and "23:10" stored and currentTime "21:00", both later rows
   * qualify and "23:10" is returned. When no arrival is later than currentTime, it returns null,
   * as queryStartTime does.
   */
  @Override
  public Workday queryEndTimeIfNull(final String stationName, final String currentTime,
      final String endStationName, final String startStationName) {
    // Unlike queryEndTime, the filter is > with a descending sort, so the row comes from after
    // currentTime rather than before it.
    final String _sql = "Select * from WORKDAY where   stationName =? and endStationName=? and startStationName=?  and arriveTime>? order by arriveTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    if (endStationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endStationName);
    }
    _argIndex = 3;
    if (startStationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startStationName);
    }
    // currentTime goes at index 4 to match the last placeholder in the SQL.
    _argIndex = 4;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "workDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final Workday _result;
      // One row at most, given LIMIT 1; absent any later arrival, null is returned.
      if(_cursor.moveToFirst()) {
        _result = new Workday();
        _result.workDayId = _cursor.getInt(_cursorIndexOfWorkDayId);
        if (_cursor.isNull(_cursorIndexOfArriveTime)) {
          _result.arriveTime = null;
        } else {
          _result.arriveTime = _cursor.getString(_cursorIndexOfArriveTime);
        }
        if (_cursor.isNull(_cursorIndexOfRemoveTime)) {
          _result.removeTime = null;
        } else {
          _result.removeTime = _cursor.getString(_cursorIndexOfRemoveTime);
        }
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _result.stopTime = null;
        } else {
          _result.stopTime = _cursor.getString(_cursorIndexOfStopTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndStationName)) {
          _result.endStationName = null;
        } else {
          _result.endStationName = _cursor.getString(_cursorIndexOfEndStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStartStationName)) {
          _result.startStationName = null;
        } else {
          _result.startStationName = _cursor.getString(_cursorIndexOfStartStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _result.stationName = null;
        } else {
          _result.stationName = _cursor.getString(_cursorIndexOfStationName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _result.trainNumber = null;
        } else {
          _result.trainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row whose stop window contains currentTime, meaning arriveTime <= currentTime <
   * removeTime, for this station and a trainNumber matching the direction pattern. If several
   * windows overlap, the one with the earliest arriveTime wins. For example, a row with arriveTime
   * "10:01:00" and removeTime "10:01:30" matches currentTime "10:01:10" and "10:01:00", but not
   * "10:01:30", because the upper bound is strict.
   */
  @Override
  public Workday queryCurrentStationStopTime(final String stationName, final String currentTime,
      final String direction) {
    // currentTime appears in two placeholders, so it is bound twice, once at index 3 and once at
    // index 4.
    final String _sql = "Select * from WORKDAY where   stationName =? and trainNumber like ? and ? >= arriveTime and ? < removeTime order by arriveTime limit 1";
    // The argument count is 4 even though the method takes three parameters, because one of them
    // is used twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }
    // Index 3 is the lower bound check against arriveTime.
    _argIndex = 3;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    // Index 4 is the upper bound check against removeTime; both slots must get the same value, or
    // the window test would compare against two different times.
    _argIndex = 4;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "workDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final Workday _result;
      // A row whose removeTime is NULL never matches, because comparing against NULL is never
      // true; in that case, or when the train is not at the station, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Workday();
        _result.workDayId = _cursor.getInt(_cursorIndexOfWorkDayId);
        if (_cursor.isNull(_cursorIndexOfArriveTime)) {
          _result.arriveTime = null;
        } else {
          _result.arriveTime = _cursor.getString(_cursorIndexOfArriveTime);
        }
        if (_cursor.isNull(_cursorIndexOfRemoveTime)) {
          _result.removeTime = null;
        } else {
          _result.removeTime = _cursor.getString(_cursorIndexOfRemoveTime);
        }
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _result.stopTime = null;
        } else {
          _result.stopTime = _cursor.getString(_cursorIndexOfStopTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndStationName)) {
          _result.endStationName = null;
        } else {
          _result.endStationName = _cursor.getString(_cursorIndexOfEndStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStartStationName)) {
          _result.startStationName = null;
        } else {
          _result.startStationName = _cursor.getString(_cursorIndexOfStartStationName);
        }
        if (_cursor.isNull(_cursorIndexOfStationName)) {
          _result.stationName = null;
        } else {
          _result.stationName = _cursor.getString(_cursorIndexOfStationName);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _result.trainNumber = null;
        } else {
          _result.trainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
      } else {
        _result = null;
      }
      // The returned Workday carries both ends of the matched window, arriveTime and removeTime,
      // along with the other columns of that row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no type converters are declared for this DAO: every column it reads
   * or writes is a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
