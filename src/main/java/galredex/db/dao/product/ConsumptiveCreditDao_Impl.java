/*
 * Reads and writes consumptive credits with Room. An insertion adapter turns each
 * ConsumptiveCredit into an INSERT OR REPLACE row of id and start date, and the two suspend insert
 * methods run it inside a database transaction. getConsumptiveCredit builds a LiveData that
 * re-runs its query whenever any of five tables changes. Each run reads the credit row, records
 * its id as a key with an empty list in three LongSparseArray maps, and passes each map to a fetch
 * method that fills the lists with private customers, business customers and credit parts. The
 * keys must be in place before fetching, because the fetch methods only append to lists already
 * present; the lists are then looked up by the row's id to build the ConsumptiveCreditMixin.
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
import galredex.db.mixins.product.ConsumptiveCreditMixin;
import galredex.models.Gender;
import galredex.models.Price;
import galredex.models.customer.BusinessCustomer;
import galredex.models.customer.PrivateCustomer;
import galredex.models.product.ConsumptiveCredit;
import galredex.models.product.ConsumptiveCreditPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumptiveCreditDao_Impl extends ConsumptiveCreditDao {
  // Database that every query, transaction and invalidation-tracker call in this class goes
  // through.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert methods; it prepares the statement
  // from createQuery and calls bind once per entity.
  private final EntityInsertionAdapter<ConsumptiveCredit> __insertionAdapterOfConsumptiveCredit;

  // Turns DateTime values to and from the strings stored in the start_date, date_of_birth and
  // theoretical_end_date columns.
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  // Maps the stored gender string to a Gender when private customers are read.
  private final GenderConverter __genderConverter = new GenderConverter();

  // Maps the stored currency strings to Currency when the loan and term amounts of credit parts
  // are read.
  private final CurrencyConverter __currencyConverter = new CurrencyConverter();

  public ConsumptiveCreditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsumptiveCredit = new EntityInsertionAdapter<ConsumptiveCredit>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose key conflicts with an existing row replaces that row
        // instead of failing, so inserting the same credit twice overwrites it.
        return "INSERT OR REPLACE INTO `consumptive_credit` (`id`,`start_date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumptiveCredit value) {
        stmt.bindLong(1, value.getId());
        // Placeholder 1 holds the id. Placeholder 2 holds the converter's string, and a null
        // result is bound as SQL NULL rather than passed to bindString.
        final String _tmp = __dateTimeConverter.toString(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends ConsumptiveCredit> data,
      final Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute makes the caller suspend until the callable finishes. The explicit
    // begin/end pair commits the whole list at once. If insert throws, endTransaction runs without
    // setTransactionSuccessful and the entire batch rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsumptiveCredit.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ConsumptiveCredit data, final Continuation<? super Unit> continuation) {
    // Uses the same transaction pattern as insertAll, for a single entity.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsumptiveCredit.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<ConsumptiveCreditMixin> getConsumptiveCredit(final int id) {
    final String _sql = "SELECT * FROM consumptive_credit WHERE id = ?";
    // Acquires a pooled query with one bind argument, the credit id; it is bound once here and
    // reused on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Listing the association, customer, part and credit tables makes the LiveData recompute when
    // any of them changes, since the result draws on all five. The false argument means the
    // computation does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"consumptive_credit_customer_association","private_customer","business_customer","consumptive_credit_part","consumptive_credit"}, false, new Callable<ConsumptiveCreditMixin>() {
      @Override
      public ConsumptiveCreditMixin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Throws if the result lacks either column, before any rows are read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final LongSparseArray<ArrayList<PrivateCustomer>> _collectionPrivateCustomers = new LongSparseArray<ArrayList<PrivateCustomer>>();
          final LongSparseArray<ArrayList<BusinessCustomer>> _collectionBusinessCustomers = new LongSparseArray<ArrayList<BusinessCustomer>>();
          final LongSparseArray<ArrayList<ConsumptiveCreditPart>> _collectionParts = new LongSparseArray<ArrayList<ConsumptiveCreditPart>>();
          // This first pass registers an empty list under each row's credit id in all three maps.
          // A repeated id reuses the list already stored, so each distinct id has exactly one list
          // per map.
          while(_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PrivateCustomer> _tmpPrivateCustomersCollection = _collectionPrivateCustomers.get(_tmpKey);
            if (_tmpPrivateCustomersCollection == null) {
              _tmpPrivateCustomersCollection = new ArrayList<PrivateCustomer>();
              _collectionPrivateCustomers.put(_tmpKey, _tmpPrivateCustomersCollection);
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<BusinessCustomer> _tmpBusinessCustomersCollection = _collectionBusinessCustomers.get(_tmpKey_1);
            if (_tmpBusinessCustomersCollection == null) {
              _tmpBusinessCustomersCollection = new ArrayList<BusinessCustomer>();
              _collectionBusinessCustomers.put(_tmpKey_1, _tmpBusinessCustomersCollection);
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ConsumptiveCreditPart> _tmpPartsCollection = _collectionParts.get(_tmpKey_2);
            if (_tmpPartsCollection == null) {
              _tmpPartsCollection = new ArrayList<ConsumptiveCreditPart>();
              _collectionParts.put(_tmpKey_2, _tmpPartsCollection);
            }
          }
          // Resets the cursor to before the first row once the key pass has consumed it.
          _cursor.moveToPosition(-1);
          // Each fetch runs its own query and appends its results to the lists registered above.
          // All three must finish before the row is turned into the result.
          __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(_collectionPrivateCustomers);
          __fetchRelationshipbusinessCustomerAsfasterforwardModelsCustomerBusinessCustomer(_collectionBusinessCustomers);
          __fetchRelationshipconsumptiveCreditPartAsfasterforwardModelsProductConsumptiveCreditPart(_collectionParts);
          final ConsumptiveCreditMixin _result;
          // Only the first row becomes the result. If no credit has this id, the LiveData emits
          // null.
          if(_cursor.moveToFirst()) {
            final ConsumptiveCredit _tmpConsumptiveCredit;
            // The credit object is null only when both id and start_date are null. A row with only
            // a null start date still yields a credit, whose start date is whatever the converter
            // returns for null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStartDate))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final DateTime _tmpStartDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfStartDate);
              }
              _tmpStartDate = __dateTimeConverter.toDateTime(_tmp);
              _tmpConsumptiveCredit = new ConsumptiveCredit(_tmpId,_tmpStartDate);
            }  else  {
              _tmpConsumptiveCredit = null;
            }
            final List<PrivateCustomer> _tmpPrivateCustomersCollection_1;
            // Looks each list up again by the row's id. The fallback to a new list means the mixin
            // never receives a null list.
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<PrivateCustomer> _tmpPrivateCustomersCollection_2 = _collectionPrivateCustomers.get(_tmpKey_3);
            if (_tmpPrivateCustomersCollection_2 != null) {
              _tmpPrivateCustomersCollection_1 = _tmpPrivateCustomersCollection_2;
            } else {
              _tmpPrivateCustomersCollection_1 = new ArrayList<PrivateCustomer>();
            }
            final List<BusinessCustomer> _tmpBusinessCustomersCollection_1;
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<BusinessCustomer> _tmpBusinessCustomersCollection_2 = _collectionBusinessCustomers.get(_tmpKey_4);
            if (_tmpBusinessCustomersCollection_2 != null) {
              _tmpBusinessCustomersCollection_1 = _tmpBusinessCustomersCollection_2;
            } else {
              _tmpBusinessCustomersCollection_1 = new ArrayList<BusinessCustomer>();
            }
            final List<ConsumptiveCreditPart> _tmpPartsCollection_1;
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<ConsumptiveCreditPart> _tmpPartsCollection_2 = _collectionParts.get(_tmpKey_5);
            if (_tmpPartsCollection_2 != null) {
              _tmpPartsCollection_1 = _tmpPartsCollection_2;
            } else {
              _tmpPartsCollection_1 = new ArrayList<ConsumptiveCreditPart>();
            }
            _result = new ConsumptiveCreditMixin(_tmpConsumptiveCredit,_tmpPrivateCustomersCollection_1,_tmpBusinessCustomersCollection_1,_tmpPartsCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the acquired query to RoomSQLiteQuery's pool only when this callable is
        // finalized. It is not released after each run, because the LiveData re-executes the same
        // bound statement on every invalidation.
        _statement.release();
      }
    });
  }

  // This DAO needs no extra type converters from the database, so it returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the private customers linked to that list's credit id through the
  // association table. Ids with no links keep their empty list.
  private void __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(
      final LongSparseArray<ArrayList<PrivateCustomer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // A map with more than 999 keys is split into chunks of at most 999, and each chunk is handled
    // by a recursive call. This keeps each IN list within SQLite's long-standing default limit of
    // 999 bound parameters; for example, 2500 keys run as chunks of 999, 999 and 502. The chunks
    // hold the same list objects as _map, so their results land in the caller's lists.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<PrivateCustomer>> _tmpInnerMap = new LongSparseArray<ArrayList<PrivateCustomer>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PrivateCustomer>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk left after the loop; it is skipped when the key count is an
      // exact multiple of 999.
      if(_tmpIndex > 0) {
        __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `private_customer`.`initials` AS `initials`,`private_customer`.`title` AS `title`,`private_customer`.`first_name` AS `first_name`,`private_customer`.`gender` AS `gender`,`private_customer`.`surname_prefix` AS `surname_prefix`,`private_customer`.`surname` AS `surname`,`private_customer`.`display_name` AS `display_name`,`private_customer`.`dossier_role` AS `dossier_role`,`private_customer`.`date_of_birth` AS `date_of_birth`,`private_customer`.`id` AS `id`,`private_customer`.`dossier_id` AS `dossier_id`,_junction.`consumptive_credit_id` FROM `consumptive_credit_customer_association` AS _junction INNER JOIN `private_customer` ON (_junction.`customer_id` = `private_customer`.`id`) WHERE _junction.`consumptive_credit_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key; the loop below binds the keys in the map's key order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.consumptive_credit_id
      final int _itemKeyIndex = 11;
      final int _cursorIndex = 0;
      final int _cursorIndex_1 = 1;
      final int _cursorIndex_2 = 2;
      final int _cursorIndex_3 = 3;
      final int _cursorIndex_4 = 4;
      final int _cursorIndex_5 = 5;
      final int _cursorIndex_6 = 6;
      final int _cursorIndex_7 = 7;
      final int _cursorIndex_8 = 8;
      final int _cursorIndex_9 = 9;
      final int _cursorIndex_10 = 10;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips a row whose credit id has no list in the map.
        final ArrayList<PrivateCustomer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PrivateCustomer _item_1;
          final String _tmpInitials;
          if (_cursor.isNull(_cursorIndex)) {
            _tmpInitials = null;
          } else {
            _tmpInitials = _cursor.getString(_cursorIndex);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndex_1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndex_1);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndex_2)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndex_2);
          }
          final Gender _tmpGender;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndex_3)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndex_3);
          }
          // The gender string, null included, always goes through the converter.
          _tmpGender = __genderConverter.toGender(_tmp_4);
          final String _tmpSurnamePrefix;
          if (_cursor.isNull(_cursorIndex_4)) {
            _tmpSurnamePrefix = null;
          } else {
            _tmpSurnamePrefix = _cursor.getString(_cursorIndex_4);
          }
          final String _tmpSurname;
          if (_cursor.isNull(_cursorIndex_5)) {
            _tmpSurname = null;
          } else {
            _tmpSurname = _cursor.getString(_cursorIndex_5);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndex_6)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndex_6);
          }
          final String _tmpDossierRole;
          if (_cursor.isNull(_cursorIndex_7)) {
            _tmpDossierRole = null;
          } else {
            _tmpDossierRole = _cursor.getString(_cursorIndex_7);
          }
          final DateTime _tmpDateOfBirth;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndex_8)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndex_8);
          }
          _tmpDateOfBirth = __dateTimeConverter.toDateTime(_tmp_10);
          final int _tmpId;
          // Reads id and dossier_id with getInt and no null check, unlike the text columns.
          _tmpId = _cursor.getInt(_cursorIndex_9);
          final int _tmpDossierId;
          _tmpDossierId = _cursor.getInt(_cursorIndex_10);
          _item_1 = new PrivateCustomer(_tmpId,_tmpDossierId,_tmpInitials,_tmpTitle,_tmpFirstName,_tmpGender,_tmpSurnamePrefix,_tmpSurname,_tmpDisplayName,_tmpDossierRole,_tmpDateOfBirth);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same chunking and row routing as the private-customer fetch, but joins
  // business_customer on the association's customer_id column. The credit id is at index 3, after
  // name, id and dossier_id.
  private void __fetchRelationshipbusinessCustomerAsfasterforwardModelsCustomerBusinessCustomer(
      final LongSparseArray<ArrayList<BusinessCustomer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<BusinessCustomer>> _tmpInnerMap = new LongSparseArray<ArrayList<BusinessCustomer>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipbusinessCustomerAsfasterforwardModelsCustomerBusinessCustomer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BusinessCustomer>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipbusinessCustomerAsfasterforwardModelsCustomerBusinessCustomer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `business_customer`.`name` AS `name`,`business_customer`.`id` AS `id`,`business_customer`.`dossier_id` AS `dossier_id`,_junction.`consumptive_credit_id` FROM `consumptive_credit_customer_association` AS _junction INNER JOIN `business_customer` ON (_junction.`customer_id` = `business_customer`.`id`) WHERE _junction.`consumptive_credit_id` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.consumptive_credit_id
      final int _itemKeyIndex = 3;
      final int _cursorIndex = 0;
      final int _cursorIndex_1 = 1;
      final int _cursorIndex_2 = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BusinessCustomer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BusinessCustomer _item_1;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndex)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndex);
          }
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndex_1);
          final int _tmpDossierId;
          _tmpDossierId = _cursor.getInt(_cursorIndex_2);
          _item_1 = new BusinessCustomer(_tmpId,_tmpDossierId,_tmpName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipconsumptiveCreditPartAsfasterforwardModelsProductConsumptiveCreditPart(
      final LongSparseArray<ArrayList<ConsumptiveCreditPart>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking as the customer fetches.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ConsumptiveCreditPart>> _tmpInnerMap = new LongSparseArray<ArrayList<ConsumptiveCreditPart>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipconsumptiveCreditPartAsfasterforwardModelsProductConsumptiveCreditPart(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ConsumptiveCreditPart>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipconsumptiveCreditPartAsfasterforwardModelsProductConsumptiveCreditPart(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads parts directly from consumptive_credit_part, matching product_id against the credit
    // ids, with no association table involved.
    _stringBuilder.append("SELECT `contract_number`,`theoretical_duration_in_months`,`theoretical_end_date`,`id`,`product_id`,`product`,`loan_amount_value`,`loan_amount_currency`,`term_amount_value`,`term_amount_currency` FROM `consumptive_credit_part` WHERE `product_id` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name. If it is missing, the method returns early and leaves every
      // list empty; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndex = 0;
      final int _cursorIndex_1 = 1;
      final int _cursorIndex_2 = 2;
      final int _cursorIndex_3 = 3;
      final int _cursorIndex_4 = 4;
      final int _cursorIndex_5 = 5;
      final int _cursorIndex_6 = 6;
      final int _cursorIndex_7 = 7;
      final int _cursorIndex_8 = 8;
      final int _cursorIndex_9 = 9;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ConsumptiveCreditPart> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ConsumptiveCreditPart _item_1;
          final String _tmpContractNumber;
          if (_cursor.isNull(_cursorIndex)) {
            _tmpContractNumber = null;
          } else {
            _tmpContractNumber = _cursor.getString(_cursorIndex);
          }
          // Holding the duration as an Integer keeps a stored NULL as null instead of turning it
          // into 0.
          final Integer _tmpTheoreticalDurationInMonths;
          if (_cursor.isNull(_cursorIndex_1)) {
            _tmpTheoreticalDurationInMonths = null;
          } else {
            _tmpTheoreticalDurationInMonths = _cursor.getInt(_cursorIndex_1);
          }
          final DateTime _tmpTheoreticalEndDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndex_2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndex_2);
          }
          _tmpTheoreticalEndDate = __dateTimeConverter.toDateTime(_tmp);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndex_3);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndex_4);
          final String _tmpProduct;
          if (_cursor.isNull(_cursorIndex_5)) {
            _tmpProduct = null;
          } else {
            _tmpProduct = _cursor.getString(_cursorIndex_5);
          }
          final Price _tmpLoanAmount;
          // The loan amount is null only when both its value and its currency are null. Otherwise
          // the value is read with getDouble and the currency string, even a null one, is passed
          // to the converter.
          if (_cursor.isNull(_cursorIndex_6) && _cursor.isNull(_cursorIndex_7)) {
            _tmpLoanAmount = null;
          } else {
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndex_6);
            final Currency _tmpCurrency;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndex_7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndex_7);
            }
            _tmpCurrency = __currencyConverter.toCurrency(_tmp_1);
            _tmpLoanAmount = new Price(_tmpValue,_tmpCurrency);
          }
          final Price _tmpTermAmount;
          // Applies the same both-null rule to the term amount in columns 8 and 9.
          if (_cursor.isNull(_cursorIndex_8) && _cursor.isNull(_cursorIndex_9)) {
            _tmpTermAmount = null;
          } else {
            final double _tmpValue_1;
            _tmpValue_1 = _cursor.getDouble(_cursorIndex_8);
            final Currency _tmpCurrency_1;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndex_9)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndex_9);
            }
            _tmpCurrency_1 = __currencyConverter.toCurrency(_tmp_3);
            _tmpTermAmount = new Price(_tmpValue_1,_tmpCurrency_1);
          }
          // The constructor takes its arguments in a different order from the SELECT: id, product
          // id, product, contract number, loan amount, term amount, duration, end date.
          _item_1 = new ConsumptiveCreditPart(_tmpId,_tmpProductId,_tmpProduct,_tmpContractNumber,_tmpLoanAmount,_tmpTermAmount,_tmpTheoreticalDurationInMonths,_tmpTheoreticalEndDate);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
