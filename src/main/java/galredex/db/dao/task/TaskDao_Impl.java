/*
 * Stores task rows in the SQLite table task through Room and reads them back as TaskMixin objects
 * that bundle each task with its owner, initiator, invitees, product, customer dossier and
 * address. Writes bind a RemoteTask into a fixed 15-column INSERT OR REPLACE, turning enums and
 * date-times into strings through the converter fields, while deletes reuse two shared prepared
 * statements. The three TaskMixin readers share one two-pass scheme: a first cursor pass collects
 * the distinct related ids into LongSparseArray maps, the private fetch helpers fill those maps
 * with batched IN queries of at most 999 ids each, and a second pass builds one TaskMixin per row
 * from the filled maps. Reads are handed out as LiveData or as paged DataSource factories tied to
 * the tables they read, and suspending writes run through CoroutinesRoom inside explicit
 * transactions.
 */
package galredex.db.dao.task;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import galredex.api.HTTPMethod;
import galredex.db.converters.DateTimeConverter;
import galredex.db.converters.GenderConverter;
import galredex.db.converters.LocalDateConverter;
import galredex.db.converters.PriorityConverter;
import galredex.db.converters.TaskTypeConverter;
import galredex.db.mixins.task.TaskMixin;
import galredex.models.Address;
import galredex.models.Gender;
import galredex.models.User;
import galredex.models.dossier.CustomerDossier;
import galredex.models.product.Product;
import galredex.models.task.Priority;
import galredex.models.task.RemoteTask;
import galredex.models.task.TaskCount;
import galredex.models.task.TaskType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Concrete TaskDao bound to a single RoomDatabase; the same converter instances serve both the
 * write binding and every read path, so the strings a write stores are the strings the readers
 * parse back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl extends TaskDao {
  // Database every statement runs against; it also supplies the transactions and the invalidation
  // tracker that the LiveData and paging readers depend on.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertAll; its bind order must match
  // the column list of its INSERT statement position for position.
  private final EntityInsertionAdapter<RemoteTask> __insertionAdapterOfRemoteTask;

  // Reusable statement for clearing the table; callers must acquire it, run it and release it, as
  // deleteAll does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable single-id delete; the id is rebound on each acquire, so the statement carries no
  // state between calls once released.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converters between TaskType, Priority, DateTime, Gender and LocalDate values and the text
  // stored in their columns; a null value on either side is passed straight to the converter.
  private final TaskTypeConverter __taskTypeConverter = new TaskTypeConverter();

  private final PriorityConverter __priorityConverter = new PriorityConverter();

  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  private final GenderConverter __genderConverter = new GenderConverter();

  // Used only by listForDossier, whose range bounds are LocalDate values rather than DateTime.
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  // Prepares the insertion adapter and the two delete statements up front; none of them holds
  // arguments, so they can be shared across calls.
  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteTask = new EntityInsertionAdapter<RemoteTask>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders, filled by bind at indexes 1 to 15 in this column order; OR REPLACE
        // makes a row that conflicts on a unique key be replaced instead of failing the insert, so
        // re-saving a task overwrites it.
        return "INSERT OR REPLACE INTO `task` (`id`,`finished`,`owner_id`,`product_id`,`dossier_id`,`address_id`,`source`,`task_type`,`priotity`,`initiator_id`,`name`,`start_date`,`end_date`,`description`,`httpMethod`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteTask value) {
        // The id and, at index 10, the initiator id are bound with no null branch, while the other
        // reference ids are nullable and fall back to SQL NULL.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so finished is stored as 1 or 0; the readers turn any
        // non-zero value back into true.
        _tmp = value.getFinished() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A NULL reference id is what tells the readers to skip the related lookup and leave that
        // part of the TaskMixin null.
        if (value.getOwnerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOwnerId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductId());
        }
        if (value.getDossierId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDossierId());
        }
        if (value.getAddressId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAddressId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSource());
        }
        // The converter decides the stored text for the enum; if it returns null the column is
        // bound NULL instead of failing.
        final String _tmp_1 = __taskTypeConverter.toString(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __priorityConverter.toString(value.getPriority());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Bound unconditionally; the readers likewise collect the initiator key for every row
        // without checking for NULL.
        stmt.bindLong(10, value.getInitiatorId());
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        // Dates are stored as converter text; the range queries compare this text directly and
        // through SQLite date() and datetime(), so the converter's format governs how those
        // filters and orderings behave.
        final String _tmp_3 = __dateTimeConverter.toString(value.getStartDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __dateTimeConverter.toString(value.getEndDate());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        // A null method is stored as NULL; otherwise the enum helper writes its constant name, and
        // a constant it does not map throws IllegalArgumentException and aborts the insert.
        if (value.getHttpMethod() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, __HTTPMethod_enumToString(value.getHttpMethod()));
        }
      }
    };
    // Removes every task row but touches no related table, so users, products, dossiers and
    // addresses stay in place.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches at most the rows with this id; when none match the update count is zero and
        // nothing is reported.
        final String _query = "DELETE FROM task where task.id = ?";
        return _query;
      }
    };
  }

  // Suspending bulk insert; the explicit transaction makes the whole list commit together, because
  // a throw from any row skips setTransactionSuccessful and endTransaction then rolls the batch
  // back. An empty list commits an empty transaction.
  @Override
  public Object insertAll(final List<? extends RemoteTask> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begun inside the callable so the transaction lives on the thread CoroutinesRoom runs it
        // on.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteTask.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-row form of insertAll with the same transaction handling; a conflicting row is replaced
  // by the OR REPLACE rule.
  @Override
  public Object insert(final RemoteTask data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteTask.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the inherited TaskDao.deleteAllAndInsert inside withTransaction, so the deletes and
  // inserts it performs are committed together or rolled back together if it throws.
  @Override
  public Object deleteAllAndInsert(final List<? extends RemoteTask> data,
      final Continuation<? super Unit> continuation) {
    // continuation1 is the continuation withTransaction supplies for the block, not the caller's
    // continuation, so the inherited method suspends within the transaction.
    return RoomDatabaseKt.withTransaction(__db, (continuation1) -> {
      return TaskDao_Impl.super.deleteAllAndInsert(data, continuation1);
    }, continuation);
  }

  // Blocking delete of all rows, unlike the suspending writes; it has to be called off the main
  // thread by the caller.
  @Override
  public void deleteAll() {
    // Throws if called from the context of a suspending transaction, where a blocking call on this
    // connection is not allowed.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the shared statement returns to its owner even when the delete throws.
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

  // Suspending delete of one task by id; only the task row is removed, with no cascade performed
  // here.
  @Override
  public Object delete(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The statement's single placeholder is at index 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Observable lookup of one task; the LiveData emits a TaskMixin, or null when no row has this
  // id, and reruns the whole query and all relation fetches when any of the six listed tables
  // changes.
  @Override
  public LiveData<TaskMixin> get(final int id) {
    final String _sql = "SELECT * FROM task WHERE task.id = ?";
    // Taken from Room's statement pool with one argument slot; it is given back only in the
    // callable's finalize, because the LiveData may rerun call many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A write to any of these tables, including the join table task_invitee_association,
    // invalidates the result; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user",
        "task_invitee_association", "product", "customer_dossier", "address", "task"}, false, new Callable<TaskMixin>() {
      @Override
      public TaskMixin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Indexes are looked up by name because the query is SELECT *; a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfDossierId = CursorUtil.getColumnIndexOrThrow(_cursor, "dossier_id");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priotity");
          final int _cursorIndexOfInitiatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "initiator_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHttpMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "httpMethod");
          // One map per relation, keyed by the referenced id; the values stay null placeholders
          // until the fetch helpers fill them in.
          final LongSparseArray<User> _collectionOwner = new LongSparseArray<User>();
          final LongSparseArray<User> _collectionInitiator = new LongSparseArray<User>();
          final LongSparseArray<ArrayList<User>> _collectionInvitees = new LongSparseArray<ArrayList<User>>();
          final LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
          final LongSparseArray<CustomerDossier> _collectionDossier = new LongSparseArray<CustomerDossier>();
          final LongSparseArray<Address> _collectionAddress = new LongSparseArray<Address>();
          // First pass only gathers keys. Repeated ids collapse into one entry, so rows with
          // owners 5, 5 and 8 leave owner keys {5, 8} and a single query with two placeholders.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            // Owner, product, dossier and address keys are skipped for NULL columns, so no lookup
            // is issued for an absent reference.
            if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpKey = _cursor.getLong(_cursorIndexOfOwnerId);
              _collectionOwner.put(_tmpKey, null);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfInitiatorId);
            _collectionInitiator.put(_tmpKey_1, null);
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            // Invitees are keyed by the task's own id, and each key gets an empty list here that
            // the invitee fetcher appends users into.
            ArrayList<User> _tmpInviteesCollection = _collectionInvitees.get(_tmpKey_2);
            if (_tmpInviteesCollection == null) {
              _tmpInviteesCollection = new ArrayList<User>();
              _collectionInvitees.put(_tmpKey_2, _tmpInviteesCollection);
            }
            if (!_cursor.isNull(_cursorIndexOfProductId)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfProductId);
              _collectionProduct.put(_tmpKey_3, null);
            }
            if (!_cursor.isNull(_cursorIndexOfDossierId)) {
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfDossierId);
              _collectionDossier.put(_tmpKey_4, null);
            }
            if (!_cursor.isNull(_cursorIndexOfAddressId)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfAddressId);
              _collectionAddress.put(_tmpKey_5, null);
            }
          }
          // Rewinds before the first row so the cursor can be walked again after the fetches.
          _cursor.moveToPosition(-1);
          // Owner and initiator share one fetch helper but keep separate maps, so a user who is
          // both is queried once for each map.
          __fetchRelationshipuserAsfasterforwardModelsUser(_collectionOwner);
          __fetchRelationshipuserAsfasterforwardModelsUser(_collectionInitiator);
          __fetchRelationshipuserAsfasterforwardModelsUser_1(_collectionInvitees);
          __fetchRelationshipproductAsfasterforwardModelsProductProduct(_collectionProduct);
          // The helpers must all finish before the build step below, which reads the maps they
          // filled.
          __fetchRelationshipcustomerDossierAsfasterforwardModelsDossierCustomerDossier(_collectionDossier);
          __fetchRelationshipaddressAsfasterforwardModelsAddress(_collectionAddress);
          final TaskMixin _result;
          // Only the first row becomes the result; an empty cursor yields null, which the LiveData
          // emits.
          if(_cursor.moveToFirst()) {
            final RemoteTask _tmpEntity;
            // When every task column is NULL no RemoteTask is built, and the TaskMixin is still
            // made with a null entity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfDossierId) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfInitiatorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHttpMethod)) {
              _tmpEntity = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final boolean _tmpFinished;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFinished);
              // Any non-zero stored value counts as finished.
              _tmpFinished = _tmp != 0;
              final Integer _tmpOwnerId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
              }
              final Integer _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              }
              final Integer _tmpDossierId;
              if (_cursor.isNull(_cursorIndexOfDossierId)) {
                _tmpDossierId = null;
              } else {
                _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
              }
              final Integer _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final TaskType _tmpType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
              }
              // A NULL column reaches the converter as null, so its null handling decides the
              // resulting TaskType.
              _tmpType = __taskTypeConverter.toTaskType(_tmp_1);
              final Priority _tmpPriority;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPriority)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPriority);
              }
              _tmpPriority = __priorityConverter.toPriority(_tmp_2);
              final int _tmpInitiatorId;
              _tmpInitiatorId = _cursor.getInt(_cursorIndexOfInitiatorId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final DateTime _tmpStartDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStartDate);
              }
              _tmpStartDate = __dateTimeConverter.toDateTime(_tmp_3);
              final DateTime _tmpEndDate;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfEndDate);
              }
              _tmpEndDate = __dateTimeConverter.toDateTime(_tmp_4);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              // The constructor takes its arguments in a different order from the table columns:
              // id, name, start, end, finished, type, description, priority, initiator, owner,
              // product, dossier, address, source.
              _tmpEntity = new RemoteTask(_tmpId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpFinished,_tmpType,_tmpDescription,_tmpPriority,_tmpInitiatorId,_tmpOwnerId,_tmpProductId,_tmpDossierId,_tmpAddressId,_tmpSource);
              // The method is not a constructor argument and is set afterwards; the helper maps
              // null to null and throws on any text other than the four names it knows.
              _tmpEntity.setHttpMethod(__HTTPMethod_stringToEnum(_cursor.getString(_cursorIndexOfHttpMethod)));
            }
            final User _tmpOwner;
            final long _tmpKey_6;
            // A non-NULL key whose related row was not found stays a null placeholder in the map,
            // so that field of the TaskMixin is null.
            if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfOwnerId);
              _tmpOwner = _collectionOwner.get(_tmpKey_6);
            } else {
              _tmpOwner = null;
            }
            final User _tmpInitiator;
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfInitiatorId);
            _tmpInitiator = _collectionInitiator.get(_tmpKey_7);
            final ArrayList<User> _tmpInviteesCollection_1;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpInviteesCollection_1 = _collectionInvitees.get(_tmpKey_8);
            final ArrayList<User> _tmpInvitees;
            // Every row's id was given a list in the first pass, so the empty fallback covers only
            // a key that is missing from the map.
            if (_tmpInviteesCollection_1 != null) {
              _tmpInvitees = _tmpInviteesCollection_1;
            } else {
              _tmpInvitees = new ArrayList<User>();
            }
            final Product _tmpProduct;
            final long _tmpKey_9;
            if (!_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfProductId);
              _tmpProduct = _collectionProduct.get(_tmpKey_9);
            } else {
              _tmpProduct = null;
            }
            final CustomerDossier _tmpDossier;
            final long _tmpKey_10;
            if (!_cursor.isNull(_cursorIndexOfDossierId)) {
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfDossierId);
              _tmpDossier = _collectionDossier.get(_tmpKey_10);
            } else {
              _tmpDossier = null;
            }
            final Address _tmpAddress;
            final long _tmpKey_11;
            if (!_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfAddressId);
              _tmpAddress = _collectionAddress.get(_tmpKey_11);
            } else {
              _tmpAddress = null;
            }
            _result = new TaskMixin(_tmpEntity,_tmpOwner,_tmpInitiator,_tmpInvitees,_tmpProduct,_tmpDossier,_tmpAddress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every call, but the statement stays alive for the next
          // LiveData refresh.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is garbage collected, which happens only
      // after the LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable per-day counts of tasks whose start lies inside the inclusive range and whose
  // finished flag matches. Three matching tasks on one day and one on the next give two TaskCount
  // entries, 3 and 1, in start order.
  @Override
  public LiveData<List<TaskCount>> listTaskCountPerDay(final DateTime minimumStartDate,
      final DateTime maximumStartDate, final boolean finished) {
    // Bounds compare the stored text directly, while grouping uses date() so tasks on one calendar
    // day fall into a single group; the start_date returned for a group comes from one of that
    // group's rows.
    final String _sql = "SELECT count(*) as count, task.start_date FROM task WHERE task.start_date >= ? AND task.start_date <= ? AND task.finished = ? GROUP BY date(task.start_date) ORDER BY datetime(task.start_date) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null bound is bound as NULL, and a comparison with NULL is never true in SQL, so a null
    // bound returns no rows.
    final String _tmp = __dateTimeConverter.toString(minimumStartDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __dateTimeConverter.toString(maximumStartDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final int _tmp_2;
    // Matches the 1/0 encoding used when finished is written.
    _tmp_2 = finished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Only the task table is read here, so only task writes refresh the counts.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task"}, false, new Callable<List<TaskCount>>() {
      @Override
      public List<TaskCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Values are read by position because the select list is fixed: the count is at index 0
          // and start_date at index 1.
          final List<TaskCount> _result = new ArrayList<TaskCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskCount _item;
            final int _tmpCount;
            _tmpCount = _cursor.getInt(0);
            final DateTime _tmpStart_date;
            final String _tmp_3;
            if (_cursor.isNull(1)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(1);
            }
            _tmpStart_date = __dateTimeConverter.toDateTime(_tmp_3);
            _item = new TaskCount(_tmpCount,_tmpStart_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged list of tasks starting inside the inclusive range with a matching finished flag, ordered
  // by start time; each page is returned as TaskMixin objects with their relations loaded.
  @Override
  public DataSource.Factory<Integer, TaskMixin> listTasksForStartDate(
      final DateTime startOfDayStartDate, final DateTime endOfDayStartDate,
      final boolean finished) {
    // Bounds compare the stored text, so a task is in range only if its stored start text sorts
    // between the two bound texts.
    final String _sql = "SELECT * FROM task WHERE task.start_date >= ? AND task.start_date <= ? AND task.finished = ? ORDER BY datetime(task.start_date) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __dateTimeConverter.toString(startOfDayStartDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __dateTimeConverter.toString(endOfDayStartDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final int _tmp_2;
    _tmp_2 = finished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Every create() wraps the same bound statement in a fresh LimitOffsetDataSource, which is how
    // a new list is loaded after the listed tables invalidate the old one.
    return new DataSource.Factory<Integer, TaskMixin>() {
      @Override
      public LimitOffsetDataSource<TaskMixin> create() {
        return new LimitOffsetDataSource<TaskMixin>(__db, _statement, false, true, "user",
            "task_invitee_association", "product", "customer_dossier", "address", "task") {
          @Override
          protected List<TaskMixin> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(cursor, "finished");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            final int _cursorIndexOfDossierId = CursorUtil.getColumnIndexOrThrow(cursor, "dossier_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(cursor, "address_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "task_type");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priotity");
            final int _cursorIndexOfInitiatorId = CursorUtil.getColumnIndexOrThrow(cursor, "initiator_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfHttpMethod = CursorUtil.getColumnIndexOrThrow(cursor, "httpMethod");
            final LongSparseArray<User> _collectionOwner = new LongSparseArray<User>();
            final LongSparseArray<User> _collectionInitiator = new LongSparseArray<User>();
            final LongSparseArray<ArrayList<User>> _collectionInvitees = new LongSparseArray<ArrayList<User>>();
            final LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
            final LongSparseArray<CustomerDossier> _collectionDossier = new LongSparseArray<CustomerDossier>();
            final LongSparseArray<Address> _collectionAddress = new LongSparseArray<Address>();
            // Same first pass as in get: gather the distinct owner, initiator, product, dossier
            // and address ids, and create an empty invitee list per task id.
            while (cursor.moveToNext()) {
              final long _tmpKey;
              if (!cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpKey = cursor.getLong(_cursorIndexOfOwnerId);
                _collectionOwner.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = cursor.getLong(_cursorIndexOfInitiatorId);
              _collectionInitiator.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = cursor.getLong(_cursorIndexOfId);
              ArrayList<User> _tmpInviteesCollection = _collectionInvitees.get(_tmpKey_2);
              if (_tmpInviteesCollection == null) {
                _tmpInviteesCollection = new ArrayList<User>();
                _collectionInvitees.put(_tmpKey_2, _tmpInviteesCollection);
              }
              if (!cursor.isNull(_cursorIndexOfProductId)) {
                final long _tmpKey_3;
                _tmpKey_3 = cursor.getLong(_cursorIndexOfProductId);
                _collectionProduct.put(_tmpKey_3, null);
              }
              if (!cursor.isNull(_cursorIndexOfDossierId)) {
                final long _tmpKey_4;
                _tmpKey_4 = cursor.getLong(_cursorIndexOfDossierId);
                _collectionDossier.put(_tmpKey_4, null);
              }
              if (!cursor.isNull(_cursorIndexOfAddressId)) {
                final long _tmpKey_5;
                _tmpKey_5 = cursor.getLong(_cursorIndexOfAddressId);
                _collectionAddress.put(_tmpKey_5, null);
              }
            }
            // Rewinds so the build loop below sees the page's rows again from the start.
            cursor.moveToPosition(-1);
            __fetchRelationshipuserAsfasterforwardModelsUser(_collectionOwner);
            __fetchRelationshipuserAsfasterforwardModelsUser(_collectionInitiator);
            __fetchRelationshipuserAsfasterforwardModelsUser_1(_collectionInvitees);
            __fetchRelationshipproductAsfasterforwardModelsProductProduct(_collectionProduct);
            __fetchRelationshipcustomerDossierAsfasterforwardModelsDossierCustomerDossier(_collectionDossier);
            __fetchRelationshipaddressAsfasterforwardModelsAddress(_collectionAddress);
            // Unlike get, every row of the page becomes one TaskMixin, in cursor order.
            final List<TaskMixin> _result = new ArrayList<TaskMixin>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TaskMixin _item;
              final RemoteTask _tmpEntity;
              // A row whose task columns are all NULL still yields an item, with a null entity.
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfFinished) && cursor.isNull(_cursorIndexOfOwnerId) && cursor.isNull(_cursorIndexOfProductId) && cursor.isNull(_cursorIndexOfDossierId) && cursor.isNull(_cursorIndexOfAddressId) && cursor.isNull(_cursorIndexOfSource) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfPriority) && cursor.isNull(_cursorIndexOfInitiatorId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfStartDate) && cursor.isNull(_cursorIndexOfEndDate) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfHttpMethod)) {
                _tmpEntity = null;
              } else {
                final int _tmpId;
                _tmpId = cursor.getInt(_cursorIndexOfId);
                final boolean _tmpFinished;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfFinished);
                _tmpFinished = _tmp_3 != 0;
                final Integer _tmpOwnerId;
                if (cursor.isNull(_cursorIndexOfOwnerId)) {
                  _tmpOwnerId = null;
                } else {
                  _tmpOwnerId = cursor.getInt(_cursorIndexOfOwnerId);
                }
                final Integer _tmpProductId;
                if (cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProductId = null;
                } else {
                  _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpDossierId;
                if (cursor.isNull(_cursorIndexOfDossierId)) {
                  _tmpDossierId = null;
                } else {
                  _tmpDossierId = cursor.getInt(_cursorIndexOfDossierId);
                }
                final Integer _tmpAddressId;
                if (cursor.isNull(_cursorIndexOfAddressId)) {
                  _tmpAddressId = null;
                } else {
                  _tmpAddressId = cursor.getInt(_cursorIndexOfAddressId);
                }
                final String _tmpSource;
                if (cursor.isNull(_cursorIndexOfSource)) {
                  _tmpSource = null;
                } else {
                  _tmpSource = cursor.getString(_cursorIndexOfSource);
                }
                final TaskType _tmpType;
                final String _tmp_4;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __taskTypeConverter.toTaskType(_tmp_4);
                final Priority _tmpPriority;
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfPriority)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = cursor.getString(_cursorIndexOfPriority);
                }
                _tmpPriority = __priorityConverter.toPriority(_tmp_5);
                final int _tmpInitiatorId;
                _tmpInitiatorId = cursor.getInt(_cursorIndexOfInitiatorId);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                final DateTime _tmpStartDate;
                final String _tmp_6;
                if (cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = cursor.getString(_cursorIndexOfStartDate);
                }
                _tmpStartDate = __dateTimeConverter.toDateTime(_tmp_6);
                final DateTime _tmpEndDate;
                final String _tmp_7;
                if (cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = cursor.getString(_cursorIndexOfEndDate);
                }
                _tmpEndDate = __dateTimeConverter.toDateTime(_tmp_7);
                final String _tmpDescription;
                if (cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                }
                // Same argument order as in get, with the HTTP method set afterwards through the
                // setter.
                _tmpEntity = new RemoteTask(_tmpId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpFinished,_tmpType,_tmpDescription,_tmpPriority,_tmpInitiatorId,_tmpOwnerId,_tmpProductId,_tmpDossierId,_tmpAddressId,_tmpSource);
                _tmpEntity.setHttpMethod(__HTTPMethod_stringToEnum(cursor.getString(_cursorIndexOfHttpMethod)));
              }
              final User _tmpOwner;
              final long _tmpKey_6;
              if (!cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpKey_6 = cursor.getLong(_cursorIndexOfOwnerId);
                _tmpOwner = _collectionOwner.get(_tmpKey_6);
              } else {
                _tmpOwner = null;
              }
              final User _tmpInitiator;
              final long _tmpKey_7;
              _tmpKey_7 = cursor.getLong(_cursorIndexOfInitiatorId);
              _tmpInitiator = _collectionInitiator.get(_tmpKey_7);
              final ArrayList<User> _tmpInviteesCollection_1;
              final long _tmpKey_8;
              _tmpKey_8 = cursor.getLong(_cursorIndexOfId);
              _tmpInviteesCollection_1 = _collectionInvitees.get(_tmpKey_8);
              final ArrayList<User> _tmpInvitees;
              // The first pass created a list for every task id on the page, so the empty fallback
              // is rarely reached.
              if (_tmpInviteesCollection_1 != null) {
                _tmpInvitees = _tmpInviteesCollection_1;
              } else {
                _tmpInvitees = new ArrayList<User>();
              }
              final Product _tmpProduct;
              final long _tmpKey_9;
              if (!cursor.isNull(_cursorIndexOfProductId)) {
                _tmpKey_9 = cursor.getLong(_cursorIndexOfProductId);
                _tmpProduct = _collectionProduct.get(_tmpKey_9);
              } else {
                _tmpProduct = null;
              }
              final CustomerDossier _tmpDossier;
              final long _tmpKey_10;
              if (!cursor.isNull(_cursorIndexOfDossierId)) {
                _tmpKey_10 = cursor.getLong(_cursorIndexOfDossierId);
                _tmpDossier = _collectionDossier.get(_tmpKey_10);
              } else {
                _tmpDossier = null;
              }
              final Address _tmpAddress;
              final long _tmpKey_11;
              if (!cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpKey_11 = cursor.getLong(_cursorIndexOfAddressId);
                _tmpAddress = _collectionAddress.get(_tmpKey_11);
              } else {
                _tmpAddress = null;
              }
              _item = new TaskMixin(_tmpEntity,_tmpOwner,_tmpInitiator,_tmpInvitees,_tmpProduct,_tmpDossier,_tmpAddress);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged tasks for one dossier whose start falls on a day from the minimum to the maximum date,
  // both ends included, filtered by the finished flag and ordered by start time.
  @Override
  public DataSource.Factory<Integer, TaskMixin> listForDossier(final int dossierId,
      final LocalDate minimumStartDate, final LocalDate maximumStartDate,
      final boolean finished) {
    // Both sides go through date(), so times of day are ignored: with equal minimum and maximum
    // dates, every task of this dossier starting on that day matches, whatever its time.
    final String _sql = "SELECT * FROM task WHERE task.dossier_id = ? AND date(task.start_date) >= date(?) AND date(task.start_date) <= date(?) AND task.finished = ? ORDER BY datetime(task.start_date) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The dossier id is the first placeholder, ahead of the two date bounds and the finished flag.
    _statement.bindLong(_argIndex, dossierId);
    _argIndex = 2;
    // LocalDate bounds are turned into text by their own converter; a null bound turns into NULL,
    // and date(NULL) matches nothing.
    final String _tmp = __localDateConverter.toString(minimumStartDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __localDateConverter.toString(maximumStartDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final int _tmp_2;
    _tmp_2 = finished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Same factory pattern as listTasksForStartDate: a fresh LimitOffsetDataSource over the shared
    // bound statement for each create().
    return new DataSource.Factory<Integer, TaskMixin>() {
      @Override
      public LimitOffsetDataSource<TaskMixin> create() {
        return new LimitOffsetDataSource<TaskMixin>(__db, _statement, false, true, "user",
            "task_invitee_association", "product", "customer_dossier", "address", "task") {
          @Override
          protected List<TaskMixin> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(cursor, "finished");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            final int _cursorIndexOfDossierId = CursorUtil.getColumnIndexOrThrow(cursor, "dossier_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(cursor, "address_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "task_type");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priotity");
            final int _cursorIndexOfInitiatorId = CursorUtil.getColumnIndexOrThrow(cursor, "initiator_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfHttpMethod = CursorUtil.getColumnIndexOrThrow(cursor, "httpMethod");
            final LongSparseArray<User> _collectionOwner = new LongSparseArray<User>();
            final LongSparseArray<User> _collectionInitiator = new LongSparseArray<User>();
            final LongSparseArray<ArrayList<User>> _collectionInvitees = new LongSparseArray<ArrayList<User>>();
            final LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
            final LongSparseArray<CustomerDossier> _collectionDossier = new LongSparseArray<CustomerDossier>();
            final LongSparseArray<Address> _collectionAddress = new LongSparseArray<Address>();
            while (cursor.moveToNext()) {
              final long _tmpKey;
              if (!cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpKey = cursor.getLong(_cursorIndexOfOwnerId);
                _collectionOwner.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = cursor.getLong(_cursorIndexOfInitiatorId);
              _collectionInitiator.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = cursor.getLong(_cursorIndexOfId);
              ArrayList<User> _tmpInviteesCollection = _collectionInvitees.get(_tmpKey_2);
              if (_tmpInviteesCollection == null) {
                _tmpInviteesCollection = new ArrayList<User>();
                _collectionInvitees.put(_tmpKey_2, _tmpInviteesCollection);
              }
              if (!cursor.isNull(_cursorIndexOfProductId)) {
                final long _tmpKey_3;
                _tmpKey_3 = cursor.getLong(_cursorIndexOfProductId);
                _collectionProduct.put(_tmpKey_3, null);
              }
              if (!cursor.isNull(_cursorIndexOfDossierId)) {
                final long _tmpKey_4;
                _tmpKey_4 = cursor.getLong(_cursorIndexOfDossierId);
                _collectionDossier.put(_tmpKey_4, null);
              }
              if (!cursor.isNull(_cursorIndexOfAddressId)) {
                final long _tmpKey_5;
                _tmpKey_5 = cursor.getLong(_cursorIndexOfAddressId);
                _collectionAddress.put(_tmpKey_5, null);
              }
            }
            // Rewinds so the build loop starts again from the page's first row.
            cursor.moveToPosition(-1);
            __fetchRelationshipuserAsfasterforwardModelsUser(_collectionOwner);
            __fetchRelationshipuserAsfasterforwardModelsUser(_collectionInitiator);
            __fetchRelationshipuserAsfasterforwardModelsUser_1(_collectionInvitees);
            __fetchRelationshipproductAsfasterforwardModelsProductProduct(_collectionProduct);
            __fetchRelationshipcustomerDossierAsfasterforwardModelsDossierCustomerDossier(_collectionDossier);
            __fetchRelationshipaddressAsfasterforwardModelsAddress(_collectionAddress);
            final List<TaskMixin> _result = new ArrayList<TaskMixin>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TaskMixin _item;
              final RemoteTask _tmpEntity;
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfFinished) && cursor.isNull(_cursorIndexOfOwnerId) && cursor.isNull(_cursorIndexOfProductId) && cursor.isNull(_cursorIndexOfDossierId) && cursor.isNull(_cursorIndexOfAddressId) && cursor.isNull(_cursorIndexOfSource) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfPriority) && cursor.isNull(_cursorIndexOfInitiatorId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfStartDate) && cursor.isNull(_cursorIndexOfEndDate) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfHttpMethod)) {
                _tmpEntity = null;
              } else {
                final int _tmpId;
                _tmpId = cursor.getInt(_cursorIndexOfId);
                final boolean _tmpFinished;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfFinished);
                _tmpFinished = _tmp_3 != 0;
                final Integer _tmpOwnerId;
                if (cursor.isNull(_cursorIndexOfOwnerId)) {
                  _tmpOwnerId = null;
                } else {
                  _tmpOwnerId = cursor.getInt(_cursorIndexOfOwnerId);
                }
                final Integer _tmpProductId;
                if (cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProductId = null;
                } else {
                  _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpDossierId;
                if (cursor.isNull(_cursorIndexOfDossierId)) {
                  _tmpDossierId = null;
                } else {
                  _tmpDossierId = cursor.getInt(_cursorIndexOfDossierId);
                }
                final Integer _tmpAddressId;
                if (cursor.isNull(_cursorIndexOfAddressId)) {
                  _tmpAddressId = null;
                } else {
                  _tmpAddressId = cursor.getInt(_cursorIndexOfAddressId);
                }
                final String _tmpSource;
                if (cursor.isNull(_cursorIndexOfSource)) {
                  _tmpSource = null;
                } else {
                  _tmpSource = cursor.getString(_cursorIndexOfSource);
                }
                final TaskType _tmpType;
                final String _tmp_4;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __taskTypeConverter.toTaskType(_tmp_4);
                final Priority _tmpPriority;
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfPriority)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = cursor.getString(_cursorIndexOfPriority);
                }
                _tmpPriority = __priorityConverter.toPriority(_tmp_5);
                final int _tmpInitiatorId;
                _tmpInitiatorId = cursor.getInt(_cursorIndexOfInitiatorId);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                final DateTime _tmpStartDate;
                final String _tmp_6;
                if (cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = cursor.getString(_cursorIndexOfStartDate);
                }
                _tmpStartDate = __dateTimeConverter.toDateTime(_tmp_6);
                final DateTime _tmpEndDate;
                final String _tmp_7;
                if (cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = cursor.getString(_cursorIndexOfEndDate);
                }
                _tmpEndDate = __dateTimeConverter.toDateTime(_tmp_7);
                final String _tmpDescription;
                if (cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                }
                // Same argument order as the other readers; httpMethod follows through its setter.
                _tmpEntity = new RemoteTask(_tmpId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpFinished,_tmpType,_tmpDescription,_tmpPriority,_tmpInitiatorId,_tmpOwnerId,_tmpProductId,_tmpDossierId,_tmpAddressId,_tmpSource);
                _tmpEntity.setHttpMethod(__HTTPMethod_stringToEnum(cursor.getString(_cursorIndexOfHttpMethod)));
              }
              final User _tmpOwner;
              final long _tmpKey_6;
              if (!cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpKey_6 = cursor.getLong(_cursorIndexOfOwnerId);
                _tmpOwner = _collectionOwner.get(_tmpKey_6);
              } else {
                _tmpOwner = null;
              }
              final User _tmpInitiator;
              final long _tmpKey_7;
              _tmpKey_7 = cursor.getLong(_cursorIndexOfInitiatorId);
              _tmpInitiator = _collectionInitiator.get(_tmpKey_7);
              final ArrayList<User> _tmpInviteesCollection_1;
              final long _tmpKey_8;
              _tmpKey_8 = cursor.getLong(_cursorIndexOfId);
              _tmpInviteesCollection_1 = _collectionInvitees.get(_tmpKey_8);
              final ArrayList<User> _tmpInvitees;
              if (_tmpInviteesCollection_1 != null) {
                _tmpInvitees = _tmpInviteesCollection_1;
              } else {
                _tmpInvitees = new ArrayList<User>();
              }
              final Product _tmpProduct;
              final long _tmpKey_9;
              if (!cursor.isNull(_cursorIndexOfProductId)) {
                _tmpKey_9 = cursor.getLong(_cursorIndexOfProductId);
                _tmpProduct = _collectionProduct.get(_tmpKey_9);
              } else {
                _tmpProduct = null;
              }
              final CustomerDossier _tmpDossier;
              final long _tmpKey_10;
              if (!cursor.isNull(_cursorIndexOfDossierId)) {
                _tmpKey_10 = cursor.getLong(_cursorIndexOfDossierId);
                _tmpDossier = _collectionDossier.get(_tmpKey_10);
              } else {
                _tmpDossier = null;
              }
              final Address _tmpAddress;
              final long _tmpKey_11;
              if (!cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpKey_11 = cursor.getLong(_cursorIndexOfAddressId);
                _tmpAddress = _collectionAddress.get(_tmpKey_11);
              } else {
                _tmpAddress = null;
              }
              _item = new TaskMixin(_tmpEntity,_tmpOwner,_tmpInitiator,_tmpInvitees,_tmpProduct,_tmpDossier,_tmpAddress);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Writes the constant name for the four mapped methods; null returns null, and any other
  // constant throws, which aborts the insert in progress.
  private String __HTTPMethod_enumToString(final HTTPMethod _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case PATCH: return "PATCH";
        case POST: return "POST";
        case PUT: return "PUT";
        case DELETE: return "DELETE";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Fills the values of a map of user ids in place with User objects read from the user table;
  // keys with no matching row keep their null value. An empty map returns at once without
  // querying.
  private void __fetchRelationshipuserAsfasterforwardModelsUser(
      final LongSparseArray<User> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split into chunks of 999, matching SQLite's usual limit on bound
    // parameters per statement. 2500 keys give chunks of 999, 999 and 502, each fetched
    // recursively and merged back with putAll.
    if (_map.size() > 999) {
      LongSparseArray<User> _tmpInnerMap = new LongSparseArray<User>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserAsfasterforwardModelsUser(_tmpInnerMap);
          // The chunk holds the fetched users, so copying it back overwrites the null placeholders
          // for those keys in the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<User>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; with exactly 1998 keys the counter is zero here and
      // nothing more is fetched.
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAsfasterforwardModelsUser(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is spelled out, so the fixed indexes below follow this order rather than the
    // table's layout.
    _stringBuilder.append("SELECT `id`,`initials`,`title`,`first_name`,`gender`,`surname_prefix`,`surname`,`date_of_birth`,`display_name` FROM `user` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, making the IN list exactly as long as the map; each key is then
    // bound in map order starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column cannot be found the map is left untouched and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfInitials = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfFirstName = 3;
      final int _cursorIndexOfGender = 4;
      final int _cursorIndexOfSurnamePrefix = 5;
      final int _cursorIndexOfSurname = 6;
      final int _cursorIndexOfDateOfBirth = 7;
      final int _cursorIndexOfDisplayName = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested ids are stored, so a row that matches no key is ignored.
          if (_map.containsKey(_tmpKey)) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpInitials;
            if (_cursor.isNull(_cursorIndexOfInitials)) {
              _tmpInitials = null;
            } else {
              _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final Gender _tmpGender;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGender);
            }
            // A NULL gender reaches the converter as null, as do the other converted columns.
            _tmpGender = __genderConverter.toGender(_tmp);
            final String _tmpSurnamePrefix;
            if (_cursor.isNull(_cursorIndexOfSurnamePrefix)) {
              _tmpSurnamePrefix = null;
            } else {
              _tmpSurnamePrefix = _cursor.getString(_cursorIndexOfSurnamePrefix);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final DateTime _tmpDateOfBirth;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            _tmpDateOfBirth = __dateTimeConverter.toDateTime(_tmp_1);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final User _item_1 = new User(_tmpId,_tmpInitials,_tmpTitle,_tmpFirstName,_tmpGender,_tmpSurnamePrefix,_tmpSurname,_tmpDateOfBirth,_tmpDisplayName);
            // Replaces the null placeholder for this id with the built user.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends invitees to the per-task lists in the map, keyed by task id, by joining
  // task_invitee_association to user; a task with no association rows keeps its empty list.
  private void __fetchRelationshipuserAsfasterforwardModelsUser_1(
      final LongSparseArray<ArrayList<User>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks reuse the caller's list objects as values, so users appended during the recursive
    // call land directly in the caller's lists and no putAll is needed afterwards.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<User>> _tmpInnerMap = new LongSparseArray<ArrayList<User>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserAsfasterforwardModelsUser_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<User>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAsfasterforwardModelsUser_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join adds the task id as the tenth column, index 9, which routes each user to the list
    // of the task it was invited to; a user invited to two tasks on the page is built twice, once
    // per list.
    _stringBuilder.append("SELECT `user`.`id` AS `id`,`user`.`initials` AS `initials`,`user`.`title` AS `title`,`user`.`first_name` AS `first_name`,`user`.`gender` AS `gender`,`user`.`surname_prefix` AS `surname_prefix`,`user`.`surname` AS `surname`,`user`.`date_of_birth` AS `date_of_birth`,`user`.`display_name` AS `display_name`,_junction.`task_id` FROM `task_invitee_association` AS _junction INNER JOIN `user` ON (_junction.`user_id` = `user`.`id`) WHERE _junction.`task_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // A missing list means the task id was not requested, and the row is skipped.
        final ArrayList<User> _tmpRelation = _map.get(_cursor.getLong(9));
        if (_tmpRelation != null) {
          final User _item_1;
          final int _tmpId;
          // Columns are read by the fixed positions of the select list, 0 to 8 for the user
          // fields.
          _tmpId = _cursor.getInt(0);
          final String _tmpInitials;
          if (_cursor.isNull(1)) {
            _tmpInitials = null;
          } else {
            _tmpInitials = _cursor.getString(1);
          }
          final String _tmpTitle;
          if (_cursor.isNull(2)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(2);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(3)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(3);
          }
          final Gender _tmpGender;
          final String _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(4);
          }
          _tmpGender = __genderConverter.toGender(_tmp);
          final String _tmpSurnamePrefix;
          if (_cursor.isNull(5)) {
            _tmpSurnamePrefix = null;
          } else {
            _tmpSurnamePrefix = _cursor.getString(5);
          }
          final String _tmpSurname;
          if (_cursor.isNull(6)) {
            _tmpSurname = null;
          } else {
            _tmpSurname = _cursor.getString(6);
          }
          final DateTime _tmpDateOfBirth;
          final String _tmp_1;
          if (_cursor.isNull(7)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(7);
          }
          _tmpDateOfBirth = __dateTimeConverter.toDateTime(_tmp_1);
          final String _tmpDisplayName;
          if (_cursor.isNull(8)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(8);
          }
          _item_1 = new User(_tmpId,_tmpInitials,_tmpTitle,_tmpFirstName,_tmpGender,_tmpSurnamePrefix,_tmpSurname,_tmpDateOfBirth,_tmpDisplayName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of product ids in place with Product objects, using the same empty check, 999-key
  // chunking and in-place writes as the user fetcher.
  private void __fetchRelationshipproductAsfasterforwardModelsProductProduct(
      final LongSparseArray<Product> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Product> _tmpInnerMap = new LongSparseArray<Product>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipproductAsfasterforwardModelsProductProduct(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Product>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipproductAsfasterforwardModelsProductProduct(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`dossier_id`,`product_type_id`,`description`,`status`,`company`,`quotationNumber`,`archived` FROM `product` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing id column leaves every product placeholder null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDossierId = 1;
      final int _cursorIndexOfProductTypeId = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfCompany = 5;
      final int _cursorIndexOfQuotationNumber = 6;
      final int _cursorIndexOfArchived = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Product _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDossierId;
            // Dossier and product type ids are read with no NULL check, as primitives.
            _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
            final int _tmpProductTypeId;
            _tmpProductTypeId = _cursor.getInt(_cursorIndexOfProductTypeId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpQuotationNumber;
            if (_cursor.isNull(_cursorIndexOfQuotationNumber)) {
              _tmpQuotationNumber = null;
            } else {
              _tmpQuotationNumber = _cursor.getString(_cursorIndexOfQuotationNumber);
            }
            final boolean _tmpArchived;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfArchived);
            // archived is stored as an integer; any non-zero value is true.
            _tmpArchived = _tmp != 0;
            _item_1 = new Product(_tmpId,_tmpDossierId,_tmpProductTypeId,_tmpDescription,_tmpStatus,_tmpCompany,_tmpQuotationNumber,_tmpArchived);
            // Overwrites the placeholder so the task readers find the product under its id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of dossier ids in place with CustomerDossier objects, each carrying an embedded
  // Address read from the customer_dossier_ prefixed columns of the same row; empty input and
  // chunking work as in the user fetcher.
  private void __fetchRelationshipcustomerDossierAsfasterforwardModelsDossierCustomerDossier(
      final LongSparseArray<CustomerDossier> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<CustomerDossier> _tmpInnerMap = new LongSparseArray<CustomerDossier>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcustomerDossierAsfasterforwardModelsDossierCustomerDossier(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CustomerDossier>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcustomerDossierAsfasterforwardModelsDossierCustomerDossier(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The embedded address lives in the dossier row itself, so the dossier's address comes from
    // this one query, apart from the separate address fetch.
    _stringBuilder.append("SELECT `id`,`description`,`dossier_type`,`last_visited`,`status`,`customer_dossier_id`,`customer_dossier_street_name`,`customer_dossier_house_number`,`customer_dossier_addition`,`customer_dossier_postal_code`,`customer_dossier_city`,`customer_dossier_country`,`customer_dossier_type` FROM `customer_dossier` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A missing id column leaves every dossier placeholder null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDescription = 1;
      final int _cursorIndexOfDossierType = 2;
      final int _cursorIndexOfLastVisited = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfCustomerDossierId = 5;
      final int _cursorIndexOfCustomerDossierStreetName = 6;
      final int _cursorIndexOfCustomerDossierHouseNumber = 7;
      final int _cursorIndexOfCustomerDossierAddition = 8;
      final int _cursorIndexOfCustomerDossierPostalCode = 9;
      final int _cursorIndexOfCustomerDossierCity = 10;
      final int _cursorIndexOfCustomerDossierCountry = 11;
      final int _cursorIndexOfCustomerDossierType = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final CustomerDossier _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDossierType;
            if (_cursor.isNull(_cursorIndexOfDossierType)) {
              _tmpDossierType = null;
            } else {
              _tmpDossierType = _cursor.getString(_cursorIndexOfDossierType);
            }
            final DateTime _tmpLastVisited;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastVisited)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastVisited);
            }
            // A NULL last_visited is handed to the converter as null.
            _tmpLastVisited = __dateTimeConverter.toDateTime(_tmp);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Address _tmpAddress;
            // An Address is built when at least one of the eight prefixed columns is non-NULL;
            // when all eight are NULL the dossier gets a null address.
            if (!(_cursor.isNull(_cursorIndexOfCustomerDossierId) && _cursor.isNull(_cursorIndexOfCustomerDossierStreetName) && _cursor.isNull(_cursorIndexOfCustomerDossierHouseNumber) && _cursor.isNull(_cursorIndexOfCustomerDossierAddition) && _cursor.isNull(_cursorIndexOfCustomerDossierPostalCode) && _cursor.isNull(_cursorIndexOfCustomerDossierCity) && _cursor.isNull(_cursorIndexOfCustomerDossierCountry) && _cursor.isNull(_cursorIndexOfCustomerDossierType))) {
              final int _tmpCustomerDossierId;
              _tmpCustomerDossierId = _cursor.getInt(_cursorIndexOfCustomerDossierId);
              final String _tmpCustomerDossierStreetName;
              if (_cursor.isNull(_cursorIndexOfCustomerDossierStreetName)) {
                _tmpCustomerDossierStreetName = null;
              } else {
                _tmpCustomerDossierStreetName = _cursor.getString(_cursorIndexOfCustomerDossierStreetName);
              }
              final String _tmpCustomerDossierHouseNumber;
              if (_cursor.isNull(_cursorIndexOfCustomerDossierHouseNumber)) {
                _tmpCustomerDossierHouseNumber = null;
              } else {
                _tmpCustomerDossierHouseNumber = _cursor.getString(_cursorIndexOfCustomerDossierHouseNumber);
              }
              final String _tmpCustomerDossierAddition;
              if (_cursor.isNull(_cursorIndexOfCustomerDossierAddition)) {
                _tmpCustomerDossierAddition = null;
              } else {
                _tmpCustomerDossierAddition = _cursor.getString(_cursorIndexOfCustomerDossierAddition);
              }
              final String _tmpCustomerDossierPostalCode;
              if (_cursor.isNull(_cursorIndexOfCustomerDossierPostalCode)) {
                _tmpCustomerDossierPostalCode = null;
              } else {
                _tmpCustomerDossierPostalCode = _cursor.getString(_cursorIndexOfCustomerDossierPostalCode);
              }
              final String _tmpCustomerDossierCity;
              if (_cursor.isNull(_cursorIndexOfCustomerDossierCity)) {
                _tmpCustomerDossierCity = null;
              } else {
                _tmpCustomerDossierCity = _cursor.getString(_cursorIndexOfCustomerDossierCity);
              }
              final String _tmpCustomerDossierCountry;
              if (_cursor.isNull(_cursorIndexOfCustomerDossierCountry)) {
                _tmpCustomerDossierCountry = null;
              } else {
                _tmpCustomerDossierCountry = _cursor.getString(_cursorIndexOfCustomerDossierCountry);
              }
              final String _tmpCustomerDossierType;
              if (_cursor.isNull(_cursorIndexOfCustomerDossierType)) {
                _tmpCustomerDossierType = null;
              } else {
                _tmpCustomerDossierType = _cursor.getString(_cursorIndexOfCustomerDossierType);
              }
              _tmpAddress = new Address(_tmpCustomerDossierId,_tmpCustomerDossierStreetName,_tmpCustomerDossierHouseNumber,_tmpCustomerDossierAddition,_tmpCustomerDossierPostalCode,_tmpCustomerDossierCity,_tmpCustomerDossierCountry,_tmpCustomerDossierType);
            }  else  {
              _tmpAddress = null;
            }
            // The constructor takes the address second, ahead of description, type, last visit and
            // status.
            _item_1 = new CustomerDossier(_tmpId,_tmpAddress,_tmpDescription,_tmpDossierType,_tmpLastVisited,_tmpStatus);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of address ids in place with Address objects from the address table; empty input
  // returns at once and more than 999 ids are chunked and merged back as in the user fetcher.
  private void __fetchRelationshipaddressAsfasterforwardModelsAddress(
      final LongSparseArray<Address> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Address> _tmpInnerMap = new LongSparseArray<Address>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipaddressAsfasterforwardModelsAddress(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Address>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaddressAsfasterforwardModelsAddress(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fixed column list; the indexes 0 to 7 below follow this order.
    _stringBuilder.append("SELECT `id`,`street_name`,`house_number`,`addition`,`postal_code`,`city`,`country`,`type` FROM `address` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A missing id column leaves every address placeholder null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStreetName = 1;
      final int _cursorIndexOfHouseNumber = 2;
      final int _cursorIndexOfAddition = 3;
      final int _cursorIndexOfPostalCode = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfCountry = 6;
      final int _cursorIndexOfType = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Address _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpStreetName;
            if (_cursor.isNull(_cursorIndexOfStreetName)) {
              _tmpStreetName = null;
            } else {
              _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            final String _tmpAddition;
            if (_cursor.isNull(_cursorIndexOfAddition)) {
              _tmpAddition = null;
            } else {
              _tmpAddition = _cursor.getString(_cursorIndexOfAddition);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_1 = new Address(_tmpId,_tmpStreetName,_tmpHouseNumber,_tmpAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpType);
            // Replaces the placeholder so the task readers can attach this address to the matching
            // rows.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so no converter has to be supplied from outside; the converters used
  // here are created directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns stored text back into an HTTPMethod; only the exact, case-sensitive names PATCH, POST,
  // PUT and DELETE are accepted, null gives null, and any other text throws
  // IllegalArgumentException out of the whole read.
  private HTTPMethod __HTTPMethod_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "PATCH": return HTTPMethod.PATCH;
      case "POST": return HTTPMethod.POST;
      case "PUT": return HTTPMethod.PUT;
      case "DELETE": return HTTPMethod.DELETE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
