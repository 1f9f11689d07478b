/*
 * Creates paged data sources for one fixed Session query. Each create call returns a new
 * SessionLimitOffsetDataSource on the DAO's database that watches the Session table, which lets
 * paging rebuild after a change.
 */
package com.zensanor.data.local.db.agenda;

import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.zensanor.data.models.retrofitted.objects.Session;

final class SessionDataSourceFactory extends DataSource.Factory<Integer, Session> {
  final SessionDaoImpl sessionDao;

  final SupportSQLiteQuery query;

  SessionDataSourceFactory(SessionDaoImpl sessionDao, SupportSQLiteQuery query) {
    this.sessionDao = sessionDao;
    this.query = query;
  }

  @Override
  public final DataSource create() {
    return new SessionLimitOffsetDataSource(this, sessionDao.db, query, "Session");
  }
}
