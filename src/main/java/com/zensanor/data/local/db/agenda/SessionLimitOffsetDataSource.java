package com.zensanor.data.local.db.agenda;

import android.database.Cursor;

import androidx.k.a.e_2;
import androidx.room.a.a_2;
import androidx.room.j;

import com.zensanor.data.models.retrofitted.objects.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged source over Session rows that turns each page's cursor rows into Session objects using
 * SessionDaoImpl.readSession.
 */
final class SessionLimitOffsetDataSource extends a_2<Session> {
  final SessionDataSourceFactory factory;

  SessionLimitOffsetDataSource(SessionDataSourceFactory factory, j db, e_2 sqLiteQuery, String... tables) {
    super(db, sqLiteQuery, tables);
    this.factory = factory;
  }

  @Override
  public final List<Session> a(final Cursor cursor) {
    final List<Session> _result = new ArrayList<Session>(cursor.getCount());
    // The cursor holds only the current page, and it is read from its current position to the end.
    while(cursor.moveToNext()) {
      _result.add(SessionDaoImpl.readSession(cursor));
    }
    return _result;
  }
}
