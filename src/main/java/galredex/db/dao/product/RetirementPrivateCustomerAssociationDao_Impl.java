/*
 * Room data-access implementation that writes retirement-to-private-customer link rows into
 * `retirement_private_customer` and removes stale ones. Both insert methods run the shared
 * insertion adapter inside a write transaction, suspending the caller until it commits.
 * insertAllAndDeleteMissing wraps the parent class's own logic in one transaction, and
 * deleteMissingAssociations runs whatever query that logic builds.
 */
package galredex.db.dao.product;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import galredex.db.associations.RetirementPrivateCustomerAssociation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetirementPrivateCustomerAssociationDao_Impl extends RetirementPrivateCustomerAssociationDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused by both insert methods, so every write uses the same SQL and
  // binding.
  private final EntityInsertionAdapter<RetirementPrivateCustomerAssociation> insertionAdapter;

  public RetirementPrivateCustomerAssociationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RetirementPrivateCustomerAssociation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting an existing pair replace the conflicting row instead of
        // throwing a constraint error.
        return "INSERT OR REPLACE INTO `retirement_private_customer` (`retirement_id`,`private_customer_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetirementPrivateCustomerAssociation value) {
        // Bind indexes are 1-based and follow the column order in the statement: retirement id
        // first, then private customer id.
        stmt.bindLong(1, value.getRetirementId());
        stmt.bindLong(2, value.getPrivateCustomerId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends RetirementPrivateCustomerAssociation> __entities,
      Continuation<? super Unit> continuation) {
    // The true flag tells Room this block writes in a transaction; the callable runs off the
    // caller's thread while the coroutine suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A single transaction makes a multi-row insert all-or-nothing: if any row throws,
        // endTransaction runs without the success flag and rolls every row back.
        __db.beginTransaction();
        try {
          insertionAdapter.insert(__entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final RetirementPrivateCustomerAssociation __entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          insertionAdapter.insert(__entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllAndDeleteMissing(
      final List<? extends RetirementPrivateCustomerAssociation> newAssociations,
      Continuation<? super Unit> continuation) {
    // Running the parent's logic inside withTransaction makes its inserts and deletes commit
    // together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RetirementPrivateCustomerAssociationDao_Impl.super.insertAllAndDeleteMissing(newAssociations, __cont), continuation);
  }

  @Override
  public boolean deleteMissingAssociations(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    boolean _result = false;
    // The query comes from the caller. Only column 0 of the first row is read.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // A value of 1 gives true and 0 gives false. An empty result skips this branch and returns
        // false.
        _result = _tmp != 0;
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because both bound values are longs.
    return Collections.emptyList();
  }
}
