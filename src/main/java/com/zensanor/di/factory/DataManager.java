/*
 * Builds and owns the shared data layer: one worker pool, the secured and plain preference stores,
 * a typeface cache, an icon cache and four Room databases, all created once in the constructor and
 * read by the providers in this package. Three config objects are read through getters that check
 * an in-memory map first, and a preference listener refills that map on the worker pool when a
 * matching encoded key changes. The executor and preference store must be assigned before the
 * listener and the typeface cache use them.
 */
package com.zensanor.di.factory;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.data.typeface.TypefaceCache;
import com.zensanor.data.icon.IconCache;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.local.db.MPDatabase;
import com.zensanor.data.local.db.agenda.AgendaDatabase;
import com.zensanor.data.local.db.nav.NavDatabase;
import com.zensanor.data.local.db.user.UserDatabase;
import com.zensanor.data.local.fonts.FontDownloaderImpl;
import com.zensanor.data.local.prefs.AppPreferences;
import com.zensanor.data.local.prefs.AppPreferencesImpl;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.ThemeSettings;
import com.zensanor.utils.crypto.AesDecryptor;
import com.zensanor.utils.crypto.prefs.EncryptionManager;
import com.zensanor.utils.crypto.prefs.PreferenceStoreCallback;
import com.zensanor.utils.crypto.prefs.SecuredPreferenceStore;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataManager {
    Application application;
    /**
     * Cached pool of daemon threads: threads are made on demand, idle ones are reused, and none
     * keeps the process alive.
     */
    final ExecutorService executor;

    final MPDatabase mpDatabase;
    final NavDatabase navDatabase;
    final AgendaDatabase agendaDatabase;
    final UserDatabase userDatabase;

    final TypefaceSource configStore;
    final AppPreferences preferenceStore;
    final IconProvider localPrefsStore;

    private final AesDecryptor cryptoManager;

    /**
     * Maps plain preference names to the values last read after a change; only the listener writes
     * it, from worker threads, and nothing removes entries, so once present an entry stays.
     */
    private ConcurrentHashMap<String,Serializable> prefsCache = new ConcurrentHashMap<>();
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;

    public DataManager(Application application) {
        this.application = application;

        this.cryptoManager = AesDecryptor.getInstance();
        // Threads come out named MTPDataWorker-0, MTPDataWorker-1 and so on, in the order the
        // factory creates them.
        this.executor = Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat("MTPDataWorker-%d").setDaemon(true).build());

        // initialize the secured preference utility
        try {
            // A failure here is only printed, so construction goes on and the later stores are
            // still built.
            SecuredPreferenceStore.init(application.getApplicationContext(), packageNameOf(application), "rfcontainer", "rfcontainer".getBytes(), new PreferenceStoreCallback() {});
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must be assigned before the listener, which reads from it, and before the typeface
        // cache, which receives it.
        this.preferenceStore = new AppPreferencesImpl(application.getApplicationContext(), packageNameOf(application));

        preferenceChangeListener =  new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, final String key) {
                // The reload runs on the worker pool, so the thread that delivered the change does
                // not do the read.
                executor.execute(()->updateCache(key));
            }

            // Compares the changed key with each name in encoded form but caches under the plain
            // name, and ignores any other key. Example: a change to the encoded PREF_THEME_INFO
            // key reloads ThemeSettings and stores it under PREF_THEME_INFO.
            private void updateCache(String key) {
                try {
                    FusionConfigModel configModel;
                    ApiSettings settings;
                    ThemeSettings themeSettings;
                    if(key.equals(EncryptionManager.encodeKey("PREF_FUSION_MODEL"))){
                        configModel = preferenceStore.getFusionConfig();
                        prefsCache.put("PREF_FUSION_MODEL", configModel);

                    } else  if(key.equals(EncryptionManager.encodeKey("PREF_API_INFO_MODEL"))){
                        settings = preferenceStore.getApiSettings();
                        prefsCache.put("PREF_API_INFO_MODEL", settings);

                    } else if(key.equals(EncryptionManager.encodeKey("PREF_THEME_INFO"))){
                        themeSettings = preferenceStore.getThemeSettings();
                        prefsCache.put("PREF_THEME_INFO", themeSettings);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        preferenceStore.registerListener(preferenceChangeListener);

        // Receives the worker pool and preference store, which is why those two fields are
        // assigned first.
        this.configStore = new TypefaceCache(application.getApplicationContext(), executor, preferenceStore);
        this.localPrefsStore = new IconCache(application.getApplicationContext());

        String packageName = application.getPackageName();

        // The same steps repeat for each database: make a builder, set its helper factory from the
        // package name, then build. Each database has its own file name, so each gets its own
        // file.
        androidx.room.RoomDatabase.Builder mpBuilder = androidx.room.Room.databaseBuilder(application, MPDatabase.class, "MPDatabase.db").fallbackToDestructiveMigration();
        // Each database gets its own helper factory from e_2.a, built from the package name
        // wrapped in a SpannableStringBuilder.
        mpBuilder.openHelperFactory(com.a.a.a.e_2.a(new SpannableStringBuilder(packageName)));
        // With the destructive-migration fallback set above, a schema version change without a
        // migration recreates this database and drops its rows when it is opened.
        this.mpDatabase = (MPDatabase) mpBuilder.build();

        androidx.room.RoomDatabase.Builder agendaBuilder = androidx.room.Room.databaseBuilder(application, AgendaDatabase.class, "AgendaDatabase.db").fallbackToDestructiveMigration();
        agendaBuilder.openHelperFactory(com.a.a.a.e_2.a(new SpannableStringBuilder(packageName)));
        this.agendaDatabase = (AgendaDatabase) agendaBuilder.build();

        androidx.room.RoomDatabase.Builder navBuilder = androidx.room.Room.databaseBuilder(application, NavDatabase.class, "NavDatabase.db").fallbackToDestructiveMigration();
        navBuilder.openHelperFactory(com.a.a.a.e_2.a(new SpannableStringBuilder(packageName)));
        this.navDatabase = (NavDatabase) navBuilder.build();

        androidx.room.RoomDatabase.Builder userBuilder = androidx.room.Room.databaseBuilder(application, UserDatabase.class, "UserDatabase.db").fallbackToDestructiveMigration();
        userBuilder.openHelperFactory(com.a.a.a.e_2.a(new SpannableStringBuilder(packageName)));
        this.userDatabase = (UserDatabase) userBuilder.build();
    }

    /**
     * Before any change event the map is empty, so this reads the preference store on every call;
     * because entries are never removed, get after containsKey cannot miss.
     */
    public final FusionConfigModel getFusionConfig(){
        if(prefsCache.containsKey("PREF_FUSION_MODEL")){
            return (FusionConfigModel) prefsCache.get("PREF_FUSION_MODEL");
        }
        return preferenceStore.getFusionConfig();
    }

    /**
     * Same cache-first read as getFusionConfig, keyed by PREF_THEME_INFO.
     */
    public final ThemeSettings getThemeSettings(){
        if(prefsCache.containsKey("PREF_THEME_INFO")){
            return (ThemeSettings) prefsCache.get("PREF_THEME_INFO");
        }
        return preferenceStore.getThemeSettings();
    }

    public final ApiSettings getApiSettings(){
        if(prefsCache.containsKey("PREF_API_INFO_MODEL")){
            return (ApiSettings) prefsCache.get("PREF_API_INFO_MODEL");
        }
        return preferenceStore.getApiSettings();
    }



    /**
     * Makes a new FontDownloaderImpl on each call, bound to the application context;
     * SecurePrefsProvider relies on it.
     */
    static FontDownloaderImpl createPreferenceStore(Application application) {
        return new FontDownloaderImpl(application.getApplicationContext());
    }

    /**
     * Shared by AppPackageNameProvider so it derives the package name the same way the constructor
     * does.
     */
    static String packageNameOf(Application application) {
        return application.getPackageName();
    }
}
