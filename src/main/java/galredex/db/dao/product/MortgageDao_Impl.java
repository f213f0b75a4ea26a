/*
 * Stores mortgages in a Room-backed SQLite database and reads one mortgage back together with its
 * related product, private customers and mortgage parts. Writes go through a single insertion
 * adapter that flattens a Mortgage into the fifteen columns of the `mortgage` table, including its
 * two prices and its collateral address. Reads run in two passes over one cursor: the first pass
 * collects mortgage ids as keys into three maps, three helper methods fill those maps with batched
 * `IN (...)` queries, and the second pass builds the result from the row and the filled maps. The
 * date, currency and gender converter instances are shared fields used by both the write and the
 * read paths.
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
import galredex.db.mixins.product.MortgageMixin;
import galredex.models.Address;
import galredex.models.Gender;
import galredex.models.Price;
import galredex.models.customer.PrivateCustomer;
import galredex.models.product.Mortgage;
import galredex.models.product.MortgagePart;
import galredex.models.product.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

/**
 * Implements the abstract methods of MortgageDao against the RoomDatabase passed to the
 * constructor, so every statement, transaction and change notification goes through that one
 * database object.
 */
@SuppressWarnings("unchecked")
public final class MortgageDao_Impl extends MortgageDao {
  /**
   * Used for every query, every transaction and the invalidation tracker behind the LiveData
   * returned by getMortgage.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and shared by insert and insertAll; its bind method fixes which
   * value goes into each of the fifteen placeholders.
   */
  private final EntityInsertionAdapter<Mortgage> insertionAdapter;

  /**
   * Turns DateTime values into stored text and back; used for the mortgage dates, the customer
   * date of birth and both mortgage part end dates.
   */
  private final DateTimeConverter dateTimeConverter = new DateTimeConverter();

  /**
   * Turns a Currency into its stored text and back; used for every Price currency column this
   * class reads or writes.
   */
  private final CurrencyConverter currencyConverter = new CurrencyConverter();

  /**
   * Used only on the read side, to turn the stored gender text of a private customer into a
   * Gender.
   */
  private final GenderConverter genderConverter = new GenderConverter();

  /**
   * The adapter is created here rather than inline because its anonymous class captures the
   * converter fields, which are initialised before the constructor body runs.
   */
  public MortgageDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Mortgage>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a mortgage whose id already exists overwrites the old row
        // instead of failing. The placeholder order must match the bind indices below, for example
        // index 8 is collateral_address_id.
        return "INSERT OR REPLACE INTO `mortgage` (`id`,`pass_date`,`resolutive_conditions_date`,`principal_sum_value`,`principal_sum_currency`,`registration_fee_value`,`registration_fee_currency`,`collateral_address_id`,`collateral_address_street_name`,`collateral_address_house_number`,`collateral_address_addition`,`collateral_address_postal_code`,`collateral_address_city`,`collateral_address_country`,`collateral_address_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mortgage value) {
        // The id always goes into placeholder 1; the int is widened to long because SQLite binds
        // integers as 64-bit values.
        stmt.bindLong(1, (long) value.getId());
        final String _tmp;
        // A null DateTime, or a converter result of null, becomes SQL NULL instead of a string, so
        // the read side sees isNull and passes null back to the converter.
        _tmp = dateTimeConverter.toString(value.getPassDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = dateTimeConverter.toString(value.getResolutiveConditionsDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // A Price spans two columns. A present Price writes its value to 4 and its currency text
        // to 5; a null Price nulls both, which is the exact case the read side maps back to a null
        // Price.
        final Price _tmpPrincipalSum = value.getPrincipalSum();
        if (_tmpPrincipalSum != null) {
          stmt.bindDouble(4, _tmpPrincipalSum.getValue());
          final String _tmp_2;
          _tmp_2 = currencyConverter.toString(_tmpPrincipalSum.getCurrency());
          // A Price with a null currency still stores its value, so reading it back gives a Price
          // with a null currency string handed to the converter, not a null Price.
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_2);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // Same two-column rule as the principal sum, using placeholders 6 and 7.
        final Price _tmpRegistrationFee = value.getRegistrationFee();
        if (_tmpRegistrationFee != null) {
          stmt.bindDouble(6, _tmpRegistrationFee.getValue());
          final String _tmp_3;
          _tmp_3 = currencyConverter.toString(_tmpRegistrationFee.getCurrency());
          if (_tmp_3 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_3);
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The embedded address occupies placeholders 8 to 15. Each string part is checked on its
        // own, so a partial address keeps its non-null parts.
        final Address _tmpCollateralAddress = value.getCollateralAddress();
        if (_tmpCollateralAddress != null) {
          // The address id is a primitive int, so a present address always stores a non-null id
          // even when every string field is null.
          stmt.bindLong(8, (long) _tmpCollateralAddress.getId());
          if (_tmpCollateralAddress.getStreetName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCollateralAddress.getStreetName());
          }
          if (_tmpCollateralAddress.getHouseNumber() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCollateralAddress.getHouseNumber());
          }
          if (_tmpCollateralAddress.getAddition() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCollateralAddress.getAddition());
          }
          if (_tmpCollateralAddress.getPostalCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCollateralAddress.getPostalCode());
          }
          if (_tmpCollateralAddress.getCity() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCollateralAddress.getCity());
          }
          if (_tmpCollateralAddress.getCountry() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCollateralAddress.getCountry());
          }
          if (_tmpCollateralAddress.getType() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCollateralAddress.getType());
          }
        } else {
          // All eight address columns are nulled together; on read, only this all-null pattern
          // yields a null collateral address.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
  }

  /**
   * Suspends the caller through Room's coroutine bridge and runs the whole list in one
   * transaction, so either every mortgage is written or none is.
   */
  @Override
  public Object insertAll(final List<? extends Mortgage> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction is what makes the list atomic: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // inserted.
        db.beginTransaction();
        try {
          // The adapter binds and executes its compiled statement once per element; with INSERT OR
          // REPLACE, two elements with the same id leave only the later one stored.
          insertionAdapter.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Must run even on failure so the transaction is closed; without a prior
          // setTransactionSuccessful this call rolls the work back.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-row form of insertAll with the same transaction pattern, so a failed bind or execute
   * leaves the table unchanged.
   */
  @Override
  public Object insert(final Mortgage data, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapter.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData that re-runs the query whenever any table it depends on changes. The value is
   * null when no mortgage has the given id, otherwise a MortgageMixin holding the mortgage, its
   * product, its customers and its parts.
   */
  @Override
  public LiveData<MortgageMixin> getMortgage(int id) {
    // SELECT * means columns are found by name below, not by position, so adding a column to the
    // table does not shift the indices.
    final String _sql = "SELECT * FROM mortgage WHERE id = ?";
    // The query object is taken from a shared pool with room for one argument; it is kept for the
    // life of the LiveData and released in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) id);
    // Listing all five tables makes the LiveData refresh when a product, customer, junction link
    // or mortgage part changes, not only when the mortgage row changes. The false argument runs
    // the callable without wrapping it in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"product", "mortgage_private_customer", "private_customer", "mortgage_part", "mortgage"}, false, new Callable<MortgageMixin>() {
      @Override
      public MortgageMixin call() throws Exception {
        // This cursor is read twice, once to collect keys and once to build the result, so it is
        // closed only in the finally block after both passes.
        final Cursor _cursor = DBUtil.query(db, _statement, true, null);
        try {
          // These lookups throw if a column is missing, which stops the read early instead of
          // silently mapping the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPassDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pass_date");
          final int _cursorIndexOfResolutiveConditionsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutive_conditions_date");
          final int _cursorIndexOfPrincipalSumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "principal_sum_value");
          final int _cursorIndexOfPrincipalSumCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "principal_sum_currency");
          final int _cursorIndexOfRegistrationFeeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_fee_value");
          final int _cursorIndexOfRegistrationFeeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_fee_currency");
          final int _cursorIndexOfCollateralAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "collateral_address_id");
          final int _cursorIndexOfCollateralAddressStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "collateral_address_street_name");
          final int _cursorIndexOfCollateralAddressHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collateral_address_house_number");
          final int _cursorIndexOfCollateralAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "collateral_address_addition");
          final int _cursorIndexOfCollateralAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "collateral_address_postal_code");
          final int _cursorIndexOfCollateralAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "collateral_address_city");
          final int _cursorIndexOfCollateralAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "collateral_address_country");
          final int _cursorIndexOfCollateralAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "collateral_address_type");
          // Each map is keyed by mortgage id. The product map starts with null values that the
          // helper replaces; the two list maps start with empty lists that their helpers append
          // to.
          final LongSparseArray<Product> _collectionProduct = new LongSparseArray<Product>();
          final LongSparseArray<ArrayList<PrivateCustomer>> _collectionPrivateCustomer = new LongSparseArray<ArrayList<PrivateCustomer>>();
          final LongSparseArray<ArrayList<MortgagePart>> _collectionMortgageParts = new LongSparseArray<ArrayList<MortgagePart>>();
          // The first pass only gathers keys, so each related table is queried once per batch of
          // ids instead of once per row.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // Putting null registers the key; the product helper later binds every key in this map
            // and fills in the matching Product.
            _collectionProduct.put(_tmpKey, null);
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            // The list is created only when absent, so a repeated id keeps its first list and
            // anything already collected for it.
            if (_collectionPrivateCustomer.get(_tmpKey_1) == null) {
              _collectionPrivateCustomer.put(_tmpKey_1, new ArrayList<PrivateCustomer>());
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionMortgageParts.get(_tmpKey_2) == null) {
              _collectionMortgageParts.put(_tmpKey_2, new ArrayList<MortgagePart>());
            }
          }
          // Rewinds the cursor to before the first row so the second pass starts from the
          // beginning.
          _cursor.moveToPosition(-1);
          // All three fetches must finish before the second pass, because that pass reads products
          // and lists straight out of these maps.
          __fetchRelationshipproductAsfasterforwardModelsProductProduct(_collectionProduct);
          __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(_collectionPrivateCustomer);
          __fetchRelationshipmortgagePartAsfasterforwardModelsProductMortgagePart(_collectionMortgageParts);
          final MortgageMixin _result;
          // Only the first row is used; the id is compared for equality, so any further rows are
          // ignored. An empty cursor yields a null result, which the LiveData emits as its value.
          if(_cursor.moveToFirst()) {
            final Mortgage _tmpMortgage;
            // A Mortgage is built unless all fifteen columns are null. With a normal row the id
            // column is filled, so this branch builds the mortgage.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPassDate) && _cursor.isNull(_cursorIndexOfResolutiveConditionsDate) && _cursor.isNull(_cursorIndexOfPrincipalSumValue) && _cursor.isNull(_cursorIndexOfPrincipalSumCurrency) && _cursor.isNull(_cursorIndexOfRegistrationFeeValue) && _cursor.isNull(_cursorIndexOfRegistrationFeeCurrency) && _cursor.isNull(_cursorIndexOfCollateralAddressId) && _cursor.isNull(_cursorIndexOfCollateralAddressStreetName) && _cursor.isNull(_cursorIndexOfCollateralAddressHouseNumber) && _cursor.isNull(_cursorIndexOfCollateralAddressAddition) && _cursor.isNull(_cursorIndexOfCollateralAddressPostalCode) && _cursor.isNull(_cursorIndexOfCollateralAddressCity) && _cursor.isNull(_cursorIndexOfCollateralAddressCountry) && _cursor.isNull(_cursorIndexOfCollateralAddressType))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPassDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPassDate);
              }
              final DateTime _tmp_1;
              // The converter receives null for a NULL column, so it decides what a missing pass
              // date becomes.
              _tmp_1 = dateTimeConverter.toDateTime(_tmp);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfResolutiveConditionsDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfResolutiveConditionsDate);
              }
              final DateTime _tmp_3;
              _tmp_3 = dateTimeConverter.toDateTime(_tmp_2);
              final Price _tmp_4;
              // Mirrors the write rule: a Price is null only when both its columns are NULL. A
              // stored value of 1500.0 with a NULL currency still gives a Price whose currency
              // comes from converting null.
              if (!(_cursor.isNull(_cursorIndexOfPrincipalSumValue) && _cursor.isNull(_cursorIndexOfPrincipalSumCurrency))) {
                final double _tmpValue;
                _tmpValue = _cursor.getDouble(_cursorIndexOfPrincipalSumValue);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPrincipalSumCurrency)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfPrincipalSumCurrency);
                }
                final Currency _tmpCurrency;
                _tmpCurrency = currencyConverter.toCurrency(_tmp_5);
                _tmp_4 = new Price(_tmpValue,_tmpCurrency);
              } else {
                _tmp_4 = null;
              }
              final Price _tmp_6;
              if (!(_cursor.isNull(_cursorIndexOfRegistrationFeeValue) && _cursor.isNull(_cursorIndexOfRegistrationFeeCurrency))) {
                final double _tmpValue_1;
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfRegistrationFeeValue);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfRegistrationFeeCurrency)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfRegistrationFeeCurrency);
                }
                final Currency _tmpCurrency_1;
                _tmpCurrency_1 = currencyConverter.toCurrency(_tmp_7);
                _tmp_6 = new Price(_tmpValue_1,_tmpCurrency_1);
              } else {
                _tmp_6 = null;
              }
              final Address _tmp_8;
              // The address is null only when all eight address columns are NULL, which is exactly
              // what the insert writes for a null address.
              if (!(_cursor.isNull(_cursorIndexOfCollateralAddressId) && _cursor.isNull(_cursorIndexOfCollateralAddressStreetName) && _cursor.isNull(_cursorIndexOfCollateralAddressHouseNumber) && _cursor.isNull(_cursorIndexOfCollateralAddressAddition) && _cursor.isNull(_cursorIndexOfCollateralAddressPostalCode) && _cursor.isNull(_cursorIndexOfCollateralAddressCity) && _cursor.isNull(_cursorIndexOfCollateralAddressCountry) && _cursor.isNull(_cursorIndexOfCollateralAddressType))) {
                final int _tmpId_1;
                _tmpId_1 = _cursor.getInt(_cursorIndexOfCollateralAddressId);
                final String _tmpStreetName;
                if (_cursor.isNull(_cursorIndexOfCollateralAddressStreetName)) {
                  _tmpStreetName = null;
                } else {
                  _tmpStreetName = _cursor.getString(_cursorIndexOfCollateralAddressStreetName);
                }
                final String _tmpHouseNumber;
                if (_cursor.isNull(_cursorIndexOfCollateralAddressHouseNumber)) {
                  _tmpHouseNumber = null;
                } else {
                  _tmpHouseNumber = _cursor.getString(_cursorIndexOfCollateralAddressHouseNumber);
                }
                final String _tmpAddition;
                if (_cursor.isNull(_cursorIndexOfCollateralAddressAddition)) {
                  _tmpAddition = null;
                } else {
                  _tmpAddition = _cursor.getString(_cursorIndexOfCollateralAddressAddition);
                }
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfCollateralAddressPostalCode)) {
                  _tmpPostalCode = null;
                } else {
                  _tmpPostalCode = _cursor.getString(_cursorIndexOfCollateralAddressPostalCode);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCollateralAddressCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCollateralAddressCity);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCollateralAddressCountry)) {
                  _tmpCountry = null;
                } else {
                  _tmpCountry = _cursor.getString(_cursorIndexOfCollateralAddressCountry);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfCollateralAddressType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfCollateralAddressType);
                }
                _tmp_8 = new Address(_tmpId_1,_tmpStreetName,_tmpHouseNumber,_tmpAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpType);
              } else {
                _tmp_8 = null;
              }
              // The argument order is id, pass date, resolutive conditions date, principal sum,
              // registration fee, address; it differs from the cursor column order only in name,
              // not in sequence.
              _tmpMortgage = new Mortgage(_tmpId,_tmp_1,_tmp_3,_tmp_4,_tmp_6,_tmp_8);
            }  else  {
              _tmpMortgage = null;
            }
            final Product _tmpProduct;
            final long _tmpKey_3;
            // The product is looked up by the mortgage id itself, so a mortgage is linked to the
            // product row whose id equals its own. The value stays null when no such product
            // exists.
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpProduct = _collectionProduct.get(_tmpKey_3);
            final ArrayList<PrivateCustomer> _tmpPrivateCustomersCollection;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<PrivateCustomer> _tmp_9 = _collectionPrivateCustomer.get(_tmpKey_4);
            // The fallback empty list keeps the mixin from ever holding a null customer list, even
            // if the key were absent from the map.
            if (_tmp_9 != null) {
              _tmpPrivateCustomersCollection = _tmp_9;
            } else {
              _tmpPrivateCustomersCollection = new ArrayList<PrivateCustomer>();
            }
            final ArrayList<MortgagePart> _tmpMortgagePartCollection;
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<MortgagePart> _tmp_10 = _collectionMortgageParts.get(_tmpKey_5);
            if (_tmp_10 != null) {
              _tmpMortgagePartCollection = _tmp_10;
            } else {
              _tmpMortgagePartCollection = new ArrayList<MortgagePart>();
            }
            // The four parts are combined only after the fetches above, so the lists passed here
            // are the same objects the helpers filled.
            _result = new MortgageMixin(_tmpMortgage,_tmpProduct,_tmpPrivateCustomersCollection,_tmpMortgagePartCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returning the query to the pool here, rather than after each call, lets the LiveData
      // re-run the same bound statement on every invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter classes; the converters this class uses are created directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills every key of the map with the product whose id equals that key, leaving the value null
   * when no product row matches. Works in place, so the caller reads the results from the same map
   * it passed in.
   */
  private void __fetchRelationshipproductAsfasterforwardModelsProductProduct(
      final LongSparseArray<Product> _map) {
    // With no keys, no query is run; an empty IN list would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so larger maps are split into chunks of at
    // most MAX_BIND_PARAMETER_CNT keys, each loaded by a recursive call. With a limit L and 2L+5
    // keys the loop makes three calls, with L, L and 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Product> _tmpInnerMap = new LongSparseArray<Product>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied; the inner map's values start as null and are set by the recursive
        // call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductAsfasterforwardModelsProductProduct(_tmpInnerMap);
          // Copying the inner map back is required here because Product values are written into
          // the inner map, not into the caller's map; without it the caller would keep only nulls.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Product>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk; when the key count is an exact multiple of the limit,
      // this counter is zero and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductAsfasterforwardModelsProductProduct(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so the unchunked query below is not also run on the full map.
      return;
    }
    // The SELECT lists columns explicitly, which lets the fixed indices 0 to 7 below match them by
    // position.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`dossier_id`,`product_type_id`,`description`,`status`,`company`,`quotationNumber`,`archived` FROM `product` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, so the argument count always equals the map size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      // Keys are bound in the map's index order; the order does not matter for an IN list.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false argument reads the cursor directly without copying it.
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // If the id column cannot be found, the method returns and leaves every value in the map
      // null.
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
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips any row whose id is not a requested key, so only requested keys are ever written.
        if (_map.containsKey(_tmpKey)) {
          final Product _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpDossierId;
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
          // The archived column is stored as an integer; any non-zero value reads as true and 0 or
          // NULL reads as false.
          _tmpArchived = _tmp != 0;
          _item_1 = new Product(_tmpId,_tmpDossierId,_tmpProductTypeId,_tmpDescription,_tmpStatus,_tmpCompany,_tmpQuotationNumber,_tmpArchived);
          // Replaces the null placeholder for this key; a product id cannot repeat in its own
          // table, so each key is set at most once.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each mortgage id's list every private customer linked to it through the
   * mortgage_private_customer junction. Works by adding to the lists already in the map, so the
   * caller sees the results without any copying back.
   */
  private void __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(
      final LongSparseArray<ArrayList<PrivateCustomer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PrivateCustomer>> _tmpInnerMap = new LongSparseArray<ArrayList<PrivateCustomer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the caller's map, so customers added by the
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // No putAll is needed, unlike the product helper, because the shared lists were changed
          // in place.
          __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PrivateCustomer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipprivateCustomerAsfasterforwardModelsCustomerPrivateCustomer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join keeps only links whose customer row exists. A customer linked to several
    // requested mortgages is returned once per link and so appears in each of those lists.
    _stringBuilder.append("SELECT `private_customer`.`initials` AS `initials`,`private_customer`.`title` AS `title`,`private_customer`.`first_name` AS `first_name`,`private_customer`.`gender` AS `gender`,`private_customer`.`surname_prefix` AS `surname_prefix`,`private_customer`.`surname` AS `surname`,`private_customer`.`display_name` AS `display_name`,`private_customer`.`dossier_role` AS `dossier_role`,`private_customer`.`date_of_birth` AS `date_of_birth`,`private_customer`.`id` AS `id`,`private_customer`.`dossier_id` AS `dossier_id`,_junction.`mortgage_id` FROM `mortgage_private_customer` AS _junction INNER JOIN `private_customer` ON (_junction.`private_customer_id` = `private_customer`.`id`) WHERE _junction.`mortgage_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // The junction's mortgage_id is the last selected column.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The key comes from the junction's mortgage_id, not from the customer's own id, which is
        // how each row is routed to the right mortgage.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PrivateCustomer> _tmpPrivateCustomersCollection = _map.get(_tmpKey);
        // A row is added only when its mortgage id has a list in the map; rows for other ids are
        // skipped.
        if (_tmpPrivateCustomersCollection != null) {
          final PrivateCustomer _item_1;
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
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfGender);
          }
          final Gender _tmpGender;
          // A NULL gender column reaches the converter as null; the resulting Gender is whatever
          // the converter returns for null.
          _tmpGender = genderConverter.toGender(_tmp);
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
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDateOfBirth);
          }
          final DateTime _tmpDateOfBirth;
          _tmpDateOfBirth = dateTimeConverter.toDateTime(_tmp_1);
          final int _tmpId;
          // id and dossier_id are read with getInt and no null check, because they are primitive
          // fields of PrivateCustomer.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpDossierId;
          _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
          // The constructor takes id and dossier id first, although the query selects them near
          // the end; the named indices keep the mapping correct regardless of that order.
          _item_1 = new PrivateCustomer(_tmpId,_tmpDossierId,_tmpInitials,_tmpTitle,_tmpFirstName,_tmpGender,_tmpSurnamePrefix,_tmpSurname,_tmpDisplayName,_tmpDossierRole,_tmpDateOfBirth);
          // A new PrivateCustomer object is made for each row, so the same customer under two
          // mortgages yields two separate instances. No ORDER BY is used, so list order follows
          // the order SQLite returns.
          _tmpPrivateCustomersCollection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each mortgage id's list every mortgage_part row whose product_id equals that id.
   * Uses the same in-place list filling and chunking as the customer helper.
   */
  private void __fetchRelationshipmortgagePartAsfasterforwardModelsProductMortgagePart(
      final LongSparseArray<ArrayList<MortgagePart>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MortgagePart>> _tmpInnerMap = new LongSparseArray<ArrayList<MortgagePart>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the list references, so parts added for a chunk go straight into the caller's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmortgagePartAsfasterforwardModelsProductMortgagePart(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MortgagePart>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmortgagePartAsfasterforwardModelsProductMortgagePart(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The parts are matched on product_id against the mortgage ids collected from the mortgage
    // cursor.
    _stringBuilder.append("SELECT `mortgage_type`,`mortgage_number`,`interest_percentage`,`duration_in_months`,`end_date`,`interest_fixed_duration_in_months`,`interest_fixed_end_date`,`id`,`product_id`,`product`,`partial_principal_sum_value`,`partial_principal_sum_currency` FROM `mortgage_part` WHERE `product_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // If product_id cannot be found in the result, the method returns and leaves every list
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMortgageType = 0;
      final int _cursorIndexOfMortgageNumber = 1;
      final int _cursorIndexOfInterestPercentage = 2;
      final int _cursorIndexOfDurationInMonths = 3;
      final int _cursorIndexOfEndDate = 4;
      final int _cursorIndexOfInterestFixedDurationInMonths = 5;
      final int _cursorIndexOfInterestFixedEndDate = 6;
      final int _cursorIndexOfId = 7;
      final int _cursorIndexOfProductId = 8;
      // The `product` column is read into the part's product name argument.
      final int _cursorIndexOfProductName = 9;
      final int _cursorIndexOfPartialPrincipalSumValue = 10;
      final int _cursorIndexOfPartialPrincipalSumCurrency = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MortgagePart> _tmpMortgagePartCollection = _map.get(_tmpKey);
        if (_tmpMortgagePartCollection != null) {
          final MortgagePart _item_1;
          final String _tmpMortgageType;
          if (_cursor.isNull(_cursorIndexOfMortgageType)) {
            _tmpMortgageType = null;
          } else {
            _tmpMortgageType = _cursor.getString(_cursorIndexOfMortgageType);
          }
          final String _tmpMortgageNumber;
          if (_cursor.isNull(_cursorIndexOfMortgageNumber)) {
            _tmpMortgageNumber = null;
          } else {
            _tmpMortgageNumber = _cursor.getString(_cursorIndexOfMortgageNumber);
          }
          // interest_percentage and duration_in_months are read as primitives without a null
          // check, unlike the nullable fields around them.
          final double _tmpInterestPercentage;
          _tmpInterestPercentage = _cursor.getDouble(_cursorIndexOfInterestPercentage);
          final int _tmpDurationInMonths;
          _tmpDurationInMonths = _cursor.getInt(_cursorIndexOfDurationInMonths);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfEndDate);
          }
          final DateTime _tmpEndDate;
          _tmpEndDate = dateTimeConverter.toDateTime(_tmp);
          // The fixed-interest duration is a boxed Integer, so a NULL column stays null instead of
          // being read as 0.
          final Integer _tmpInterestFixedDurationInMonths;
          if (_cursor.isNull(_cursorIndexOfInterestFixedDurationInMonths)) {
            _tmpInterestFixedDurationInMonths = null;
          } else {
            _tmpInterestFixedDurationInMonths = _cursor.getInt(_cursorIndexOfInterestFixedDurationInMonths);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfInterestFixedEndDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfInterestFixedEndDate);
          }
          final DateTime _tmpInterestFixedEndDate;
          _tmpInterestFixedEndDate = dateTimeConverter.toDateTime(_tmp_1);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          final String _tmpProductName;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          }
          final Price _tmpPartialPrincipalSum;
          // Uses the same two-column Price rule as the mortgage sums: null only when both the
          // value and currency columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfPartialPrincipalSumValue) && _cursor.isNull(_cursorIndexOfPartialPrincipalSumCurrency))) {
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfPartialPrincipalSumValue);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPartialPrincipalSumCurrency)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPartialPrincipalSumCurrency);
            }
            final Currency _tmpCurrency;
            _tmpCurrency = currencyConverter.toCurrency(_tmp_2);
            _tmpPartialPrincipalSum = new Price(_tmpValue,_tmpCurrency);
          } else {
            _tmpPartialPrincipalSum = null;
          }
          // The constructor order differs from the column order, with id, product id and product
          // name first; each argument uses its named index, not its position.
          _item_1 = new MortgagePart(_tmpId,_tmpProductId,_tmpProductName,_tmpMortgageType,_tmpMortgageNumber,_tmpPartialPrincipalSum,_tmpInterestPercentage,_tmpDurationInMonths,_tmpEndDate,_tmpInterestFixedDurationInMonths,_tmpInterestFixedEndDate);
          // Added to the list already held by the caller's map, so no copy back is needed after
          // this loop.
          _tmpMortgagePartCollection.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even when a converter or constructor throws partway
      // through the rows.
      _cursor.close();
    }
  }
}
