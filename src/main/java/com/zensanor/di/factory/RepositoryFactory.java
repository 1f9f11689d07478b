/*
 * Builds MPRepository from the app's databases, DAOs, preferences, network helper, font
 * downloader, asset checker and typeface cache. get resolves fourteen providers, then adds the
 * application's Resources and the executor held by DataManager. Provider fields are only read
 * inside get, so nothing is fetched when the factory is constructed. Several provider names differ
 * from the types they yield: settingsStore yields FontDownloaderImpl, cacheStore yields
 * AssetCheckerImpl and networkSource yields TypefaceCache, so match them by type rather than by
 * name.
 */
package com.zensanor.di.factory;

import android.app.Application;

import com.zensanor.data.MPRepository;
import com.zensanor.data.local.assets.AssetCheckerImpl;
import com.zensanor.data.local.db.CommentDao;
import com.zensanor.data.local.db.MPDatabase;
import com.zensanor.data.local.db.agenda.AgendaDatabase;
import com.zensanor.data.local.db.agenda.SessionDao;
import com.zensanor.data.local.db.nav.ContentDao;
import com.zensanor.data.local.db.nav.NavDatabase;
import com.zensanor.data.local.db.user.UserDao;
import com.zensanor.data.local.db.user.UserDatabase;
import com.zensanor.data.local.fonts.FontDownloaderImpl;
import com.zensanor.data.local.prefs.AppPreferencesImpl;
import com.zensanor.data.remote.ApiHelper;
import com.zensanor.data.typeface.TypefaceCache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<MPRepository> {
    /**
     * Read only for its executor, which is passed to the repository as is.
     */
    private final DataManager dataModule;

    private final Provider<Application> application;

    private final Provider<MPDatabase> mpDatabase;

    private final Provider<CommentDao> mpDao;

    private final Provider<AgendaDatabase> agendaDatabase;

    private final Provider<SessionDao> agendaDao;

    private final Provider<NavDatabase> navDatabase;

    private final Provider<ContentDao> navDao;

    private final Provider<UserDatabase> userDatabase;

    private final Provider<UserDao> userDao;

    private final Provider<AppPreferencesImpl> localPreferences;

    /**
     * Despite its name, this yields the FontDownloaderImpl passed to MPRepository.
     */
    private final Provider<FontDownloaderImpl> settingsStore;

    private final Provider<ApiHelper> apiHelper;

    private final Provider<AssetCheckerImpl> cacheStore;

    /**
     * Yields the TypefaceCache given as the repository's last constructor argument.
     */
    private final Provider<TypefaceCache> networkSource;

    /**
     * Parameter order is the contract for callers. Each parameter is stored unchanged, and none is
     * resolved until get runs.
     */
    public RepositoryFactory(
        DataManager dataModule,
        Provider<Application> application,
        Provider<MPDatabase> mpDatabase,
        Provider<CommentDao> mpDao,
        Provider<AgendaDatabase> agendaDatabase,
        Provider<SessionDao> agendaDao,
        Provider<NavDatabase> navDatabase,
        Provider<ContentDao> navDao,
        Provider<UserDatabase> userDatabase,
        Provider<UserDao> userDao,
        Provider<AppPreferencesImpl> localPreferences,
        Provider<FontDownloaderImpl> settingsStore,
        Provider<ApiHelper> apiHelper,
        Provider<AssetCheckerImpl> cacheStore,
        Provider<TypefaceCache> networkSource) {
        this.dataModule = dataModule;
        this.application = application;
        this.mpDatabase = mpDatabase;
        this.mpDao = mpDao;
        this.agendaDatabase = agendaDatabase;
        this.agendaDao = agendaDao;
        this.navDatabase = navDatabase;
        this.navDao = navDao;
        this.userDatabase = userDatabase;
        this.userDao = userDao;
        this.localPreferences = localPreferences;
        this.settingsStore = settingsStore;
        this.apiHelper = apiHelper;
        this.cacheStore = cacheStore;
        this.networkSource = networkSource;
    }

    @Override
    public final MPRepository get() {
        // every dependency is resolved in declaration order before the repository is built
        Application app = application.get();
        MPDatabase database = mpDatabase.get();
        CommentDao commentDao = mpDao.get();
        AgendaDatabase agendaDb = agendaDatabase.get();
        SessionDao sessionDao = agendaDao.get();
        NavDatabase navDb = navDatabase.get();
        ContentDao contentDao = navDao.get();
        UserDatabase userDb = userDatabase.get();
        UserDao dao = userDao.get();
        AppPreferencesImpl preferences = localPreferences.get();
        // The font downloader is fetched before the ApiHelper, but the constructor call passes it
        // after the ApiHelper. Keep these two positions straight when editing either list.
        FontDownloaderImpl fontDownloader = settingsStore.get();
        ApiHelper helper = apiHelper.get();
        AssetCheckerImpl assetChecker = cacheStore.get();
        TypefaceCache typefaceCache = networkSource.get();
        // Constructor argument order: application, comment database and DAO, agenda pair, nav
        // pair, user pair, preferences, ApiHelper, font downloader, asset checker, Resources,
        // executor, typeface cache. Resources come from the application context of the same
        // Application passed first, and a new repository is built on every get.
        return (MPRepository) Preconditions.checkNotNull(new MPRepository(app, database, commentDao,
                agendaDb, sessionDao, navDb, contentDao, userDb, dao, preferences, helper, fontDownloader,
                assetChecker, app.getApplicationContext().getResources(), dataModule.executor,
                typefaceCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
