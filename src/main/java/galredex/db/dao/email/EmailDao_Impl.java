/*
 * Stores and reads `Email` rows in the SQLite table `email` through Room. Every write goes through
 * one insert-or-replace adapter that binds each `Email` field to a numbered parameter, using the
 * date/time and direction converters for non-primitive values. Every read runs `SELECT *` and maps
 * each cursor row back through the same converters into a new `Email`. Suspending writes run on
 * Room's coroutine executor inside an explicit transaction, while `deleteAll` is a blocking call.
 * Reads come in three forms: a paged folder listing, a `LiveData` that re-queries when the table
 * changes, and an Rx `Single` that fails when no row matches.
 */
package galredex.db.dao.email;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import galredex.db.converters.DateTimeConverter;
import galredex.db.converters.EmailDirectionConverter;
import galredex.models.email.Email;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmailDao_Impl extends EmailDao {
  /**
   * Database that every statement and query in this class runs against; the adapter and shared
   * statement below are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert-or-replace statement used by both `insert` and `insertAll`, so the two paths
   * bind columns identically.
   */
  private final EntityInsertionAdapter<Email> __insertionAdapterOfEmail;

  /**
   * The same converter instance turns `DateTime` into text when binding and text back into
   * `DateTime` when reading rows, so both directions go through one implementation.
   */
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  /**
   * Converts the direction value to text on write and back on read; a null string from it is
   * stored as SQL NULL.
   */
  private final EmailDirectionConverter __emailDirectionConverter = new EmailDirectionConverter();

  /**
   * Pooled `DELETE` statement; `deleteAll` acquires it and must release it after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EmailDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfEmail = new EntityInsertionAdapter<Email>(db) {
      @Override
      public String createQuery() {
        // With `OR REPLACE`, a row whose key already exists is overwritten instead of failing, so
        // re-inserting an email updates it. The ten placeholders follow the column list, so the
        // bind indexes 1 to 10 below must keep this exact order.
        return "INSERT OR REPLACE INTO `email` (`id`,`subject`,`sender`,`email_address_of_sender`,`recipient`,`date_of_receipt`,`send_date`,`read`,`direction`,`email_box_folder_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Email value) {
        // The id is bound with no null check, unlike the text columns that follow.
        stmt.bindLong(1, value.getId());
        // Nullable text columns bind SQL NULL explicitly rather than passing null to `bindString`;
        // the same pattern repeats for sender, address and recipient.
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getSender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSender());
        }
        if (value.getEmailAddressOfSender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmailAddressOfSender());
        }
        if (value.getRecipient() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRecipient());
        }
        // The converter decides the stored text form of the date; if it returns null, the column
        // becomes SQL NULL.
        final String _tmp = __dateTimeConverter.toString(value.getDateOfReceipt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __dateTimeConverter.toString(value.getSendDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // SQLite has no boolean type, so read status is stored as 1 or 0; reads map any nonzero
        // value back to true.
        final int _tmp_2 = value.getRead() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final String _tmp_3 = __emailDirectionConverter.toString(value.getDirection());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // A null folder id is stored as SQL NULL. Such rows never appear in `list`, because
        // `email_box_folder_id = ?` is never true for NULL.
        if (value.getEmailBoxFolderId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getEmailBoxFolderId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // There is no `WHERE` clause, so executing this removes every row in the table.
        final String _query = "DELETE FROM email";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends Email> data, Continuation<? super Unit> continuation) {
    // Passing `true` runs the callable on Room's transaction executor. The explicit transaction
    // makes the whole list commit together: if any row's insert throws, `setTransactionSuccessful`
    // is skipped and `endTransaction` rolls back every row of this call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // For a list of three emails, all three are bound and executed with the one adapter
          // statement before the single commit; an empty list commits an empty transaction.
          __insertionAdapterOfEmail.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final Email data, Continuation<? super Unit> continuation) {
    // Single-row counterpart of `insertAll`, with the same executor and commit-or-rollback
    // behaviour for one `Email`.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmail.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllAndInsert(final List<? extends Email> data,
      Continuation<? super Unit> continuation) {
    // Runs the superclass body inside one suspending transaction, so whatever delete and insert
    // work it performs commits or rolls back as a unit. The lambda forwards the transaction's
    // continuation, not the caller's.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return super.deleteAllAndInsert(data, __cont);
    }, continuation);
  }

  @Override
  public void deleteAll() {
    // Room throws here if this blocking method is called while a suspending transaction is in
    // progress on this database.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in `finally` after
    // `endTransaction`, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Email> list(final int emailBoxFolderId) {
    // Rows are ordered by SQLite's `datetime()` of the stored text, newest first. A NULL date, or
    // text that `datetime()` cannot parse, yields NULL, and NULLs sort last under `DESC`.
    final String _sql = "SELECT * FROM email WHERE email_box_folder_id = ? ORDER BY datetime(date_of_receipt) DESC";
    // The bound query is built once and shared by every data source that the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, emailBoxFolderId);
    return new DataSource.Factory<Integer, Email>() {
      @Override
      public LimitOffsetDataSource<Email> create() {
        // The paging source runs the query in LIMIT/OFFSET slices and watches the `email` table,
        // so a write invalidates it and the pager obtains a fresh one through `create()`.
        return new LimitOffsetDataSource<Email>(__db, _statement, false, true, "email") {
          @Override
          protected List<Email> convertRows(Cursor cursor) {
            // Column indexes are resolved by name once per page, not per row.
            // `getColumnIndexOrThrow` throws if a column is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            final int _cursorIndexOfEmailAddressOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "email_address_of_sender");
            final int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
            final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_receipt");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(cursor, "send_date");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
            final int _cursorIndexOfEmailBoxFolderId = CursorUtil.getColumnIndexOrThrow(cursor, "email_box_folder_id");
            // The list is sized to the page's row count, so adding rows never needs to grow it.
            final List<Email> _result = new ArrayList<Email>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Email _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpSubject;
              if (cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpSender;
              if (cursor.isNull(_cursorIndexOfSender)) {
                _tmpSender = null;
              } else {
                _tmpSender = cursor.getString(_cursorIndexOfSender);
              }
              final String _tmpEmailAddressOfSender;
              if (cursor.isNull(_cursorIndexOfEmailAddressOfSender)) {
                _tmpEmailAddressOfSender = null;
              } else {
                _tmpEmailAddressOfSender = cursor.getString(_cursorIndexOfEmailAddressOfSender);
              }
              final String _tmpRecipient;
              if (cursor.isNull(_cursorIndexOfRecipient)) {
                _tmpRecipient = null;
              } else {
                _tmpRecipient = cursor.getString(_cursorIndexOfRecipient);
              }
              // The raw text is read first and only then converted, so a NULL column reaches the
              // converter as null rather than as a string.
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfDateOfReceipt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfDateOfReceipt);
              }
              final org.joda.time.DateTime _tmpDateOfReceipt;
              _tmpDateOfReceipt = __dateTimeConverter.toDateTime(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfSendDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSendDate);
              }
              final org.joda.time.DateTime _tmpSendDate;
              _tmpSendDate = __dateTimeConverter.toDateTime(_tmp_1);
              final boolean _tmpRead;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfRead);
              // Any nonzero stored value reads as true; for example, a stored 1 becomes true and 0
              // becomes false.
              _tmpRead = _tmp_2 != 0;
              final galredex.models.email.EmailDirection _tmpDirection;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfDirection)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfDirection);
              }
              _tmpDirection = __emailDirectionConverter.toEmailDirection(_tmp_3);
              final Integer _tmpEmailBoxFolderId;
              // The `isNull` check keeps a NULL folder id as null. `getInt` alone would not
              // distinguish NULL from a real folder 0.
              if (cursor.isNull(_cursorIndexOfEmailBoxFolderId)) {
                _tmpEmailBoxFolderId = null;
              } else {
                _tmpEmailBoxFolderId = cursor.getInt(_cursorIndexOfEmailBoxFolderId);
              }
              // Constructor arguments follow the table's column order; a change to `Email`'s
              // constructor must keep this call in step.
              _item = new Email(_tmpId,_tmpSubject,_tmpSender,_tmpEmailAddressOfSender,_tmpRecipient,_tmpDateOfReceipt,_tmpSendDate,_tmpRead,_tmpDirection,_tmpEmailBoxFolderId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Email> getEmail(final int id) {
    final String _sql = "SELECT * FROM email WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable reruns whenever the `email` table is invalidated, so observers get a fresh
    // value after any insert or delete. `false` means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"email"}, false, new Callable<Email>() {
      @Override
      public Email call() throws Exception {
        // Each run opens a new cursor on the shared bound statement; the `finally` block closes it
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfEmailAddressOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address_of_sender");
          final int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
          final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_receipt");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfEmailBoxFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_box_folder_id");
          final Email _result;
          // Only the first row is mapped. When no row has this id, the `LiveData` emits null
          // instead of failing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpEmailAddressOfSender;
            if (_cursor.isNull(_cursorIndexOfEmailAddressOfSender)) {
              _tmpEmailAddressOfSender = null;
            } else {
              _tmpEmailAddressOfSender = _cursor.getString(_cursorIndexOfEmailAddressOfSender);
            }
            final String _tmpRecipient;
            if (_cursor.isNull(_cursorIndexOfRecipient)) {
              _tmpRecipient = null;
            } else {
              _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateOfReceipt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateOfReceipt);
            }
            final org.joda.time.DateTime _tmpDateOfReceipt;
            _tmpDateOfReceipt = __dateTimeConverter.toDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSendDate);
            }
            final org.joda.time.DateTime _tmpSendDate;
            _tmpSendDate = __dateTimeConverter.toDateTime(_tmp_1);
            final boolean _tmpRead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_2 != 0;
            final galredex.models.email.EmailDirection _tmpDirection;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
            }
            _tmpDirection = __emailDirectionConverter.toEmailDirection(_tmp_3);
            final Integer _tmpEmailBoxFolderId;
            if (_cursor.isNull(_cursorIndexOfEmailBoxFolderId)) {
              _tmpEmailBoxFolderId = null;
            } else {
              _tmpEmailBoxFolderId = _cursor.getInt(_cursorIndexOfEmailBoxFolderId);
            }
            _result = new Email(_tmpId,_tmpSubject,_tmpSender,_tmpEmailAddressOfSender,_tmpRecipient,_tmpDateOfReceipt,_tmpSendDate,_tmpRead,_tmpDirection,_tmpEmailBoxFolderId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement stays bound for as long as the `LiveData` may rerun the query, so it
      // is released only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Email> getSingle(final int id) {
    final String _sql = "SELECT * FROM email WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable runs once per subscription, so each subscriber triggers its own query against
    // the current table contents.
    return RxRoom.createSingle(new Callable<Email>() {
      @Override
      public Email call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfEmailAddressOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address_of_sender");
          final int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
          final int _cursorIndexOfDateOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_receipt");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfEmailBoxFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_box_folder_id");
          final Email _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpEmailAddressOfSender;
            if (_cursor.isNull(_cursorIndexOfEmailAddressOfSender)) {
              _tmpEmailAddressOfSender = null;
            } else {
              _tmpEmailAddressOfSender = _cursor.getString(_cursorIndexOfEmailAddressOfSender);
            }
            final String _tmpRecipient;
            if (_cursor.isNull(_cursorIndexOfRecipient)) {
              _tmpRecipient = null;
            } else {
              _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateOfReceipt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateOfReceipt);
            }
            final org.joda.time.DateTime _tmpDateOfReceipt;
            _tmpDateOfReceipt = __dateTimeConverter.toDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSendDate);
            }
            final org.joda.time.DateTime _tmpSendDate;
            _tmpSendDate = __dateTimeConverter.toDateTime(_tmp_1);
            final boolean _tmpRead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_2 != 0;
            final galredex.models.email.EmailDirection _tmpDirection;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
            }
            _tmpDirection = __emailDirectionConverter.toEmailDirection(_tmp_3);
            final Integer _tmpEmailBoxFolderId;
            if (_cursor.isNull(_cursorIndexOfEmailBoxFolderId)) {
              _tmpEmailBoxFolderId = null;
            } else {
              _tmpEmailBoxFolderId = _cursor.getInt(_cursorIndexOfEmailBoxFolderId);
            }
            _result = new Email(_tmpId,_tmpSubject,_tmpSender,_tmpEmailAddressOfSender,_tmpRecipient,_tmpDateOfReceipt,_tmpSendDate,_tmpRead,_tmpDirection,_tmpEmailBoxFolderId);
          } else {
            _result = null;
          }
          // An Rx `Single` cannot emit null, so a missing row surfaces as an
          // `EmptyResultSetException` on the error path, with the SQL text in the message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in `getEmail`: any later
      // subscription still needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because both converters are created in field initialisers, so the
   * database builder has no converter instances to supply to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
