/*
 * Stores and reads user profiles in the local SQLite table users, through Room helpers and RxJava
 * types. Writes go through one insertion adapter whose bind method maps each Profile field to a
 * numbered placeholder, converting enums and integer lists with the converter fields. Reads map
 * each cursor row back into a Profile through the same converters. The insert methods return
 * Completables that do nothing until subscribed and then run inside a transaction. The query
 * methods return Flowables that rerun their query whenever the users table changes, reusing one
 * bound statement that is released only when the callable is finalized.
 */
package com.dravanex.model.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.dravanex.model.db.converter.ApproveStatusConverter;
import com.dravanex.model.db.converter.GenderConverter;
import com.dravanex.model.db.converter.IntListConverter;
import com.dravanex.model.db.converter.OnlineStatusConverter;
import com.dravanex.model.server.model.profile.Gender;
import com.dravanex.model.server.model.profile.Profile;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDAO_Impl implements UserDAO {
  /**
   * Database shared by the adapter and every query; all transactions and cursors go through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; for each Profile inserted, its statement text comes from
   * createQuery and its arguments from bind.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  /**
   * The four converters are shared by writing and reading, and each pair of methods must undo the
   * other. A gender written by toOrdinal must come back unchanged from toGender, or a profile will
   * not survive a round trip.
   */
  private final GenderConverter __genderConverter = new GenderConverter();

  private final IntListConverter __intListConverter = new IntListConverter();

  private final ApproveStatusConverter __approveStatusConverter = new ApproveStatusConverter();

  private final OnlineStatusConverter __onlineStatusConverter = new OnlineStatusConverter();

  /**
   * Only wires the adapter; no SQL runs here.
   */
  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique key is deleted and the new one
        // inserted, so re-saving a profile overwrites it rather than failing. The 18 columns
        // listed here fix the order the bind method must follow.
        return "INSERT OR REPLACE INTO `users` (`id`,`gender`,`age`,`screenName`,`location`,`countryFlagUrl`,`avatarUrl`,`interests`,`likes`,`isTop`,`isOnline`,`balance`,`giftStat`,`avatarStatus`,`screenNameStatus`,`avatarIsCustom`,`onlineStatus`,`responseCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Placeholders are 1-based and must match the column list above: id is 1, gender 2, and so
        // on up to responseCode at 18. Nullable strings bind NULL explicitly rather than passing
        // null to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final long _tmp;
        // The converter output is a primitive long, so gender is always bound as a number and
        // never as NULL.
        _tmp = __genderConverter.toOrdinal(value.getGender());
        stmt.bindLong(2, _tmp);
        if (value.getAge() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAge());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getCountryFlagUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryFlagUrl());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatarUrl());
        }
        final String _tmp_1;
        // Interests are stored as one string column. A null result from the converter becomes SQL
        // NULL, and reading passes that null back to toList.
        _tmp_1 = __intListConverter.fromList(value.getInterests());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getLikes());
        final int _tmp_2;
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        _tmp_2 = value.isTop() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOnline() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        stmt.bindLong(12, value.getBalance());
        final String _tmp_4;
        _tmp_4 = __intListConverter.fromList(value.getGiftStat());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final long _tmp_5;
        // Both approval statuses share one converter and are stored as numbers in columns 14 and
        // 15.
        _tmp_5 = __approveStatusConverter.toOrdinal(value.getAvatarStatus());
        stmt.bindLong(14, _tmp_5);
        final long _tmp_6;
        _tmp_6 = __approveStatusConverter.toOrdinal(value.getScreenNameStatus());
        stmt.bindLong(15, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAvatarIsCustom() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        final long _tmp_8;
        _tmp_8 = __onlineStatusConverter.toOrdinal(value.getOnlineStatus());
        stmt.bindLong(17, _tmp_8);
        // responseCode is written like any other column even though the Profile constructor does
        // not take it; the readers restore it with a setter.
        stmt.bindLong(18, value.getResponseCode());
      }
    };
  }

  @Override
  public Completable insert(final Profile user) {
    // fromCallable defers the work until subscription, and each new subscription runs the insert
    // again. The Void result is null, so only completion or an error reaches the subscriber.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the write to commit. If
        // insert throws, that call is skipped, endTransaction rolls back, and the exception
        // reaches the Completable as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfile.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<Profile> users) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so one failing profile rolls back all of
          // them; an empty list writes nothing.
          __insertionAdapterOfProfile.insert(users);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<Profile> getUser(final String id) {
    // Comparing with = never matches NULL in SQL, so a null id binds NULL and finds no row.
    final String _sql = "select * from users where (id = ?)";
    // The statement is bound once here, outside the callable, and is reused by every rerun of the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The Flowable reruns the callable when a write invalidates the users table; false means the
    // query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"users"}, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name rather than assumed, so a change in column order does
          // not shift the reads; a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCountryFlagUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagUrl");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfGiftStat = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStat");
          final int _cursorIndexOfAvatarStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarStatus");
          final int _cursorIndexOfScreenNameStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "screenNameStatus");
          final int _cursorIndexOfAvatarIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarIsCustom");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
          final Profile _result;
          // Only the first row is read; if no row matches, the callable returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Gender _tmpGender;
            final int _tmp;
            // Numeric columns are read with getInt and handed to the converter that wrote them.
            _tmp = _cursor.getInt(_cursorIndexOfGender);
            _tmpGender = __genderConverter.toGender(_tmp);
            final String _tmpAge;
            _tmpAge = _cursor.getString(_cursorIndexOfAge);
            final String _tmpScreenName;
            _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpCountryFlagUrl;
            _tmpCountryFlagUrl = _cursor.getString(_cursorIndexOfCountryFlagUrl);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            final List<Integer> _tmpInterests;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfInterests);
            _tmpInterests = __intListConverter.toList(_tmp_1);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final boolean _tmpIsTop;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp_2 != 0;
            final boolean _tmpIsOnline;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_3 != 0;
            final int _tmpBalance;
            _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
            final List<Integer> _tmpGiftStat;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGiftStat);
            _tmpGiftStat = __intListConverter.toList(_tmp_4);
            final Profile.ApproveStatus _tmpAvatarStatus;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAvatarStatus);
            // Here toGender on the approval and online status converters returns
            // Profile.ApproveStatus and Profile.OnlineStatus, reading back the numbers toOrdinal
            // stored.
            _tmpAvatarStatus = __approveStatusConverter.toGender(_tmp_5);
            final Profile.ApproveStatus _tmpScreenNameStatus;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfScreenNameStatus);
            _tmpScreenNameStatus = __approveStatusConverter.toGender(_tmp_6);
            final boolean _tmpAvatarIsCustom;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAvatarIsCustom);
            _tmpAvatarIsCustom = _tmp_7 != 0;
            final Profile.OnlineStatus _tmpOnlineStatus;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            _tmpOnlineStatus = __onlineStatusConverter.toGender(_tmp_8);
            // The constructor takes the first 17 columns in table order, and responseCode follows
            // through setResponseCode. The order of arguments here must track the Profile
            // constructor, not the column names.
            _result = new Profile(_tmpId,_tmpGender,_tmpAge,_tmpScreenName,_tmpLocation,_tmpCountryFlagUrl,_tmpAvatarUrl,_tmpInterests,_tmpLikes,_tmpIsTop,_tmpIsOnline,_tmpBalance,_tmpGiftStat,_tmpAvatarStatus,_tmpScreenNameStatus,_tmpAvatarIsCustom,_tmpOnlineStatus);
            final int _tmpResponseCode;
            _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
            _result.setResponseCode(_tmpResponseCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter throws. The statement
          // stays open for the next rerun.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared statement is released only when this callable is finalized, because every
        // rerun needs it bound.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Profile>> getUsers(final List<String> ids) {
    // The IN list gets one placeholder per id, so the SQL text varies with the list size; a null
    // list throws at ids.size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from users WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For example, ids ["a","b","a"] gives "IN (?,?,?)" and binds a, b and a at 1, 2 and 3. A
    // stored row matching a appears once in the result, not twice, and rows come in the database's
    // order, not the order of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound now, so later changes to ids do not affect the query; nulls bind NULL and
    // match nothing.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createFlowable(__db, false, new String[]{"users"}, new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCountryFlagUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagUrl");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfGiftStat = CursorUtil.getColumnIndexOrThrow(_cursor, "giftStat");
          final int _cursorIndexOfAvatarStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarStatus");
          final int _cursorIndexOfScreenNameStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "screenNameStatus");
          final int _cursorIndexOfAvatarIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarIsCustom");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
          // The list is sized to the row count; with no matching ids it is empty, never null.
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          // Each row is mapped the same way getUser maps its single row, including restoring
          // responseCode through the setter after construction.
          while(_cursor.moveToNext()) {
            final Profile _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Gender _tmpGender;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGender);
            _tmpGender = __genderConverter.toGender(_tmp);
            final String _tmpAge;
            _tmpAge = _cursor.getString(_cursorIndexOfAge);
            final String _tmpScreenName;
            _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpCountryFlagUrl;
            _tmpCountryFlagUrl = _cursor.getString(_cursorIndexOfCountryFlagUrl);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            final List<Integer> _tmpInterests;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfInterests);
            _tmpInterests = __intListConverter.toList(_tmp_1);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final boolean _tmpIsTop;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp_2 != 0;
            final boolean _tmpIsOnline;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_3 != 0;
            final int _tmpBalance;
            _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
            final List<Integer> _tmpGiftStat;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGiftStat);
            _tmpGiftStat = __intListConverter.toList(_tmp_4);
            final Profile.ApproveStatus _tmpAvatarStatus;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAvatarStatus);
            _tmpAvatarStatus = __approveStatusConverter.toGender(_tmp_5);
            final Profile.ApproveStatus _tmpScreenNameStatus;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfScreenNameStatus);
            _tmpScreenNameStatus = __approveStatusConverter.toGender(_tmp_6);
            final boolean _tmpAvatarIsCustom;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAvatarIsCustom);
            _tmpAvatarIsCustom = _tmp_7 != 0;
            final Profile.OnlineStatus _tmpOnlineStatus;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            _tmpOnlineStatus = __onlineStatusConverter.toGender(_tmp_8);
            _item_1 = new Profile(_tmpId,_tmpGender,_tmpAge,_tmpScreenName,_tmpLocation,_tmpCountryFlagUrl,_tmpAvatarUrl,_tmpInterests,_tmpLikes,_tmpIsTop,_tmpIsOnline,_tmpBalance,_tmpGiftStat,_tmpAvatarStatus,_tmpScreenNameStatus,_tmpAvatarIsCustom,_tmpOnlineStatus);
            final int _tmpResponseCode;
            _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
            _item_1.setResponseCode(_tmpResponseCode);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing here frees the cursor on each run; the statement itself lives until finalize
          // below.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released once, as in getUser, because every rerun reuses the bound ids.
        _statement.release();
      }
    });
  }
}
