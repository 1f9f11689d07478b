/*
 * Builds the app's object graph: one root component creates its application-wide providers once in
 * its constructor, fills fields of services and list adapters through its inject methods, and
 * opens two kinds of child component through its plus methods. Both children read the root's
 * cached providers through the enclosing instance. The repository, font source and icon source
 * handed to a screen are therefore the same objects handed to a service or adapter. Each child
 * builds its own screen-level providers when it is created, so a presenter is shared within one
 * child but not across children. A Builder must carry both modules before the root is constructed.
 */
package com.zensanor.components;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zensanor.app.AppActivity;
import com.zensanor.app.MainContract;
import com.zensanor.app.agenda.AgendaContract;
import com.zensanor.app.agenda.AgendaFragment;
import com.zensanor.app.agenda.adapter.AgendaDateAdapter;
import com.zensanor.app.agenda.adapter.AgendaSessionAdapter;
import com.zensanor.app.agenda.detail.SessionContract;
import com.zensanor.app.agenda.detail.AgendaDetailFragment;
import com.zensanor.app.agenda.adapter2.AgendaDetailAdapter;
import com.zensanor.app.agenda.adapter2.AgendaDownloadAdapter;
import com.zensanor.app.agenda.detail2.RegisterFragment;
import com.zensanor.app.agenda.filter.FilterFragment;
import com.zensanor.app.attendee.AttendeeContract;
import com.zensanor.app.attendee.AttendeeFragment;
import com.zensanor.app.attendee.adapter.AttendeeAdapter;
import com.zensanor.app.attendeesearch.AttendeeSearchFragment;
import com.zensanor.app.convowall.CommentWallContract;
import com.zensanor.app.convowall.ConvoWallFragment;
import com.zensanor.app.convowall2.CommentAdapter;
import com.zensanor.app.convowall2.HashTagAdapter;
import com.zensanor.app.convowall2.ReplyAdapter;
import com.zensanor.app.convo.callbacks.ConvoCallbacks;
import com.zensanor.app.convo.callbacks.CommentDetailFragment;
import com.zensanor.app.convo.wall.contract.PostCommentFragment;
import com.zensanor.app.dashboard.DashboardContract;
import com.zensanor.app.dashboard.DashboardFragment;
import com.zensanor.app.ui.home.belly.banner.BellyBannerContract;
import com.zensanor.app.ui.home.belly.banner.BellyBannerFragment;
import com.zensanor.app.ui.home.belly.bar.BellyBarContract;
import com.zensanor.app.ui.home.belly.bar.BellyBarFragment;
import com.zensanor.app.bellybar.BellyBarAdapter;
import com.zensanor.app.home.quicklink.QuickLinkAdapter;
import com.zensanor.app.home.quicklink.TileAdapter;
import com.zensanor.app.document.DocumentContract;
import com.zensanor.app.document.DocumentFragment;
import com.zensanor.app.fastpass.FastPassContract;
import com.zensanor.app.fastpass.FastPassFragment;
import com.zensanor.app.generalinfo.GeneralInfoContract;
import com.zensanor.app.generalinfo.GeneralInfoFragment;
import com.zensanor.app.ui.generalinfo.information.InformationListAdapter;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailContract;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailFragment;
import com.zensanor.app.generalinfo.list.GeneralInfoAdapter;
import com.zensanor.app.maps.MapsContract;
import com.zensanor.app.maps.MapsFragment;
import com.zensanor.app.floorplan.MapCallbacks;
import com.zensanor.app.floorplan.MapDetailFragment;
import com.zensanor.app.ui.maps.floorplan.adapter.CategoryFilterAdapter;
import com.zensanor.app.ui.maps.floorplan.adapter.LocationListAdapter;
import com.zensanor.app.speakers.SpeakerContract;
import com.zensanor.app.speakers.SpeakerFragment;
import com.zensanor.app.ui.speakers.adapters.SpeakerAdapter;
import com.zensanor.app.ui.speakers.adapters.AlphaIndexAdapter;
import com.zensanor.app.speaker.SpeakerDetailFragment;
import com.zensanor.app.speakers.fragments.SpeakerAboutFragment;
import com.zensanor.app.sponsors.SponsorContract;
import com.zensanor.app.sponsors.SponsorListFragment;
import com.zensanor.app.sponsors2.CharacterAdapter;
import com.zensanor.app.sponsors2.SponsorAdapter;
import com.zensanor.app.sponsor.profile.SponsorProfileContract;
import com.zensanor.app.sponsor.profile.SponsorDetailFragment;
import com.zensanor.app.sponsor.profile.adapters.DownloadsAdapter;
import com.zensanor.app.webview3.WebViewContract;
import com.zensanor.app.webview3.WebViewFragment;
import com.zensanor.app.onboarding.OnboardingActivity;
import com.zensanor.app.onboarding.OnboardingContract;
import com.zensanor.app.onboarding.fragment.OnboardingFragment;
import com.zensanor.data.MPRepository;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.local.assets.AssetCheckerFactory;
import com.zensanor.data.local.fonts.FontDownloaderImpl;
import com.zensanor.data.local.db.CommentDao;
import com.zensanor.data.local.db.agenda.AgendaDatabase;
import com.zensanor.data.local.db.agenda.SessionDao;
import com.zensanor.data.local.db.MPDatabase;
import com.zensanor.data.local.db.nav.ContentDao;
import com.zensanor.data.local.db.nav.NavDatabase;
import com.zensanor.data.local.db.user.UserDao;
import com.zensanor.data.local.db.user.UserDatabase;
import com.zensanor.data.local.prefs.AppPreferences;
import com.zensanor.data.local.prefs.FontStoreFactory;
import com.zensanor.data.remote.ApiHelper;
import com.zensanor.data.typeface.TypefaceCacheFactory;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.*;
import com.zensanor.services.ble.MatchService;
import com.zensanor.services.data.DataRefreshService;
import com.zensanor.services.data.OneOffDataService;
import com.zensanor.services.pedometer.StepService;
import com.zensanor.ui.events.EventContract;
import com.zensanor.ui.events.RFEventByNameActivity;
import com.zensanor.ui.login.LoginContract;
import com.zensanor.ui.login.RFLoginActivity;
import com.zensanor.ui.splash.SplashActivity;
import com.zensanor.ui.splash.SplashContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Root component. Fields wrapped with DoubleCheck.provider create their object on the first get()
 * and return that same object on every later call, for as long as this component lives. Fields
 * holding plain module or factory objects are kept unwrapped, so this component adds no caching
 * for them. They exist to be passed into other factories here and in the child components.
 */
public final class DaggerAppComponent implements ApplicationComponent {
    /**
     * The eight database and DAO providers starting here are each built from the DataManager
     * alone. The repository factory is the only code that receives them.
     */
    private Provider<MPDatabase> mpDatabaseProvider;
    private Provider<CommentDao> mpDatabaseDaoProvider;
    private Provider<AgendaDatabase> agendaDatabaseProvider;
    private Provider<SessionDao> agendaDaoProvider;
    private Provider<NavDatabase> navDatabaseProvider;
    private Provider<ContentDao> navDaoProvider;
    private Provider<UserDatabase> userDatabaseProvider;
    private Provider<UserDao> userDaoProvider;
    /**
     * Built from both the builder's AppModule and the ApplicationFactory. FontStoreFactory,
     * AssetCheckerFactory and TypefaceCacheFactory are given this provider, so it must be assigned
     * before them.
     */
    private Provider<Context> contextProvider;
    /**
     * Holds an AppPackageNameProvider made from the DataManager and the ApplicationFactory. Only
     * FontStoreFactory is given it.
     */
    private AppPackageNameProvider dataModule;
    private FontStoreFactory localRepositoryModule;
    /**
     * Cached FontDownloaderImpl from SecurePrefsProvider. Only the repository factory is given it.
     */
    private Provider<FontDownloaderImpl> localDataSourceProvider;
    private Provider<ApiHelper> apiHelperProvider;
    /**
     * Asset checker given only the context provider. It is passed unwrapped into the repository
     * factory.
     */
    private AssetCheckerFactory remoteDataSourceModule;
    /**
     * The executor and preferences providers feed only TypefaceCacheFactory. They must be built
     * before it.
     */
    private Provider<ExecutorService> executorServiceProvider;
    private Provider<AppPreferences> preferencesProvider;
    /**
     * TypefaceCacheFactory combining context, executor and preferences. The repository factory is
     * its only consumer.
     */
    private TypefaceCacheFactory networkModule;
    /**
     * The builder's DataManager kept as is. Several adapter injections call its getFusionConfig,
     * getThemeSettings or getApiSettings on every inject call, so each adapter gets whatever the
     * module returns at that moment. If it were null, those calls would throw.
     */
    private DataManager applicationModule;
    /**
     * Cached TypefaceSource from ConfigStoreProvider, built from the DataManager alone. It is the
     * most widely injected object here and lands in fields named fontLoader, typefaces,
     * dataManager, analytics, view and others.
     */
    Provider<TypefaceSource> repositoryProvider;
    /**
     * Cached IconProvider from LocalPrefsStoreProvider, built from the DataManager alone. Adapters
     * and screens receive it under names such as iconProvider, iconFactory, preferences and
     * repository.
     */
    Provider<IconProvider> dataSourceProvider;
    /**
     * Cached MPRepository joining storage, network and font inputs. The four services receive it
     * directly. Every child factory that is also given another screen provider is given this one
     * too.
     */
    Provider<MPRepository> dataRepositoryProvider;
    /**
     * The builder's AppModule. The only direct read is in inject(AppActivity), which follows its
     * application field to get the application context.
     */
    AppModule appModuleFactory;
    /**
     * View-model factory shared by AppActivity, OnboardingActivity and the fragments of the
     * activity child.
     */
    Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * FusionConfigProvider held unwrapped and handed to many activity-child presenter factories.
     */
    FusionConfigProvider activityModule;
    /**
     * ApiSettingsProvider held unwrapped. It goes to the main, speaker list, agenda and dashboard
     * factories.
     */
    ApiSettingsProvider fragmentModule;
    /**
     * Cached Resources. The agenda presenter factory is its only consumer.
     */
    Provider<Resources> resourcesProvider;
    /**
     * ThemeSettingsFactory held unwrapped. Only the dashboard config-source factory receives it.
     */
    ThemeSettingsFactory navigationModule;
    /**
     * Second view-model factory, from ViewModelFactory rather than SecondaryViewModelFactory. Only
     * RFLoginActivity receives it.
     */
    Provider<ViewModelProvider.Factory> sharedViewModelFactoryProvider;
    /**
     * ApplicationFactory wrapping the builder's AppModule, held unwrapped. The context,
     * package-name, secure-prefs, preferences and repository factories take it, as do the main,
     * map-detail, fast-pass and splash factories in the children.
     */
    ApplicationFactory appModule;
    
    // The byte argument carries no value; it only selects this public entry point.
    public DaggerAppComponent(final Builder builder, final byte ignored) {
        this(builder);
    }
    
    /**
     * Creates providers in dependency order, so each factory is given already-assigned fields
     * rather than nulls. Moving a line above one whose field it reads would hand that factory a
     * null. Nothing is resolved here. Objects come into being only when some get() is first
     * called.
     */
    private DaggerAppComponent(final Builder builder) {
        // Must come first: the context, package-name, secure-prefs and preferences factories, and
        // the repository factory, all take this.appModule.
        this.appModule = new ApplicationFactory(builder.appComponent);
        this.mpDatabaseProvider = DoubleCheck.provider(new MPDatabaseProvider(builder.applicationModule));
        this.mpDatabaseDaoProvider = DoubleCheck.provider(new MPDaoProvider(builder.applicationModule));
        this.agendaDatabaseProvider = DoubleCheck.provider(new AgendaDatabaseProvider(builder.applicationModule));
        this.agendaDaoProvider = DoubleCheck.provider(new AgendaDaoProvider(builder.applicationModule));
        this.navDatabaseProvider = DoubleCheck.provider(new NavDatabaseProvider(builder.applicationModule));
        this.navDaoProvider = DoubleCheck.provider(new NavDaoProvider(builder.applicationModule));
        this.userDatabaseProvider = DoubleCheck.provider(new UserDatabaseFactory(builder.applicationModule));
        this.userDaoProvider = DoubleCheck.provider(new UserDaoFactory(builder.applicationModule));
        this.contextProvider = DoubleCheck.provider(new ContextFactory(builder.appComponent, this.appModule));
        this.dataModule = new AppPackageNameProvider(builder.applicationModule, this.appModule);
        // Needs both the context provider and the package-name source from the two lines above.
        this.localRepositoryModule = new FontStoreFactory(this.contextProvider, this.dataModule);
        this.localDataSourceProvider = DoubleCheck.provider(new SecurePrefsProvider(builder.applicationModule, this.appModule));
        this.apiHelperProvider = DoubleCheck.provider(new ApiHelperProvider(builder.applicationModule));
        this.remoteDataSourceModule = new AssetCheckerFactory(this.contextProvider);
        // Executor and preferences are set up here so TypefaceCacheFactory on the next-but-one
        // line has both.
        this.executorServiceProvider = DoubleCheck.provider(new ExecutorServiceProvider(builder.applicationModule));
        this.preferencesProvider = DoubleCheck.provider(new LocalPreferencesFactory(builder.applicationModule, this.appModule));
        this.networkModule = new TypefaceCacheFactory(this.contextProvider, this.executorServiceProvider, this.preferencesProvider);
        // Passes fifteen inputs to RepositoryFactory: the DataManager, the ApplicationFactory,
        // eight database and DAO providers, and five font, API, asset and typeface sources.
        // Because the factory is wrapped in DoubleCheck, whichever caller first asks for the
        // repository triggers its creation. That caller may be a service, an adapter-free screen
        // factory or a child presenter, and all later callers get that instance.
        this.dataRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(builder.applicationModule, this.appModule, this.mpDatabaseProvider, this.mpDatabaseDaoProvider, this.agendaDatabaseProvider, this.agendaDaoProvider, this.navDatabaseProvider, this.navDaoProvider, this.userDatabaseProvider, this.userDaoProvider, this.localRepositoryModule, this.localDataSourceProvider, this.apiHelperProvider, this.remoteDataSourceModule, this.networkModule));
        // The icon and typeface sources depend only on the DataManager, so their position after
        // the repository does not matter to it.
        this.dataSourceProvider = DoubleCheck.provider(new LocalPrefsStoreProvider(builder.applicationModule));
        this.repositoryProvider = DoubleCheck.provider(new ConfigStoreProvider(builder.applicationModule));
        // Both builder modules are copied to fields here. After construction the component no
        // longer reads the Builder.
        this.applicationModule = builder.applicationModule;
        this.appModuleFactory = builder.appComponent;
        // Built from the AppModule only. This is the view-model factory most screens receive.
        this.viewModelFactoryProvider = DoubleCheck.provider(new SecondaryViewModelFactory(builder.appComponent));
        // These three modules wrap the DataManager unwrapped. Each child factory that takes one
        // receives this same object.
        this.activityModule = new FusionConfigProvider(builder.applicationModule);
        this.fragmentModule = new ApiSettingsProvider(builder.applicationModule);
        this.resourcesProvider = DoubleCheck.provider(new ResourcesProvider(builder.appComponent));
        this.navigationModule = new ThemeSettingsFactory(builder.applicationModule);
        // Separate cached view-model factory for the launcher child's login screen.
        this.sharedViewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory(builder.appComponent));
    }
    
    @Override
    public final ActivityComponent plus(final AppModule2 appModule2) {
        // Each call makes a new child with its own cached presenters and views. For example, two
        // calls give two different main presenters, yet both share this root's MPRepository,
        // TypefaceSource and IconProvider.
        return new ActivityComponentImpl(appModule2);
    }
    
    @Override
    public final LauncherComponent plus(final UiModule uiModule) {
        // Each call makes a new launcher child with its own splash, login and event providers,
        // built over this root's shared repository.
        return new ScreenComponentImpl(uiModule);
    }
    
    @Override
    public final void inject(final MatchService matchService) {
        // All four service injections receive the single cached MPRepository, only under different
        // field names. A service and any presenter built from that repository therefore work on
        // one instance.
        matchService.injector = this.dataRepositoryProvider.get();
    }
    
    @Override
    public final void inject(final StepService stepService) {
        stepService.apiClient = this.dataRepositoryProvider.get();
    }
    
    @Override
    public final void inject(final DataRefreshService dataRefreshService) {
        dataRefreshService.dataRepository = this.dataRepositoryProvider.get();
    }
    
    @Override
    public final void inject(final OneOffDataService oneOffDataService) {
        oneOffDataService.dataRepository = this.dataRepositoryProvider.get();
    }
    
    @Override
    public final void inject(final com.zensanor.app.speakers.adapters.AgendaSessionAdapter speakerSessionAdapter) {
        // The speakers-package session adapter, named in full to keep it apart from the agenda
        // AgendaSessionAdapter below. It receives only the icon source.
        speakerSessionAdapter.iconProvider = this.dataSourceProvider.get();
    }
    
    @Override
    public final void inject(final AgendaDateAdapter agendaDateAdapter) {
        // Takes the cached font source. The fusion config on the next line is asked of the
        // DataManager afresh on each call.
        agendaDateAdapter.fontLoader = this.repositoryProvider.get();
        agendaDateAdapter.fusionConfig = this.applicationModule.getFusionConfig();
    }
    
    @Override
    public final void inject(final TileAdapter tileAdapter) {
        // The tile adapter alone receives theme settings as well as the font source and fusion
        // config.
        tileAdapter.fontLoader = this.repositoryProvider.get();
        tileAdapter.themeSettings = this.applicationModule.getThemeSettings();
        tileAdapter.config = this.applicationModule.getFusionConfig();
    }
    
    @Override
    public final void inject(final com.zensanor.app.NavigationDrawerAdapter navigationDrawerAdapter) {
        // Overloads are chosen by parameter type. Types that share a simple name, such as this
        // drawer adapter or the two GeneralInfoAdapter and AgendaSessionAdapter types, are told
        // apart by fully qualified names in the signatures.
        navigationDrawerAdapter.fontManager = this.repositoryProvider.get();
        navigationDrawerAdapter.iconFontProvider = this.dataSourceProvider.get();
    }
    
    @Override
    public final void inject(final QuickLinkAdapter quickLinkAdapter) {
        quickLinkAdapter.fonts = this.repositoryProvider.get();
        quickLinkAdapter.icons = this.dataSourceProvider.get();
    }
    
    @Override
    public final void inject(final ReplyAdapter replyAdapter) {
        // The reply, wall-attendee, information-list, sponsor, alpha-index, character and
        // general-info adapters each need just the font source.
        replyAdapter.fontLoader = this.repositoryProvider.get();
    }
    
    @Override
    public final void inject(final com.zensanor.app.convowall2.AttendeeAdapter wallAttendeeAdapter) {
        wallAttendeeAdapter.fontLoader = this.repositoryProvider.get();
    }
    
    @Override
    public final void inject(final BellyBarAdapter bellyBarAdapter) {
        bellyBarAdapter.fontLoader = this.repositoryProvider.get();
        // Font and icon sources together, both cached, so every adapter of this kind shares the
        // same pair.
        bellyBarAdapter.iconFactory = this.dataSourceProvider.get();
    }
    
    @Override
    public final void inject(final CommentAdapter commentAdapter) {
        commentAdapter.fontLoader = this.repositoryProvider.get();
        commentAdapter.iconLoader = this.dataSourceProvider.get();
    }
    
    @Override
    public final void inject(final InformationListAdapter generalInfoAdapter) {
        // InformationListAdapter is a different type from GeneralInfoAdapter further down, despite
        // the parameter name.
        generalInfoAdapter.fontLoader = this.repositoryProvider.get();
    }
    
    @Override
    public final void inject(final SponsorAdapter sponsorAdapter) {
        sponsorAdapter.fontProvider = this.repositoryProvider.get();
    }
    
    @Override
    public final void inject(final SpeakerAdapter speakerAdapter) {
        speakerAdapter.iconProvider = this.dataSourceProvider.get();
        speakerAdapter.typefaces = this.repositoryProvider.get();
        // API settings are fetched from the DataManager per injection, unlike the two cached
        // sources before it.
        speakerAdapter.apiSettings = this.applicationModule.getApiSettings();
    }
    
    @Override
    public final void inject(final AlphaIndexAdapter speakerListAdapter) {
        speakerListAdapter.typefaces = this.repositoryProvider.get();
    }
    
    @Override
    public final void inject(final CharacterAdapter characterAdapter) {
        characterAdapter.fontProvider = this.repositoryProvider.get();
    }
    
    @Override
    public final void inject(final DownloadsAdapter downloadsAdapter) {
        downloadsAdapter.fontProvider = this.repositoryProvider.get();
        downloadsAdapter.iconProvider = this.dataSourceProvider.get();
    }
    
    @Override
    public final void inject(final AgendaDetailAdapter agendaDetailAdapter) {
        agendaDetailAdapter.typefaceLoader = this.repositoryProvider.get();
        agendaDetailAdapter.iconProvider = this.dataSourceProvider.get();
    }
    
    @Override
    public final void inject(final GeneralInfoAdapter infoDetailAdapter) {
        infoDetailAdapter.fontManager = this.repositoryProvider.get();
    }
    
    @Override
    public final void inject(final AgendaSessionAdapter agendaSessionAdapter) {
        // This adapter needs the most: both cached sources plus fusion config and API settings,
        // the last two read from the DataManager at call time.
        agendaSessionAdapter.fontLoader = this.repositoryProvider.get();
        agendaSessionAdapter.iconFontLoader = this.dataSourceProvider.get();
        agendaSessionAdapter.fusionConfig = this.applicationModule.getFusionConfig();
        agendaSessionAdapter.apiSettings = this.applicationModule.getApiSettings();
    }
    
    @Override
    public final void inject(final AttendeeAdapter attendeeAdapter) {
        attendeeAdapter.iconFactory = this.dataSourceProvider.get();
        attendeeAdapter.fontLoader = this.repositoryProvider.get();
    }
    
    @Override
    public final void inject(final CategoryFilterAdapter mapMarkerAdapter) {
        // The map filter adapter receives the TypefaceSource in one generator field and the
        // IconProvider in the other.
        mapMarkerAdapter.markerIconGenerator = this.repositoryProvider.get();
        mapMarkerAdapter.pinIconGenerator = this.dataSourceProvider.get();
    }
    
    @Override
    public final void inject(final AgendaDownloadAdapter agendaDetailItemAdapter) {
        agendaDetailItemAdapter.typefaceLoader = this.repositoryProvider.get();
        agendaDetailItemAdapter.iconProvider = this.dataSourceProvider.get();
    }
    
    @Override
    public final void inject(final LocationListAdapter mapPinAdapter) {
        // The location list adapter needs only the icon source.
        mapPinAdapter.pinIconGenerator = this.dataSourceProvider.get();
    }
    
    @Override
    public final void inject(final com.zensanor.app.generalinfo.adapter.GeneralInfoAdapter notificationsAdapter) {
        // The generalinfo.adapter type receives the TypefaceSource in a field named dataManager.
        notificationsAdapter.dataManager = this.repositoryProvider.get();
    }
    
    @Override
    public final void inject(final HashTagAdapter hashTagAdapter) {
        hashTagAdapter.fontLoader = this.repositoryProvider.get();
        // Font source plus fusion config read from the DataManager at call time.
        hashTagAdapter.config = this.applicationModule.getFusionConfig();
    }
    
    /**
     * Activity-level child. It is an inner class, so it reaches the root's cached providers
     * through DaggerAppComponent.this. Each instance owns one cached provider per screen view and
     * presenter. Those objects live as long as this child and are not visible to other children.
     */
    final class ActivityComponentImpl implements ActivityComponent
    {
        private Provider<MainContract.MainPresenter> mainPresenterProvider;
        private Provider<MainContract.MainView> mainViewProvider;
        private Provider<com.zensanor.app.speaker.SpeakerContract.View2> speakerDetailViewProvider;
        private Provider<com.zensanor.app.speaker.SpeakerContract.Presenter> speakerDetailPresenterProvider;
        private Provider<SpeakerContract.SpeakerView> speakerViewProvider;
        private Provider<SpeakerContract.SpeakerPresenter> speakerPresenterProvider;
        private Provider<SessionContract.SessionDetailView> sessionDetailViewProvider;
        private Provider<SessionContract.SessionPresenter> sessionPresenterProvider;
        /**
         * The AppModule2 given to plus. Every factory in this child is built from it.
         */
        private final AppModule2 fragmentView;
        private Provider<AttendeeContract.AttendeeView> attendeeViewProvider;
        private Provider<AttendeeContract.AttendeePresenter> attendeePresenterProvider;
        private Provider<AgendaContract.AgendaView> agendaViewProvider;
        private Provider<AgendaContract.AgendaPresenter> agendaPresenterProvider;
        private Provider<WebViewContract.ContentNavigator> contentNavigatorProvider;
        private Provider<WebViewContract.Presenter> webViewPresenterProvider;
        private Provider<BellyBannerContract.View2> bellyBannerViewProvider;
        private Provider<BellyBannerContract.Presenter> bellyBannerPresenterProvider;
        private Provider<BellyBarContract.View2> bellyBarViewProvider;
        private Provider<BellyBarContract.Presenter> bellyBarPresenterProvider;
        private Provider<DashboardContract.DashboardView> dashboardViewProvider;
        private Provider<DashboardContract.ConfigSource> configSourceProvider;
        private Provider<OnboardingContract.View2> onboardingViewProvider;
        private Provider<OnboardingContract.Presenter> onboardingPresenterProvider;
        private Provider<GeneralInfoContract.View2> generalInfoViewProvider;
        private Provider<GeneralInfoContract.Presenter> generalInfoPresenterProvider;
        private Provider<InfoDetailContract.InfoDetailView> infoDetailViewProvider;
        private Provider<InfoDetailContract.InfoDetailPresenter> infoDetailPresenterProvider;
        private Provider<com.zensanor.app.generalinfo2.GeneralInfoContract.GeneralInfoView> notificationsViewProvider;
        private Provider<com.zensanor.app.generalinfo2.GeneralInfoContract.ViewModelAttacher> notificationsAttacherProvider;
        private Provider<SponsorContract.View> sponsorViewProvider;
        private Provider<SponsorContract.Presenter> sponsorPresenterProvider;
        private Provider<SponsorProfileContract.View2> sponsorProfileViewProvider;
        private Provider<SponsorProfileContract.Presenter> sponsorProfilePresenterProvider;
        private Provider<MapsContract.MapsView> mapsViewProvider;
        private Provider<MapsContract.ViewModelCallback> mapsViewModelCallbackProvider;
        private Provider<DocumentContract.DocumentView> documentViewProvider;
        private Provider<DocumentContract.DocumentCallback> documentCallbackProvider;
        private Provider<MapCallbacks.MapPageCallbacks> mapPageCallbacksProvider;
        private Provider<MapCallbacks.FloorPlanActions> floorPlanActionsProvider;
        private Provider<FastPassContract.View2> fastPassViewProvider;
        private Provider<FastPassContract.Presenter> fastPassPresenterProvider;
        private Provider<CommentWallContract.WallView> wallViewProvider;
        private Provider<CommentWallContract.WallPresenter> wallPresenterProvider;
        private Provider<com.zensanor.app.convo.wall.contract.CommentWallContract.ConfigListener> commentWallConfigListenerProvider;
        private Provider<com.zensanor.app.convo.wall.contract.CommentWallContract.CommentActions> commentActionsProvider;
        private Provider<ConvoCallbacks.WallConfigCallbacks> wallConfigCallbacksProvider;
        private Provider<ConvoCallbacks.CommentCallbacks> commentCallbacksProvider;
        
        /**
         * Builds providers in pairs. First comes one made from the AppModule2 alone. Then a second
         * factory is given that provider, the root's MPRepository and, for some screens, config
         * modules. The first of each pair must be assigned before the second reads it.
         */
        private ActivityComponentImpl(final AppModule2 appModule2) {
            // Rejects a null module up front with NullPointerException, before any factory is
            // given it.
            this.fragmentView = Preconditions.checkNotNull(appModule2);
            // Built from the AppModule2 alone. The factory on the next line is given this
            // provider.
            this.mainPresenterProvider = DoubleCheck.provider(new AppViewFactory(this.fragmentView));
            // Combines the AppModule2, the ApplicationFactory, the repository, the provider above
            // and both fusion and API settings modules. Its result is what inject(AppActivity)
            // stores as the activity's presenter.
            this.mainViewProvider = DoubleCheck.provider(new AppPresenterFactory(this.fragmentView, DaggerAppComponent.this.appModule, DaggerAppComponent.this.dataRepositoryProvider, this.mainPresenterProvider, DaggerAppComponent.this.activityModule, DaggerAppComponent.this.fragmentModule));
            this.speakerDetailViewProvider = DoubleCheck.provider(new FusionRepositoryProvider(this.fragmentView));
            this.speakerDetailPresenterProvider = DoubleCheck.provider(new FusionPresenterFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.speakerDetailViewProvider, DaggerAppComponent.this.activityModule));
            this.speakerViewProvider = DoubleCheck.provider(new SettingsRepositoryProvider(this.fragmentView));
            this.speakerPresenterProvider = DoubleCheck.provider(new SettingsPresenterFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.speakerViewProvider, DaggerAppComponent.this.activityModule, DaggerAppComponent.this.fragmentModule));
            this.sessionDetailViewProvider = DoubleCheck.provider(new FusionViewFactory(this.fragmentView));
            this.sessionPresenterProvider = DoubleCheck.provider(new FusionPresenterFactory2(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.sessionDetailViewProvider, DaggerAppComponent.this.activityModule));
            this.attendeeViewProvider = DoubleCheck.provider(new HomePresenterFactory(this.fragmentView));
            this.attendeePresenterProvider = DoubleCheck.provider(new HomeViewFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.attendeeViewProvider, DaggerAppComponent.this.activityModule));
            this.agendaViewProvider = DoubleCheck.provider(new FusionScreenViewFactory(this.fragmentView));
            // The agenda pair is the only one here that takes the root's Resources provider.
            this.agendaPresenterProvider = DoubleCheck.provider(new FusionScreenPresenterFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.agendaViewProvider, DaggerAppComponent.this.resourcesProvider, DaggerAppComponent.this.activityModule, DaggerAppComponent.this.fragmentModule));
            this.contentNavigatorProvider = DoubleCheck.provider(new LocalRepositoryProvider(this.fragmentView));
            // The web-view presenter gets only the repository and navigator, with no config
            // modules.
            this.webViewPresenterProvider = DoubleCheck.provider(new AgendaPresenterFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.contentNavigatorProvider));
            this.bellyBannerViewProvider = DoubleCheck.provider(new ListPresenterFactory(this.fragmentView));
            this.bellyBannerPresenterProvider = DoubleCheck.provider(new ListViewFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.bellyBannerViewProvider));
            this.bellyBarViewProvider = DoubleCheck.provider(new DetailPresenterFactory(this.fragmentView));
            this.bellyBarPresenterProvider = DoubleCheck.provider(new DetailViewFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.bellyBarViewProvider, DaggerAppComponent.this.activityModule));
            this.dashboardViewProvider = DoubleCheck.provider(new ConfigUiFactory(this.fragmentView));
            // The dashboard factory alone takes the ThemeSettingsFactory, together with fusion and
            // API settings.
            this.configSourceProvider = DoubleCheck.provider(new ProvideDashboardFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.dashboardViewProvider, DaggerAppComponent.this.activityModule, DaggerAppComponent.this.navigationModule, DaggerAppComponent.this.fragmentModule));
            this.onboardingViewProvider = DoubleCheck.provider(new ProvideOnboardingBindingFactory(this.fragmentView));
            // The onboarding, general-info, info-detail, notifications and document pairs take no
            // config modules.
            this.onboardingPresenterProvider = DoubleCheck.provider(new ProvideOnboardingFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.onboardingViewProvider));
            this.generalInfoViewProvider = DoubleCheck.provider(new ProvideGeneralInfoBindingFactory(this.fragmentView));
            this.generalInfoPresenterProvider = DoubleCheck.provider(new ProvideGeneralInfoFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.generalInfoViewProvider));
            this.infoDetailViewProvider = DoubleCheck.provider(new ProvideInfoDetailBindingFactory(this.fragmentView));
            this.infoDetailPresenterProvider = DoubleCheck.provider(new ProvideInfoDetailFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.infoDetailViewProvider));
            this.notificationsViewProvider = DoubleCheck.provider(new ProvideNotificationsBindingFactory(this.fragmentView));
            this.notificationsAttacherProvider = DoubleCheck.provider(new ProvideNotificationsFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.notificationsViewProvider));
            this.sponsorViewProvider = DoubleCheck.provider(new ThemeDetailRepositoryProvider(this.fragmentView));
            this.sponsorPresenterProvider = DoubleCheck.provider(new ThemeDetailPresenterFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.sponsorViewProvider, DaggerAppComponent.this.activityModule));
            this.sponsorProfileViewProvider = DoubleCheck.provider(new ThemeRepositoryProvider(this.fragmentView));
            this.sponsorProfilePresenterProvider = DoubleCheck.provider(new ThemePresenterFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.sponsorProfileViewProvider, DaggerAppComponent.this.activityModule));
            this.mapsViewProvider = DoubleCheck.provider(new ProvideMapsBindingFactory(this.fragmentView));
            this.mapsViewModelCallbackProvider = DoubleCheck.provider(new ProvideMapsFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.mapsViewProvider, DaggerAppComponent.this.activityModule));
            this.documentViewProvider = DoubleCheck.provider(new CheckoutPresenterFactory(this.fragmentView));
            this.documentCallbackProvider = DoubleCheck.provider(new CheckoutViewFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.documentViewProvider));
            this.mapPageCallbacksProvider = DoubleCheck.provider(new ProvideMapDetailBindingFactory(this.fragmentView));
            // The map-detail factory takes the ApplicationFactory as well as fusion config.
            this.floorPlanActionsProvider = DoubleCheck.provider(new ProvideMapDetailFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.mapPageCallbacksProvider, DaggerAppComponent.this.appModule, DaggerAppComponent.this.activityModule));
            this.fastPassViewProvider = DoubleCheck.provider(new ProvideFastPassBindingFactory(this.fragmentView));
            // The fast-pass factory takes the ApplicationFactory but no fusion config.
            this.fastPassPresenterProvider = DoubleCheck.provider(new LoginViewFactory2(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.fastPassViewProvider, DaggerAppComponent.this.appModule));
            this.wallViewProvider = DoubleCheck.provider(new ProfilePresenterFactory(this.fragmentView));
            this.wallPresenterProvider = DoubleCheck.provider(new ProfileViewFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.wallViewProvider, DaggerAppComponent.this.activityModule));
            this.commentWallConfigListenerProvider = DoubleCheck.provider(new ProvidePostCommentBindingFactory(this.fragmentView));
            this.commentActionsProvider = DoubleCheck.provider(new ProvidePostCommentFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.commentWallConfigListenerProvider, DaggerAppComponent.this.activityModule));
            this.wallConfigCallbacksProvider = DoubleCheck.provider(new SettingsPresenterFactory2(this.fragmentView));
            // Last pair. The comment-detail screen receives its result as presenter.
            this.commentCallbacksProvider = DoubleCheck.provider(new SettingsViewFactory(this.fragmentView, DaggerAppComponent.this.dataRepositoryProvider, this.wallConfigCallbacksProvider, DaggerAppComponent.this.activityModule));
        }
        
        @Override
        public final void inject(final AppActivity mainActivity) {
            // The main activity gets the root's shared view-model factory, this child's main
            // presenter result, the TypefaceSource and an analytics instance.
            mainActivity.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            mainActivity.presenter = this.mainViewProvider.get();
            mainActivity.dataManager = DaggerAppComponent.this.repositoryProvider.get();
            // Asks the analytics library for its instance from the AppModule's application context
            // on every injection. If null comes back, Preconditions throws NullPointerException
            // with the given message instead of storing null.
            mainActivity.analytics = Preconditions.checkNotNull(FirebaseAnalytics.getInstance(DaggerAppComponent.this.appModuleFactory.application.getApplicationContext()), "Cannot return null from a non-@Nullable @Provides method");
        }
        
        @Override
        public final void inject(final SpeakerAboutFragment speakerAboutFragment) {
            // The about, filter, register and attendee-search fragments need only the font source.
            speakerAboutFragment.fontProvider = DaggerAppComponent.this.repositoryProvider.get();
        }
        
        @Override
        public final void inject(final com.zensanor.app.agenda.detail2.AgendaOverviewFragment agendaDetailInfoFragment) {
            // This overview fragment's repository field receives the IconProvider, not the
            // MPRepository.
            agendaDetailInfoFragment.repository = DaggerAppComponent.this.dataSourceProvider.get();
        }
        
        @Override
        public final void inject(final FilterFragment filterFragment) {
            filterFragment.typefaceLoader = DaggerAppComponent.this.repositoryProvider.get();
        }
        
        @Override
        public final void inject(final RegisterFragment registerFragment) {
            registerFragment.typefaceLoader = DaggerAppComponent.this.repositoryProvider.get();
        }
        
        @Override
        public final void inject(final SpeakerDetailFragment speakerDetailFragment) {
            // Gets two root-cached sources and the root view-model factory, plus this child's
            // speaker-detail presenter, which is cached per child.
            speakerDetailFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            speakerDetailFragment.fontLoader = DaggerAppComponent.this.repositoryProvider.get();
            speakerDetailFragment.presenter = this.speakerDetailPresenterProvider.get();
            speakerDetailFragment.iconProvider = DaggerAppComponent.this.dataSourceProvider.get();
        }
        
        @Override
        public final void inject(final SpeakerFragment speakerFragment) {
            speakerFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            speakerFragment.dataManager = DaggerAppComponent.this.repositoryProvider.get();
            speakerFragment.presenter = this.speakerPresenterProvider.get();
        }
        
        @Override
        public final void inject(final AgendaDetailFragment agendaDetailFragment) {
            agendaDetailFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            agendaDetailFragment.dataManager = DaggerAppComponent.this.repositoryProvider.get();
            agendaDetailFragment.preferences = DaggerAppComponent.this.dataSourceProvider.get();
            // The session presenter cached in this child. The IconProvider goes into the
            // preferences field just above.
            agendaDetailFragment.presenter = this.sessionPresenterProvider.get();
        }
        
        @Override
        public final void inject(final AttendeeFragment attendeeFragment) {
            attendeeFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            attendeeFragment.attendeeRepository = DaggerAppComponent.this.repositoryProvider.get();
            attendeeFragment.presenter = this.attendeePresenterProvider.get();
        }
        
        @Override
        public final void inject(final AttendeeSearchFragment attendeeSearchFragment) {
            attendeeSearchFragment.fontLoader = DaggerAppComponent.this.repositoryProvider.get();
        }
        
        @Override
        public final void inject(final AgendaFragment agendaFragment) {
            agendaFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            agendaFragment.presenter = this.agendaPresenterProvider.get();
            agendaFragment.fontLoader = DaggerAppComponent.this.repositoryProvider.get();
        }
        
        @Override
        public final void inject(final WebViewFragment webViewFragment) {
            // The web view gets nothing but its presenter.
            webViewFragment.presenter = this.webViewPresenterProvider.get();
        }
        
        @Override
        public final void inject(final BellyBannerFragment bellyBannerFragment) {
            bellyBannerFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            bellyBannerFragment.dataManager = DaggerAppComponent.this.repositoryProvider.get();
            bellyBannerFragment.presenter = this.bellyBannerPresenterProvider.get();
        }
        
        @Override
        public final void inject(final BellyBarFragment bellyBarFragment) {
            bellyBarFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            bellyBarFragment.dataManager = DaggerAppComponent.this.repositoryProvider.get();
            bellyBarFragment.presenter = this.bellyBarPresenterProvider.get();
        }
        
        @Override
        public final void inject(final DashboardFragment dashboardFragment) {
            dashboardFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            // The dashboard receives its config source instead of a presenter field.
            dashboardFragment.configSource = this.configSourceProvider.get();
        }
        
        @Override
        public final void inject(final OnboardingFragment onboardingFragment) {
            // Only the view-model factory. The onboarding presenter goes to the activity at the
            // next method.
            onboardingFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        }
        
        @Override
        public final void inject(final OnboardingActivity onboardingActivity) {
            onboardingActivity.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            onboardingActivity.presenter = this.onboardingPresenterProvider.get();
        }
        
        @Override
        public final void inject(final GeneralInfoFragment generalInfoFragment) {
            generalInfoFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            // The analytics field receives the TypefaceSource.
            generalInfoFragment.analytics = DaggerAppComponent.this.repositoryProvider.get();
            generalInfoFragment.presenter = this.generalInfoPresenterProvider.get();
        }
        
        @Override
        public final void inject(final InfoDetailFragment infoDetailFragment) {
            infoDetailFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            infoDetailFragment.fontLoader = DaggerAppComponent.this.repositoryProvider.get();
            infoDetailFragment.presenter = this.infoDetailPresenterProvider.get();
        }
        
        @Override
        public final void inject(final com.zensanor.app.generalinfo2.GeneralInfoFragment notificationsFragment) {
            notificationsFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            notificationsFragment.dataManager = DaggerAppComponent.this.repositoryProvider.get();
            // The generalinfo2 fragment, a different type from GeneralInfoFragment above, gets the
            // notifications attacher as presenter.
            notificationsFragment.presenter = this.notificationsAttacherProvider.get();
        }
        
        @Override
        public final void inject(final SponsorListFragment sponsorListFragment) {
            sponsorListFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            sponsorListFragment.dataManager = DaggerAppComponent.this.repositoryProvider.get();
            sponsorListFragment.presenter = this.sponsorPresenterProvider.get();
        }
        
        @Override
        public final void inject(final SponsorDetailFragment sponsorDetailFragment) {
            sponsorDetailFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            sponsorDetailFragment.typefaceSource = DaggerAppComponent.this.repositoryProvider.get();
            sponsorDetailFragment.iconProvider = DaggerAppComponent.this.dataSourceProvider.get();
            sponsorDetailFragment.presenter = this.sponsorProfilePresenterProvider.get();
        }
        
        @Override
        public final void inject(final MapsFragment mapsFragment) {
            mapsFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            mapsFragment.fontManager = DaggerAppComponent.this.repositoryProvider.get();
            mapsFragment.presenter = this.mapsViewModelCallbackProvider.get();
        }
        
        @Override
        public final void inject(final DocumentFragment documentFragment) {
            documentFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            documentFragment.fontLoader = DaggerAppComponent.this.repositoryProvider.get();
            // The document screen's callback comes from the document pair in this child.
            documentFragment.callback = this.documentCallbackProvider.get();
        }
        
        @Override
        public final void inject(final MapDetailFragment mapDetailFragment) {
            mapDetailFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            mapDetailFragment.dataRepository = DaggerAppComponent.this.repositoryProvider.get();
            // The map-detail presenter is the floor-plan actions result, whose factory was also
            // given the ApplicationFactory.
            mapDetailFragment.presenter = this.floorPlanActionsProvider.get();
        }
        
        @Override
        public final void inject(final FastPassFragment fastPassFragment) {
            fastPassFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            // As in the general-info fragment, analytics holds the TypefaceSource.
            fastPassFragment.analytics = DaggerAppComponent.this.repositoryProvider.get();
            fastPassFragment.presenter = this.fastPassPresenterProvider.get();
        }
        
        @Override
        public final void inject(final ConvoWallFragment convoWallFragment) {
            convoWallFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            convoWallFragment.dataManager = DaggerAppComponent.this.repositoryProvider.get();
            convoWallFragment.presenter = this.wallPresenterProvider.get();
        }
        
        @Override
        public final void inject(final PostCommentFragment postCommentFragment) {
            postCommentFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            postCommentFragment.dataRepository = DaggerAppComponent.this.repositoryProvider.get();
            // The post-comment fragment's presenter comes from the comment-actions factory.
            postCommentFragment.presenter = this.commentActionsProvider.get();
        }
        
        @Override
        public final void inject(final CommentDetailFragment commentDetailFragment) {
            commentDetailFragment.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
            commentDetailFragment.fontProvider = DaggerAppComponent.this.repositoryProvider.get();
            commentDetailFragment.iconProvider = DaggerAppComponent.this.dataSourceProvider.get();
            // Last injection here. It uses both root sources and the comment callbacks cached in
            // this child.
            commentDetailFragment.presenter = this.commentCallbacksProvider.get();
        }
    }
    
    /**
     * Launcher-level child for the splash, login and event-by-name activities. Like the activity
     * child, it reads root providers through the enclosing instance and builds its own cached
     * providers once, in its constructor.
     */
    final class ScreenComponentImpl implements LauncherComponent
    {
        private final UiModule activityView;
        private Provider<SplashContract.View2> splashViewModelProvider;
        private Provider<SplashContract.Presenter> splashPresenterProvider;
        private Provider<LoginContract.LoginView> loginViewModelProvider;
        private Provider<LoginContract.LoginInteractor> loginPresenterProvider;
        private Provider<EventContract.View2> eventByNameViewModelProvider;
        private Provider<EventContract.Presenter> eventByNamePresenterProvider;
        
        private ScreenComponentImpl(final UiModule uiModule) {
            // Null module is rejected before any factory below is built from it.
            this.activityView = Preconditions.checkNotNull(uiModule);
            this.splashViewModelProvider = DoubleCheck.provider(new SplashViewFactory(this.activityView));
            // The splash presenter factory also takes the ApplicationFactory. The login and event
            // factories take only the module, repository and their own view provider.
            this.splashPresenterProvider = DoubleCheck.provider(new SplashPresenterFactory(this.activityView, DaggerAppComponent.this.dataRepositoryProvider, DaggerAppComponent.this.appModule, this.splashViewModelProvider));
            this.loginViewModelProvider = DoubleCheck.provider(new LoginViewFactory(this.activityView));
            this.loginPresenterProvider = DoubleCheck.provider(new LoginPresenterFactory(this.activityView, DaggerAppComponent.this.dataRepositoryProvider, this.loginViewModelProvider));
            this.eventByNameViewModelProvider = DoubleCheck.provider(new EventsViewFactory(this.activityView));
            this.eventByNamePresenterProvider = DoubleCheck.provider(new EventsPresenterFactory(this.activityView, DaggerAppComponent.this.dataRepositoryProvider, this.eventByNameViewModelProvider));
        }
        
        @Override
        public final void inject(final SplashActivity splashActivity) {
            // Splash and event activities receive only a presenter.
            splashActivity.presenter = this.splashPresenterProvider.get();
        }
        
        @Override
        public final void inject(final RFLoginActivity rfLoginActivity) {
            // The only injection that uses the second view-model factory. The view field receives
            // the TypefaceSource.
            rfLoginActivity.viewModelFactory = DaggerAppComponent.this.sharedViewModelFactoryProvider.get();
            rfLoginActivity.presenter = this.loginPresenterProvider.get();
            rfLoginActivity.view = DaggerAppComponent.this.repositoryProvider.get();
        }
        
        @Override
        public final void inject(final RFEventByNameActivity rfEventByNameActivity) {
            rfEventByNameActivity.presenter = this.eventByNamePresenterProvider.get();
        }
    }
    
    /**
     * Holds the two modules the root constructor reads. Nothing here checks them. Both must be
     * assigned before the root is built, because inject methods later dereference the DataManager
     * and the AppModule's application field.
     */
    public static final class Builder
    {
        /**
         * AppModule feeding the ApplicationFactory, the context, the view-model factories and
         * Resources.
         */
        public AppModule appComponent;
        /**
         * DataManager feeding the databases, DAOs, repository, icon and typeface sources and the
         * three config modules.
         */
        public DataManager applicationModule;
        
        // The byte argument carries no value; it only selects this public entry point.
        public Builder(final byte ignored) {
            this();
        }
        
        /**
         * Leaves both fields null. The caller fills them in before passing the builder on.
         */
        private Builder() {
        }
    }
}
