/*
 * Pages a caller-supplied Session query through Room's limit and offset data source, which adds
 * LIMIT and OFFSET to the query and invalidates itself when a listed table changes.
 */
package com.zensanor.data.local.db.agenda;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.zensanor.data.models.retrofitted.objects.Session;

import java.util.ArrayList;
import java.util.List;

final class SessionLimitOffsetDataSource extends LimitOffsetDataSource<Session> {
  final SessionDataSourceFactory factory;

  SessionLimitOffsetDataSource(SessionDataSourceFactory factory, RoomDatabase db, SupportSQLiteQuery sqLiteQuery, String... tables) {
    // False makes the superclass run its count and page queries outside a transaction.
    super(db, sqLiteQuery, false, tables);
    this.factory = factory;
  }

  @Override
  public final List<Session> convertRows(final Cursor cursor) {
    final List<Session> _result = new ArrayList<Session>(cursor.getCount());
    while(cursor.moveToNext()) {
      // Uses readSession so that each page maps the query's columns, even when they are only some
      // of Session's columns.
      _result.add(SessionDaoImpl.readSession(cursor));
    }
    return _result;
  }
}
