/*
 * Stores and looks up rows of the NotWorkday table through Room. The constructor prepares two
 * helpers: one reusable INSERT OR REPLACE adapter and one shared DELETE statement, and each of the
 * three write methods runs inside its own transaction on __db. Each query method binds its string
 * arguments in placeholder order and runs a SELECT with LIMIT 1. It then copies the single row
 * column by column into a new NotWorkday, or returns null when nothing matches. Lookups filter on
 * station, then on either the start/end station pair or a trainNumber LIKE pattern, and pick the
 * row by comparing arriveTime or trainNumber as text. The fields are final and nothing else is
 * kept between calls, so the methods need no particular call order.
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
 * Implements NotWorkDayDao on top of a RoomDatabase. The SQL text, binding order and column
 * mapping all live in this class, so a change to a NotWorkday column name or type must be mirrored
 * in the insert statement, its bind method and every cursor mapping block below.
 */
public final class NotWorkDayDao_Impl implements NotWorkDayDao {
  /**
   * The database handle that every method uses to check the calling context, open transactions and
   * run queries.
   */
  private final RoomDatabase __db;

  /**
   * Turns a NotWorkday into the nine bound values of the insert statement; both the single insert
   * and the list insert reuse it.
   */
  private final EntityInsertionAdapter<NotWorkday> __insertionAdapterOfNotWorkday;

  /**
   * Pooled DELETE statement for clearNOTWORKDAY. Each acquire must be paired with a release so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearNOTWORKDAY;

  /**
   * Only builds the two helpers; the constructor itself executes no SQL, so creating this object
   * reads or writes no rows.
   */
  public NotWorkDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL and bind fills its nine placeholders for
    // each entity passed to insert.
    this.__insertionAdapterOfNotWorkday = new EntityInsertionAdapter<NotWorkday>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches notWorkDayId, so 0 is never
        // written as a key value. A nonzero id that matches an existing row makes OR REPLACE drop
        // that row and insert this one in its place. The column order here fixes the bind indices
        // 1 to 9 used below.
        return "INSERT OR REPLACE INTO `NotWorkday` (`notWorkDayId`,`arriveTime`,`removeTime`,`stopTime`,`endStationName`,`startStationName`,`stationName`,`version`,`trainNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotWorkday value) {
        // Index 1 is the id bound as a long; the nullif in the SQL, not this line, deals with the
        // 0 case.
        stmt.bindLong(1, value.notWorkDayId);
        // Each nullable string field is bound either as SQL NULL or as its text, so a stored row
        // keeps null fields as NULL rather than as empty strings.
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
        // version is stored as plain text like the other string columns; nothing here parses or
        // compares it.
        if (value.version == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.version);
        }
        // trainNumber fills the last slot, index 9. The LIKE lookups further down match their
        // direction pattern against this stored text.
        if (value.trainNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.trainNumber);
        }
      }
    };
    // Shared statement for clearing the table; SharedSQLiteStatement hands the compiled DELETE out
    // through acquire and takes it back through release.
    this.__preparedStmtOfClearNOTWORKDAY = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A DELETE with no WHERE clause removes every row. SQLite matches table names without
        // regard to case, so NOTWORKDAY names the same table as NotWorkday in the insert.
        final String _query = "delete from NOTWORKDAY";
        return _query;
      }
    };
  }

  /**
   * Writes one row inside its own transaction; the row id from the insert is not passed back to
   * the caller.
   */
  @Override
  public void insertNotWorkday(final NotWorkday notWorkDay) {
    // Room check that throws when this blocking call is made from a context bound to a suspending
    // transaction; it runs before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotWorkday.insert(notWorkDay);
      // Marks the work for commit. If insert throws, this line is skipped and endTransaction in
      // finally does not commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path, so the transaction opened above is always
      // closed.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. If any element throws, nothing from this call is
   * committed; otherwise the result holds one row id per element, in list order.
   */
  @Override
  public List<Long> insertNotWorkdayList(final List<NotWorkday> notWorkdayList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element passes through the same bind method, so an element with id 0 gets its key
      // from the database and one with a matching nonzero id replaces the stored row.
      List<Long> _result = __insertionAdapterOfNotWorkday.insertAndReturnIdsList(notWorkdayList);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, so the commit in endTransaction happens
      // after the id list has been captured.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction. The shared statement is taken before the transaction
   * starts and handed back last, in finally, so it returns to the pool even when the delete
   * throws.
   */
  @Override
  public void clearNOTWORKDAY() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNOTWORKDAY.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows from executeUpdateDelete is dropped; on an empty table the
      // delete simply affects 0 rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearNOTWORKDAY.release(_stmt);
    }
  }

  /**
   * Finds the earliest row for the station on the given start/end pair whose arriveTime is
   * strictly after currentTime. Times are compared as text, so the order follows clock order only
   * when every value uses one fixed-width format: "09:30" > "09:05" holds, but "9:30" > "10:00"
   * also holds because '9' sorts after '1'. A row whose arriveTime equals currentTime is excluded.
   */
  @Override
  public NotWorkday queryCurrentStationTime(String stationName, String currentTime,
      String endStationName, String startStationName) {
    // Placeholder order is stationName, endStationName, startStationName, currentTime, which
    // differs from the parameter order; the binds below follow the SQL, with currentTime going
    // last.
    final String _sql = "Select * from NOTWORKDAY where   stationName =? and endStationName=? and startStationName=?  and arriveTime>? order by arriveTime limit 1";
    // The count 4 must equal the number of ? marks in the SQL. The query object comes from a pool
    // and goes back through release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. A test such as stationName = NULL is never true, so
    // any null argument makes the query match nothing and the method return null.
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    // Slot 2 is endStationName, following the SQL text rather than the parameter list.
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
    // currentTime, the second parameter, fills the fourth and last slot.
    _argIndex = 4;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    // Same suspending-transaction guard as the writes; the reads here run without opening a
    // transaction of their own.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor first, and null passes no cancellation signal; the
    // cursor is read once and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because the query uses SELECT *. If the table lacks one of these
      // columns, getColumnIndexOrThrow throws instead of reading the wrong slot.
      final int _cursorIndexOfNotWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "notWorkDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      // Declared final and assigned in exactly one branch below, so the compiler confirms that
      // every path sets the result.
      final NotWorkday _result;
      // LIMIT 1 leaves at most one row, so a single moveToFirst is enough; an empty result goes to
      // the else branch and yields null.
      if(_cursor.moveToFirst()) {
        _result = new NotWorkday();
        _result.notWorkDayId = _cursor.getInt(_cursorIndexOfNotWorkDayId);
        // Each string column is copied back as null or as text, mirroring bind() on insert, so a
        // stored null comes back as null.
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
      // Each call returns a new NotWorkday or null; nothing is cached between calls.
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen even when
      // the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same "next arrival after currentTime" search, but the route is chosen by matching trainNumber
   * against direction with LIKE instead of by the start and end stations.
   */
  @Override
  public NotWorkday queryCurrentStationTime(String stationName, String currentTime,
      String direction) {
    // direction is used as a LIKE pattern: % and _ in it act as wildcards. A value with neither
    // matches trainNumber exactly, except that SQLite's LIKE ignores case for ASCII letters.
    // Binding order follows the SQL: stationName, direction, currentTime.
    final String _sql = "Select * from NOTWORKDAY where   stationName =? and trainNumber like ? and arriveTime>? order by arriveTime limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    // A null direction makes the LIKE test yield NULL, so no row qualifies and the method returns
    // null.
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }
    // currentTime goes last, into the arriveTime > ? test.
    _argIndex = 3;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "notWorkDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final NotWorkday _result;
      // No row here means no matching train reaches the station after currentTime, for example
      // when currentTime is later than the last arrival.
      if(_cursor.moveToFirst()) {
        _result = new NotWorkday();
        _result.notWorkDayId = _cursor.getInt(_cursorIndexOfNotWorkDayId);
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
      // Either the single mapped row or null; the cursor and statement are cleaned up in finally
      // before the caller sees it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Earliest arriveTime for the station on the start/end pair, with no time filter. In SQLite,
   * NULL sorts before all text in ascending order, so a row with a NULL arriveTime would be
   * returned ahead of any timed row.
   */
  @Override
  public NotWorkday queryTheFirstOne(String stationName, String endStationName,
      String startStationName) {
    // Three placeholders, bound in the same order as the parameters: stationName, endStationName,
    // startStationName.
    final String _sql = "Select * from NOTWORKDAY where   stationName =? and endStationName=? and startStationName=?  order by arriveTime limit 1";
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
      final int _cursorIndexOfNotWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "notWorkDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final NotWorkday _result;
      // Null only when the station has no row at all for this start/end pair.
      if(_cursor.moveToFirst()) {
        _result = new NotWorkday();
        _result.notWorkDayId = _cursor.getInt(_cursorIndexOfNotWorkDayId);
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
      // Returned after the same close-then-release cleanup as the other lookups.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL and binding as the four-argument queryCurrentStationTime, so both return the
   * same row for the same arguments: the first arrival strictly after currentTime. Example: with
   * rows at "07:10", "07:40" and "08:10" and currentTime "07:40", the "08:10" row is returned.
   */
  @Override
  public NotWorkday queryStartTime(String stationName, String currentTime, String endStationName,
      String startStationName) {
    // currentTime fills the fourth placeholder even though it is the second parameter.
    final String _sql = "Select * from NOTWORKDAY where   stationName =? and endStationName=? and startStationName=?  and arriveTime>? order by arriveTime limit 1";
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
    _argIndex = 4;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "notWorkDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final NotWorkday _result;
      // When no later arrival exists the method returns null; it does not wrap around to the
      // earliest row.
      if(_cursor.moveToFirst()) {
        _result = new NotWorkday();
        _result.notWorkDayId = _cursor.getInt(_cursorIndexOfNotWorkDayId);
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
      // The caller must handle null here, for instance after the last arrival of the day's rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Among the station's rows whose trainNumber matches direction, returns the one with the
   * smallest trainNumber in text order; arriveTime plays no part. Text order compares character by
   * character, so "T10" sorts before "T9"; only numbers written with equal-width digits sort the
   * same as their numeric values.
   */
  @Override
  public NotWorkday queryStartTime(String stationName, String direction) {
    // Two placeholders: stationName, then the LIKE pattern taken from direction.
    final String _sql = "select * from NOTWORKDAY where stationName=? and trainNumber like ? order by trainNumber  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationName);
    }
    _argIndex = 2;
    // As in the other LIKE lookups, a null pattern matches no row.
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "notWorkDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final NotWorkday _result;
      // Null when the station has no row whose trainNumber fits the pattern.
      if(_cursor.moveToFirst()) {
        _result = new NotWorkday();
        _result.notWorkDayId = _cursor.getInt(_cursorIndexOfNotWorkDayId);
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
      // The result comes from trainNumber order alone, so its arriveTime may be any time of the
      // day's rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counterpart of queryStartTime: returns the latest arrival strictly before currentTime by
   * keeping arriveTime < ? and sorting in descending order. With rows "07:10", "07:40" and "08:10"
   * and currentTime "07:40", the "07:10" row is returned; an equal time is excluded here as it is
   * in the forward search.
   */
  @Override
  public NotWorkday queryEndTime(String stationName, String currentTime, String endStationName,
      String startStationName) {
    // Binding order is stationName, endStationName, startStationName, then currentTime.
    final String _sql = "Select * from NOTWORKDAY where   stationName =? and endStationName=? and startStationName=?  and arriveTime<? order by arriveTime desc limit 1";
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
    _argIndex = 4;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "notWorkDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final NotWorkday _result;
      // Null when currentTime is at or before the earliest arrival on this route.
      if(_cursor.moveToFirst()) {
        _result = new NotWorkday();
        _result.notWorkDayId = _cursor.getInt(_cursorIndexOfNotWorkDayId);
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
      // Single row or null, released in finally like the other lookups.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Largest trainNumber in text order among the station's rows that match direction; together with
   * the two-argument queryStartTime it gives both ends of that range. With "T8", "T9" and "T10",
   * "T9" is returned because '9' sorts after '1'.
   */
  @Override
  public NotWorkday queryEndTime(String stationName, String direction) {
    // Same filter as the ascending variant; only the sort direction differs.
    final String _sql = "select * from NOTWORKDAY where stationName=? and trainNumber like ? order by trainNumber desc limit 1";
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
      _statement.bindString(_argIndex, direction);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "notWorkDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final NotWorkday _result;
      if(_cursor.moveToFirst()) {
        _result = new NotWorkday();
        _result.notWorkDayId = _cursor.getInt(_cursorIndexOfNotWorkDayId);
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
      // Null when no row matches stationName and the pattern.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Keeps rows with arriveTime strictly after currentTime, as queryStartTime does, but sorts in
   * descending order, so it returns the last arrival of the route rather than the next one. With
   * "07:10", "07:40" and "08:10" and currentTime "07:00", the "08:10" row is returned; if
   * currentTime is at or past the last arrival, the result is null.
   */
  @Override
  public NotWorkday queryEndTimeIfNull(String stationName, String currentTime,
      String endStationName, String startStationName) {
    // Differs from the four-argument queryEndTime only in the comparison: > instead of <, with
    // both sorting in descending order.
    final String _sql = "Select * from NOTWORKDAY where   stationName =? and endStationName=? and startStationName=?  and arriveTime>? order by arriveTime desc limit 1";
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
    _argIndex = 4;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "notWorkDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final NotWorkday _result;
      // Reached only when at least one arrival lies after currentTime; the row mapped here is the
      // latest of them.
      if(_cursor.moveToFirst()) {
        _result = new NotWorkday();
        _result.notWorkDayId = _cursor.getInt(_cursorIndexOfNotWorkDayId);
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
      // Returned after the same cleanup as the other lookups.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row where currentTime falls in the half-open span from arriveTime up to, but not
   * including, removeTime, at the station and for trains matching direction. Example: with
   * arriveTime "08:00" and removeTime "08:01", a currentTime of "08:00" matches and "08:01" does
   * not. If several spans cover currentTime, the one with the earliest arriveTime wins.
   */
  @Override
  public NotWorkday queryCurrentStationStopTime(String stationName, String currentTime,
      String direction) {
    // The query tests currentTime twice, so it has four placeholders for three parameters.
    final String _sql = "Select * from NotWorkday where   stationName =? and trainNumber like ? and ? >= arriveTime and ?<removeTime order by arriveTime limit 1";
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
    _argIndex = 3;
    // Slot 3 feeds the lower bound, ? >= arriveTime, which lets a row match at the exact arrival
    // time.
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    _argIndex = 4;
    // Slot 4 feeds the same currentTime into ? < removeTime. SQLite treats an unbound slot as
    // NULL, so leaving it unbound would reject every row.
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotWorkDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "notWorkDayId");
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfRemoveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "removeTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfEndStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "endStationName");
      final int _cursorIndexOfStartStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "startStationName");
      final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "stationName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final NotWorkday _result;
      // Null when no stop span covers currentTime, for instance between one row's removeTime and
      // the next row's arriveTime.
      if(_cursor.moveToFirst()) {
        _result = new NotWorkday();
        _result.notWorkDayId = _cursor.getInt(_cursorIndexOfNotWorkDayId);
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
      // Same single-row-or-null contract as the other lookups.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a string or a number, so this DAO
   * needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
