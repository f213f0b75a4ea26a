/*
 * Room data-access implementation for service-to-customer link rows in `service_customer`. The
 * shared insertion adapter turns each entity into one INSERT OR REPLACE row. Coroutine insert
 * methods run it in a write transaction. The replace-all operation defers to the parent class
 * within one transaction, which may in turn call the blocking query method.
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

import galredex.db.associations.ServiceCustomerAssociation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceCustomerAssociationDao_Impl extends ServiceCustomerAssociationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceCustomerAssociation> insertionAdapter;

  public ServiceCustomerAssociationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ServiceCustomerAssociation>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced rather than raising an error, so inserting the same pair
        // twice leaves one row.
        return "INSERT OR REPLACE INTO `service_customer` (`service_id`,`customer_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCustomerAssociation value) {
        // The placeholders are filled in column order: service id at position 1, customer id at
        // position 2.
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getCustomerId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends ServiceCustomerAssociation> __entities,
      Continuation<? super Unit> continuation) {
    // Room runs this callable on its write executor and resumes the continuation with Unit when it
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful comes last in the try, so an exception from insert leaves the
        // transaction unmarked and the finally block rolls it back.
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
  public Object insert(final ServiceCustomerAssociation __entity,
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
      final List<? extends ServiceCustomerAssociation> newAssociations,
      Continuation<? super Unit> continuation) {
    // All writes the parent implementation makes share this one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ServiceCustomerAssociationDao_Impl.super.insertAllAndDeleteMissing(newAssociations, __cont), continuation);
  }

  @Override
  public boolean deleteMissingAssociations(final SupportSQLiteQuery query) {
    // A blocking query is not allowed from a coroutine context inside a suspending transaction,
    // and Room checks this before querying.
    __db.assertNotSuspendingTransaction();
    boolean _result = false;
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // No rows means false. Otherwise a nonzero first column, such as 3, means true.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // The result is empty since only primitive ids are stored.
    return Collections.emptyList();
  }
}
