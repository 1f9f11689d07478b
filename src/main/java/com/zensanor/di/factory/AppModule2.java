/*
 * Holds the one view or callback object a screen hands in, so the factories in this package can
 * return it, and builds the main presenter. Each constructor stores its single argument in the
 * matching package-private field and leaves every other field null. AppViewFactory,
 * FusionScreenViewFactory and FusionViewFactory read appView, fusionView and fusionSectionView
 * directly. provideAppPresenter is static and is reached through AppPresenterFactory, which passes
 * in the application, repository, presenter argument and the two config objects it resolved.
 */
package com.zensanor.di.factory;

import android.app.Application;

import androidx.core.content.pm.PackageInfoCompat;

import com.zensanor.app.AppPresenterImpl;
import com.zensanor.app.MainContract;
import com.zensanor.app.agenda.AgendaContract;
import com.zensanor.app.agenda.detail.SessionContract;
import com.zensanor.app.attendee.AttendeeContract;
import com.zensanor.app.convo.callbacks.ConvoCallbacks;
import com.zensanor.app.convowall.CommentWallContract;
import com.zensanor.app.dashboard.DashboardContract;
import com.zensanor.app.ui.home.belly.banner.BellyBannerContract;
import com.zensanor.app.ui.home.belly.bar.BellyBarContract;
import com.zensanor.app.document.DocumentContract;
import com.zensanor.app.fastpass.FastPassContract;
import com.zensanor.app.generalinfo.GeneralInfoContract;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailContract;
import com.zensanor.app.maps.MapsContract;
import com.zensanor.app.floorplan.MapCallbacks;
import com.zensanor.app.speakers.SpeakerContract;
import com.zensanor.app.sponsor.profile.SponsorProfileContract;
import com.zensanor.app.webview3.WebViewContract;
import com.zensanor.app.onboarding.OnboardingContract;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

/**
 * The constructor used decides the only non-null field, and a factory that reads any other field
 * throws from Preconditions.checkNotNull. For example, new AppModule2(agendaView) with an
 * AgendaContract.AgendaView lets FusionScreenViewFactory return agendaView, while
 * FusionViewFactory on that same module throws NullPointerException.
 */
public final class AppModule2 {
    /**
     * Returned by AppViewFactory, and set only by the MainContract.MainPresenter constructor.
     */
    MainContract.MainPresenter appView;
    DashboardContract.DashboardView menuView;
    OnboardingContract.View2 onboardingView;
    WebViewContract.ContentNavigator surveyView;
    GeneralInfoContract.View2 mapView;
    MapCallbacks.MapPageCallbacks contactItemView;
    MapsContract.MapsView contactsView;
    InfoDetailContract.InfoDetailView mapMarkerView;
    BellyBannerContract.View2 menuItemView;
    BellyBarContract.View2 menuListView;
    /**
     * Returned by FusionScreenViewFactory, and set only by the AgendaContract.AgendaView
     * constructor.
     */
    AgendaContract.AgendaView fusionView;
    FastPassContract.View2 speakersView;

    SpeakerContract.SpeakerView newsView;
    com.zensanor.app.speaker.SpeakerContract.View2 newsItemView;
    com.zensanor.app.sponsors.SponsorContract.View sponsorsView;
    SponsorProfileContract.View2 sponsorItemView;
    DocumentContract.DocumentView scheduleView;

    AttendeeContract.AttendeeView fusionHeaderView;
    /**
     * Returned by FusionViewFactory, and set only by the SessionContract.SessionDetailView
     * constructor.
     */
    SessionContract.SessionDetailView fusionSectionView;
    com.zensanor.app.generalinfo2.GeneralInfoContract.GeneralInfoView photosView;

    CommentWallContract.WallView cardsView;
    com.zensanor.app.convo.wall.contract.CommentWallContract.ConfigListener cardListView;
    ConvoCallbacks.WallConfigCallbacks cardItemView;

    /**
     * Leaves every field null, so any factory that reads a field from a module built this way
     * throws at its null check.
     */
    public AppModule2() {
    }
    /**
     * These overloads differ only by parameter type. An argument whose static type implements more
     * than one of these interfaces, or a bare null, makes the call ambiguous and needs a cast to
     * pick the field.
     */
    public AppModule2(MainContract.MainPresenter appView) {
        this.appView = appView;
    }
    public AppModule2(DashboardContract.DashboardView menuView) {
        this.menuView = menuView;
    }
    public AppModule2(OnboardingContract.View2 onboardingView) {
        this.onboardingView = onboardingView;
    }
    public AppModule2(WebViewContract.ContentNavigator surveyView) {
        this.surveyView = surveyView;
    }
    public AppModule2(GeneralInfoContract.View2 mapView) {
        this.mapView = mapView;
    }
    public AppModule2(MapCallbacks.MapPageCallbacks contactItemView) {
        this.contactItemView = contactItemView;
    }
    public AppModule2(MapsContract.MapsView contactsView) {
        this.contactsView = contactsView;
    }
    public AppModule2(InfoDetailContract.InfoDetailView mapMarkerView) {
        this.mapMarkerView = mapMarkerView;
    }
    public AppModule2(BellyBannerContract.View2 menuItemView) {
        this.menuItemView = menuItemView;
    }
    public AppModule2(BellyBarContract.View2 menuListView) {
        this.menuListView = menuListView;
    }
    public AppModule2(AgendaContract.AgendaView fusionView) {
        this.fusionView = fusionView;
    }
    public AppModule2(FastPassContract.View2 speakersView) {
        this.speakersView = speakersView;
    }
    public AppModule2(SpeakerContract.SpeakerView newsView) {
        this.newsView = newsView;
    }
    /**
     * Written fully qualified because the SpeakerContract from the speakers package is already
     * imported. This one fills newsItemView.
     */
    public AppModule2(com.zensanor.app.speaker.SpeakerContract.View2 newsItemView) {
        this.newsItemView = newsItemView;
    }
    public AppModule2(com.zensanor.app.sponsors.SponsorContract.View sponsorsView) {
        this.sponsorsView = sponsorsView;
    }
    public AppModule2(SponsorProfileContract.View2 sponsorItemView) {
        this.sponsorItemView = sponsorItemView;
    }
    public AppModule2(DocumentContract.DocumentView scheduleView) {
        this.scheduleView = scheduleView;
    }
    public AppModule2(AttendeeContract.AttendeeView fusionHeaderView) {
        this.fusionHeaderView = fusionHeaderView;
    }
    public AppModule2(SessionContract.SessionDetailView fusionSectionView) {
        this.fusionSectionView = fusionSectionView;
    }
    /**
     * Written fully qualified to avoid a clash with the imported GeneralInfoContract. This one
     * fills photosView.
     */
    public AppModule2(com.zensanor.app.generalinfo2.GeneralInfoContract.GeneralInfoView photosView) {
        this.photosView = photosView;
    }
    public AppModule2(CommentWallContract.WallView cardsView) {
        this.cardsView = cardsView;
    }
    /**
     * Written fully qualified to avoid a clash with the imported CommentWallContract. This one
     * fills cardListView.
     */
    public AppModule2(com.zensanor.app.convo.wall.contract.CommentWallContract.ConfigListener cardListView) {
        this.cardListView = cardListView;
    }
    public AppModule2(ConvoCallbacks.WallConfigCallbacks cardItemView) {
        this.cardItemView = cardItemView;
    }

    /**
     * Called by AppPresenterFactory.get with freshly resolved dependencies. It looks up the
     * version of this app's own package and builds an AppPresenterImpl, which it returns typed as
     * a MainContract.MainView.
     */
    static MainContract.MainView provideAppPresenter(Application application, MPRepository dataRepository, MainContract.MainPresenter appView, FusionConfigModel fusionModel, ApiSettings apiSettings){
        // stays 0 when the package info cannot be read
        int versionCode = 0;
        try {
            // getLongVersionCode returns a long, and the int cast keeps only its low 32 bits. So
            // 4294967303 (2^32 + 7) becomes 7, while an ordinary code such as 42 passes through
            // unchanged.
            versionCode = (int) PackageInfoCompat.getLongVersionCode(application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0));
        } catch (Exception e) {
            // The failure is only printed to standard error, and the presenter is still built.
            e.printStackTrace();
        }

        // Nothing is cached here, so each AppPresenterFactory.get call yields a distinct presenter
        // instance.
        return new AppPresenterImpl(dataRepository,appView,versionCode, fusionModel, apiSettings);
   }
}
