/*
 * Presenter for a sponsor list screen: it fetches all sponsors from the repository, keeps either
 * only exhibitors or only non-exhibitors, optionally limited to given tier ids, groups them into
 * titled sections and hands those sections to the view. loadSponsors stores the filter settings
 * and must run first. reloadSponsors, search and onCharacterSelected all read those settings, or
 * the cached sponsors list that the fetch callback fills. Search and letter selection regroup that
 * cached list without fetching, except for an empty query, which fetches again. Following,
 * unfollowing and opening a sponsor are handed to the repository, and the view receives the
 * results.
 */
package com.zensanor.app.sponsors;

import android.util.Pair;

import com.zensanor.app.sponsors2.CharacterAdapter;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.SponsorPageConfig;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import recycler.SponsorSectionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SponsorListPresenter implements SponsorContract.Presenter, CharacterAdapter.CharacterSelectListener {
    private MPRepository repository;
    private SponsorContract.View view;
    /**
     * When config is null, loadSponsors and reloadSponsors return without doing anything; search
     * and letter selection also pass its sponsor page config to the view.
     */
    FusionConfigModel config;
    private SponsorViewModel viewModel;
    SponsorSectionAdapter adapter;
    /**
     * Last list kept by the fetch filter; it stays null until the first successful fetch
     * completes, and search and onCharacterSelected read it.
     */
    List<Sponsor> sponsors;
    /**
     * 1 keeps non-exhibitors and 2 keeps exhibitors; any other value leaves the fetched list
     * empty.
     */
    int listType = 1;
    ArrayList<Integer> tierIds;
    private String source;
    /**
     * When true, the letter selector header is never sent to the view, whatever the page config
     * says.
     */
    boolean suppressAlphaSelector = false;
    public SponsorListPresenter(MPRepository repository, SponsorContract.View view, FusionConfigModel config) {

        this.repository = repository;
        this.view = view;
        this.config = config;
    }

    /**
     * The settings are stored before the null check, so later search and letter selection see them
     * even when config is null; the header is shown before the fetch starts, so it appears even if
     * the fetch then fails.
     */
    @Override
    public void loadSponsors(SponsorViewModel viewModel, int listType,ArrayList<Integer> tierIds, String source) {

        this.viewModel = viewModel;
        this.source = source;
        this.listType = listType;
        this.tierIds = tierIds;

        if(config == null) return;
        if(config != null && config.getSponsorPageConfig() != null){
            view.showHeader(config.getSponsorPageConfig());
        }


        reloadSponsors();
    }

    /**
     * Returns the repository's event id, the same value that prefixes the activity path logged in
     * openSponsor.
     */
    @Override
    public String getBaseUrl(){

        return repository.getEventId();
    }

    /**
     * Follow and unfollow pass only the sponsor id, and the caller's callback goes straight to the
     * repository.
     */
    @Override
    public void addFavorite(Sponsor sponsor, ResultCallback<String> callback) {
        repository.followSponsor(sponsor.getSponsor_id(), callback);
    }

    @Override
    public void removeFavorite(Sponsor sponsor, ResultCallback<String> callback) {
        repository.unfollowSponsor(sponsor.getSponsor_id(), callback);
    }

    @Override
    public void openSponsor(final Sponsor sponsor) {
        // Two asynchronous steps: first ask whether a native sponsor detail page is enabled, and
        // only when that succeeds with true fetch the full sponsor and show it; a failed check or
        // a false answer falls back to opening the profile by id, while a failed fetch shows an
        // error.
        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Result<Boolean> result) {
                if(result.isSuccess() && result.value){
                    repository.fetchSponsor(sponsor.getSponsor_id(), new ResultCallback<Sponsor>() {
                        @Override
                        public void onComplete(Result<Sponsor> result) {
                            if(result.isSuccess()){
                                view.showSponsorDetail(result.value);
                                // The view is logged only after a successful fetch; the path is
                                // the event id followed by sponsor-profile/ and the id, and the
                                // source given to loadSponsors is recorded with it.
                                repository.logActivityWithId("viewed", "sponsor",repository.getEventId()+"sponsor-profile/"+sponsor.getSponsor_id(), "source: "+source,sponsor.getSponsor_id());
                            }else{
                                view.showError();
                            }
                        }
                    });
                }else{
                    view.openSponsorProfile(sponsor.getSponsor_id());
                }
            }
        };

        repository.checkNativeDetailPage("MTPContentTypeSponsorDetail", callback);


    }



    /**
     * A non-empty query over a loaded list filters the cached sponsors without fetching; an empty
     * query, or no sponsors yet, calls reloadSponsors, which fetches again.
     */
    @Override
    public void search(String query) {
        if(query.length() > 0 && (sponsors != null && !sponsors.isEmpty())) {
            ArrayList<String> tierNames = new ArrayList<>();
            // Distinct non-empty tier names are gathered only to decide which branch below runs.
            for(Sponsor sponsor : sponsors){
                if(!sponsor.getTierName().isEmpty() && !tierNames.contains(sponsor.getTierName())) {
                    tierNames.add(sponsor.getTierName());
                }
            }
            if(!tierNames.isEmpty()) {
                ArrayList<Sponsor> filteredSponsors = new ArrayList<>();
                ArrayList<String> filteredTiers = new ArrayList<>();

                // Matches are case-insensitive substrings of the name or the location; for query
                // ac, Acme in tier Gold and a sponsor located in Pacific Hall in tier Silver both
                // match, giving sections Gold then Silver.
                for (Sponsor sponsor : sponsors) {
                    if (sponsor.getSponsorName().toLowerCase().contains(query.toLowerCase()) || sponsor.getLocation().toLowerCase().contains(query.toLowerCase())) {
                        filteredSponsors.add(sponsor);
                        if(!sponsor.getTierName().isEmpty() && !filteredTiers.contains(sponsor.getTierName())) {
                            filteredTiers.add(sponsor.getTierName());
                        }
                    }
                }

                ArrayList<Pair<String, ArrayList<Sponsor>>> section = new ArrayList<Pair<String, ArrayList<Sponsor>>>();


                // Sections follow the order in which tiers were first matched, not the tier sort
                // order, and matching sponsors without a tier belong to no section.
                for (String key : filteredTiers) {

                    ArrayList<Sponsor> filteredSponsor = new ArrayList<>();
                    for (Sponsor sponsor : filteredSponsors) {

                        if (sponsor.getTierName().equalsIgnoreCase(key)) {
                            filteredSponsor.add(sponsor);
                        }
                    }
                    // compareTo is case-sensitive, so Zeta sorts before apple because upper-case
                    // letters compare lower.
                    Collections.sort(filteredSponsor, (o1, o2) -> o1.getSponsorName().compareTo(o2.getSponsorName()));
                    Pair<String, ArrayList<Sponsor>> independant = Pair.create(key, filteredSponsor);
                    section.add(independant);
                }

                view.showSponsors(config.getSponsorPageConfig(),section);
            }else{
                // With no tier names at all, only the name is matched, and every match goes into
                // one untitled section in cached order.
                ArrayList<Sponsor> filteredSponsors = new ArrayList<>();

                for (Sponsor sponsor : sponsors) {
                    if (sponsor.getSponsorName().toLowerCase().contains(query.toLowerCase())) {
                        filteredSponsors.add(sponsor);
                    }
                }

                ArrayList<Pair<String, ArrayList<Sponsor>>> section = new ArrayList<Pair<String, ArrayList<Sponsor>>>();
                Pair<String, ArrayList<Sponsor>> independant = Pair.create("", filteredSponsors);
                section.add(independant);
                view.showSponsors(config.getSponsorPageConfig(),section);
            }
        }else{
            reloadSponsors();
        }

    }

    /**
     * Needs the sponsor page config; without it nothing is fetched and the view is not updated.
     * The callback filters the fetched list, caches it in sponsors, pushes the sections and then,
     * optionally, the letter header.
     */
    private void reloadSponsors() {



        if(config == null ||
                config.getSponsorPageConfig() == null) return;


        SponsorPageConfig sponsorsPageConfig = config.getSponsorPageConfig();

        ResultCallback<ArrayList<Sponsor>> callback = new ResultCallback<ArrayList<Sponsor>>() {
            @Override
            public void onComplete(Result<ArrayList<Sponsor>> result) {
                if(result.isSuccess()) {

                    List<Sponsor> sponsorTemp = result.value;
                    List<Sponsor> sponsorList = new ArrayList<>();



                    for(Sponsor sp : sponsorTemp) {
                        // A sponsor is added once for each entry of tierIds equal to its tier id,
                        // so a tier id listed twice adds it twice; an empty tierIds keeps every
                        // sponsor of the chosen kind.
                        if (listType == 2) {

                            if(sp.isExhibitor()) {

                                if(tierIds.isEmpty()) {
                                    sponsorList.add(sp);
                                }else {

                                    for (int tierId : tierIds) {

                                        if (sp.getTierID() == tierId) {
                                            sponsorList.add(sp);

                                        }
                                    }
                                }
                            }

                        } else if (listType == 1) {
                            if(!sp.isExhibitor()) {

                                if(tierIds.isEmpty()) {
                                    sponsorList.add(sp);
                                }else {

                                        for (int tierId : tierIds) {

                                            if (sp.getTierID() == tierId) {
                                                sponsorList.add(sp);

                                            }
                                        }
                                }

                            }
                        }
                    }

                    ArrayList<String> letterList = new ArrayList<>();
                    sponsors = sponsorList;
                    List<String> sectionList = new ArrayList<>();

                        // One pass gathers distinct upper-cased first letters for the selector and
                        // distinct non-empty tier names, whose only use is choosing between
                        // sectioned and single-list display.
                        for (Sponsor sponsor : sponsors) {

                            // Names of one character or less yield an empty letter, which is left
                            // out of the selector.
                            String letter = String.valueOf(sponsor.getSponsorName().length() > 1 ? sponsor.getSponsorName().charAt(0) : "");

                            if (!letter.trim().isEmpty() && !letterList.contains(letter.toUpperCase())) {
                                letterList.add(letter.toUpperCase());
                            }

                            if(!sponsor.getTierName().isEmpty() && !sectionList.contains(sponsor.getTierName())) {
                                sectionList.add(sponsor.getTierName());
                            }
                        }

                        adapter = new SponsorSectionAdapter();


                        if(!sectionList.isEmpty()) {

                            // Sections follow the tier sort order; sponsors inside a tier are sorted by name.
                            ArrayList<Pair<Integer,String>> tempTierList=new ArrayList<>();
                            ArrayList<String> finalTierList=new ArrayList<>();
                            for (Sponsor sponsor : sponsors) {
                                // Sponsors without a tier get an untitled section of their own.
                                if(!finalTierList.contains(sponsor.getTierName())) {
                                    finalTierList.add(sponsor.getTierName());
                                    tempTierList.add(Pair.create(sponsor.getTierSortOrder(),sponsor.getTierName()));
                                }
                            }
                             // The list served as the set of tier names already seen; it is
                             // emptied here and refilled from the sorted pairs.
                             finalTierList.clear();

                            // Collections.sort is stable, so tiers with equal sort order keep the
                            // order in which their first sponsor appeared; for Silver 2, Gold 1,
                            // Bronze 2 the result is Gold, Silver, Bronze.
                            Collections.sort(tempTierList, (o1, o2) -> Integer.compare(o1.first, o2.first));

                            for(Pair<Integer,String> pair:tempTierList){
                                finalTierList.add(pair.second);

                            }



                            ArrayList<Pair<String, ArrayList<Sponsor>>> section = new ArrayList<Pair<String, ArrayList<Sponsor>>>();


                            for (String key : finalTierList) {

                                ArrayList<Sponsor> filteredSponsor = new ArrayList<>();


                                for (Sponsor sponsor : sponsors) {

                                    // Tier names match ignoring case while the tier list above is
                                    // deduplicated with case, so if both Gold and gold occur, each
                                    // of the two sections holds the sponsors of both spellings.
                                    if (sponsor.getTierName().equalsIgnoreCase(key)) {
                                        filteredSponsor.add(sponsor);
                                    }
                                }

                                Collections.sort(filteredSponsor, (o1, o2) -> o1.getSponsorName().compareTo(o2.getSponsorName()));


                                Pair<String, ArrayList<Sponsor>> independant = Pair.create(key, filteredSponsor);
                                section.add(independant);
                            }

                            view.showSponsors(config.getSponsorPageConfig(),section);
                        }else {
                            ArrayList<Pair<String, ArrayList<Sponsor>>> section = new ArrayList<Pair<String, ArrayList<Sponsor>>>();
                            // Without any tier names, all kept sponsors go unsorted, in fetched
                            // order, into one untitled section.
                            Pair<String, ArrayList<Sponsor>> independant = Pair.create("", new ArrayList<Sponsor>(sponsors));
                            section.add(independant);
                            view.showSponsors(config.getSponsorPageConfig(),section);
                        }

                        // The header is built after the sections are shown; the letters are sorted
                        // ignoring case and the all-letters marker is put first, so B, A becomes
                        // marker, A, B.
                        if(!suppressAlphaSelector) {

                            adapter = new SponsorSectionAdapter();

                            if (sponsorsPageConfig.isShowAlphaSelector()) {
                                Collections.sort(letterList, String::compareToIgnoreCase);

                                // "\u221E" selects all letters
                                letterList.add(0,(char)0x221E+"");
                                view.showHeaderTiers(sponsorsPageConfig, letterList);
                            }
                        }


                } else {
                    // A failed fetch shows an error and leaves sponsors as it was.
                    view.showError();
                }
            }


        };



        // Runs asynchronously; sponsors and the view change only when the callback fires.
        repository.fetchSponsors(callback);


    }


    /**
     * Regroups the cached sponsors by the selected letter without fetching, so sponsors must
     * already be filled by a successful reloadSponsors. A sponsor matches when its first character
     * equals the selection exactly or the all-letters marker is chosen; a sponsor with an empty
     * letter is never shown.
     */
    @Override
    public void onCharacterSelected(String character) {

        List<Sponsor> showSponsor = new ArrayList<>();

        List<String> letterList = new ArrayList<>();

        for(Sponsor sponsor : sponsors) {

            String letter = String.valueOf(sponsor.getSponsorName().length() > 1 ? sponsor.getSponsorName().charAt(0) : "");

            if(letter.equals(character) || character.equals((char)0x221E+"")) {

                if (!letter.trim().isEmpty() && !letterList.contains(letter.toUpperCase())) {
                    letterList.add(letter.toUpperCase());
                }


                if (!letter.isEmpty()) {
                    showSponsor.add(sponsor);
                }
            }
        }

        List<String> sectionList = new ArrayList<>();

        for(Sponsor sponsor : showSponsor) {

            String letter = String.valueOf(sponsor.getSponsorName().length() > 1 ? sponsor.getSponsorName().charAt(0) : "");

            if(!letter.trim().isEmpty() && !letterList.contains(letter.toUpperCase())) {
                letterList.add(letter.toUpperCase());
            }

            if(!sponsor.getTierName().isEmpty() && !sectionList.contains(sponsor.getTierName())) {
                sectionList.add(sponsor.getTierName());
            }

        }



        // Unlike reloadSponsors, sponsors without a tier are skipped when collecting tiers here,
        // so when any shown sponsor has a tier, the untiered ones appear in no section.
        if(!sectionList.isEmpty()) {

            // Sections follow the tier sort order; sponsors inside a tier are sorted by name.
            ArrayList<Pair<Integer,String>> tempTierList=new ArrayList<>();
            ArrayList<String> finalTierList=new ArrayList<>();
            for (Sponsor sponsor : showSponsor) {
                if(!sponsor.getTierName().isEmpty() && !finalTierList.contains(sponsor.getTierName())) {
                    finalTierList.add(sponsor.getTierName());
                    tempTierList.add(Pair.create(sponsor.getTierSortOrder(),sponsor.getTierName()));
                }
            }
            finalTierList.clear();

            Collections.sort(tempTierList, (o1, o2) -> Integer.compare(o1.first, o2.first));

            for(Pair<Integer,String> pair:tempTierList){
                finalTierList.add(pair.second);

            }



            ArrayList<Pair<String, ArrayList<Sponsor>>> section = new ArrayList<Pair<String, ArrayList<Sponsor>>>();


            for (String key : finalTierList) {

                ArrayList<Sponsor> filteredSponsor = new ArrayList<>();
                for (Sponsor sponsor : showSponsor) {

                    if (sponsor.getTierName().equalsIgnoreCase(key)) {
                        filteredSponsor.add(sponsor);
                    }
                }
                Collections.sort(filteredSponsor, (o1, o2) -> o1.getSponsorName().compareTo(o2.getSponsorName()));
                Pair<String, ArrayList<Sponsor>> independant = Pair.create(key, filteredSponsor);
                section.add(independant);
            }

            view.showSponsors(config.getSponsorPageConfig(),section);
        }else {
            ArrayList<Pair<String, ArrayList<Sponsor>>> section = new ArrayList<Pair<String, ArrayList<Sponsor>>>();
            Pair<String, ArrayList<Sponsor>> independant = Pair.create("", new ArrayList<Sponsor>(showSponsor));
            section.add(independant);
            view.showSponsors(config.getSponsorPageConfig(),section);
        }



    }

}
