package com.zensanor.data.local.db.agenda;

import androidx.j.d_2;
import androidx.k.a.e_2;

import com.zensanor.data.models.retrofitted.objects.Session;

/**
 * Creates paged Session sources that share one DAO database and one query, tied to the Session
 * table.
 */
final class SessionDataSourceFactory extends d_2.a_2<Integer, Session> {
  final SessionDaoImpl sessionDao;

  final e_2 query;

  SessionDataSourceFactory(SessionDaoImpl sessionDao, e_2 query) {
    this.sessionDao = sessionDao;
    this.query = query;
  }

  @Override
  public final d_2 a() {
    // A new source is created on every call so that paging can invalidate and rebuild it.
    return new SessionLimitOffsetDataSource(this, sessionDao.db, query, "Session");
  }
}
