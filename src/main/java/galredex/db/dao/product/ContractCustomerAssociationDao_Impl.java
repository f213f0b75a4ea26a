/*
 * Stores and removes links between contracts and customers in the `contract_customer` table
 * through Room. The two insert methods bind each association's contract and customer ids into one
 * prepared insert statement and run it in a write transaction off the caller's coroutine.
 * insertAllAndDeleteMissing runs the inherited logic inside a suspending transaction, and
 * deleteMissingAssociations runs a query supplied by the caller and reads back one flag.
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

import galredex.db.associations.ContractCustomerAssociation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ContractCustomerAssociationDao_Impl extends ContractCustomerAssociationDao
{
    private final RoomDatabase db;

    /**
     * Reused for every insert, so rows that clash with an existing row on a unique constraint
     * replace it instead of failing the batch.
     */
    private final EntityInsertionAdapter<ContractCustomerAssociation> insertionAdapter;

    public ContractCustomerAssociationDao_Impl(final RoomDatabase db)
    {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ContractCustomerAssociation>(db)
        {
            @Override
            public String createQuery()
            {
                return "INSERT OR REPLACE INTO `contract_customer` (`contract_id`,`customer_id`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ContractCustomerAssociation value)
            {
                stmt.bindLong(1,value.getContractId());
                stmt.bindLong(2,value.getCustomerId());
            }
        };
    }

    @Override
    public Object insertAll(final List<? extends ContractCustomerAssociation> data,
            final Continuation<? super Unit> $completion)
    {
        // The explicit begin, setTransactionSuccessful and end make the whole list commit
        // together; if any row throws, endTransaction runs without the success mark and every row
        // of the call is rolled back.
        return
        CoroutinesRoom.execute(db, true, new Callable<Unit>()
        {
            @Override
            public Unit call() throws Exception
            {
                db.beginTransaction();
                try
                {
                    insertionAdapter.insert(data);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally
                {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final ContractCustomerAssociation data,
            final Continuation<? super Unit> $completion)
    {
        // Same transaction pattern as insertAll, applied to a single association.
        return
        CoroutinesRoom.execute(db, true, new Callable<Unit>()
        {
            @Override
            public Unit call() throws Exception
            {
                db.beginTransaction();
                try
                {
                    insertionAdapter.insert(data);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally
                {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAllAndDeleteMissing(final List<? extends ContractCustomerAssociation> newAssociations,
            final Continuation<? super Unit> $completion)
    {
        // The inherited logic runs inside Room's suspending transaction, so the inserts and
        // deletes it makes commit or roll back as one unit.
        return
        RoomDatabaseKt.withTransaction(db, (transactionContinuation) ->
        super.insertAllAndDeleteMissing(newAssociations, transactionContinuation), $completion);
    }

    @Override
    public boolean deleteMissingAssociations(final SupportSQLiteQuery query)
    {
        // Blocking query, so Room checks it is not issued from outside the thread of an open
        // suspending transaction.
        db.assertNotSuspendingTransaction();
        boolean _result = false;
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try
        {
            // Only the first column of the first row counts, read as an int: 1 or 3 gives true, 0
            // gives false, and an empty result keeps false.
            if (_cursor.moveToFirst())
            {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            }
        }
        finally
        {
            _cursor.close();
        }
        return _result;
    }

    public static List<Class<?>> getRequiredConverters()
    {
        return Collections.emptyList();
    }
}
