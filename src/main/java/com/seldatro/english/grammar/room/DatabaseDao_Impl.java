/*
 * Stores and reads three tables with the same shape (corrector, translator and writer, each row
 * holding id, input and response) through Room, implementing DatabaseDao. The constructor builds
 * one insertion adapter and one reusable DELETE statement per table, and the insert and deleteAll
 * methods share them across calls. Each method is a Kotlin suspend function seen from Java: it
 * takes a Continuation and hands a Callable to CoroutinesRoom.execute, which runs the work and
 * resumes the caller with the result. Writes run inside an explicit transaction, while the getAll
 * methods map every cursor row into a new item and return the whole list.
 */
package com.seldatro.english.grammar.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DatabaseDao_Impl implements DatabaseDao {
  /**
   * Database passed to the constructor; every adapter, statement and query in this class runs
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Kept for the life of this object and reused by every insertCorrector call; its SQL and column
   * binding come from the anonymous subclass built in the constructor.
   */
  private final EntityInsertionAdapter<CorrectorItem> __insertionAdapterOfCorrectorItem;

  private final EntityInsertionAdapter<TranslatorItem> __insertionAdapterOfTranslatorItem;

  private final EntityInsertionAdapter<WriterItem> __insertionAdapterOfWriterItem;

  /**
   * Lets one compiled DELETE be reused across calls instead of being prepared each time; every
   * acquire must be paired with a release, as the deleteAll methods do in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCorrector;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTranslator;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWriter;

  public DatabaseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCorrectorItem = new EntityInsertionAdapter<CorrectorItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite can choose the key when id is an
        // integer primary key, while any other id is inserted as given: id 0 becomes NULL, id 7
        // stays 7. OR ABORT makes a conflicting row, such as a repeated id on a unique key, fail
        // the statement with an exception.
        return "INSERT OR ABORT INTO `corrector` (`id`,`input`,`response`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CorrectorItem entity) {
        // Bind positions follow the placeholders in createQuery: id first, then input, then
        // response. Reordering the columns in the SQL requires the same change here.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getInput());
        statement.bindString(3, entity.getResponse());
      }
    };
    // Same pattern as the corrector adapter, aimed at the translator table.
    this.__insertionAdapterOfTranslatorItem = new EntityInsertionAdapter<TranslatorItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `translator` (`id`,`input`,`response`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TranslatorItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getInput());
        statement.bindString(3, entity.getResponse());
      }
    };
    // Same pattern again, for the writer table.
    this.__insertionAdapterOfWriterItem = new EntityInsertionAdapter<WriterItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `writer` (`id`,`input`,`response`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final WriterItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getInput());
        statement.bindString(3, entity.getResponse());
      }
    };
    // These statements have no placeholders, so they can be run again without rebinding; each one
    // empties its whole table.
    this.__preparedStmtOfDeleteAllCorrector = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM corrector";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTranslator = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM translator";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWriter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM writer";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no column here needs a type converter: ids are read as int and
   * input and response as strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertCorrector(final CorrectorItem item, final Continuation<? super Unit> continuation) {
    // Passing true runs the Callable in Room's transaction context. Following the suspend
    // convention, the returned Object is either the Unit result or the marker showing the
    // coroutine has suspended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the insert back, so an OR ABORT conflict reaches the caller as an exception
        // and no row is added.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCorrectorItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTranslator(final TranslatorItem item, final Continuation<? super Unit> continuation) {
    // Same transaction flow as insertCorrector, using the translator adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTranslatorItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertWriter(final WriterItem item, final Continuation<? super Unit> continuation) {
    // Same transaction flow as insertCorrector, using the writer adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWriterItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCorrector(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally block, so it goes back to its holder even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCorrector.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; on an empty table nothing is deleted and the
            // transaction still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCorrector.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllTranslator(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction and release nesting as deleteAllCorrector.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTranslator.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTranslator.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllWriter(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction and release nesting as deleteAllCorrector.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWriter.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllWriter.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllCorrector(final Continuation<? super List<CorrectorItem>> continuation) {
    // Pooled query with zero bind arguments; it must be released exactly once, which the finally
    // block inside call does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM corrector", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means the read is not wrapped in a transaction by CoroutinesRoom.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CorrectorItem>>() {
      @Override
      public List<CorrectorItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved once, before the loop; a missing column throws here
          // instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          // Sized from the row count, so a table with no rows yields an empty list, never null.
          final List<CorrectorItem> _result = new ArrayList<CorrectorItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CorrectorItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpInput;
            _tmpInput = _cursor.getString(_cursorIndexOfInput);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            // Example: a row (5, "hi", "Hello") becomes new CorrectorItem(5, "hi", "Hello"), and
            // items are added in cursor order.
            _item = new CorrectorItem(_tmpId,_tmpInput,_tmpResponse);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and this happens even
          // when the mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllTranslator(final Continuation<? super List<TranslatorItem>> continuation) {
    // Same read-and-map flow as getAllCorrector, over the translator table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM translator", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TranslatorItem>>() {
      @Override
      public List<TranslatorItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final List<TranslatorItem> _result = new ArrayList<TranslatorItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatorItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpInput;
            _tmpInput = _cursor.getString(_cursorIndexOfInput);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            _item = new TranslatorItem(_tmpId,_tmpInput,_tmpResponse);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllWriter(final Continuation<? super List<WriterItem>> continuation) {
    // Same read-and-map flow as getAllCorrector, over the writer table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM writer", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WriterItem>>() {
      @Override
      public List<WriterItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final List<WriterItem> _result = new ArrayList<WriterItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WriterItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpInput;
            _tmpInput = _cursor.getString(_cursorIndexOfInput);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            _item = new WriterItem(_tmpId,_tmpInput,_tmpResponse);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
