/*
 * Declares one inject entry point per activity or fragment class that takes part in this
 * component. Java picks the overload from the argument's declared type at compile time, so callers
 * must pass a reference typed as the exact class named here. Classes whose simple names clash, or
 * whose package has no import here, are written fully qualified, which gives each its own
 * overload.
 */
package com.zensanor.components;

import com.zensanor.app.AppActivity;
import com.zensanor.app.agenda.AgendaFragment;
import com.zensanor.app.agenda.detail2.RegisterFragment;
import com.zensanor.app.agenda.filter.FilterFragment;
import com.zensanor.app.attendee.AttendeeFragment;
import com.zensanor.app.attendeesearch.AttendeeSearchFragment;
import com.zensanor.app.convo.callbacks.CommentDetailFragment;
import com.zensanor.app.convo.wall.contract.PostCommentFragment;
import com.zensanor.app.convowall.ConvoWallFragment;
import com.zensanor.app.dashboard.DashboardFragment;
import com.zensanor.app.document.DocumentFragment;
import com.zensanor.app.fastpass.FastPassFragment;
import com.zensanor.app.floorplan.MapDetailFragment;
import com.zensanor.app.generalinfo.GeneralInfoFragment;
import com.zensanor.app.maps.MapsFragment;
import com.zensanor.app.onboarding.OnboardingActivity;
import com.zensanor.app.onboarding.fragment.OnboardingFragment;
import com.zensanor.app.speaker.SpeakerDetailFragment;
import com.zensanor.app.speakers.SpeakerFragment;
import com.zensanor.app.speakers.fragments.SpeakerAboutFragment;
import com.zensanor.app.sponsor.profile.SponsorDetailFragment;
import com.zensanor.app.sponsors.SponsorListFragment;
import com.zensanor.app.agenda.detail.AgendaDetailFragment;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailFragment;
import com.zensanor.app.ui.home.belly.banner.BellyBannerFragment;
import com.zensanor.app.ui.home.belly.bar.BellyBarFragment;
import com.zensanor.app.webview3.WebViewFragment;

public interface ActivityComponent {
    /**
     * AppActivity and OnboardingActivity are the only activities here; every other entry takes a
     * fragment.
     */
    void inject(AppActivity activity);

    void inject(SpeakerAboutFragment fragment);

    void inject(com.zensanor.app.agenda.detail2.AgendaOverviewFragment fragment);

    void inject(FilterFragment fragment);

    void inject(RegisterFragment fragment);

    /**
     * Both injectManager defaults only forward to inject, so they do the same work as inject for
     * FilterFragment and RegisterFragment and an implementation needs to supply only inject.
     */
    default void injectManager(FilterFragment fragment) { inject(fragment); }

    default void injectManager(RegisterFragment fragment) { inject(fragment); }

    void inject(SpeakerDetailFragment fragment);

    void inject(SpeakerFragment fragment);

    void inject(AgendaDetailFragment fragment);

    void inject(AttendeeFragment fragment);

    void inject(AttendeeSearchFragment fragment);

    void inject(AgendaFragment fragment);

    void inject(WebViewFragment fragment);

    void inject(BellyBannerFragment fragment);

    void inject(BellyBarFragment fragment);

    void inject(DashboardFragment fragment);

    void inject(OnboardingFragment fragment);

    void inject(OnboardingActivity activity);

    void inject(GeneralInfoFragment fragment);

    void inject(InfoDetailFragment fragment);

    /**
     * Fully qualified because the generalinfo package's GeneralInfoFragment is imported above;
     * this generalinfo2 class is separate and has its own overload.
     */
    void inject(com.zensanor.app.generalinfo2.GeneralInfoFragment fragment);

    void inject(SponsorListFragment fragment);

    void inject(SponsorDetailFragment fragment);

    void inject(MapsFragment fragment);

    void inject(DocumentFragment fragment);

    void inject(MapDetailFragment fragment);

    void inject(FastPassFragment fragment);

    void inject(ConvoWallFragment fragment);

    void inject(PostCommentFragment fragment);

    void inject(CommentDetailFragment fragment);
}
