/*
 * Reads and writes service records through Room. An insertion adapter upserts rows of id and start
 * date, and a live query builds one service together with its product, private customers, business
 * customers and service parts. getService runs the main query and first puts each row's id as a
 * key into four sparse maps. It then fills those maps with one IN-query per relation, split into
 * batches when there are too many keys. Only after all four fetches have run does it read the
 * first row and join the service with the relations stored under its id. The date, gender and
 * currency converter fields serve both the write path and the read path.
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
import galredex.db.mixins.product.ServiceMixin;
import galredex.models.Gender;
import galredex.models.Price;
import galredex.models.customer.BusinessCustomer;
import galredex.models.customer.PrivateCustomer;
import galredex.models.product.Product;
import galredex.models.product.Service;
import galredex.models.product.ServicePart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

public final
class ServiceDao_Impl extends ServiceDao {
    /**
     * One converter instance serves both the insert binding (DateTime to string) and the read path
     * in getService and the private-customer fetch (string to DateTime).
     */
    private final  DateTimeConverter __dateTimeConverter = new DateTimeConverter();

    private final  GenderConverter __genderConverter = new GenderConverter();

    private final  CurrencyConverter __currencyConverter = new CurrencyConverter();

    private final  RoomDatabase db;

    /**
     * Built once in the constructor and reused by insert and insertAll, so every write uses the
     * same statement text and binding logic.
     */
    private final  EntityInsertionAdapter<Service> __insertionAdapterOfService;

    public ServiceDao_Impl(final  RoomDatabase _db) {
        this.db = _db;
        // The adapter holds the SQL and a bind routine that maps one Service onto the two
        // placeholders in column order.
        this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(_db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete a row that clashes on a unique or primary-key
                // constraint and insert the new one, so writing a service again overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `service` (`id`,`start_date`) VALUES (?,?)";
            }

             @Override
            public void bind(final  SupportSQLiteStatement stmt,  final Service value) {
                stmt.bindLong(1, value.getId());
                // The start date is turned into text by the shared converter. A null result binds
                // SQL NULL, so start_date can be stored empty.
                final  String _tmp = ServiceDao_Impl.this.__dateTimeConverter.toString(value.getStartDate());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
    }

    /**
     * Inserts the whole list through CoroutinesRoom.execute. The true flag tells Room that the
     * callable uses a transaction, so the list is written all or nothing. An empty list commits an
     * empty transaction.
     */
    @Override
    public Object insertAll( final List<? extends Service> data,
             Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public  Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls back. The success mark must therefore come after the insert
                // and before the return.
                db.beginTransaction();
                try {
                    __insertionAdapterOfService.insert(data);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The same transaction pattern as insertAll, for a single entity.
     */
    @Override
    public Object insert( final Service data,
             Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public  Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __insertionAdapterOfService.insert(data);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns a LiveData that reruns the query and rebuilds the ServiceMixin each time one of the
     * observed tables changes. The statement is bound once here and reused on every rerun.
     */
    @Override
    public  LiveData<ServiceMixin> getService( final int id) {
        final  String _sql = "SELECT * FROM service WHERE id = ?";
        final  RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Changes to any of these six tables invalidate the result, because the service row and
        // all four relation queries read from them. The false flag means the callable is not
        // wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"product","service_customer","private_customer","business_customer","service_part","service"}, false, new Callable<ServiceMixin>() {
            @Override
            public  ServiceMixin call() throws Exception {
                final  Cursor _cursor = DBUtil.query(db, _statement, true, null);
                try {
                    final  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final  int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final  LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
                    final  LongSparseArray<ArrayList<PrivateCustomer>> _collectionCustomers = new LongSparseArray<ArrayList<PrivateCustomer>>();
                    final  LongSparseArray<ArrayList<BusinessCustomer>> _collectionBusinessCustomers = new LongSparseArray<ArrayList<BusinessCustomer>>();
                    final  LongSparseArray<ArrayList<ServicePart>> _collectionServiceParts = new LongSparseArray<ArrayList<ServicePart>>();
                    // First pass: collect each row's id as a key in all four maps, so that each
                    // relation needs only one IN-query, not one query per row.
                    while (_cursor.moveToNext()) {
                        final  long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        // The Product slot starts as null. __fetchRelationshipProduct later swaps
                        // this placeholder for the matching Product, or leaves null if no product
                        // row has that id.
                        _collectionProduct.put(_tmpKey, null);
                        final  long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        // get-then-put keeps a single list per id even if the same id occurs in
                        // several rows.
                        ArrayList<PrivateCustomer> _tmpPrivateCustomersCollection = _collectionCustomers.get(_tmpKey_1);
                        if (_tmpPrivateCustomersCollection == null) {
                            _tmpPrivateCustomersCollection = new ArrayList<PrivateCustomer>();
                            _collectionCustomers.put(_tmpKey_1, _tmpPrivateCustomersCollection);
                        }
                        final  long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<BusinessCustomer> _tmpBusinessCustomersCollection = _collectionBusinessCustomers.get(_tmpKey_2);
                        if (_tmpBusinessCustomersCollection == null) {
                            _tmpBusinessCustomersCollection = new ArrayList<BusinessCustomer>();
                            _collectionBusinessCustomers.put(_tmpKey_2, _tmpBusinessCustomersCollection);
                        }
                        final  long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<ServicePart> _tmpServicePartsCollection = _collectionServiceParts.get(_tmpKey_3);
                        if (_tmpServicePartsCollection == null) {
                            _tmpServicePartsCollection = new ArrayList<ServicePart>();
                            _collectionServiceParts.put(_tmpKey_3, _tmpServicePartsCollection);
                        }
                    }
                    // Puts the cursor back before the first row after the key pass, so it is left
                    // in a known state before the second pass reads from it.
                    _cursor.moveToPosition(-1);
                    // All four fetches must finish before the result is built, because the maps
                    // are read by the same cursor ids below.
                    __fetchRelationshipProduct(_collectionProduct);
                    __fetchRelationshipPrivateCustomer(_collectionCustomers);
                    __fetchRelationshipBusinessCustomer(_collectionBusinessCustomers);
                    __fetchRelationshipServicePart(_collectionServiceParts);
                    final  ServiceMixin _result;
                    // Only the first row is turned into a result. An empty cursor gives null,
                    // which the LiveData then emits.
                    if(_cursor.moveToFirst()) {
                        final  Service _tmpService;
                        // The Service is null only when both id and start_date are NULL. A row
                        // with an id and no date still gives a Service, with whatever the
                        // converter returns for null.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStartDate))) {
                            final  int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final  String _tmp;
                            if (! _cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmp = _cursor.getString(_cursorIndexOfStartDate);
                            } else {
                                _tmp = null;
                            }
                            final  DateTime _tmpStartDate;
                            _tmpStartDate = __dateTimeConverter.toDateTime(_tmp);
                            _tmpService = new Service(_tmpId,_tmpStartDate);
                        }  else  {
                            _tmpService = null;
                        }
                        Product _tmpProduct;
                        // May be null, because the product fetch leaves the placeholder when no
                        // product row matches this id.
                        _tmpProduct = _collectionProduct.get(_cursor.getLong(_cursorIndexOfId));
                        ArrayList<PrivateCustomer> _tmpCustomersCollection;
                        // Falls back to a new empty list so that the ServiceMixin never gets a
                        // null collection, even if the key was somehow absent from the map.
                        final  ArrayList<PrivateCustomer> _tmpTemp = _collectionCustomers.get(_cursor.getLong(_cursorIndexOfId));
                        if (_tmpTemp != null) {
                            _tmpCustomersCollection = _tmpTemp;
                        } else {
                            _tmpCustomersCollection = new ArrayList<PrivateCustomer>();
                        }
                        ArrayList<BusinessCustomer> _tmpBusinessCustomersCollection;
                        final  ArrayList<BusinessCustomer> _tmpTemp_1 = _collectionBusinessCustomers.get(_cursor.getLong(_cursorIndexOfId));
                        if (_tmpTemp_1 != null) {
                            _tmpBusinessCustomersCollection = _tmpTemp_1;
                        } else {
                            _tmpBusinessCustomersCollection = new ArrayList<BusinessCustomer>();
                        }
                        ArrayList<ServicePart> _tmpServicePartsCollection;
                        final  ArrayList<ServicePart> _tmpTemp_2 = _collectionServiceParts.get(_cursor.getLong(_cursorIndexOfId));
                        if (_tmpTemp_2 != null) {
                            _tmpServicePartsCollection = _tmpTemp_2;
                        } else {
                            _tmpServicePartsCollection = new ArrayList<ServicePart>();
                        }
                        _result = new ServiceMixin(_tmpService,_tmpProduct,_tmpCustomersCollection,_tmpBusinessCustomersCollection,_tmpServicePartsCollection);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement stays acquired while the callable is alive, because each invalidation
            // reruns it. It is handed back to RoomSQLiteQuery's pool only when the callable is
            // garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reports that this DAO depends on no type converters supplied by the database builder. Its
     * converters are instantiated directly as fields.
     */
    public static  List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills each key's slot with the product row of the same id. Above the bind-parameter limit,
     * the keys are split into chunks of 999, each handled by a recursive call. For example, 2,500
     * keys give calls with 999, 999 and 502 keys.
     */
    @SuppressWarnings({ "JavaExistingMethodCanBeUsed"}) private void __fetchRelationshipProduct( final LongSparseArray<Product> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively fetch batches of 999
            LongSparseArray<Product> _tmpInnerMap = new LongSparseArray<Product>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final  int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map gets the key with a null value. The recursive call writes the
                // found Product into the inner map, not into _map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipProduct(_tmpInnerMap);
                    // Copying back is required here, unlike in the list-based fetches. Each
                    // Product is a new object put into the inner map, so without putAll the outer
                    // slots would stay null.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<Product>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk. With exactly 1,998 keys, _tmpIndex ends at 0 and no
            // extra call is made.
            if (_tmpIndex > 0) {
                __fetchRelationshipProduct(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final  StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`dossier_id`,`product_type_id`,`description`,`status`,`company`,`quotationNumber`,`archived` FROM `product` WHERE `id` IN (");
        final  int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final  String _sql = _stringBuilder.toString();
        // One bind argument per key. No other parameters precede them, so the count equals the key
        // count.
        final  int _argCount = 0 + _inputSize;
        final  RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final  long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final  Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
            // If the result has no id column, the method returns with every slot still null.
            final  int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions that follow the order of the SELECT list above. Reordering that
            // column list would require changing these indexes.
            final  int _cursorIndexOfId = 0;
            final  int _cursorIndexOfDossierId = 1;
            final  int _cursorIndexOfProductTypeId = 2;
            final  int _cursorIndexOfDescription = 3;
            final  int _cursorIndexOfStatus = 4;
            final  int _cursorIndexOfCompany = 5;
            final  int _cursorIndexOfQuotationNumber = 6;
            final  int _cursorIndexOfArchived = 7;
            while(_cursor.moveToNext()) {
                final  long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // containsKey is used instead of a null check because every value is still a null
                // placeholder at this point, so get could not tell known keys from unknown ones.
                if (_map.containsKey(_tmpKey)) {
                    final  Product _item_1;
                    final  int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final  int _tmpDossierId;
                    _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
                    final  int _tmpProductTypeId;
                    _tmpProductTypeId = _cursor.getInt(_cursorIndexOfProductTypeId);
                    final  String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final  String _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    final  String _tmpCompany;
                    if (_cursor.isNull(_cursorIndexOfCompany)) {
                        _tmpCompany = null;
                    } else {
                        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                    }
                    final  String _tmpQuotationNumber;
                    if (_cursor.isNull(_cursorIndexOfQuotationNumber)) {
                        _tmpQuotationNumber = null;
                    } else {
                        _tmpQuotationNumber = _cursor.getString(_cursorIndexOfQuotationNumber);
                    }
                    final  boolean _tmpArchived;
                    final  int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfArchived);
                    // archived is stored as an integer. Any nonzero value reads as true, and 0
                    // reads as false.
                    _tmpArchived = _tmp != 0;
                    _item_1 = new Product(_tmpId,_tmpDossierId,_tmpProductTypeId,_tmpDescription,_tmpStatus,_tmpCompany,_tmpQuotationNumber,_tmpArchived);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adds to each key's list the private customers linked to that service id through the
     * service_customer junction table. Because each row carries its service id, customers linked
     * to several requested services are added to each of their lists.
     */
    @SuppressWarnings({ "JavaExistingMethodCanBeUsed"}) private void __fetchRelationshipPrivateCustomer( final LongSparseArray<ArrayList<PrivateCustomer>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively fetch batches of 999
            LongSparseArray<ArrayList<PrivateCustomer>> _tmpInnerMap = new LongSparseArray<ArrayList<PrivateCustomer>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final  int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map shares the outer map's list objects. Customers added during the
                // recursive call therefore already appear in _map, and no putAll is needed
                // afterwards.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipPrivateCustomer(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PrivateCustomer>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipPrivateCustomer(_tmpInnerMap);
            }
            return;
        }
        final  StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The junction's service_id is selected last so that each joined row can be routed to the
        // right list.
        _stringBuilder.append("SELECT `private_customer`.`initials` AS `initials`,`private_customer`.`title` AS `title`,`private_customer`.`first_name` AS `first_name`,`private_customer`.`gender` AS `gender`,`private_customer`.`surname_prefix` AS `surname_prefix`,`private_customer`.`surname` AS `surname`,`private_customer`.`display_name` AS `display_name`,`private_customer`.`dossier_role` AS `dossier_role`,`private_customer`.`date_of_birth` AS `date_of_birth`,`private_customer`.`id` AS `id`,`private_customer`.`dossier_id` AS `dossier_id`,_junction.`service_id` FROM `service_customer` AS _junction INNER JOIN `private_customer` ON (_junction.`customer_id` = `private_customer`.`id`)");
        _stringBuilder.append(" WHERE _junction.`service_id` IN (");
        final  int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final  String _sql = _stringBuilder.toString();
        final  int _argCount = 0 + _inputSize;
        final  RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final  long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final  Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
            // Position 11 is _junction.service_id, the twelfth column of the SELECT list, and the
            // key used to group customers.
            final  int _itemKeyIndex = 11;
            final  int _cursorIndexOfInitials = 0;
            final  int _cursorIndexOfTitle = 1;
            final  int _cursorIndexOfFirstName = 2;
            final  int _cursorIndexOfGender = 3;
            final  int _cursorIndexOfSurnamePrefix = 4;
            final  int _cursorIndexOfSurname = 5;
            final  int _cursorIndexOfDisplayName = 6;
            final  int _cursorIndexOfDossierRole = 7;
            final  int _cursorIndexOfDateOfBirth = 8;
            final  int _cursorIndexOfId = 9;
            final  int _cursorIndexOfDossierId = 10;
            while(_cursor.moveToNext()) {
                final  long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final  ArrayList<PrivateCustomer> _tmpRelation = _map.get(_tmpKey);
                // Rows whose service id is not among the requested keys are skipped. This cannot
                // normally happen, because the IN clause binds exactly those keys.
                if (_tmpRelation != null) {
                    final  PrivateCustomer _item_1;
                    final  String _tmpInitials;
                    if (_cursor.isNull(_cursorIndexOfInitials)) {
                        _tmpInitials = null;
                    } else {
                        _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
                    }
                    final  String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final  String _tmpFirstName;
                    if (_cursor.isNull(_cursorIndexOfFirstName)) {
                        _tmpFirstName = null;
                    } else {
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    final  Gender _tmpGender;
                    final  String _tmp;
                    if (_cursor.isNull(_cursorIndexOfGender)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfGender);
                    }
                    // Gender text, or null when the column is NULL, is mapped by the shared gender
                    // converter. The result for null depends on that converter.
                    _tmpGender = __genderConverter.toGender(_tmp);
                    final  String _tmpSurnamePrefix;
                    if (_cursor.isNull(_cursorIndexOfSurnamePrefix)) {
                        _tmpSurnamePrefix = null;
                    } else {
                        _tmpSurnamePrefix = _cursor.getString(_cursorIndexOfSurnamePrefix);
                    }
                    final  String _tmpSurname;
                    if (_cursor.isNull(_cursorIndexOfSurname)) {
                        _tmpSurname = null;
                    } else {
                        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                    }
                    final  String _tmpDisplayName;
                    if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                        _tmpDisplayName = null;
                    } else {
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                    }
                    final  String _tmpDossierRole;
                    if (_cursor.isNull(_cursorIndexOfDossierRole)) {
                        _tmpDossierRole = null;
                    } else {
                        _tmpDossierRole = _cursor.getString(_cursorIndexOfDossierRole);
                    }
                    final  DateTime _tmpDateOfBirth;
                    final  String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfDateOfBirth);
                    }
                    _tmpDateOfBirth = __dateTimeConverter.toDateTime(_tmp_1);
                    final  int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final  int _tmpDossierId;
                    _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
                    // The constructor takes id and dossier id first, which differs from the cursor
                    // column order. The positional indexes above keep each value in its correct
                    // argument.
                    _item_1 = new PrivateCustomer(_tmpId,_tmpDossierId,_tmpInitials,_tmpTitle,_tmpFirstName,_tmpGender,_tmpSurnamePrefix,_tmpSurname,_tmpDisplayName,_tmpDossierRole,_tmpDateOfBirth);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same batching and grouping as the private-customer fetch, but joined to business_customer.
     * The service id is at position 3.
     */
    @SuppressWarnings({ "JavaExistingMethodCanBeUsed"}) private void __fetchRelationshipBusinessCustomer( final LongSparseArray<ArrayList<BusinessCustomer>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively fetch batches of 999
            LongSparseArray<ArrayList<BusinessCustomer>> _tmpInnerMap = new LongSparseArray<ArrayList<BusinessCustomer>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final  int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The lists are shared, as in the private-customer fetch, so results reach the
                // outer map without copying back.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipBusinessCustomer(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<BusinessCustomer>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipBusinessCustomer(_tmpInnerMap);
            }
            return;
        }
        final  StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `business_customer`.`name` AS `name`,`business_customer`.`id` AS `id`,`business_customer`.`dossier_id` AS `dossier_id`,_junction.`service_id` FROM `service_customer` AS _junction INNER JOIN `business_customer` ON (_junction.`customer_id` = `business_customer`.`id`)");
        _stringBuilder.append(" WHERE _junction.`service_id` IN (");
        final  int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final  String _sql = _stringBuilder.toString();
        final  int _argCount = 0 + _inputSize;
        final  RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final  long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final  Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
            final  int _itemKeyIndex = 3;
            final  int _cursorIndexOfName = 0;
            final  int _cursorIndexOfId = 1;
            final  int _cursorIndexOfDossierId = 2;
            while(_cursor.moveToNext()) {
                final  long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final  ArrayList<BusinessCustomer> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final  BusinessCustomer _item_1;
                    final  String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final  int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final  int _tmpDossierId;
                    _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
                    _item_1 = new BusinessCustomer(_tmpId,_tmpDossierId,_tmpName);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adds service parts to each key's list, matching each part's product_id column against the
     * bound keys and grouping rows by that column.
     */
    @SuppressWarnings({ "JavaExistingMethodCanBeUsed"}) private void __fetchRelationshipServicePart( final LongSparseArray<ArrayList<ServicePart>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively fetch batches of 999
            LongSparseArray<ArrayList<ServicePart>> _tmpInnerMap = new LongSparseArray<ArrayList<ServicePart>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final  int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipServicePart(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ServicePart>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipServicePart(_tmpInnerMap);
            }
            return;
        }
        final  StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN clause filters on product_id, so the keys bound below are compared with that
        // column.
        _stringBuilder.append("SELECT `description`,`term_of_payment`,`id`,`product_id`,`product`,`value`,`currency` FROM `service_part` WHERE `product_id` IN (");
        final  int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final  String _sql = _stringBuilder.toString();
        final  int _argCount = 0 + _inputSize;
        final  RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final  long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final  Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
            // The key column is looked up by name. If it is missing, the method returns and every
            // list stays empty.
            final  int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final  int _cursorIndexOfDescription = 0;
            final  int _cursorIndexOfTermOfPayment = 1;
            final  int _cursorIndexOfId = 2;
            final  int _cursorIndexOfProductId = 3;
            final  int _cursorIndexOfProduct = 4;
            final  int _cursorIndexOfValue = 5;
            final  int _cursorIndexOfCurrency = 6;
            while(_cursor.moveToNext()) {
                final  long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final  ArrayList<ServicePart> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final  ServicePart _item_1;
                    final  String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final  String _tmpTermOfPayment;
                    if (_cursor.isNull(_cursorIndexOfTermOfPayment)) {
                        _tmpTermOfPayment = null;
                    } else {
                        _tmpTermOfPayment = _cursor.getString(_cursorIndexOfTermOfPayment);
                    }
                    final  int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final  int _tmpProductId;
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                    final  String _tmpProduct;
                    if (_cursor.isNull(_cursorIndexOfProduct)) {
                        _tmpProduct = null;
                    } else {
                        _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                    }
                    final  Price _tmpSellingPrice;
                    // A Price is built unless both value and currency are NULL. This matches the
                    // write path in ServicePartDao_Impl, which binds NULL to both when the selling
                    // price is null, so a null price reads back as null.
                    if (! (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfCurrency))) {
                        final  double _tmpValue;
                        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                        final  Currency _tmpCurrency;
                        final  String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        // The currency text, or null, is mapped by the shared currency converter.
                        // What it returns for null is up to that converter.
                        _tmpCurrency = __currencyConverter.toCurrency(_tmp);
                        _tmpSellingPrice = new Price(_tmpValue,_tmpCurrency);
                    }  else  {
                        _tmpSellingPrice = null;
                    }
                    // The constructor order (id, product id, product, description, term, price)
                    // differs from the column order. The named indexes keep the values in place.
                    _item_1 = new ServicePart(_tmpId,_tmpProductId,_tmpProduct,_tmpDescription,_tmpTermOfPayment,_tmpSellingPrice);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
