/*
 * Stores and loads private customers in a Room database, turning each private_customer row into a
 * PrivateCustomer. On reads, each customer is wrapped in a PrivateCustomerMixin together with the
 * phone numbers, email addresses and addresses linked to its id. Writes go through one insertion
 * adapter whose INSERT OR REPLACE binds eleven columns in a fixed order, and deletes reuse one
 * shared prepared statement filtered on dossier_id. Both read paths scan the cursor once to
 * collect customer ids into three sparse maps, rewind it, fill those maps with batched IN queries,
 * then scan again to build the results. Gender, date-of-birth and email-type values cross the
 * database boundary as strings through the three converter instances held as fields.
 */
package galredex.db.dao.customer;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import galredex.db.converters.DateTimeConverter;
import galredex.db.converters.EmailAddressTypeConverter;
import galredex.db.converters.GenderConverter;
import galredex.db.mixins.customer.PrivateCustomerMixin;
import galredex.models.Address;
import galredex.models.Gender;
import galredex.models.PhoneNumber;
import galredex.models.customer.PrivateCustomer;
import galredex.models.email.EmailAddress;
import galredex.models.email.EmailAddressType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

public final class PrivateCustomerDao_Impl extends PrivateCustomerDao {
  /**
   * Database that every statement, query and transaction in this class runs against; all statement
   * objects are created against this same instance in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Turns Gender into a column string on insert and back again when rows are read; one instance is
   * shared by all methods.
   */
  private final GenderConverter __gender_converter = new GenderConverter();

  /**
   * Turns the date of birth into a column string on insert and back into a DateTime when rows are
   * read.
   */
  private final DateTimeConverter __dateTime_converter = new DateTimeConverter();

  /**
   * Only the email-address fetch helper uses this, to rebuild EmailAddressType from the stored
   * type string.
   */
  private final EmailAddressTypeConverter __emailAddressType_converter = new EmailAddressTypeConverter();

  /**
   * Built once in the constructor and used by both insert methods, so its SQL and its bind order
   * are defined in exactly one place.
   */
  private final EntityInsertionAdapter<PrivateCustomer> __insertionAdapterOfPrivateCustomer;

  /**
   * One reusable delete statement; callers must acquire it, bind the dossier id and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PrivateCustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivateCustomer = new EntityInsertionAdapter<PrivateCustomer>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used below: initials is 1, dossier_id is
        // 11. With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // replaces it instead of raising an error.
        return "INSERT OR REPLACE INTO `private_customer` (`initials`,`title`,`first_name`,`gender`,`surname_prefix`,`surname`,`display_name`,`dossier_role`,`date_of_birth`,`id`,`dossier_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateCustomer value) {
        // Each nullable string is bound either as SQL NULL or as its text, because bindString
        // cannot take null.
        if (value.getInitials() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInitials());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        // Gender is first converted to a string, and a null result from the converter is stored as
        // SQL NULL.
        final String _tmp = __gender_converter.toString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getSurnamePrefix() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSurnamePrefix());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSurname());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayName());
        }
        if (value.getDossierRole() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDossierRole());
        }
        // The date of birth goes through the same converter-then-null-check step as gender,
        // landing in position 9.
        final String _tmp_1 = __dateTime_converter.toString(value.getDateOfBirth());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // Id and dossier id are bound as numbers with no null branch, filling the last two
        // placeholders.
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getDossierId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the dossier id bound by deleteAll, so one call removes every
        // customer row of that dossier.
        final String _query = "DELETE FROM private_customer where dossier_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(
      final List<? extends PrivateCustomer> data,
      final Continuation<? super kotlin.Unit> continuation) {
    // The second argument true tells Room this callable runs inside a transaction. The work runs
    // as a suspending call and resumes the continuation with Unit when done.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // All rows are written in one transaction: setTransactionSuccessful is reached only after
        // the whole list is inserted, so an exception part-way leaves endTransaction to roll back
        // every insert of this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrivateCustomer.insert(data);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final PrivateCustomer data,
      final Continuation<? super kotlin.Unit> continuation) {
    // Single-entity counterpart of insertAll, with the same transaction pattern and the same
    // replace-on-conflict behavior.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrivateCustomer.insert(data);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll(final int dossierId) {
    // deleteAll is a blocking call, not a suspending one, so Room checks here that it is not being
    // run inside a suspending transaction it could not join.
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed out here and returned in the finally block, so it is released
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Example: deleteAll(7) binds 7 to the single placeholder and removes every private_customer
    // row whose dossier_id is 7; zero matching rows is not an error.
    _stmt.bindLong(_argIndex, dossierId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, PrivateCustomerMixin> list(final int dossierId) {
    // The query is built and bound once, when the factory is made. Every data source the factory
    // creates reuses this same bound statement with its own limit and offset.
    final String _sql = "SELECT * from private_customer WHERE private_customer.dossier_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dossierId);
    return new DataSource.Factory<Integer, PrivateCustomerMixin>() {
      @Override
      public LimitOffsetDataSource<PrivateCustomerMixin> create() {
        // The listed table names make the source invalidate when any of those five tables changes,
        // so edits to phone numbers, emails or addresses also refresh the paged list.
        return new LimitOffsetDataSource<PrivateCustomerMixin>(__db, _statement, false, true, "phone_number","email_address","customer_address","address","private_customer") {
          @Override
          protected List<PrivateCustomerMixin> convertRows(Cursor cursor) {
            // Column indexes are looked up by name, so this throws if the query result lacks any
            // expected column rather than reading a wrong position.
            final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(cursor, "initials");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfSurnamePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "surname_prefix");
            final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(cursor, "surname");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            final int _cursorIndexOfDossierRole = CursorUtil.getColumnIndexOrThrow(cursor, "dossier_role");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDossierId = CursorUtil.getColumnIndexOrThrow(cursor, "dossier_id");
            // One map per relation, keyed by customer id; the first pass gives each distinct id an
            // empty list that the fetch helpers later fill in place.
            final LongSparseArray<ArrayList<PhoneNumber>> _collectionPhoneNumbers = new LongSparseArray<ArrayList<PhoneNumber>>();
            final LongSparseArray<ArrayList<EmailAddress>> _collectionEmailAddresses = new LongSparseArray<ArrayList<EmailAddress>>();
            final LongSparseArray<ArrayList<Address>> _collectionAddresses = new LongSparseArray<ArrayList<Address>>();
            while(cursor.moveToNext()) {
              // The id is read afresh for each of the three maps, but it is the same value; a
              // second row with an already seen id keeps the existing list.
              final long _key = cursor.getLong(_cursorIndexOfId);
              if (_collectionPhoneNumbers.get(_key) == null) {
                _collectionPhoneNumbers.put(_key, new ArrayList<PhoneNumber>());
              }
              final long _key_1 = cursor.getLong(_cursorIndexOfId);
              if (_collectionEmailAddresses.get(_key_1) == null) {
                _collectionEmailAddresses.put(_key_1, new ArrayList<EmailAddress>());
              }
              final long _key_2 = cursor.getLong(_cursorIndexOfId);
              if (_collectionAddresses.get(_key_2) == null) {
                _collectionAddresses.put(_key_2, new ArrayList<Address>());
              }
            }
            // Rewinds to before the first row; without this the second loop's first moveToNext
            // would fail and the page would come back empty.
            cursor.moveToPosition(-1);
            // These must run after the first pass and before the second, because they fill the
            // lists that the second pass attaches to each customer.
            __fetchRelationshipphoneNumberAsfasterforwardModelsPhoneNumber(_collectionPhoneNumbers);
            __fetchRelationshipemailAddressAsfasterforwardModelsEmailEmailAddress(_collectionEmailAddresses);
            __fetchRelationshipaddressAsfasterforwardModelsAddress(_collectionAddresses);
            // Sized to the page's row count, since each row yields exactly one mixin.
            final List<PrivateCustomerMixin> _result = new ArrayList<PrivateCustomerMixin>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PrivateCustomer _tmpPrivateCustomer;
              // A customer object is built unless every column of the row is NULL. In that case
              // the customer is null, but a mixin with its three lists is still added.
              if (! (cursor.isNull(_cursorIndexOfInitials) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfFirstName) && cursor.isNull(_cursorIndexOfGender) && cursor.isNull(_cursorIndexOfSurnamePrefix) && cursor.isNull(_cursorIndexOfSurname) && cursor.isNull(_cursorIndexOfDisplayName) && cursor.isNull(_cursorIndexOfDossierRole) && cursor.isNull(_cursorIndexOfDateOfBirth) && cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfDossierId))) {
                final String _tmpInitials;
                _tmpInitials = cursor.isNull(_cursorIndexOfInitials) ? null : cursor.getString(_cursorIndexOfInitials);
                final String _tmpTitle;
                _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
                final String _tmpFirstName;
                _tmpFirstName = cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName);
                final Gender _tmpGender;
                final String _tmp;
                _tmp = cursor.isNull(_cursorIndexOfGender) ? null : cursor.getString(_cursorIndexOfGender);
                // The converter receives null when the column is NULL; what it maps null to is
                // decided inside the converter.
                _tmpGender = __gender_converter.toGender(_tmp);
                final String _tmpSurnamePrefix;
                _tmpSurnamePrefix = cursor.isNull(_cursorIndexOfSurnamePrefix) ? null : cursor.getString(_cursorIndexOfSurnamePrefix);
                final String _tmpSurname;
                _tmpSurname = cursor.isNull(_cursorIndexOfSurname) ? null : cursor.getString(_cursorIndexOfSurname);
                final String _tmpDisplayName;
                _tmpDisplayName = cursor.isNull(_cursorIndexOfDisplayName) ? null : cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpDossierRole;
                _tmpDossierRole = cursor.isNull(_cursorIndexOfDossierRole) ? null : cursor.getString(_cursorIndexOfDossierRole);
                final DateTime _tmpDateOfBirth;
                final String _tmp_1;
                _tmp_1 = cursor.isNull(_cursorIndexOfDateOfBirth) ? null : cursor.getString(_cursorIndexOfDateOfBirth);
                // Dates follow the same pattern: a nullable string is read, then converted to a
                // DateTime.
                _tmpDateOfBirth = __dateTime_converter.toDateTime(_tmp_1);
                final int _tmpId;
                // Id and dossier id are read as ints for the entity, while the relation maps are
                // keyed with getLong of the same column.
                _tmpId = cursor.getInt(_cursorIndexOfId);
                final int _tmpDossierId;
                _tmpDossierId = cursor.getInt(_cursorIndexOfDossierId);
                _tmpPrivateCustomer = new PrivateCustomer(_tmpId,_tmpDossierId,_tmpInitials,_tmpTitle,_tmpFirstName,_tmpGender,_tmpSurnamePrefix,_tmpSurname,_tmpDisplayName,_tmpDossierRole,_tmpDateOfBirth);
              }  else  {
                _tmpPrivateCustomer = null;
              }
              // Every id seen in the first pass already has a list, so the empty-list fallback
              // only keeps the mixin from getting null.
              ArrayList<PhoneNumber> _tmpPhoneNumbersCollection = _collectionPhoneNumbers.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpPhoneNumbersCollection == null) {
                _tmpPhoneNumbersCollection = new ArrayList<PhoneNumber>();
              }
              ArrayList<EmailAddress> _tmpEmailAddressesCollection = _collectionEmailAddresses.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpEmailAddressesCollection == null) {
                _tmpEmailAddressesCollection = new ArrayList<EmailAddress>();
              }
              ArrayList<Address> _tmpAddressesCollection = _collectionAddresses.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpAddressesCollection == null) {
                _tmpAddressesCollection = new ArrayList<Address>();
              }
              // Rows with the same id receive the very same list objects, so their relation lists
              // are shared rather than copied.
              _result.add(new PrivateCustomerMixin(_tmpPrivateCustomer,_tmpPhoneNumbersCollection,_tmpEmailAddressesCollection,_tmpAddressesCollection));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object getFirstPersonOfDossier(final int dossierId,
      final Continuation<? super PrivateCustomerMixin> continuation) {
    // Same as list() but also requires dossier_role to equal the literal in the query, and only
    // the first matching row is returned.
    final String _sql = "SELECT * from private_customer WHERE private_customer.dossier_id = ? AND private_customer.dossier_role == 'Eerste persoon'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dossierId);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read is not wrapped in a transaction; the callable's result resumes the
    // continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrivateCustomerMixin>() {
      @Override
      public PrivateCustomerMixin call() throws Exception {
        // The cursor must be closed and the query released in the finally block below, whichever
        // way the callable exits.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
        try {
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSurnamePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "surname_prefix");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfDossierRole = CursorUtil.getColumnIndexOrThrow(_cursor, "dossier_role");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDossierId = CursorUtil.getColumnIndexOrThrow(_cursor, "dossier_id");
          // Relations are collected and fetched for every matching row, not just the first, using
          // the same two-pass scheme as list().
          final LongSparseArray<ArrayList<PhoneNumber>> _collectionPhoneNumbers = new LongSparseArray<ArrayList<PhoneNumber>>();
          final LongSparseArray<ArrayList<EmailAddress>> _collectionEmailAddresses = new LongSparseArray<ArrayList<EmailAddress>>();
          final LongSparseArray<ArrayList<Address>> _collectionAddresses = new LongSparseArray<ArrayList<Address>>();
          while(_cursor.moveToNext()) {
            final long _key = _cursor.getLong(_cursorIndexOfId);
            if (_collectionPhoneNumbers.get(_key) == null) {
              _collectionPhoneNumbers.put(_key, new ArrayList<PhoneNumber>());
            }
            final long _key_1 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionEmailAddresses.get(_key_1) == null) {
              _collectionEmailAddresses.put(_key_1, new ArrayList<EmailAddress>());
            }
            final long _key_2 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionAddresses.get(_key_2) == null) {
              _collectionAddresses.put(_key_2, new ArrayList<Address>());
            }
          }
          // The rewind makes the cursor state predictable after the first pass; moveToFirst below
          // then picks the first matching row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipphoneNumberAsfasterforwardModelsPhoneNumber(_collectionPhoneNumbers);
          __fetchRelationshipemailAddressAsfasterforwardModelsEmailEmailAddress(_collectionEmailAddresses);
          __fetchRelationshipaddressAsfasterforwardModelsAddress(_collectionAddresses);
          final PrivateCustomerMixin _result;
          // With no matching row moveToFirst returns false and the result is null; with several
          // matches only the first row in cursor order is used.
          if(_cursor.moveToFirst()) {
            final PrivateCustomer _tmpPrivateCustomer;
            if (! (_cursor.isNull(_cursorIndexOfInitials) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfSurnamePrefix) && _cursor.isNull(_cursorIndexOfSurname) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDossierRole) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDossierId))) {
              final String _tmpInitials;
              _tmpInitials = _cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials);
              final String _tmpTitle;
              _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
              final Gender _tmpGender;
              final String _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
              _tmpGender = __gender_converter.toGender(_tmp);
              final String _tmpSurnamePrefix;
              _tmpSurnamePrefix = _cursor.isNull(_cursorIndexOfSurnamePrefix) ? null : _cursor.getString(_cursorIndexOfSurnamePrefix);
              final String _tmpSurname;
              _tmpSurname = _cursor.isNull(_cursorIndexOfSurname) ? null : _cursor.getString(_cursorIndexOfSurname);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpDossierRole;
              _tmpDossierRole = _cursor.isNull(_cursorIndexOfDossierRole) ? null : _cursor.getString(_cursorIndexOfDossierRole);
              final DateTime _tmpDateOfBirth;
              final String _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfDateOfBirth) ? null : _cursor.getString(_cursorIndexOfDateOfBirth);
              _tmpDateOfBirth = __dateTime_converter.toDateTime(_tmp_1);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpDossierId;
              _tmpDossierId = _cursor.getInt(_cursorIndexOfDossierId);
              _tmpPrivateCustomer = new PrivateCustomer(_tmpId,_tmpDossierId,_tmpInitials,_tmpTitle,_tmpFirstName,_tmpGender,_tmpSurnamePrefix,_tmpSurname,_tmpDisplayName,_tmpDossierRole,_tmpDateOfBirth);
            }  else  {
              _tmpPrivateCustomer = null;
            }
            ArrayList<PhoneNumber> _tmpPhoneNumbersCollection = _collectionPhoneNumbers.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpPhoneNumbersCollection == null) {
              _tmpPhoneNumbersCollection = new ArrayList<PhoneNumber>();
            }
            ArrayList<EmailAddress> _tmpEmailAddressesCollection = _collectionEmailAddresses.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpEmailAddressesCollection == null) {
              _tmpEmailAddressesCollection = new ArrayList<EmailAddress>();
            }
            ArrayList<Address> _tmpAddressesCollection = _collectionAddresses.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpAddressesCollection == null) {
              _tmpAddressesCollection = new ArrayList<Address>();
            }
            _result = new PrivateCustomerMixin(_tmpPrivateCustomer,_tmpPhoneNumbersCollection,_tmpEmailAddressesCollection,_tmpAddressesCollection);
          } else {
            // The coroutine resumes with null when the dossier has no matching row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query was acquired for this call only, so releasing it returns it for reuse once
          // the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * An empty list: no extra converters have to be supplied to the database for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the phone numbers whose customer_id equals that list's key. It
   * is called with maps prepared by the read methods and calls itself for batches.
   */
  private void __fetchRelationshipphoneNumberAsfasterforwardModelsPhoneNumber(
      final LongSparseArray<ArrayList<PhoneNumber>> _map) {
    // An empty map means no customers, so no query is issued and the IN clause never ends up with
    // zero placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Queries are limited to MAX_BIND_PARAMETER_CNT bound values. Example: with a limit N and 2N+3
    // keys, this recurses with N keys, N keys, and then the last 3. The inner maps hold the same
    // list objects, so filling them fills the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<PhoneNumber>> _tmpInnerMap = new LongSparseArray<ArrayList<PhoneNumber>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a batch is full it is fetched, and a fresh map starts the next batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipphoneNumberAsfasterforwardModelsPhoneNumber(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PhoneNumber>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the remaining keys that did not fill a whole batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipphoneNumberAsfasterforwardModelsPhoneNumber(_tmpInnerMap);
      }
      return;
    }
    // One placeholder per key is appended; for keys 4, 9 and 12 the clause becomes IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`customer_id`,`display_name`,`type` FROM `phone_number` WHERE `customer_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own index order, matching the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
        long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    // Runs without copying the cursor and without a cancellation signal, inside whatever call
    // started the read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If customer_id is missing from the result, -1 comes back and the method returns, leaving
      // every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customer_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order in the SELECT above; changing that list means
      // changing these numbers.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCustomerId = 1;
      final int _cursorIndexOfDisplayName = 2;
      final int _cursorIndexOfType = 3;
      while(_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PhoneNumber> _tmpRelation = _map.get(_key);
        // Rows whose customer_id is not a key in this map are skipped; each matching row adds one
        // PhoneNumber to its customer's list.
        if (_tmpRelation != null) {
          final PhoneNumber _item_1;
          final int _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Integer _tmpCustomerId;
          // customer_id is kept as a nullable Integer on the phone number, so a NULL column stays
          // null instead of becoming 0.
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1 = new PhoneNumber(_tmpId,_tmpCustomerId,_tmpDisplayName,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if building an entity throws, so the list being filled may then
      // be partial.
      _cursor.close();
    }
  }

  /**
   * Same batching and filling scheme as the phone-number helper, but for email_address rows
   * matched on customer_id.
   */
  private void __fetchRelationshipemailAddressAsfasterforwardModelsEmailEmailAddress(
      final LongSparseArray<ArrayList<EmailAddress>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<EmailAddress>> _tmpInnerMap = new LongSparseArray<ArrayList<EmailAddress>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipemailAddressAsfasterforwardModelsEmailEmailAddress(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EmailAddress>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipemailAddressAsfasterforwardModelsEmailEmailAddress(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`customer_id`,`name`,`type` FROM `email_address` WHERE `customer_id` IN (");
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
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // As with phone numbers, a result without customer_id ends the fill early and leaves the
      // lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customer_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCustomerId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfType = 3;
      while(_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        final ArrayList<EmailAddress> _tmpRelation = _map.get(_key);
        if (_tmpRelation != null) {
          final EmailAddress _item_1;
          final int _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Integer _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final EmailAddressType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          // The type column is turned into EmailAddressType through the converter; a NULL column
          // reaches the converter as null.
          _tmpType = __emailAddressType_converter.toEmailAddressType(_tmp);
          _item_1 = new EmailAddress(_tmpId,_tmpCustomerId,_tmpName,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills address lists through the customer_address junction table, since addresses are linked to
   * customers only via that table.
   */
  private void __fetchRelationshipaddressAsfasterforwardModelsAddress(
      final LongSparseArray<ArrayList<Address>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<Address>> _tmpInnerMap = new LongSparseArray<ArrayList<Address>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipaddressAsfasterforwardModelsAddress(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Address>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaddressAsfasterforwardModelsAddress(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join yields one row per customer-address link. An address linked to two requested
    // customers appears twice and lands in both lists as separate Address objects.
    _stringBuilder.append("SELECT `address`.`id` AS `id`,`address`.`street_name` AS `street_name`,`address`.`house_number` AS `house_number`,`address`.`addition` AS `addition`,`address`.`postal_code` AS `postal_code`,`address`.`city` AS `city`,`address`.`country` AS `country`,`address`.`type` AS `type`,_junction.`customer_id` FROM `customer_address` AS _junction INNER JOIN `address` ON (_junction.`address_id` = `address`.`id`) WHERE _junction.`customer_id` IN (");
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
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // the customer id is taken from the junction table column
      final int _itemKeyIndex = 8;
      // The address columns sit at positions 0 to 7 because the SELECT aliases them in that order,
      // before the junction column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStreetName = 1;
      final int _cursorIndexOfHouseNumber = 2;
      final int _cursorIndexOfAddition = 3;
      final int _cursorIndexOfPostalCode = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfCountry = 6;
      final int _cursorIndexOfType = 7;
      while(_cursor.moveToNext()) {
        // Unlike the other two helpers, the key position is fixed rather than looked up, so there
        // is no early return for a missing column.
        final long _key = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Address> _tmpRelation = _map.get(_key);
        // Links to customers outside this map are ignored, which keeps batches from adding entries
        // to lists they do not own.
        if (_tmpRelation != null) {
          final Address _item_1;
          final int _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpStreetName;
          if (_cursor.isNull(_cursorIndexOfStreetName)) {
            _tmpStreetName = null;
          } else {
            _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
          }
          final String _tmpHouseNumber;
          if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
            _tmpHouseNumber = null;
          } else {
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
          }
          final String _tmpAddition;
          if (_cursor.isNull(_cursorIndexOfAddition)) {
            _tmpAddition = null;
          } else {
            _tmpAddition = _cursor.getString(_cursorIndexOfAddition);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          // Address is built without any customer id; the link to the customer exists only through
          // the list it is added to.
          _item_1 = new Address(_tmpId,_tmpStreetName,_tmpHouseNumber,_tmpAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
