package com.stack.lazy.nutrition.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.stack.lazy.nutrition.data.model.bean.Nutrition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the today_record table: insert, a name update and a delete keyed by cid, and a
 * live query over a time range.
 */
@SuppressWarnings("unchecked")
public final class TodayRecordDao_Impl implements TodayRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TodayRecordBean> __insertionAdapterOfTodayRecordBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFood;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodById;

  public TodayRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodayRecordBean = new EntityInsertionAdapter<TodayRecordBean>(__db) {
      @Override
      public String createQuery() {
        // A cid of 0 is sent as NULL through nullif, so no row is inserted here with cid 0. OR
        // ABORT makes a clash on a unique column throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `today_record` (`cid`,`tip`,`content`,`alias`,`image`,`category`,`name`,`id`,`isExtra`,`coverImage`,`weight`,`time`,`ca`,`cal`,`car`,`cho`,`cu`,`df`,`fat`,`fe`,`foodID`,`k`,`mg`,`mn`,`na`,`nia`,`p`,`pr`,`se`,`vb1`,`vb2`,`vitA`,`vitC`,`vitE`,`zn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodayRecordBean value) {
        // Placeholder numbers follow the column order of the INSERT above. Adding or moving a
        // column means renumbering every bind, including the nutrition binds 13 to 35.
        stmt.bindLong(1, value.getCid());
        if (value.getTip() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTip());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        stmt.bindLong(6, value.getCategory());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getId());
        final int _tmp;
        // The boolean is stored as 1 or 0; the read side treats any non-zero value as true.
        _tmp = value.isExtra() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getCoverImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverImage());
        }
        stmt.bindLong(11, value.getWeight());
        stmt.bindLong(12, value.getTime());
        final Nutrition _tmpNutrition = value.getNutrition();
        if (_tmpNutrition != null) {
          // Each float is widened to double here and narrowed again by getFloat on read.
          stmt.bindDouble(13, _tmpNutrition.getCa());
          stmt.bindDouble(14, _tmpNutrition.getCal());
          stmt.bindDouble(15, _tmpNutrition.getCar());
          stmt.bindDouble(16, _tmpNutrition.getCho());
          stmt.bindDouble(17, _tmpNutrition.getCu());
          stmt.bindDouble(18, _tmpNutrition.getDf());
          stmt.bindDouble(19, _tmpNutrition.getFat());
          stmt.bindDouble(20, _tmpNutrition.getFe());
          stmt.bindLong(21, _tmpNutrition.getFoodID());
          stmt.bindDouble(22, _tmpNutrition.getK());
          stmt.bindDouble(23, _tmpNutrition.getMg());
          stmt.bindDouble(24, _tmpNutrition.getMn());
          stmt.bindDouble(25, _tmpNutrition.getNa());
          stmt.bindDouble(26, _tmpNutrition.getNia());
          stmt.bindDouble(27, _tmpNutrition.getP());
          stmt.bindDouble(28, _tmpNutrition.getPr());
          stmt.bindDouble(29, _tmpNutrition.getSe());
          stmt.bindDouble(30, _tmpNutrition.getVb1());
          stmt.bindDouble(31, _tmpNutrition.getVb2());
          stmt.bindDouble(32, _tmpNutrition.getVitA());
          stmt.bindDouble(33, _tmpNutrition.getVitC());
          stmt.bindDouble(34, _tmpNutrition.getVitE());
          stmt.bindDouble(35, _tmpNutrition.getZn());
        } else {
          // Leaving every nutrition column NULL is what lets the read side rebuild a null
          // Nutrition. A non-null Nutrition always binds all 23 values, so it never reads back as
          // null.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // Each shared statement is reused across calls, so every acquire below is matched by a release
    // in a finally block.
    this.__preparedStmtOfUpdateFood = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE today_record SET name=? WHERE cid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFoodById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM today_record WHERE cid=?";
        return _query;
      }
    };
  }

  @Override
  public long insertFood(final TodayRecordBean food) {
    // Throws when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. An aborted insert throws, and endTransaction then rolls
      // back.
      final long _result = __insertionAdapterOfTodayRecordBean.insertAndReturnId(food);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFood(final String name, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFood.acquire();
    int _argIndex = 1;
    // A null name sets the column to NULL rather than skipping the update.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The statement is bound before the transaction opens. Releasing it in finally hands it back
    // even when the update throws.
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so an unknown cid passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFood.release(_stmt);
    }
  }

  @Override
  public int deleteFoodById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when no row has that cid.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFoodById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TodayRecordBean>> loadAllFood(final long start, final long end) {
    // BETWEEN includes both start and end. If start is greater than end, the result is an empty
    // list, not an error.
    final String _sql = "SELECT * FROM today_record WHERE time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // The query reruns whenever today_record is invalidated and rebuilds the whole list each time.
    // The false flag means it runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"today_record"}, false, new Callable<List<TodayRecordBean>>() {
      @Override
      public List<TodayRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once per run. A missing column throws here, before any
          // row is read.
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isExtra");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
          final int _cursorIndexOfCho = CursorUtil.getColumnIndexOrThrow(_cursor, "cho");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfDf = CursorUtil.getColumnIndexOrThrow(_cursor, "df");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfFoodID = CursorUtil.getColumnIndexOrThrow(_cursor, "foodID");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfNia = CursorUtil.getColumnIndexOrThrow(_cursor, "nia");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfPr = CursorUtil.getColumnIndexOrThrow(_cursor, "pr");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "se");
          final int _cursorIndexOfVb1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb1");
          final int _cursorIndexOfVb2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vb2");
          final int _cursorIndexOfVitA = CursorUtil.getColumnIndexOrThrow(_cursor, "vitA");
          final int _cursorIndexOfVitC = CursorUtil.getColumnIndexOrThrow(_cursor, "vitC");
          final int _cursorIndexOfVitE = CursorUtil.getColumnIndexOrThrow(_cursor, "vitE");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          // Sizing the list from the row count avoids regrowth while it fills.
          final List<TodayRecordBean> _result = new ArrayList<TodayRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TodayRecordBean _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final String _tmpTip;
            if (_cursor.isNull(_cursorIndexOfTip)) {
              _tmpTip = null;
            } else {
              _tmpTip = _cursor.getString(_cursorIndexOfTip);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsExtra;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExtra);
            _tmpIsExtra = _tmp != 0;
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final Nutrition _tmpNutrition;
            // Nutrition comes back null only when all 23 of its columns are NULL. A single
            // non-null column is enough to build it, and the remaining columns are still read
            // through getFloat or getInt.
            if (!(_cursor.isNull(_cursorIndexOfCa) && _cursor.isNull(_cursorIndexOfCal) && _cursor.isNull(_cursorIndexOfCar) && _cursor.isNull(_cursorIndexOfCho) && _cursor.isNull(_cursorIndexOfCu) && _cursor.isNull(_cursorIndexOfDf) && _cursor.isNull(_cursorIndexOfFat) && _cursor.isNull(_cursorIndexOfFe) && _cursor.isNull(_cursorIndexOfFoodID) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfMg) && _cursor.isNull(_cursorIndexOfMn) && _cursor.isNull(_cursorIndexOfNa) && _cursor.isNull(_cursorIndexOfNia) && _cursor.isNull(_cursorIndexOfP) && _cursor.isNull(_cursorIndexOfPr) && _cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfVb1) && _cursor.isNull(_cursorIndexOfVb2) && _cursor.isNull(_cursorIndexOfVitA) && _cursor.isNull(_cursorIndexOfVitC) && _cursor.isNull(_cursorIndexOfVitE) && _cursor.isNull(_cursorIndexOfZn))) {
              final float _tmpCa;
              _tmpCa = _cursor.getFloat(_cursorIndexOfCa);
              final float _tmpCal;
              _tmpCal = _cursor.getFloat(_cursorIndexOfCal);
              final float _tmpCar;
              _tmpCar = _cursor.getFloat(_cursorIndexOfCar);
              final float _tmpCho;
              _tmpCho = _cursor.getFloat(_cursorIndexOfCho);
              final float _tmpCu;
              _tmpCu = _cursor.getFloat(_cursorIndexOfCu);
              final float _tmpDf;
              _tmpDf = _cursor.getFloat(_cursorIndexOfDf);
              final float _tmpFat;
              _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
              final float _tmpFe;
              _tmpFe = _cursor.getFloat(_cursorIndexOfFe);
              final int _tmpFoodID;
              _tmpFoodID = _cursor.getInt(_cursorIndexOfFoodID);
              final float _tmpK;
              _tmpK = _cursor.getFloat(_cursorIndexOfK);
              final float _tmpMg;
              _tmpMg = _cursor.getFloat(_cursorIndexOfMg);
              final float _tmpMn;
              _tmpMn = _cursor.getFloat(_cursorIndexOfMn);
              final float _tmpNa;
              _tmpNa = _cursor.getFloat(_cursorIndexOfNa);
              final float _tmpNia;
              _tmpNia = _cursor.getFloat(_cursorIndexOfNia);
              final float _tmpP;
              _tmpP = _cursor.getFloat(_cursorIndexOfP);
              final float _tmpPr;
              _tmpPr = _cursor.getFloat(_cursorIndexOfPr);
              final float _tmpSe;
              _tmpSe = _cursor.getFloat(_cursorIndexOfSe);
              final float _tmpVb1;
              _tmpVb1 = _cursor.getFloat(_cursorIndexOfVb1);
              final float _tmpVb2;
              _tmpVb2 = _cursor.getFloat(_cursorIndexOfVb2);
              final float _tmpVitA;
              _tmpVitA = _cursor.getFloat(_cursorIndexOfVitA);
              final float _tmpVitC;
              _tmpVitC = _cursor.getFloat(_cursorIndexOfVitC);
              final float _tmpVitE;
              _tmpVitE = _cursor.getFloat(_cursorIndexOfVitE);
              final float _tmpZn;
              _tmpZn = _cursor.getFloat(_cursorIndexOfZn);
              _tmpNutrition = new Nutrition(_tmpCa,_tmpCal,_tmpCar,_tmpCho,_tmpCu,_tmpDf,_tmpFat,_tmpFe,_tmpFoodID,_tmpK,_tmpMg,_tmpMn,_tmpNa,_tmpNia,_tmpP,_tmpPr,_tmpSe,_tmpVb1,_tmpVb2,_tmpVitA,_tmpVitC,_tmpVitE,_tmpZn);
            } else {
              _tmpNutrition = null;
            }
            _item = new TodayRecordBean(_tmpCid,_tmpTip,_tmpContent,_tmpAlias,_tmpImage,_tmpCategory,_tmpName,_tmpId,_tmpIsExtra,_tmpCoverImage,_tmpWeight,_tmpTime,_tmpNutrition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The bound query is reused on every rerun, so it goes back to the pool only when this
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed; every column maps to a primitive, a String or a field of the
   * embedded Nutrition.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
