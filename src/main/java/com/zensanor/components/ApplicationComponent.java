/*
 * Declares the top-level inject entry points for the app's background services and list adapters,
 * plus two factories for narrower components. plus with an AppModule2 gives the ActivityComponent
 * the screens use, and plus with a UiModule gives the LauncherComponent for the splash, login and
 * event search screens. Adapters whose simple names clash across packages get separate, fully
 * qualified overloads.
 */
package com.zensanor.components;

import com.zensanor.app.NavigationDrawerAdapter;
import com.zensanor.app.agenda.adapter.AgendaDateAdapter;
import com.zensanor.app.agenda.adapter.AgendaSessionAdapter;
import com.zensanor.app.agenda.adapter2.AgendaDetailAdapter;
import com.zensanor.app.agenda.adapter2.AgendaDownloadAdapter;
import com.zensanor.app.attendee.adapter.AttendeeAdapter;
import com.zensanor.app.bellybar.BellyBarAdapter;
import com.zensanor.app.convowall2.CommentAdapter;
import com.zensanor.app.convowall2.HashTagAdapter;
import com.zensanor.app.convowall2.ReplyAdapter;
import com.zensanor.app.generalinfo.list.GeneralInfoAdapter;
import com.zensanor.app.home.quicklink.QuickLinkAdapter;
import com.zensanor.app.home.quicklink.TileAdapter;
import com.zensanor.app.sponsor.profile.adapters.DownloadsAdapter;
import com.zensanor.app.sponsors2.CharacterAdapter;
import com.zensanor.app.sponsors2.SponsorAdapter;
import com.zensanor.app.ui.generalinfo.information.InformationListAdapter;
import com.zensanor.app.ui.maps.floorplan.adapter.CategoryFilterAdapter;
import com.zensanor.app.ui.maps.floorplan.adapter.LocationListAdapter;
import com.zensanor.app.ui.speakers.adapters.AlphaIndexAdapter;
import com.zensanor.app.ui.speakers.adapters.SpeakerAdapter;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.di.factory.UiModule;
import com.zensanor.services.ble.MatchService;
import com.zensanor.services.data.DataRefreshService;
import com.zensanor.services.data.OneOffDataService;
import com.zensanor.services.pedometer.StepService;

public interface ApplicationComponent {
    ActivityComponent plus(AppModule2 module);

    /**
     * Chosen by the parameter type alone: a UiModule argument selects this overload and an
     * AppModule2 argument the one above.
     */
    LauncherComponent plus(UiModule module);

    /**
     * addModule, module and add only forward to plus, so each returns exactly what plus returns
     * for the same module.
     */
    default ActivityComponent addModule(AppModule2 module) { return plus(module); }

    default ActivityComponent module(AppModule2 module) { return plus(module); }

    default ActivityComponent add(AppModule2 module) { return plus(module); }

    void inject(MatchService service);

    void inject(StepService service);

    void inject(DataRefreshService service);

    void inject(OneOffDataService service);

    /**
     * The speakers package's AgendaSessionAdapter, a separate overload from the imported
     * agenda.adapter one further down.
     */
    void inject(com.zensanor.app.speakers.adapters.AgendaSessionAdapter adapter);

    void inject(AgendaDateAdapter adapter);

    void inject(TileAdapter adapter);

    void inject(NavigationDrawerAdapter adapter);

    void inject(QuickLinkAdapter adapter);

    void inject(ReplyAdapter adapter);

    /**
     * The convowall2 AttendeeAdapter; the imported attendee.adapter class has its own overload
     * below.
     */
    void inject(com.zensanor.app.convowall2.AttendeeAdapter adapter);

    void inject(BellyBarAdapter adapter);

    void inject(CommentAdapter adapter);

    void inject(InformationListAdapter adapter);

    void inject(SponsorAdapter adapter);

    void inject(SpeakerAdapter adapter);

    void inject(AlphaIndexAdapter adapter);

    void inject(CharacterAdapter adapter);

    void inject(DownloadsAdapter adapter);

    void inject(AgendaDetailAdapter adapter);

    void inject(GeneralInfoAdapter adapter);

    void inject(AgendaSessionAdapter adapter);

    void inject(AttendeeAdapter adapter);

    void inject(CategoryFilterAdapter adapter);

    void inject(AgendaDownloadAdapter adapter);

    void inject(LocationListAdapter adapter);

    /**
     * The generalinfo.adapter GeneralInfoAdapter, separate from the imported generalinfo.list one
     * above.
     */
    void inject(com.zensanor.app.generalinfo.adapter.GeneralInfoAdapter adapter);

    void inject(HashTagAdapter adapter);
}
