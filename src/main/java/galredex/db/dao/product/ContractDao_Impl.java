/*
 * Maps contracts to and from the `contract` table and loads one contract together with its private
 * customers, business customers and contract parts. getContract returns LiveData that re-runs its
 * query whenever any of the five tables it reads changes. Each run collects the contract ids from
 * the result, hands one map per relation to a fetch helper that fills the lists in place, and then
 * builds a ContractMixin from the first row. The fetch helpers split key sets that exceed SQLite's
 * bind parameter limit into batches and call themselves once per batch. The three converters are
 * shared between insert binding and every row reader.
 */
package galredex.db.dao.product;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import galredex.db.converters.CurrencyConverter;
import galredex.db.converters.DateTimeConverter;
import galredex.db.converters.GenderConverter;
import galredex.db.mixins.product.ContractMixin;
import galredex.models.Gender;
import galredex.models.Price;
import galredex.models.customer.BusinessCustomer;
import galredex.models.customer.PrivateCustomer;
import galredex.models.product.Contract;
import galredex.models.product.ContractPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ContractDao_Impl extends ContractDao
{
    private final RoomDatabase db;

    /**
     * Writes only id and start_date; related customers and parts are stored through other tables.
     */
    private final EntityInsertionAdapter<Contract> insertionAdapter;

    private final DateTimeConverter dateTimeConverter = new DateTimeConverter();

    private final GenderConverter genderConverter = new GenderConverter();

    private final CurrencyConverter currencyConverter = new CurrencyConverter();

    public ContractDao_Impl(final RoomDatabase db)
    {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Contract>(db)
        {
            @Override
            public String createQuery()
            {
                return "INSERT OR REPLACE INTO `contract` (`id`,`start_date`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Contract value)
            {
                stmt.bindLong(1,value.getId());
                final String _tmp;
                // The DateTime is turned into text by the converter; when it yields null, the
                // column is bound as SQL NULL.
                _tmp = dateTimeConverter.toString(value.getStartDate());
                if (_tmp == null)
                {
                    stmt.bindNull(2);
                }
                else
                {
                    stmt.bindString(2, _tmp);
                }
            }
        };
    }

    @Override
    public Object insertAll(final List<? extends Contract> data,
            final Continuation<? super Unit> $completion)
    {
        // The explicit transaction makes the list commit as one unit; an exception skips
        // setTransactionSuccessful, so endTransaction rolls back every row of the call.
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
    public Object insert(final Contract data, final Continuation<? super Unit> $completion)
    {
        // Same transaction pattern as insertAll, applied to one contract.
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
    public LiveData<ContractMixin> getContract(final int id)
    {
        // The statement is bound once here and reused on every re-run of the LiveData callable
        // below.
        final String _sql = "SELECT * From contract WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // All five tables are watched because the result also holds rows from the junction, both
        // customer tables and contract_part; a change to any of them refreshes the observed value.
        return db.getInvalidationTracker().createLiveData(new String[]{"contract_customer",
            "private_customer",
            "business_customer",
            "contract_part",
            "contract"}, false, new Callable<ContractMixin>()
        {
            @Override
            public ContractMixin call() throws Exception
            {
                final Cursor _cursor = DBUtil.query(db, _statement, true, null);
                try
                {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    // Each map is keyed by contract id. The first pass puts one empty list per id
                    // into each map, so the fetch helpers know which ids to query and can fill
                    // those same lists in place.
                    final LongSparseArray<ArrayList<PrivateCustomer>> _collectionCustomer = new LongSparseArray<ArrayList<PrivateCustomer>>();
                    final LongSparseArray<ArrayList<BusinessCustomer>> _collectionCustomer_1 = new LongSparseArray<ArrayList<BusinessCustomer>>();
                    final LongSparseArray<ArrayList<ContractPart>> _collectionParts = new LongSparseArray<ArrayList<ContractPart>>();
                    while (_cursor.moveToNext())
                    {
                        final long _tmpKey;
                        // The same id column is read three times, once per relation map; a
                        // duplicate id finds its list already present and keeps it.
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<PrivateCustomer> _tmpCollectionCustomer = _collectionCustomer.get(_tmpKey);
                        if (_tmpCollectionCustomer == null)
                        {
                            _tmpCollectionCustomer = new ArrayList<PrivateCustomer>();
                            _collectionCustomer.put(_tmpKey, _tmpCollectionCustomer);
                        }
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<BusinessCustomer> _tmpCollectionCustomer_1 = _collectionCustomer_1.get(_tmpKey_1);
                        if (_tmpCollectionCustomer_1 == null)
                        {
                            _tmpCollectionCustomer_1 = new ArrayList<BusinessCustomer>();
                            _collectionCustomer_1.put(_tmpKey_1, _tmpCollectionCustomer_1);
                        }
                        final long _tmpKey_2;
                        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<ContractPart> _tmpCollectionParts = _collectionParts.get(_tmpKey_2);
                        if (_tmpCollectionParts == null)
                        {
                            _tmpCollectionParts = new ArrayList<ContractPart>();
                            _collectionParts.put(_tmpKey_2, _tmpCollectionParts);
                        }
                    }
                    // The first pass has consumed the cursor, and the relations must be loaded
                    // before any result is built, so the cursor is rewound before moveToFirst
                    // reads the row again.
                    _cursor.moveToPosition(-1);
                    fetchPrivateCustomers(_collectionCustomer);
                    fetchBusinessCustomers(_collectionCustomer_1);
                    fetchContractParts(_collectionParts);
                    final ContractMixin _result;
                    // Only the first row is used; when no contract has the id, the LiveData emits
                    // null.
                    if(_cursor.moveToFirst())
                    {
                        final Contract _tmpContract;
                        // The Contract is null only when both id and start_date are NULL; a row
                        // with only start_date NULL still yields a Contract whose date comes from
                        // the converter given null.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStartDate)))
                        {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfStartDate))
                            {
                                _tmp = null;
                            }
                            else
                            {
                                _tmp = _cursor.getString(_cursorIndexOfStartDate);
                            }
                            final org.joda.time.DateTime _tmpStartDate;
                            _tmpStartDate = dateTimeConverter.toDateTime(_tmp);
                            _tmpContract = new Contract(_tmpId,_tmpStartDate);
                        }
                        else
                        {
                            _tmpContract = null;
                        }
                        ArrayList<PrivateCustomer> _tmpCustomer;
                        final long _tmpKey_3;
                        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                        // The lists filled by the fetch helpers are looked up by the row's id; an
                        // empty list is the fallback if none is found.
                        _tmpCustomer = _collectionCustomer.get(_tmpKey_3);
                        if (_tmpCustomer == null)
                        {
                            _tmpCustomer = new ArrayList<PrivateCustomer>();
                        }
                        ArrayList<BusinessCustomer> _tmpCustomer_1;
                        final long _tmpKey_4;
                        _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                        _tmpCustomer_1 = _collectionCustomer_1.get(_tmpKey_4);
                        if (_tmpCustomer_1 == null)
                        {
                            _tmpCustomer_1 = new ArrayList<BusinessCustomer>();
                        }
                        ArrayList<ContractPart> _tmpParts;
                        final long _tmpKey_5;
                        _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                        _tmpParts = _collectionParts.get(_tmpKey_5);
                        if (_tmpParts == null)
                        {
                            _tmpParts = new ArrayList<ContractPart>();
                        }
                        // The same list instances filled by the helpers go into the result, so the
                        // private, business and part lists belong to this ContractMixin.
                        _result = new ContractMixin(_tmpContract,_tmpCustomer,_tmpCustomer_1,_tmpParts);
                    }
                    else
                    {
                        _result = null;
                    }
                    return _result;
                }
                finally
                {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize()
            {
                // The pooled statement is returned only when this callable is finalized, because
                // the LiveData runs the same bound statement on every invalidation.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters()
    {
        return Collections.emptyList();
    }

    /**
     * Fills each list in the map with the private customers linked to that contract id through
     * `contract_customer`; an empty map returns without querying.
     */
    private void fetchPrivateCustomers(
            final LongSparseArray<ArrayList<PrivateCustomer>> _map)
    {
        if (_map.isEmpty())
        {
            return;
        }
        // Split large key sets into batches that fit SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)
        {
            // Keys are copied in order into sub-maps of at most MAX_BIND_PARAMETER_CNT entries.
            // With Room's limit of 999, 2100 keys run as batches of 999, 999 and 102.
            LongSparseArray<ArrayList<PrivateCustomer>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit)
            {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT)
                {
                    // A sub-map holds the same list objects as _map, so rows found by the
                    // recursive call land in the caller's lists.
                    fetchPrivateCustomers(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0)
            {
                // The last, partial batch is flushed here; when the count divides evenly,
                // _tmpIndex is 0 and nothing more runs.
                fetchPrivateCustomers(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The junction's contract_id is selected last so that each customer row can be routed back
        // to the list of the contract it belongs to.
        _stringBuilder.append("SELECT `private_customer`.`initials` AS `initials`,`private_customer`.`title` AS `title`,`private_customer`.`first_name` AS `first_name`,`private_customer`.`gender` AS `gender`,`private_customer`.`surname_prefix` AS `surname_prefix`,`private_customer`.`surname` AS `surname`,`private_customer`.`display_name` AS `display_name`,`private_customer`.`dossier_role` AS `dossier_role`,`private_customer`.`date_of_birth` AS `date_of_birth`,`private_customer`.`id` AS `id`,`private_customer`.`dossier_id` AS `dossier_id`,_junction.`contract_id` FROM `contract_customer` AS _junction INNER JOIN `private_customer` ON (_junction.`customer_id` = `private_customer`.`id`) WHERE _junction.`contract_id` IN (");
        final int _inputSize = _map.size();
        // One placeholder per key; three keys give "?,?,?", and the same count is passed to
        // acquire so every placeholder gets a binding.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _inputSize_1 = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1 + 0);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++)
        {
            final long _item;
            _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try
        {
            // These indexes follow the column order of the SELECT above: contract_id is the
            // twelfth column, at 11. Reordering the SELECT means updating every index here.
            final int _itemKeyIndex = 11;
            final int _cursorIndexOfInitials = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfFirstName = 2;
            final int _cursorIndexOfGender = 3;
            final int _cursorIndexOfSurnamePrefix = 4;
            final int _cursorIndexOfSurname = 5;
            final int _cursorIndexOfDisplayName = 6;
            final int _cursorIndexOfDossierRole = 7;
            final int _cursorIndexOfDateOfBirth = 8;
            final int _cursorIndexOfId = 9;
            final int _cursorIndexOfDossierId = 10;
            while(_cursor.moveToNext())
            {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A row whose contract id has no list is skipped. A customer linked to two
                // requested contracts appears once per contract, as a separate object in each
                // list.
                final ArrayList<PrivateCustomer> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null)
                {
                    final String _tmpInitials;
                    if (_cursor.isNull(_cursorIndexOfInitials))
                    {
                        _tmpInitials = null;
                    }
                    else
                    {
                        _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle))
                    {
                        _tmpTitle = null;
                    }
                    else
                    {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpFirstName;
                    if (_cursor.isNull(_cursorIndexOfFirstName))
                    {
                        _tmpFirstName = null;
                    }
                    else
                    {
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfGender))
                    {
                        _tmp = null;
                    }
                    else
                    {
                        _tmp = _cursor.getString(_cursorIndexOfGender);
                    }
                    final Gender _tmpGender;
                    // Gender is stored as text and turned into a Gender by the converter; a NULL
                    // column hands it null.
                    _tmpGender = genderConverter.toGender(_tmp);
                    final String _tmpSurnamePrefix;
                    if (_cursor.isNull(_cursorIndexOfSurnamePrefix))
                    {
                        _tmpSurnamePrefix = null;
                    }
                    else
                    {
                        _tmpSurnamePrefix = _cursor.getString(_cursorIndexOfSurnamePrefix);
                    }
                    final String _tmpSurname;
                    if (_cursor.isNull(_cursorIndexOfSurname))
                    {
                        _tmpSurname = null;
                    }
                    else
                    {
                        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                    }
                    final String _tmpDisplayName;
                    if (_cursor.isNull(_cursorIndexOfDisplayName))
                    {
                        _tmpDisplayName = null;
                    }
                    else
                    {
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                    }
                    final String _tmpDossierRole;
                    if (_cursor.isNull(_cursorIndexOfDossierRole))
                    {
                        _tmpDossierRole = null;
                    }
                    else
                    {
                        _tmpDossierRole = _cursor.getString(_cursorIndexOfDossierRole);
                    }
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDateOfBirth))
                    {
                        _tmp_1 = null;
                    }
                    else
                    {
                        _tmp_1 = _cursor.getString(_cursorIndexOfDateOfBirth);
                    }
                    final org.joda.time.DateTime _tmpDateOfBirth;
                    _tmpDateOfBirth = dateTimeConverter.toDateTime(_tmp_1);
                    final int _tmpId;
                    // id and dossier_id are read with getInt and no NULL check, unlike the text
                    // columns.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpDossierId;
                    _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
                    final int _item_1;
                    _item_1 = _tmpDossierId;
                    final PrivateCustomer _item_2;
                    _item_2 = new PrivateCustomer(_tmpId,_item_1,_tmpInitials,_tmpTitle,_tmpFirstName,_tmpGender,_tmpSurnamePrefix,_tmpSurname,_tmpDisplayName,_tmpDossierRole,_tmpDateOfBirth);
                    _tmpRelation.add(_item_2);
                }
            }
        }
        finally
        {
            _cursor.close();
        }
    }

    /**
     * Fills each list with the business customers joined through `contract_customer`, using the
     * same empty-map return, batching and in-place filling as fetchPrivateCustomers.
     */
    private void fetchBusinessCustomers(
            final LongSparseArray<ArrayList<BusinessCustomer>> _map)
    {
        if (_map.isEmpty())
        {
            return;
        }
        // Split large key sets into batches that fit SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)
        {
            // Same batching as fetchPrivateCustomers: with a limit of 999, 1500 keys run as
            // batches of 999 and 501.
            LongSparseArray<ArrayList<BusinessCustomer>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit)
            {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT)
                {
                    fetchBusinessCustomers(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0)
            {
                fetchBusinessCustomers(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Both customer helpers join on the same junction customer_id, so a customer_id also
        // matches this table only where a business_customer row has that id.
        _stringBuilder.append("SELECT `business_customer`.`name` AS `name`,`business_customer`.`id` AS `id`,`business_customer`.`dossier_id` AS `dossier_id`,_junction.`contract_id` FROM `contract_customer` AS _junction INNER JOIN `business_customer` ON (_junction.`customer_id` = `business_customer`.`id`) WHERE _junction.`contract_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _inputSize_1 = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1 + 0);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++)
        {
            final long _item;
            _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try
        {
            // contract_id is the fourth selected column, at index 3; the others follow the SELECT
            // order.
            final int _itemKeyIndex = 3;
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfDossierId = 2;
            while(_cursor.moveToNext())
            {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<BusinessCustomer> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null)
                {
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName))
                    {
                        _tmpName = null;
                    }
                    else
                    {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final int _tmpId;
                    // id and dossier_id are read with getInt and no NULL check; only name can be
                    // null.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpDossierId;
                    _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
                    final int _item_1;
                    _item_1 = _tmpDossierId;
                    final BusinessCustomer _item_2;
                    _item_2 = new BusinessCustomer(_tmpId,_item_1,_tmpName);
                    _tmpRelation.add(_item_2);
                }
            }
        }
        finally
        {
            _cursor.close();
        }
    }

    /**
     * Fills each list with the contract_part rows whose product_id equals a key in the map;
     * getContract passes contract ids as those keys. Batching and in-place filling work as in the
     * customer helpers.
     */
    private void fetchContractParts(
            final LongSparseArray<ArrayList<ContractPart>> _map)
    {
        if (_map.isEmpty())
        {
            return;
        }
        // Split large key sets into batches that fit SQLite's bind parameter limit.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)
        {
            LongSparseArray<ArrayList<ContractPart>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while(_mapIndex < _limit)
            {
                _tmpInnerMap.put(_map.keyAt(_mapIndex),_map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT)
                {
                    fetchContractParts(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ContractPart>>
                    (RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0)
            {
                fetchContractParts(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // No junction is involved: the key is matched directly against the part's product_id
        // column.
        _stringBuilder.append("SELECT `reference`,`premium_period`,`contract_length_in_months`,`primary_expiration_date`,`id`,`product_id`,`product`,`selling_price_value`,`selling_price_currency` FROM `contract_part` WHERE `product_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _inputSize_1 = 0 + _inputSize;
        // The placeholder count equals the key count, so every "?" in the IN list gets one bound
        // id.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++)
        {
            final long _item;
            _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try
        {
            // The key column is found by name. If it is missing, the method returns with the lists
            // unchanged, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_id");
            if (_itemKeyIndex == -1)
            {
                return;
            }
            final int _cursorIndexOfReference = 0;
            final int _cursorIndexOfPremiumPeriod = 1;
            final int _cursorIndexOfContractLengthInMonths = 2;
            final int _cursorIndexOfPrimaryExpirationDate = 3;
            final int _cursorIndexOfId = 4;
            final int _cursorIndexOfProductId = 5;
            final int _cursorIndexOfProduct = 6;
            final int _cursorIndexOfSellingPriceNewValue = 7;
            final int _cursorIndexOfSellingPriceNewCurrency = 8;
            while (_cursor.moveToNext())
            {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ContractPart> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null)
                {
                    final String _tmpReference;
                    if (_cursor.isNull(_cursorIndexOfReference))
                    {
                        _tmpReference = null;
                    }
                    else
                    {
                        _tmpReference = _cursor.getString(_cursorIndexOfReference);
                    }
                    final String _tmpPremiumPeriod;
                    if (_cursor.isNull(_cursorIndexOfPremiumPeriod))
                    {
                        _tmpPremiumPeriod = null;
                    }
                    else
                    {
                        _tmpPremiumPeriod = _cursor.getString(_cursorIndexOfPremiumPeriod);
                    }
                    final int _tmpContractLengthInMonths;
                    // The length in months is read with getInt and no NULL check.
                    _tmpContractLengthInMonths = _cursor.getInt(_cursorIndexOfContractLengthInMonths);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfPrimaryExpirationDate))
                    {
                        _tmp = null;
                    }
                    else
                    {
                        _tmp = _cursor.getString(_cursorIndexOfPrimaryExpirationDate);
                    }
                    final org.joda.time.DateTime _tmpPrimaryExpirationDate;
                    // The expiration date is stored as text and turned into a DateTime by the
                    // converter, which receives null for a NULL column.
                    _tmpPrimaryExpirationDate = dateTimeConverter.toDateTime(_tmp);
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpProductId;
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                    final String _tmpProduct;
                    if (_cursor.isNull(_cursorIndexOfProduct))
                    {
                        _tmpProduct = null;
                    }
                    else
                    {
                        _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                    }
                    final Price _tmpNewPrice;
                    // The price is null only when both of its columns are NULL. If either one is
                    // set, a Price is built, and its currency is whatever the converter returns
                    // for the name, which is null when only that column is NULL.
                    if (_cursor.isNull(_cursorIndexOfSellingPriceNewValue) && _cursor.isNull(_cursorIndexOfSellingPriceNewCurrency))
                    {
                        _tmpNewPrice = null;
                    }
                    else
                    {
                        final double priceValue;
                        priceValue = _cursor.getDouble(_cursorIndexOfSellingPriceNewValue);
                        final String currencyName;
                        if (_cursor.isNull(_cursorIndexOfSellingPriceNewCurrency))
                        {
                            currencyName = null;
                        }
                        else
                        {
                            currencyName = _cursor.getString(_cursorIndexOfSellingPriceNewCurrency);
                        }
                        final java.util.Currency priceCurrency;
                        priceCurrency = currencyConverter.toCurrency(currencyName);
                        _tmpNewPrice = new Price(priceValue,priceCurrency);
                    }
                    final ContractPart _item_1;
                    // The constructor takes its arguments in a different order from the SELECT
                    // columns: id, productId, product, reference, price, period, length,
                    // expiration date.
                    _item_1 = new ContractPart(_tmpId,_tmpProductId,_tmpProduct,_tmpReference,_tmpNewPrice,_tmpPremiumPeriod,_tmpContractLengthInMonths,_tmpPrimaryExpirationDate);
                    _tmpRelation.add(_item_1);
                }
            }
        }
        finally
        {
            _cursor.close();
        }
    }
}
