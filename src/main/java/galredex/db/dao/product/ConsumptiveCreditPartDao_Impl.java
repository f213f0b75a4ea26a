/*
 * Writes consumptive credit parts with Room and replaces a credit's parts in one step. An
 * insertion adapter maps each part to an INSERT OR REPLACE row of ten columns, splitting each
 * Price into a value column and a currency column. The suspend insert methods run the adapter in a
 * transaction. deleteAllAndInsert runs the superclass's version inside a Room transaction, and
 * delete runs a query the caller supplies and reports whether its first column is non-zero.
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

import galredex.db.converters.CurrencyConverter;
import galredex.db.converters.DateTimeConverter;
import galredex.models.Price;
import galredex.models.product.ConsumptiveCreditPart;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumptiveCreditPartDao_Impl extends ConsumptiveCreditPartDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConsumptiveCreditPart> __insertionAdapterOfConsumptiveCreditPart;

  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  private final CurrencyConverter __currencyConverter = new CurrencyConverter();

  public ConsumptiveCreditPartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsumptiveCreditPart = new EntityInsertionAdapter<ConsumptiveCreditPart>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind, 1 through 10.
        return "INSERT OR REPLACE INTO `consumptive_credit_part` (`contract_number`,`theoretical_duration_in_months`,`theoretical_end_date`,`id`,`product_id`,`product`,`loan_amount_value`,`loan_amount_currency`,`term_amount_value`,`term_amount_currency`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumptiveCreditPart value) {
        if (value.getContractNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContractNumber());
        }
        // A null duration binds NULL; any other value is widened to long.
        if (value.getTheoreticalDurationInMonths() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTheoreticalDurationInMonths());
        }
        final String _tmp = __dateTimeConverter.toString(value.getTheoreticalEndDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getProductId());
        if (value.getProduct() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProduct());
        }
        // A null Price binds NULL to both of its columns, which the read side in
        // ConsumptiveCreditDao_Impl turns back into a null Price. A present Price whose currency
        // converts to null binds NULL to the currency column only.
        final Price _tmpLoanAmount = value.getLoanAmount();
        if (_tmpLoanAmount != null) {
          stmt.bindDouble(7, _tmpLoanAmount.getValue());
          final String _tmp_1 = __currencyConverter.toString(_tmpLoanAmount.getCurrency());
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_1);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final Price _tmpTermAmount = value.getTermAmount();
        if (_tmpTermAmount != null) {
          stmt.bindDouble(9, _tmpTermAmount.getValue());
          final String _tmp_2 = __currencyConverter.toString(_tmpTermAmount.getCurrency());
          if (_tmp_2 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_2);
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends ConsumptiveCreditPart> data,
      final Continuation<? super Unit> continuation) {
    // The whole list is inserted in one transaction. An exception skips setTransactionSuccessful,
    // so endTransaction rolls back every row of the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsumptiveCreditPart.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ConsumptiveCreditPart data, final Continuation<? super Unit> continuation) {
    // Uses the same transaction pattern as insertAll, for a single part.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsumptiveCreditPart.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllAndInsert(final int leadingEntityId,
      final List<? extends ConsumptiveCreditPart> many, final Continuation<? super Unit> continuation) {
    // withTransaction wraps the superclass's delete-then-insert in one suspending transaction, so
    // either both the deletion and the insertion commit or neither does.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.deleteAllAndInsert(leadingEntityId, many, __cont), continuation);
  }

  @Override
  protected boolean delete(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      // The result is true only when the query returns a row whose first column is non-zero. No
      // rows, or a 0, gives false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // This DAO needs no extra type converters from the database, so it returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
