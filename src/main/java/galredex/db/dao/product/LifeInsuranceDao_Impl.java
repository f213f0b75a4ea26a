/*
 * Room data access for life insurance records: it inserts bare life insurance rows, and loads one
 * record as LiveData holding its linked private customers and its parts, each part with its
 * capitals and premiums. Inserts run as suspending, transactional writes on the shared
 * RoomDatabase. The read runs one query on life_insurance and collects the ids it returns. It then
 * fills the child lists through private fetch methods, each issuing one IN query per batch of
 * keys; the part fetch in turn calls the capital and premium fetches with part ids. Lists are held
 * in LongSparseArray maps keyed by parent id and filled in place, so every fetch must finish
 * before the parent rows are turned into objects.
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
import galredex.db.mixins.product.LifeInsuranceMixin;
import galredex.db.mixins.product.LifeInsurancePartMixin;
import galredex.models.Gender;
import galredex.models.Price;
import galredex.models.customer.PrivateCustomer;
import galredex.models.product.LifeInsurance;
import galredex.models.product.LifeInsurancePart;
import galredex.models.product.LifeInsurancePartCapital;
import galredex.models.product.LifeInsurancePartPremium;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

/**
 * Concrete DAO bound to one RoomDatabase. The converter instances below are shared by every row
 * read, and all SQL text and fixed column positions in this class must stay in step with each
 * other.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LifeInsuranceDao_Impl extends LifeInsuranceDao {
  // Database used for every query, transaction and invalidation subscription; it is set in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Prepared INSERT for life_insurance rows, built once in the constructor and reused by both
  // insert methods.
  private final EntityInsertionAdapter<LifeInsurance> __insertionAdapterOfLifeInsurance;

  // Turns stored gender text into Gender, both for customer rows and for persons embedded in
  // capital rows.
  private final GenderConverter __genderConverter = new GenderConverter();

  // Turns stored text into Joda DateTime for birth dates and for premium start and end dates; a
  // null column passes null in.
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  // Turns stored currency text into java.util.Currency when a Price is built; a null currency
  // column passes null in.
  private final CurrencyConverter __currencyConverter = new CurrencyConverter();

  // Only builds the insertion adapter against the given database; no statement runs here.
  public LifeInsuranceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLifeInsurance = new EntityInsertionAdapter<LifeInsurance>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an id that already exists replaces that row instead of
        // failing. Only the id column is written.
        return "INSERT OR REPLACE INTO `life_insurance` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LifeInsurance value) {
        // Binds the entity id to the single placeholder; SQLite parameter positions start at 1.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Suspending bulk insert. CoroutinesRoom.execute runs the callable with the transaction flag
  // set, and the result reaches the caller through the continuation. All rows go in one
  // transaction, so if any insert throws, none of the list is kept.
  @Override
  public Object insertAll(final List<? extends LifeInsurance> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLifeInsurance.insert(data);
          // Marking success before endTransaction is what commits the work; if insert throws, this
          // line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path, so the transaction is closed even when the insert fails.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transactional path as insertAll, for a single row; an existing row with the same id is
  // replaced.
  @Override
  public Object insert(final LifeInsurance data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLifeInsurance.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns LiveData that runs the callable below when observed and again whenever any listed
  // table changes. It emits null when no life_insurance row has the given id.
  @Override
  public LiveData<LifeInsuranceMixin> getLifeInsurance(final int id) {
    final String _sql = "SELECT * FROm life_insurance WHERE id = ?";
    // Statement taken from Room's shared query pool with one argument slot; it is kept for the
    // life of the LiveData and given back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table list covers every table the nested fetches read. A change to a customer,
    // association, part, capital or premium therefore re-runs the whole load. The false flag means
    // the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"life_insurance_private_customer_association","private_customer","life_insurance_part_capital","life_insurance_part_premium","life_insurance_part","life_insurance"}, false, new Callable<LifeInsuranceMixin>() {
      @Override
      public LifeInsuranceMixin call() throws Exception {
        // The true flag lets Room copy the result into memory when needed, because this cursor is
        // walked once to collect keys and again after the nested queries have run.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Throws if the result has no id column rather than reading from a wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Both maps are keyed by life insurance id. Each gets an empty list per id, so the
          // fetches below know which parents to query and where to put the children.
          final LongSparseArray<ArrayList<PrivateCustomer>> _collectionPrivateCustomer = new LongSparseArray<ArrayList<PrivateCustomer>>();
          final LongSparseArray<ArrayList<LifeInsurancePartMixin>> _collectionLifeInsuranceParts = new LongSparseArray<ArrayList<LifeInsurancePartMixin>>();
          // First pass only registers keys: with one row for id 7, each map ends up as {7: []}. A
          // repeated id keeps the list it got first.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PrivateCustomer> _tmpPrivateCustomersCollection = _collectionPrivateCustomer.get(_tmpKey);
            if (_tmpPrivateCustomersCollection == null) {
              _tmpPrivateCustomersCollection = new ArrayList<PrivateCustomer>();
              _collectionPrivateCustomer.put(_tmpKey, _tmpPrivateCustomersCollection);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<LifeInsurancePartMixin> _tmpLifeInsurancePartMixinCollection = _collectionLifeInsuranceParts.get(_tmpKey_1);
            if (_tmpLifeInsurancePartMixinCollection == null) {
              _tmpLifeInsurancePartMixinCollection = new ArrayList<LifeInsurancePartMixin>();
              _collectionLifeInsuranceParts.put(_tmpKey_1, _tmpLifeInsurancePartMixinCollection);
            }
          }
          // Rewinds the cursor before the fetches; the rows are read again from the first one
          // below.
          _cursor.moveToPosition(-1);
          // Fills the customer lists in place through the association table. It must run before
          // the result is built, since the lists are handed over as they are.
          __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(_collectionPrivateCustomer);
          // Fills the part lists in place; this call also loads each part's capitals and premiums.
          __fetchRelationshiplifeInsurancePartAsfasterforwardDbMixinsProductLifeInsurancePartMixin(_collectionLifeInsuranceParts);
          final LifeInsuranceMixin _result;
          // Only the first row becomes the result; an empty result yields null, which the LiveData
          // delivers to observers.
          if(_cursor.moveToFirst()) {
            final LifeInsurance _tmpLifeInsurance;
            // The LifeInsurance object is null only when the id column is null; otherwise it is
            // built from the id alone.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfId))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpLifeInsurance = new LifeInsurance(_tmpId);
            }  else  {
              _tmpLifeInsurance = null;
            }
            ArrayList<PrivateCustomer> _tmpPrivateCustomersCollection_1;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            // Picks up the list the fetch filled. A new empty list covers a key with no entry, so
            // the mixin never receives a null list.
            _tmpPrivateCustomersCollection_1 = _collectionPrivateCustomer.get(_tmpKey_2);
            if (_tmpPrivateCustomersCollection_1 == null) {
              _tmpPrivateCustomersCollection_1 = new ArrayList<PrivateCustomer>();
            }
            ArrayList<LifeInsurancePartMixin> _tmpLifeInsurancePartMixinCollection_1;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpLifeInsurancePartMixinCollection_1 = _collectionLifeInsuranceParts.get(_tmpKey_3);
            if (_tmpLifeInsurancePartMixinCollection_1 == null) {
              _tmpLifeInsurancePartMixinCollection_1 = new ArrayList<LifeInsurancePartMixin>();
            }
            // Argument order is entity, customers, parts.
            _result = new LifeInsuranceMixin(_tmpLifeInsurance,_tmpPrivateCustomersCollection_1,_tmpLifeInsurancePartMixinCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement stays acquired so later reruns
          // can reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty, so no converter instance has to be supplied from outside; the three converters used
  // here are created in the fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in the map the private customers linked to that life insurance id through
  // life_insurance_private_customer_association. The map keys are the ids to query and the values
  // are the caller's lists. An empty map issues no query.
  private void __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(
      final LongSparseArray<ArrayList<PrivateCustomer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds references to the same lists as _map, so rows fetched by the
      // recursive call land in the caller's lists. With a limit of 999 and 2500 keys, the calls
      // take 999, 999 and 502 keys.
      LongSparseArray<ArrayList<PrivateCustomer>> _tmpInnerMap = new LongSparseArray<ArrayList<PrivateCustomer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PrivateCustomer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(_tmpInnerMap);
      }
      // The batches did all the work, so the single-query path below is skipped.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's life_insurance_id is selected last, so each customer row carries the parent
    // key it belongs to. The column order here fixes the indexes used below.
    _stringBuilder.append("SELECT `private_customer`.`initials` AS `initials`,`private_customer`.`title` AS `title`,`private_customer`.`first_name` AS `first_name`,`private_customer`.`gender` AS `gender`,`private_customer`.`surname_prefix` AS `surname_prefix`,`private_customer`.`surname` AS `surname`,`private_customer`.`display_name` AS `display_name`,`private_customer`.`dossier_role` AS `dossier_role`,`private_customer`.`date_of_birth` AS `date_of_birth`,`private_customer`.`id` AS `id`,`private_customer`.`dossier_id` AS `dossier_id`,_junction.`life_insurance_id` FROM `life_insurance_private_customer_association` AS _junction INNER JOIN `private_customer` ON (_junction.`private_customer_id` = `private_customer`.`id`) WHERE _junction.`life_insurance_id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, comma separated; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's key order from position 1, matching the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy is requested; this cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Fixed positions follow the SELECT list: the key is column 11, after the eleven customer
      // columns at 0 to 10.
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
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in this map are skipped. A customer linked to several life
        // insurances in the batch is built once per link, each copy going into its own parent's
        // list.
        final ArrayList<PrivateCustomer> _tmpPrivateCustomersCollection = _map.get(_tmpKey);
        if (_tmpPrivateCustomersCollection != null) {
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
          // Gender text goes through the converter, null included.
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
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpDossierRole;
          if (_cursor.isNull(_cursorIndexOfDossierRole)) {
            _tmpDossierRole = null;
          } else {
            _tmpDossierRole = _cursor.getString(_cursorIndexOfDossierRole);
          }
          final DateTime _tmpDateOfBirth;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDateOfBirth);
          }
          // Birth date text is converted to DateTime the same way; a null column passes null in.
          _tmpDateOfBirth = __dateTimeConverter.toDateTime(_tmp_1);
          final PrivateCustomer _item_1;
          final int _tmpId;
          // id and dossier_id are read as plain ints with no null check, unlike the text columns.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpDossierId;
          _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
          // The constructor takes id and dossier id first, then the text fields, gender and birth
          // date, which is not the SELECT order.
          _item_1 = new PrivateCustomer(_tmpId,_tmpDossierId,_tmpInitials,_tmpTitle,_tmpFirstName,_tmpGender,_tmpSurnamePrefix,_tmpSurname,_tmpDisplayName,_tmpDossierRole,_tmpDateOfBirth);
          _tmpPrivateCustomersCollection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in the map the capital rows whose life_insurance_part_id is one of the
  // keys. Here the keys are part ids supplied by the part fetch. Each capital carries two optional
  // Price values and an optional person stored in person_ prefixed columns of the same row.
  private void __fetchRelationshiplifeInsurancePartCapitalAsfasterforwardModelsProductLifeInsurancePartCapital(
      final LongSparseArray<ArrayList<LifeInsurancePartCapital>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching as the customer fetch; each batch map shares its list objects with _map.
      LongSparseArray<ArrayList<LifeInsurancePartCapital>> _tmpInnerMap = new LongSparseArray<ArrayList<LifeInsurancePartCapital>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplifeInsurancePartCapitalAsfasterforwardModelsProductLifeInsurancePartCapital(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LifeInsurancePartCapital>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiplifeInsurancePartCapitalAsfasterforwardModelsProductLifeInsurancePartCapital(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order fixes indexes 0 to 16 below; the person_ columns supply the fields of a
    // PrivateCustomer.
    _stringBuilder.append("SELECT `life_insurance_part_id`,`id`,`capital_upon_survival_value`,`capital_upon_survival_currency`,`capital_upon_death_value`,`capital_upon_death_currency`,`person_initials`,`person_title`,`person_first_name`,`person_gender`,`person_surname_prefix`,`person_surname`,`person_display_name`,`person_dossier_role`,`person_date_of_birth`,`person_id`,`person_dossier_id` FROM `life_insurance_part_capital` WHERE `life_insurance_part_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name rather than by fixed position. If the key column is absent, the method
      // returns and leaves the lists as they were, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "life_insurance_part_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLifeInsurancePartId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfCapitalUponSurvivalValue = 2;
      final int _cursorIndexOfCapitalUponSurvivalCurrency = 3;
      final int _cursorIndexOfCapitalUponDeathValue = 4;
      final int _cursorIndexOfCapitalUponDeathCurrency = 5;
      final int _cursorIndexOfInitials = 6;
      final int _cursorIndexOfTitle = 7;
      final int _cursorIndexOfFirstName = 8;
      final int _cursorIndexOfGender = 9;
      final int _cursorIndexOfSurnamePrefix = 10;
      final int _cursorIndexOfSurname = 11;
      final int _cursorIndexOfDisplayName = 12;
      final int _cursorIndexOfDossierRole = 13;
      final int _cursorIndexOfDateOfBirth = 14;
      // _cursorIndexOfId_1 is the embedded person's id at 15, separate from the capital's own id
      // at 1.
      final int _cursorIndexOfId_1 = 15;
      final int _cursorIndexOfDossierId = 16;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<LifeInsurancePartCapital> _tmpLifeInsurancePartCapitalsCollection = _map.get(_tmpKey);
        if (_tmpLifeInsurancePartCapitalsCollection != null) {
          final LifeInsurancePartCapital _item_1;
          final int _tmpLifeInsurancePartId;
          _tmpLifeInsurancePartId = _cursor.getInt(_cursorIndexOfLifeInsurancePartId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Price _tmpCapitalUponSurvival;
          // A Price is null only when both value and currency are null. A row with a currency but
          // no value still yields a Price, with its value read through getDouble.
          if (_cursor.isNull(_cursorIndexOfCapitalUponSurvivalValue) && _cursor.isNull(_cursorIndexOfCapitalUponSurvivalCurrency) && _cursor.isNull(_cursorIndexOfCapitalUponSurvivalValue)) {
            _tmpCapitalUponSurvival = null;
          } else {
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfCapitalUponSurvivalValue);
            final Currency _tmpCurrency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCapitalUponSurvivalCurrency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCapitalUponSurvivalCurrency);
            }
            // The converter receives null when only the value column is set.
            _tmpCurrency = __currencyConverter.toCurrency(_tmp);
            _tmpCapitalUponSurvival = new Price(_tmpValue,_tmpCurrency);
          }
          final Price _tmpCapitalUponDeath;
          if (_cursor.isNull(_cursorIndexOfCapitalUponDeathValue) && _cursor.isNull(_cursorIndexOfCapitalUponDeathCurrency) && _cursor.isNull(_cursorIndexOfCapitalUponDeathValue)) {
            _tmpCapitalUponDeath = null;
          } else {
            final double _tmpValue_1;
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfCapitalUponDeathValue);
            final Currency _tmpCurrency_1;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCapitalUponDeathCurrency)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCapitalUponDeathCurrency);
            }
            _tmpCurrency_1 = __currencyConverter.toCurrency(_tmp_1);
            _tmpCapitalUponDeath = new Price(_tmpValue_1,_tmpCurrency_1);
          }
          final PrivateCustomer _tmpPerson;
          // The person is null only when all eleven person_ columns are null. A single non-null
          // column is enough to build a PrivateCustomer, with the other text fields left null.
          if (_cursor.isNull(_cursorIndexOfInitials) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfSurnamePrefix) && _cursor.isNull(_cursorIndexOfSurname) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDossierRole) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDossierId)) {
            _tmpPerson = null;
          } else {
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
            }
            _tmpGender = __genderConverter.toGender(_tmp_2);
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
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpDossierRole;
            if (_cursor.isNull(_cursorIndexOfDossierRole)) {
              _tmpDossierRole = null;
            } else {
              _tmpDossierRole = _cursor.getString(_cursorIndexOfDossierRole);
            }
            final DateTime _tmpDateOfBirth;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            _tmpDateOfBirth = __dateTimeConverter.toDateTime(_tmp_3);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final int _tmpDossierId;
            _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
            _tmpPerson = new PrivateCustomer(_tmpId_1,_tmpDossierId,_tmpInitials,_tmpTitle,_tmpFirstName,_tmpGender,_tmpSurnamePrefix,_tmpSurname,_tmpDisplayName,_tmpDossierRole,_tmpDateOfBirth);
          }
          // Constructor order is part id, survival capital, death capital, person, and then the
          // capital's own id last.
          _item_1 = new LifeInsurancePartCapital(_tmpLifeInsurancePartId,_tmpCapitalUponSurvival,_tmpCapitalUponDeath,_tmpPerson,_tmpId);
          _tmpLifeInsurancePartCapitalsCollection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in the map the premium rows whose life_insurance_part_id is among the
  // keys; the keys are again part ids from the part fetch. Each row becomes a
  // LifeInsurancePartPremium with start and end dates, a duration in months and an optional Price.
  private void __fetchRelationshiplifeInsurancePartPremiumAsfasterforwardModelsProductLifeInsurancePartPremium(
      final LongSparseArray<ArrayList<LifeInsurancePartPremium>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching pattern; the batch maps share their lists with _map.
      LongSparseArray<ArrayList<LifeInsurancePartPremium>> _tmpInnerMap = new LongSparseArray<ArrayList<LifeInsurancePartPremium>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplifeInsurancePartPremiumAsfasterforwardModelsProductLifeInsurancePartPremium(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LifeInsurancePartPremium>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiplifeInsurancePartPremiumAsfasterforwardModelsProductLifeInsurancePartPremium(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only six columns are read, and the part id at index 0 also serves as the key for grouping.
    _stringBuilder.append("SELECT `life_insurance_part_id`,`start_date`,`end_date`,`premium_duration_in_months`,`premium_amount_value`,`premium_amount_currency` FROM `life_insurance_part_premium` WHERE `life_insurance_part_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, the method returns early and leaves the lists untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "life_insurance_part_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLifeInsurancePartId = 0;
      final int _cursorIndexOfStartDate = 1;
      final int _cursorIndexOfEndDate = 2;
      final int _cursorIndexOfPremiumDurationInMonths = 3;
      final int _cursorIndexOfPremiumAmountValue = 4;
      final int _cursorIndexOfPremiumAmountCurrency = 5;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<LifeInsurancePartPremium> _tmpLifeInsurancePartPremiumsCollection = _map.get(_tmpKey);
        if (_tmpLifeInsurancePartPremiumsCollection != null) {
          final LifeInsurancePartPremium _item_1;
          final int _tmpLifeInsurancePartId;
          _tmpLifeInsurancePartId = _cursor.getInt(_cursorIndexOfLifeInsurancePartId);
          final DateTime _tmpStartDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStartDate);
          }
          // Start and end dates are stored as text and parsed by the shared converter; null text
          // passes null in.
          _tmpStartDate = __dateTimeConverter.toDateTime(_tmp);
          final DateTime _tmpEndDate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
          }
          _tmpEndDate = __dateTimeConverter.toDateTime(_tmp_1);
          final int _tmpPremiumDurationInMonths;
          // The duration is read as an int without a null check.
          _tmpPremiumDurationInMonths = _cursor.getInt(_cursorIndexOfPremiumDurationInMonths);
          final Price _tmpPremiumAmount;
          // As with capitals, the Price is null only when value and currency are both null.
          if (_cursor.isNull(_cursorIndexOfPremiumAmountValue) && _cursor.isNull(_cursorIndexOfPremiumAmountCurrency) && _cursor.isNull(_cursorIndexOfPremiumAmountValue)) {
            _tmpPremiumAmount = null;
          } else {
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfPremiumAmountValue);
            final Currency _tmpCurrency;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumAmountCurrency)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumAmountCurrency);
            }
            _tmpCurrency = __currencyConverter.toCurrency(_tmp_2);
            _tmpPremiumAmount = new Price(_tmpValue,_tmpCurrency);
          }
          // The constructor takes the amount before the duration, the reverse of the column order.
          _item_1 = new LifeInsurancePartPremium(_tmpLifeInsurancePartId,_tmpStartDate,_tmpEndDate,_tmpPremiumAmount,_tmpPremiumDurationInMonths);
          _tmpLifeInsurancePartPremiumsCollection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in the map the parts whose product_id equals a key; the keys are life
  // insurance ids. It makes two passes over one cursor. The first collects part ids, then the
  // capital and premium fetches load children for those ids, and the second builds each
  // LifeInsurancePartMixin and adds it to its parent's list.
  private void __fetchRelationshiplifeInsurancePartAsfasterforwardDbMixinsProductLifeInsurancePartMixin(
      final LongSparseArray<ArrayList<LifeInsurancePartMixin>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch here also runs its own nested capital and premium queries, since those start
      // inside the recursive call.
      LongSparseArray<ArrayList<LifeInsurancePartMixin>> _tmpInnerMap = new LongSparseArray<ArrayList<LifeInsurancePartMixin>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplifeInsurancePartAsfasterforwardDbMixinsProductLifeInsurancePartMixin(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LifeInsurancePartMixin>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiplifeInsurancePartAsfasterforwardDbMixinsProductLifeInsurancePartMixin(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // product_id ties a part to its life insurance. A part's own id is what capital and premium
    // rows refer to.
    _stringBuilder.append("SELECT `policy_number`,`id`,`product_id`,`product` FROM `life_insurance_part` WHERE `product_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The true flag lets Room copy the result, because this cursor is walked twice with the nested
    // capital and premium queries run in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without the product_id column nothing can be matched, so the method returns and the
      // caller's lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPolicyNumber = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfProductId = 2;
      final int _cursorIndexOfProduct = 3;
      // Keyed by part id, not by product_id: part 12 of life insurance 7 gets the entry {12: []}
      // in both maps.
      final LongSparseArray<ArrayList<LifeInsurancePartCapital>> _collectionCapitals = new LongSparseArray<ArrayList<LifeInsurancePartCapital>>();
      final LongSparseArray<ArrayList<LifeInsurancePartPremium>> _collectionPremiums = new LongSparseArray<ArrayList<LifeInsurancePartPremium>>();
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<LifeInsurancePartCapital> _tmpCapitalsCollection = _collectionCapitals.get(_tmpKey);
        if (_tmpCapitalsCollection == null) {
          _tmpCapitalsCollection = new ArrayList<LifeInsurancePartCapital>();
          _collectionCapitals.put(_tmpKey, _tmpCapitalsCollection);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<LifeInsurancePartPremium> _tmpPremiumsCollection = _collectionPremiums.get(_tmpKey_1);
        if (_tmpPremiumsCollection == null) {
          _tmpPremiumsCollection = new ArrayList<LifeInsurancePartPremium>();
          _collectionPremiums.put(_tmpKey_1, _tmpPremiumsCollection);
        }
      }
      // Rewinding is required, since the second loop uses moveToNext and would otherwise see no
      // rows.
      _cursor.moveToPosition(-1);
      // Both nested fetches fill the child maps before any part object is created. If the first
      // pass found no parts, both maps are empty and neither fetch queries.
      __fetchRelationshiplifeInsurancePartCapitalAsfasterforwardModelsProductLifeInsurancePartCapital(_collectionCapitals);
      __fetchRelationshiplifeInsurancePartPremiumAsfasterforwardModelsProductLifeInsurancePartPremium(_collectionPremiums);
      while(_cursor.moveToNext()) {
        final long _tmpKey_2;
        // The second pass uses product_id to find the parent list, while the children below are
        // found by the part's own id.
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<LifeInsurancePartMixin> _tmpLifeInsurancePartMixinsCollection = _map.get(_tmpKey_2);
        if (_tmpLifeInsurancePartMixinsCollection != null) {
          final LifeInsurancePartMixin _item_1;
          final LifeInsurancePart _tmpLifeInsurancePart;
          // The part object is null only when all four of its columns are null; otherwise a
          // missing policy number or product stays null.
          if (! (_cursor.isNull(_cursorIndexOfPolicyNumber) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProduct))) {
            final String _tmpPolicyNumber;
            if (_cursor.isNull(_cursorIndexOfPolicyNumber)) {
              _tmpPolicyNumber = null;
            } else {
              _tmpPolicyNumber = _cursor.getString(_cursorIndexOfPolicyNumber);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpProduct;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmpProduct = null;
            } else {
              _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
            }
            // Constructor order is id, product id, product, policy number, which is not the SELECT
            // order.
            _tmpLifeInsurancePart = new LifeInsurancePart(_tmpId,_tmpProductId,_tmpProduct,_tmpPolicyNumber);
          }  else  {
            _tmpLifeInsurancePart = null;
          }
          ArrayList<LifeInsurancePartCapital> _tmpCapitalsCollection_1;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          // The capital list comes from the map filled above; a new empty list stands in for an
          // absent key.
          _tmpCapitalsCollection_1 = _collectionCapitals.get(_tmpKey_3);
          if (_tmpCapitalsCollection_1 == null) {
            _tmpCapitalsCollection_1 = new ArrayList<LifeInsurancePartCapital>();
          }
          ArrayList<LifeInsurancePartPremium> _tmpPremiumsCollection_1;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpPremiumsCollection_1 = _collectionPremiums.get(_tmpKey_4);
          if (_tmpPremiumsCollection_1 == null) {
            _tmpPremiumsCollection_1 = new ArrayList<LifeInsurancePartPremium>();
          }
          // Argument order is part, capitals, premiums. One mixin is added per part row to the
          // list of its life insurance.
          _item_1 = new LifeInsurancePartMixin(_tmpLifeInsurancePart,_tmpCapitalsCollection_1,_tmpPremiumsCollection_1);
          _tmpLifeInsurancePartMixinsCollection.add(_item_1);
        }
      }
    } finally {
      // Closing in finally also covers the early return taken when product_id is missing.
      _cursor.close();
    }
  }
}
