/*
 * Writes service-part rows through Room and offers a replace-all operation for the parts under one
 * leading entity. An insertion adapter upserts parts and splits a part's price into value and
 * currency columns. Both columns are NULL when there is no price, which the read side in
 * ServiceDao_Impl turns back into a null Price. deleteAllAndInsert runs the inherited
 * implementation inside one suspending Room transaction. delete runs a query supplied by the
 * caller and reads its first column as a boolean.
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
import galredex.models.Price;
import galredex.models.product.ServicePart;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final
class ServicePartDao_Impl extends ServicePartDao {
    /**
     * Turns a Price's Currency into text for column 7. It is used only by the insertion adapter's
     * bind routine.
     */
    private final  CurrencyConverter __currencyConverter = new CurrencyConverter();

    private final  RoomDatabase db;

    /**
     * Built in the constructor and shared by insert and insertAll.
     */
    private final  EntityInsertionAdapter<ServicePart> __insertionAdapterOfServicePart;

    public ServicePartDao_Impl(final  RoomDatabase _db) {
        this.db = _db;
        this.__insertionAdapterOfServicePart = new EntityInsertionAdapter<ServicePart>(_db) {
            @Override
            public String createQuery() {
                // Placeholder order follows this column list. The bind routine below numbers its
                // parameters 1 to 7 to match it.
                return "INSERT OR REPLACE INTO `service_part` (`description`,`term_of_payment`,`id`,`product_id`,`product`,`value`,`currency`) VALUES (?,?,?,?,?,?,?)";
            }

             @Override
            public void bind(final  SupportSQLiteStatement stmt,  final ServicePart value) {
                // Nullable text fields bind SQL NULL explicitly, because
                // SupportSQLiteStatement.bindString does not accept null.
                if (value.getDescription() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDescription());
                }
                if (value.getTermOfPayment() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTermOfPayment());
                }
                stmt.bindLong(3, value.getId());
                stmt.bindLong(4, value.getProductId());
                if (value.getProduct() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProduct());
                }
                // The getter is read once into a local, so value and currency come from the same
                // Price object.
                final  Price _tmpSellingPrice = value.getSellingPrice();
                if (_tmpSellingPrice != null) {
                    stmt.bindDouble(6, _tmpSellingPrice.getValue());
                    final  String _tmp = __currencyConverter.toString(_tmpSellingPrice.getCurrency());
                    if (_tmp == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmp);
                    }
                } else {
                    // With no price, both value and currency are NULL. That pairing is the one
                    // case the reader maps back to a null Price.
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                }
            }
        };
    }

    /**
     * Inserts all parts in one transaction: a failure on any element rolls back the parts written
     * before it.
     */
    @Override
    public Object insertAll( final List<? extends ServicePart> data,
             Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public  Unit call() throws Exception {
                // setTransactionSuccessful is reached only if the insert did not throw.
                // endTransaction in finally then either commits or rolls back.
                db.beginTransaction();
                try {
                    __insertionAdapterOfServicePart.insert(data);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The same transaction pattern as insertAll, for one part.
     */
    @Override
    public Object insert( final ServicePart data,
             Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public  Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __insertionAdapterOfServicePart.insert(data);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Wraps the inherited deleteAllAndInsert in RoomDatabase.withTransaction, so all of its
     * statements commit together or roll back together.
     */
    @Override
    public Object deleteAllAndInsert( final int leadingEntityId,
                                                            final List<? extends ServicePart> many,
                                                            final Continuation<? super Unit> continuation) {
        // The lambda passes the transaction's own continuation to the super call, so the inherited
        // suspending code runs inside that transaction.
        return RoomDatabaseKt.withTransaction(db, (__cont) ->
                super.deleteAllAndInsert(leadingEntityId,many,__cont),
                continuation);
    }

    /**
     * Runs the given query on the calling thread and turns the first column of the first row into
     * a boolean. It is false for no rows, NULL or 0, and true for any other integer.
     */
    @Override
    protected boolean delete( final SupportSQLiteQuery query) {
        // Room throws here if this blocking call is made from a coroutine context taken over from
        // a suspending transaction, where it could not reach that transaction's connection.
        db.assertNotSuspendingTransaction();
        boolean _result = false;
        final  Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
            final  Integer _tmp;
            // Only the first row is examined. Any further rows the query returns are ignored.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp != null && _tmp != 0;
            }
        } finally {
            _cursor.close();
        }
        return _result;
    }

    /**
     * No type converters from the database builder are needed. The currency converter is created
     * directly as a field.
     */
    public static  List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
