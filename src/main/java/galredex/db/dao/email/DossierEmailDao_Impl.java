/*
 * Stores and reads e-mail rows of the dossier_email table through Room, mapping each row to and
 * from a DossierEmail. Writes go through one INSERT OR REPLACE adapter and run as a transaction on
 * a coroutine. Deletes reuse pooled shared statements and run synchronously on the caller's
 * thread. Reads share one row-to-object mapping in four shapes: two paged factories for a dossier
 * (one also filtered by direction), a LiveData that re-queries on table changes, and a one-shot Rx
 * Single. Dates and direction pass through the two converter fields in both directions, so stored
 * text must round-trip through the same converters.
 */
package galredex.db.dao.email;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import galredex.db.converters.DateTimeConverter;
import galredex.db.converters.EmailDirectionConverter;
import galredex.models.email.DossierEmail;
import galredex.models.email.EmailDirection;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DossierEmailDao_Impl extends DossierEmailDao {
  // Database handle used for every transaction, query, paging source and invalidation-tracker
  // registration below.
  private final RoomDatabase __db;

  // Binds all eleven entity columns for both insert methods. On a conflicting row, SQLite's OR
  // REPLACE deletes that row and writes the new one, so re-inserting an existing e-mail overwrites
  // it instead of failing.
  private final EntityInsertionAdapter<DossierEmail> __insertionAdapterOfDossierEmail;

  // One converter instance serves both date columns, on the write path (toString) and the read
  // path (toDateTime).
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  // Turns EmailDirection into the text stored in the direction column and back; the direction
  // filter in the second list method relies on the same conversion.
  private final EmailDirectionConverter __emailDirectionConverter = new EmailDirectionConverter();

  // Pooled statement that deletes the rows of one dossier; acquire and release must be paired so
  // it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pooled statement that empties the whole table, kept separate from the per-dossier delete
  // because the SQL differs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public DossierEmailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDossierEmail = new EntityInsertionAdapter<DossierEmail>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices used below, for example index 7 is
        // date_of_receipt and index 10 is direction; reordering columns means renumbering every
        // bind call.
        return "INSERT OR REPLACE INTO `dossier_email` (`dossier_id`,`id`,`subject`,`sender`,`email_address_of_sender`,`recipient`,`date_of_receipt`,`send_date`,`read`,`direction`,`email_box_folder_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DossierEmail value) {
        // The two ids are primitives and are bound as longs with no null check.
        stmt.bindLong(1, value.getDossierId());
        stmt.bindLong(2, value.getId());
        // Each nullable text field binds SQL NULL when absent, so a null subject, sender, address
        // or recipient is stored as NULL rather than as text.
        if (value.getSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubject());
        }
        if (value.getSender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSender());
        }
        if (value.getEmailAddressOfSender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailAddressOfSender());
        }
        if (value.getRecipient() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecipient());
        }
        final String _tmp;
        // The receipt date is stored as converter text. The list queries sort with SQLite
        // datetime(date_of_receipt), so this text must be in a format datetime() can parse or that
        // ordering gets NULL for the row.
        _tmp = __dateTimeConverter.toString(value.getDateOfReceipt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeConverter.toString(value.getSendDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final int _tmp_2;
        // The boolean is stored as 0 or 1; reads treat any non-zero value as true.
        _tmp_2 = value.getRead() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final String _tmp_3;
        // A null from the converter becomes SQL NULL, and such a row can never match the equality
        // filter in the direction-specific list.
        _tmp_3 = __emailDirectionConverter.toString(value.getDirection());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // The folder id is a nullable Integer, unlike the two primitive ids, so it alone among the
        // numeric columns can be NULL.
        if (value.getEmailBoxFolderId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getEmailBoxFolderId());
        }
      }
    };
    // The SQL is supplied through createQuery and compiled when acquire is first called; the
    // compiled statement is then reused while it is not held by another call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dossier_email WHERE dossier_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dossier_email";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction on the coroutine path, so either every row is
  // written or, if any insert throws, none are. An empty list writes nothing and still commits.
  @Override
  public Object insertAll(final List<? extends DossierEmail> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before inserting, and endTransaction in finally rolls it back
        // unless setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDossierEmail.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transaction flow as insertAll for a single row, so a replace of an existing row is
  // atomic.
  @Override
  public Object insert(final DossierEmail data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDossierEmail.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Synchronous delete of one dossier's rows. The assert rejects a call made from inside a
  // suspending coroutine transaction, where this blocking call would not join that transaction.
  @Override
  public void deleteAll(final int dossierId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // The dossier id is bound on each call because the statement is shared; when no row matches,
    // nothing is deleted and no error is raised.
    _stmt.bindLong(_argIndex, dossierId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the statement returns to the
      // pool even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Clears every row of the table. Because the paged sources and the LiveData watch dossier_email,
  // they reload and then show empty results.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, DossierEmail> list(final int dossierId) {
    // Newest receipt first. datetime() yields NULL for a missing or unparsable date, and in
    // descending order SQLite places NULLs last, so such e-mails end the list.
    final String _sql = "SELECT * FROM dossier_email WHERE dossier_id = ? ORDER BY datetime(date_of_receipt) DESC";
    // A pooled query with one argument slot. It is bound once here and shared by every data source
    // this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dossierId);
    return new DataSource.Factory<Integer, DossierEmail>() {
      @Override
      public LimitOffsetDataSource<DossierEmail> create() {
        // The source watches the dossier_email table, so any insert or delete invalidates it and
        // the pager creates a fresh source from the factory. Pages are fetched by wrapping the
        // query with LIMIT and OFFSET.
        return new LimitOffsetDataSource<DossierEmail>(__db, _statement, false, true, "dossier_email") {
          @Override
          protected List<DossierEmail> convertRows(Cursor cursor) {
            // Column positions are resolved by name for each page, so the mapping does not depend
            // on the order SELECT * returns. A missing column throws instead of misreading data.
            final int _cursorIndexOfDossierId = CursorUtil.getColumnIndexOrThrow(cursor, "dossier_id");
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
            // Capacity is the number of rows in this page's cursor, not in the whole result.
            final List<DossierEmail> _result = new ArrayList<DossierEmail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DossierEmail _item;
              final int _tmpDossierId;
              _tmpDossierId = cursor.getInt(_cursorIndexOfDossierId);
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
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfDateOfReceipt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfDateOfReceipt);
              }
              final DateTime _tmpDateOfReceipt;
              // The text, or null for a NULL column, goes to the converter unchanged; how null is
              // turned into a DateTime is up to the converter.
              _tmpDateOfReceipt = __dateTimeConverter.toDateTime(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfSendDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSendDate);
              }
              final DateTime _tmpSendDate;
              _tmpSendDate = __dateTimeConverter.toDateTime(_tmp_1);
              final boolean _tmpRead;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfRead);
              // Any non-zero stored value reads as true, for example 1 gives true and 0 gives
              // false.
              _tmpRead = _tmp_2 != 0;
              final EmailDirection _tmpDirection;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfDirection)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfDirection);
              }
              _tmpDirection = __emailDirectionConverter.toEmailDirection(_tmp_3);
              // The constructor takes id before dossierId, the reverse of the column order.
              // Swapping these two ints would compile and silently mix them up.
              _item = new DossierEmail(_tmpId,_tmpDossierId,_tmpSubject,_tmpSender,_tmpEmailAddressOfSender,_tmpRecipient,_tmpDateOfReceipt,_tmpSendDate,_tmpRead,_tmpDirection);
              final Integer _tmpEmailBoxFolderId;
              if (cursor.isNull(_cursorIndexOfEmailBoxFolderId)) {
                _tmpEmailBoxFolderId = null;
              } else {
                _tmpEmailBoxFolderId = cursor.getInt(_cursorIndexOfEmailBoxFolderId);
              }
              // The folder id is set after construction because the constructor takes only the
              // other ten values.
              _item.setEmailBoxFolderId(_tmpEmailBoxFolderId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same paged read as the single-argument list, narrowed to one direction. If the converter
  // yields null for the direction, NULL is bound, and since "direction = NULL" is never true in
  // SQL the list is then empty.
  @Override
  public DataSource.Factory<Integer, DossierEmail> list(final int dossierId,
      final EmailDirection direction) {
    final String _sql = "SELECT * FROM dossier_email WHERE dossier_id = ? AND direction = ? ORDER BY datetime(date_of_receipt) DESC";
    // Two argument slots: index 1 is the dossier id and index 2 is the converted direction,
    // matching the order of the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dossierId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __emailDirectionConverter.toString(direction);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return new DataSource.Factory<Integer, DossierEmail>() {
      @Override
      public LimitOffsetDataSource<DossierEmail> create() {
        // Invalidation covers the whole table, so a change in another dossier or direction also
        // reloads this list.
        return new LimitOffsetDataSource<DossierEmail>(__db, _statement, false, true, "dossier_email") {
          @Override
          protected List<DossierEmail> convertRows(Cursor cursor) {
            // Same name-based column lookup as the unfiltered list; both mappings must be changed
            // together when a column is added.
            final int _cursorIndexOfDossierId = CursorUtil.getColumnIndexOrThrow(cursor, "dossier_id");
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
            final List<DossierEmail> _result = new ArrayList<DossierEmail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DossierEmail _item;
              final int _tmpDossierId;
              _tmpDossierId = cursor.getInt(_cursorIndexOfDossierId);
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
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfDateOfReceipt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfDateOfReceipt);
              }
              final DateTime _tmpDateOfReceipt;
              _tmpDateOfReceipt = __dateTimeConverter.toDateTime(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSendDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSendDate);
              }
              final DateTime _tmpSendDate;
              _tmpSendDate = __dateTimeConverter.toDateTime(_tmp_2);
              final boolean _tmpRead;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfRead);
              _tmpRead = _tmp_3 != 0;
              final EmailDirection _tmpDirection;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfDirection)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfDirection);
              }
              _tmpDirection = __emailDirectionConverter.toEmailDirection(_tmp_4);
              // Same constructor argument order as in the other readers, with id first and
              // dossierId second.
              _item = new DossierEmail(_tmpId,_tmpDossierId,_tmpSubject,_tmpSender,_tmpEmailAddressOfSender,_tmpRecipient,_tmpDateOfReceipt,_tmpSendDate,_tmpRead,_tmpDirection);
              final Integer _tmpEmailBoxFolderId;
              if (cursor.isNull(_cursorIndexOfEmailBoxFolderId)) {
                _tmpEmailBoxFolderId = null;
              } else {
                _tmpEmailBoxFolderId = cursor.getInt(_cursorIndexOfEmailBoxFolderId);
              }
              // As in the other readers, the folder id is applied after construction and may be
              // null.
              _item.setEmailBoxFolderId(_tmpEmailBoxFolderId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns a LiveData that runs the query when observed and again whenever dossier_email changes,
  // emitting the mapped row or null.
  @Override
  public LiveData<DossierEmail> getEmail(final int id) {
    final String _sql = "SELECT * FROM dossier_email WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table array decides which changes re-run the query. The false flag means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dossier_email"}, false, new Callable<DossierEmail>() {
      @Override
      public DossierEmail call() throws Exception {
        // A fresh cursor is opened on each re-run, and the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDossierId = CursorUtil.getColumnIndexOrThrow(_cursor, "dossier_id");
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
          final DossierEmail _result;
          // Only the first row is read; any further rows with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpDossierId;
            _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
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
            final DateTime _tmpDateOfReceipt;
            _tmpDateOfReceipt = __dateTimeConverter.toDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSendDate);
            }
            final DateTime _tmpSendDate;
            _tmpSendDate = __dateTimeConverter.toDateTime(_tmp_1);
            final boolean _tmpRead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_2 != 0;
            final EmailDirection _tmpDirection;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
            }
            _tmpDirection = __emailDirectionConverter.toEmailDirection(_tmp_3);
            _result = new DossierEmail(_tmpId,_tmpDossierId,_tmpSubject,_tmpSender,_tmpEmailAddressOfSender,_tmpRecipient,_tmpDateOfReceipt,_tmpSendDate,_tmpRead,_tmpDirection);
            final Integer _tmpEmailBoxFolderId;
            if (_cursor.isNull(_cursorIndexOfEmailBoxFolderId)) {
              _tmpEmailBoxFolderId = null;
            } else {
              _tmpEmailBoxFolderId = _cursor.getInt(_cursorIndexOfEmailBoxFolderId);
            }
            _result.setEmailBoxFolderId(_tmpEmailBoxFolderId);
          } else {
            // No match yields null, so observers receive null when the e-mail is absent or has
            // been deleted after an earlier emission.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when the mapping throws, for example on a missing column.
          _cursor.close();
        }
      }

      // The pooled statement must stay bound for as long as the LiveData may re-run the query, so
      // it is released only when the callable is garbage-collected, not after the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of a single e-mail. Unlike getEmail, a missing row is reported as an error
  // rather than as null.
  @Override
  public Single<DossierEmail> getSingle(final int id) {
    final String _sql = "SELECT * FROM dossier_email WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // RxRoom runs the callable when the Single is subscribed, and each subscription runs it again
    // on the same bound statement.
    return RxRoom.createSingle(new Callable<DossierEmail>() {
      @Override
      public DossierEmail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDossierId = CursorUtil.getColumnIndexOrThrow(_cursor, "dossier_id");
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
          final DossierEmail _result;
          if(_cursor.moveToFirst()) {
            final int _tmpDossierId;
            _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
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
            final DateTime _tmpDateOfReceipt;
            _tmpDateOfReceipt = __dateTimeConverter.toDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSendDate);
            }
            final DateTime _tmpSendDate;
            _tmpSendDate = __dateTimeConverter.toDateTime(_tmp_1);
            final boolean _tmpRead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_2 != 0;
            final EmailDirection _tmpDirection;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
            }
            _tmpDirection = __emailDirectionConverter.toEmailDirection(_tmp_3);
            _result = new DossierEmail(_tmpId,_tmpDossierId,_tmpSubject,_tmpSender,_tmpEmailAddressOfSender,_tmpRecipient,_tmpDateOfReceipt,_tmpSendDate,_tmpRead,_tmpDirection);
            final Integer _tmpEmailBoxFolderId;
            if (_cursor.isNull(_cursorIndexOfEmailBoxFolderId)) {
              _tmpEmailBoxFolderId = null;
            } else {
              _tmpEmailBoxFolderId = _cursor.getInt(_cursorIndexOfEmailBoxFolderId);
            }
            _result.setEmailBoxFolderId(_tmpEmailBoxFolderId);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so an empty result is signalled as
          // EmptyResultSetException carrying the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to garbage collection here as well, because the Single may be subscribed
      // more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes; the two converters used above are created directly in the field
  // initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
