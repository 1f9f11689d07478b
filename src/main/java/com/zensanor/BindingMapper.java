/*
 * Maps inflated layout views to the data binding classes that wrap them, for the androidx data
 * binding library. A static table turns each layout resource id into an index from 1 to 89.
 * getDataBinder switches on that index, checks the root view's tag against the one string expected
 * for that layout, and constructs the matching binding class. getLayoutId goes the other way: it
 * turns such a tag string back into a resource id through a second table, which is built only when
 * first used. The two tables and the switch must list the same layouts and tag strings, and null
 * results mark layouts this class does not handle.
 */
package com.zensanor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensanor.binding.AgendaFragmentBinding;
import com.zensanor.binding.AgendaGrandchildItemBinding2;
import com.zensanor.binding.AgendaLegacyFilterFragmentBinding2;
import com.zensanor.binding.AgendaNewFilterFragmentBinding2;
import com.zensanor.binding.AgendaPollFragmentBinding;
import com.zensanor.binding.AttendeeSearchBinding;
import com.zensanor.binding.BellyBarBinding;
import com.zensanor.binding.CategoryFilterBinding;
import com.zensanor.binding.CategoryPanelBindingImpl;
import com.zensanor.binding.CharBinding;
import com.zensanor.binding.CommentItemBinding;
import com.zensanor.binding.ConvoWallActionSheetBinding;
import com.zensanor.binding.ConvoWallDetailBinding;
import com.zensanor.binding.ConvoWallItemBinding;
import com.zensanor.binding.ConvoWallMoreSheetBinding;
import com.zensanor.binding.ConvoWallPostBinding;
import com.zensanor.binding.ConvoWallScreenBinding;
import com.zensanor.binding.ConvoWallSortFilterSheetBinding;
import com.zensanor.binding.ContactCardBinding2;
import com.zensanor.binding.DateNoteBinding;
import com.zensanor.binding.DayLabelsBinding;
import com.zensanor.binding.DownloadsBinding;
import com.zensanor.binding.EventByNameBindingImpl;
import com.zensanor.binding.EventCardItemBindingImpl;
import com.zensanor.binding.EventItemBinding;
import com.zensanor.binding.ExpandableItemBinding;
import com.zensanor.binding.FavoriteItemBinding;
import com.zensanor.binding.FilterFormBinding;
import com.zensanor.binding.GeneralInfoBinding;
import com.zensanor.binding.GeneralInfoListBindingImpl;
import com.zensanor.binding.HeaderTitleBindingImpl;
import com.zensanor.binding.HomeBindingImpl;
import com.zensanor.binding.IconTitleBinding;
import com.zensanor.binding.IconTitleBinding2;
import com.zensanor.binding.IconTitleBindingImpl;
import com.zensanor.binding.InfoItemBindingImpl;
import com.zensanor.binding.InformationDetailBindingImpl;
import com.zensanor.binding.ItemActionBinding;
import com.zensanor.binding.ItemCardBinding;
import com.zensanor.binding.ItemCompactCardBinding;
import com.zensanor.binding.ItemEventDetailsBinding;
import com.zensanor.binding.ItemListBinding;
import com.zensanor.binding.ItemPageNumberBinding;
import com.zensanor.binding.ItemPollBinding;
import com.zensanor.binding.ItemToggleBinding;
import com.zensanor.binding.LabelBinding;
import com.zensanor.binding.LoginSelectionBindingImpl;
import com.zensanor.binding.MainActivityBinding;
import com.zensanor.binding.MapListScreenBindingImpl;
import com.zensanor.binding.MapScreenBindingImpl;
import com.zensanor.binding.NavigationItemBinding;
import com.zensanor.binding.NavigationMenuBinding;
import com.zensanor.binding.NearbyAttendeesBinding;
import com.zensanor.binding.NoteDetailBinding;
import com.zensanor.binding.NoteDialogBindingImpl;
import com.zensanor.binding.OnboardingPageBinding;
import com.zensanor.binding.OnboardingViewPagerBinding;
import com.zensanor.binding.OverviewBinding;
import com.zensanor.binding.PdfDocumentBinding;
import com.zensanor.binding.PinTextArrowItemBindingImpl;
import com.zensanor.binding.PinTextItemBindingImpl;
import com.zensanor.binding.RatingFormBinding;
import com.zensanor.binding.RecyclerViewBinding;
import com.zensanor.binding.RegisterPanelBinding;
import com.zensanor.binding.RfLoginActivityBinding;
import com.zensanor.binding.SearchListBinding;
import com.zensanor.binding.SearchListBinding2;
import com.zensanor.binding.SessionItemBinding;
import com.zensanor.binding.SpeakerBinding;
import com.zensanor.binding.SpeakerCardBinding;
import com.zensanor.binding.SpeakerDetailBinding;
import com.zensanor.binding.SpeakerItemBinding;
import com.zensanor.binding.SpeakerItemBinding2;
import com.zensanor.binding.SpinnerListBinding;
import com.zensanor.binding.TitleDetailItemBindingImpl;
import com.zensanor.binding.TitleSubtitleBinding;
import com.zensanor.binding.TitleSubtitleBinding2;
import com.zensanor.binding.UserCardItemBindingImpl;
import com.zensanor.binding.UserPhotoBinding;
import com.zensanor.binding.WebContentBinding;
import com.zensanor.binding.WebDescriptionBinding;
import com.zensanor.binding.WebPanelBinding;
import com.zensanor.binding.WebTileBindingImpl;
import com.zensanor.binding.WebViewBinding;
import com.zensanor.binding.WebsiteCardBinding;
import com.zensanor.binding.ListLoadingBinding;
import com.zensanor.binding.EventCardBindingImpl;
import com.zensanor.binding.EventDetailBinding;
import com.zensanor.binding.GeneralInfoHeaderBindingImpl;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: both lookup tables are static and filled once, so every instance
 * answers the same way and the methods only read shared data after class initialization. The two
 * tables and the switch in getDataBinder must stay in step. A layout added to one but not the
 * others either returns null from getDataBinder or gives 0 from getLayoutId. The int-keyed
 * SparseIntArray, created with room for its 89 entries, avoids boxing resource ids on the lookup
 * path.
 */
public final class BindingMapper extends DataBinderMapper {

    // Maps layout resource ids to the local indices dispatched in getDataBinder.
    private static final SparseIntArray layoutIds = new SparseIntArray(89);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
        // never be used as a real index. getDataBinder relies on this and treats any result that
        // is not positive as an unknown layout. The resource ids on the left come from the
        // generated R class, so only the index on the right is chosen here.
        layoutIds.put(R.layout.activity_app, 1);
        // Entries run in name order with consecutive indices, so each index equals the entry's
        // position in this list. The inner switch cases in getDataBinder use these same numbers,
        // so renumbering one entry without its case sends that layout to a different binding class
        // or to a tag error.
        layoutIds.put(R.layout.agenda_add_note_fragment, 2);
        layoutIds.put(R.layout.agenda_date_item, 3);
        layoutIds.put(R.layout.agenda_detail_fragment, 4);
        layoutIds.put(R.layout.agenda_detail_item, 5);
        layoutIds.put(R.layout.agenda_detail_overview_fragment, 6);
        layoutIds.put(R.layout.agenda_download_fragment, 7);
        layoutIds.put(R.layout.agenda_download_item, 8);
        layoutIds.put(R.layout.agenda_fragment, 9);
        layoutIds.put(R.layout.agenda_grandchild_item, 10);
        layoutIds.put(R.layout.agenda_legacy_filter_fragment, 11);
        layoutIds.put(R.layout.agenda_new_filter_fragment, 12);
        layoutIds.put(R.layout.agenda_poll_fragment, 13);
        layoutIds.put(R.layout.agenda_register_fragment, 14);
        layoutIds.put(R.layout.agenda_session_item, 15);
        layoutIds.put(R.layout.agenda_session_rating_item, 16);
        layoutIds.put(R.layout.agenda_speaker_item, 17);
        layoutIds.put(R.layout.agenda_spinner_filter_item, 18);
        layoutIds.put(R.layout.agenda_time_header, 19);
        layoutIds.put(R.layout.agenda_tree_filter_children, 20);
        layoutIds.put(R.layout.agenda_tree_filter_main, 21);
        layoutIds.put(R.layout.app_profile_drawer, 22);
        layoutIds.put(R.layout.attendee_char_item, 23);
        layoutIds.put(R.layout.attendee_fragment, 24);
        layoutIds.put(R.layout.attendee_item, 25);
        layoutIds.put(R.layout.attendee_search_dialog, 26);
        layoutIds.put(R.layout.belly_banner, 27);
        layoutIds.put(R.layout.belly_bar, 28);
        layoutIds.put(R.layout.belly_bar_item, 29);
        layoutIds.put(R.layout.bottom_sheet, 30);
        layoutIds.put(R.layout.content_webview, 31);
        layoutIds.put(R.layout.convo_wall_action_sheet, 32);
        layoutIds.put(R.layout.convo_wall_comment_item, 33);
        layoutIds.put(R.layout.convo_wall_detail_fragment, 34);
        layoutIds.put(R.layout.convo_wall_filter_sheet, 35);
        layoutIds.put(R.layout.convo_wall_fragment, 36);
        layoutIds.put(R.layout.convo_wall_more_sheet, 37);
        layoutIds.put(R.layout.convo_wall_post, 38);
        layoutIds.put(R.layout.convo_wall_reply_item, 39);
        layoutIds.put(R.layout.detail_link_fragment, 40);
        layoutIds.put(R.layout.document_fragment, 41);
        layoutIds.put(R.layout.fastpass_fragment, 42);
        layoutIds.put(R.layout.general_info_detail_fragment, 43);
        layoutIds.put(R.layout.general_info_fragment, 44);
        layoutIds.put(R.layout.general_info_item, 45);
        layoutIds.put(R.layout.map_filter_child_item, 46);
        layoutIds.put(R.layout.map_filter_parent_item, 47);
        layoutIds.put(R.layout.map_filter_sheet, 48);
        layoutIds.put(R.layout.map_fragment, 49);
        // Index 50 is the last one in the first dispatch block, since (50 - 1) / 50 = 0, so it is
        // handled under outer case 0 in getDataBinder.
        layoutIds.put(R.layout.map_item, 50);
        // Index 51 opens the second block, since (51 - 1) / 50 = 1, so its case lives under outer
        // case 1. Moving an index across the 50/51 boundary also means moving its case to the
        // other block.
        layoutIds.put(R.layout.maps_fragment, 51);
        layoutIds.put(R.layout.match_dialog_fragment, 52);
        layoutIds.put(R.layout.mp_events_by_name_item, 53);
        layoutIds.put(R.layout.navigation_drawer, 54);
        layoutIds.put(R.layout.navigation_drawer_item, 55);
        layoutIds.put(R.layout.nearby_attendee_item, 56);
        layoutIds.put(R.layout.nearby_match_item, 57);
        layoutIds.put(R.layout.note_item, 58);
        layoutIds.put(R.layout.notifications_fragment, 59);
        layoutIds.put(R.layout.onboarding_activity, 60);
        layoutIds.put(R.layout.onboarding_fragment, 61);
        layoutIds.put(R.layout.onboarding_image_button, 62);
        layoutIds.put(R.layout.onboarding_page_item, 63);
        layoutIds.put(R.layout.onboarding_toggle, 64);
        layoutIds.put(R.layout.past_login_item, 65);
        layoutIds.put(R.layout.poll_item, 66);
        layoutIds.put(R.layout.pulse_tile_basic, 67);
        layoutIds.put(R.layout.pulse_tile_callout, 68);
        layoutIds.put(R.layout.pulse_tile_web, 69);
        layoutIds.put(R.layout.quicklink_item, 70);
        layoutIds.put(R.layout.quicklinks_fragment, 71);
        layoutIds.put(R.layout.rf_events_by_name, 72);
        layoutIds.put(R.layout.rf_events_by_name_item, 73);
        layoutIds.put(R.layout.rf_login_activity, 74);
        layoutIds.put(R.layout.rf_login_selection_activity, 75);
        layoutIds.put(R.layout.session_item, 76);
        layoutIds.put(R.layout.speaker_detail_about_fragment, 77);
        layoutIds.put(R.layout.speaker_detail_about_item, 78);
        layoutIds.put(R.layout.speaker_detail_fragment, 79);
        layoutIds.put(R.layout.speaker_item, 80);
        layoutIds.put(R.layout.speaker_sessions_fragment, 81);
        layoutIds.put(R.layout.speakers_fragment, 82);
        layoutIds.put(R.layout.sponsor_detail_about_fragment, 83);
        layoutIds.put(R.layout.sponsor_detail_fragment, 84);
        layoutIds.put(R.layout.sponsor_detail_user_item, 85);
        layoutIds.put(R.layout.sponsor_detail_users_fragment, 86);
        layoutIds.put(R.layout.sponsor_item, 87);
        layoutIds.put(R.layout.sponsors_fragment, 88);
        // Index 89 is the highest in use. A new layout would take 90, which still falls in block 1
        // because (90 - 1) / 50 = 1. Index 101 would give (101 - 1) / 50 = 2 and need a new outer
        // case, or getDataBinder would return null for it without any error. Every new entry also
        // needs a matching tag key in LayoutIdLookup.
        layoutIds.put(R.layout.webview, 89);
    }

    /**
     * Builds the binding for a single inflated root view. The layout id is turned into a local
     * index and the view's tag is required. The index then picks a block and a case, and within
     * the case the tag must equal the layout's one expected string before the binding is
     * constructed from the given component and view. The result is null only when no case handles
     * the index, which for the table as it stands means the layout id is not in layoutIds. A known
     * layout with a missing or wrong tag throws instead, so callers never get a binding for a view
     * whose tag does not name its layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id missing from the table yields 0 rather than an exception, which is why the
        // next check tests for a positive value instead of catching a lookup failure.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Skipping the body on 0 means an unknown layout never has its view tag read, so a view
        // without a tag is only an error for layouts this class handles.
        if (localizedLayoutId > 0) {
            // The tag is read as a plain Object because a View tag can hold any type. It is only
            // ever passed to String.equals below, so a tag that is not a String fails every match
            // and reaches that case's invalid-tag exception.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag is reported as a generic RuntimeException before any case is
                // chosen, which keeps it apart from a present but wrong tag; that one raises
                // IllegalArgumentException inside the case.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in blocks of 50 indices.
            switch ((localizedLayoutId - 1) / 50) {
                // Worked example: index 9 gives (9 - 1) / 50 = 0 and lands here, while index 72
                // gives 71 / 50 = 1 and lands in the next block. Subtracting 1 first keeps index
                // 50 in this block instead of pushing it into block 1.
                case 0: {
                    // Cases 1 to 50 all follow one shape: compare the tag to the layout's expected
                    // string, return a new binding on a match, and otherwise throw. No case falls
                    // through to the next one.
                    switch (localizedLayoutId) {
                        case 1: {
                            // Calling equals on the literal rather than on the tag keeps the test
                            // correct for tags of any type. The trailing _0 is part of the exact
                            // string, so a tag that differs in any character, including one naming
                            // another layout, fails.
                            if ("layout/activity_app_0".equals(tag)) {
                                // Each call constructs a fresh binding and nothing is cached by
                                // this class, so asking twice for the same view builds two binding
                                // objects.
                                return new MainActivityBinding(bindingComponent, view);
                            }
                            // The message embeds the received tag through string concatenation,
                            // which calls its toString, so a tag that is not a String is still
                            // reported by value. The layout name in the message ties a failing
                            // inflation to its layout file.
                            throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
                        }
                        case 2: {
                            if ("layout/agenda_add_note_fragment_0".equals(tag)) {
                                return new NoteDialogBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_add_note_fragment is invalid. Received: " + tag);
                        }
                        case 3: {
                            if ("layout/agenda_date_item_0".equals(tag)) {
                                return new DayLabelsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_date_item is invalid. Received: " + tag);
                        }
                        case 4: {
                            if ("layout/agenda_detail_fragment_0".equals(tag)) {
                                return new NoteDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_detail_fragment is invalid. Received: " + tag);
                        }
                        case 5: {
                            if ("layout/agenda_detail_item_0".equals(tag)) {
                                return new ExpandableItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_detail_item is invalid. Received: " + tag);
                        }
                        case 6: {
                            if ("layout/agenda_detail_overview_fragment_0".equals(tag)) {
                                return new OverviewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_detail_overview_fragment is invalid. Received: " + tag);
                        }
                        case 7: {
                            if ("layout/agenda_download_fragment_0".equals(tag)) {
                                return new DownloadsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_download_fragment is invalid. Received: " + tag);
                        }
                        // The class built for each layout is fixed by this switch rather than
                        // derived from the layout's name, so code that casts the result for
                        // agenda_download_item must expect SpeakerBinding.
                        case 8: {
                            if ("layout/agenda_download_item_0".equals(tag)) {
                                return new SpeakerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_download_item is invalid. Received: " + tag);
                        }
                        case 9: {
                            if ("layout/agenda_fragment_0".equals(tag)) {
                                return new AgendaFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_fragment is invalid. Received: " + tag);
                        }
                        case 10: {
                            if ("layout/agenda_grandchild_item_0".equals(tag)) {
                                return new AgendaGrandchildItemBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_grandchild_item is invalid. Received: " + tag);
                        }
                        case 11: {
                            if ("layout/agenda_legacy_filter_fragment_0".equals(tag)) {
                                return new AgendaLegacyFilterFragmentBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_legacy_filter_fragment is invalid. Received: " + tag);
                        }
                        case 12: {
                            if ("layout/agenda_new_filter_fragment_0".equals(tag)) {
                                return new AgendaNewFilterFragmentBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_new_filter_fragment is invalid. Received: " + tag);
                        }
                        case 13: {
                            if ("layout/agenda_poll_fragment_0".equals(tag)) {
                                return new AgendaPollFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_poll_fragment is invalid. Received: " + tag);
                        }
                        case 14: {
                            if ("layout/agenda_register_fragment_0".equals(tag)) {
                                return new RegisterPanelBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_register_fragment is invalid. Received: " + tag);
                        }
                        case 15: {
                            // agenda_session_item builds EventItemBinding, while session_item,
                            // case 76, builds HeaderTitleBindingImpl. They are distinct entries,
                            // and swapping their tag strings would hand each layout the other's
                            // class.
                            if ("layout/agenda_session_item_0".equals(tag)) {
                                return new EventItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_session_item is invalid. Received: " + tag);
                        }
                        case 16: {
                            if ("layout/agenda_session_rating_item_0".equals(tag)) {
                                return new RatingFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_session_rating_item is invalid. Received: " + tag);
                        }
                        case 17: {
                            if ("layout/agenda_speaker_item_0".equals(tag)) {
                                return new SpeakerItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_speaker_item is invalid. Received: " + tag);
                        }
                        case 18: {
                            if ("layout/agenda_spinner_filter_item_0".equals(tag)) {
                                return new CategoryFilterBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_spinner_filter_item is invalid. Received: " + tag);
                        }
                        case 19: {
                            if ("layout/agenda_time_header_0".equals(tag)) {
                                return new LabelBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_time_header is invalid. Received: " + tag);
                        }
                        case 20: {
                            if ("layout/agenda_tree_filter_children_0".equals(tag)) {
                                return new ItemListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_tree_filter_children is invalid. Received: " + tag);
                        }
                        case 21: {
                            if ("layout/agenda_tree_filter_main_0".equals(tag)) {
                                return new SpinnerListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for agenda_tree_filter_main is invalid. Received: " + tag);
                        }
                        case 22: {
                            // Changing which class app_profile_drawer builds only touches the
                            // constructor call below. Renaming the layout instead means changing
                            // this tag string, its layoutIds entry and its LayoutIdLookup key
                            // together.
                            if ("layout/app_profile_drawer_0".equals(tag)) {
                                return new WebPanelBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for app_profile_drawer is invalid. Received: " + tag);
                        }
                        case 23: {
                            if ("layout/attendee_char_item_0".equals(tag)) {
                                return new CharBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for attendee_char_item is invalid. Received: " + tag);
                        }
                        case 24: {
                            if ("layout/attendee_fragment_0".equals(tag)) {
                                return new AttendeeSearchBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for attendee_fragment is invalid. Received: " + tag);
                        }
                        case 25: {
                            if ("layout/attendee_item_0".equals(tag)) {
                                return new SpeakerItemBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for attendee_item is invalid. Received: " + tag);
                        }
                        case 26: {
                            if ("layout/attendee_search_dialog_0".equals(tag)) {
                                return new FilterFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for attendee_search_dialog is invalid. Received: " + tag);
                        }
                        case 27: {
                            if ("layout/belly_banner_0".equals(tag)) {
                                return new TitleSubtitleBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for belly_banner is invalid. Received: " + tag);
                        }
                        case 28: {
                            if ("layout/belly_bar_0".equals(tag)) {
                                return new BellyBarBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for belly_bar is invalid. Received: " + tag);
                        }
                        case 29: {
                            if ("layout/belly_bar_item_0".equals(tag)) {
                                return new IconTitleBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for belly_bar_item is invalid. Received: " + tag);
                        }
                        case 30: {
                            if ("layout/bottom_sheet_0".equals(tag)) {
                                return new NearbyAttendeesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
                        }
                        case 31: {
                            if ("layout/content_webview_0".equals(tag)) {
                                return new WebContentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_webview is invalid. Received: " + tag);
                        }
                        case 32: {
                            if ("layout/convo_wall_action_sheet_0".equals(tag)) {
                                return new ConvoWallActionSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for convo_wall_action_sheet is invalid. Received: " + tag);
                        }
                        case 33: {
                            if ("layout/convo_wall_comment_item_0".equals(tag)) {
                                return new ConvoWallItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for convo_wall_comment_item is invalid. Received: " + tag);
                        }
                        case 34: {
                            if ("layout/convo_wall_detail_fragment_0".equals(tag)) {
                                return new ConvoWallDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for convo_wall_detail_fragment is invalid. Received: " + tag);
                        }
                        case 35: {
                            if ("layout/convo_wall_filter_sheet_0".equals(tag)) {
                                return new ConvoWallSortFilterSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for convo_wall_filter_sheet is invalid. Received: " + tag);
                        }
                        case 36: {
                            if ("layout/convo_wall_fragment_0".equals(tag)) {
                                return new ConvoWallScreenBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for convo_wall_fragment is invalid. Received: " + tag);
                        }
                        case 37: {
                            if ("layout/convo_wall_more_sheet_0".equals(tag)) {
                                return new ConvoWallMoreSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for convo_wall_more_sheet is invalid. Received: " + tag);
                        }
                        case 38: {
                            if ("layout/convo_wall_post_0".equals(tag)) {
                                return new ConvoWallPostBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for convo_wall_post is invalid. Received: " + tag);
                        }
                        case 39: {
                            if ("layout/convo_wall_reply_item_0".equals(tag)) {
                                return new CommentItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for convo_wall_reply_item is invalid. Received: " + tag);
                        }
                        case 40: {
                            if ("layout/detail_link_fragment_0".equals(tag)) {
                                return new WebsiteCardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for detail_link_fragment is invalid. Received: " + tag);
                        }
                        case 41: {
                            if ("layout/document_fragment_0".equals(tag)) {
                                return new PdfDocumentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for document_fragment is invalid. Received: " + tag);
                        }
                        case 42: {
                            // fastpass_fragment builds GeneralInfoHeaderBindingImpl. The
                            // constructor receives the same component and view as in every other
                            // case, so each binding class named here must offer a constructor
                            // taking exactly those two arguments.
                            if ("layout/fastpass_fragment_0".equals(tag)) {
                                return new GeneralInfoHeaderBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fastpass_fragment is invalid. Received: " + tag);
                        }
                        case 43: {
                            if ("layout/general_info_detail_fragment_0".equals(tag)) {
                                return new InformationDetailBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for general_info_detail_fragment is invalid. Received: " + tag);
                        }
                        case 44: {
                            if ("layout/general_info_fragment_0".equals(tag)) {
                                return new GeneralInfoListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for general_info_fragment is invalid. Received: " + tag);
                        }
                        case 45: {
                            if ("layout/general_info_item_0".equals(tag)) {
                                return new TitleDetailItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for general_info_item is invalid. Received: " + tag);
                        }
                        case 46: {
                            if ("layout/map_filter_child_item_0".equals(tag)) {
                                return new PinTextItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for map_filter_child_item is invalid. Received: " + tag);
                        }
                        case 47: {
                            if ("layout/map_filter_parent_item_0".equals(tag)) {
                                return new PinTextArrowItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for map_filter_parent_item is invalid. Received: " + tag);
                        }
                        case 48: {
                            if ("layout/map_filter_sheet_0".equals(tag)) {
                                return new CategoryPanelBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for map_filter_sheet is invalid. Received: " + tag);
                        }
                        case 49: {
                            if ("layout/map_fragment_0".equals(tag)) {
                                return new MapScreenBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
                        }
                        // Case 50 closes the first block. An index from 1 to 50 without a case
                        // here would skip every branch and reach the break below.
                        case 50: {
                            if ("layout/map_item_0".equals(tag)) {
                                return new InfoItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for map_item is invalid. Received: " + tag);
                        }
                    }
                    // Reached only when an index in block 0 matches no inner case. Cases 1 to 50
                    // are all present, so this cannot happen for indices from layoutIds, and the
                    // break leads to the final return null.
                    break;
                }
                // Block 1 covers indices 51 to 100, of which 51 to 89 are in use. An index from 90
                // to 100 added to layoutIds would arrive here and, without its own case, return
                // null.
                case 1: {
                    switch (localizedLayoutId) {
                        case 51: {
                            if ("layout/maps_fragment_0".equals(tag)) {
                                return new MapListScreenBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for maps_fragment is invalid. Received: " + tag);
                        }
                        case 52: {
                            if ("layout/match_dialog_fragment_0".equals(tag)) {
                                return new UserCardItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for match_dialog_fragment is invalid. Received: " + tag);
                        }
                        case 53: {
                            if ("layout/mp_events_by_name_item_0".equals(tag)) {
                                return new EventCardItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for mp_events_by_name_item is invalid. Received: " + tag);
                        }
                        case 54: {
                            if ("layout/navigation_drawer_0".equals(tag)) {
                                return new NavigationMenuBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for navigation_drawer is invalid. Received: " + tag);
                        }
                        case 55: {
                            if ("layout/navigation_drawer_item_0".equals(tag)) {
                                return new NavigationItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for navigation_drawer_item is invalid. Received: " + tag);
                        }
                        case 56: {
                            if ("layout/nearby_attendee_item_0".equals(tag)) {
                                return new IconTitleBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for nearby_attendee_item is invalid. Received: " + tag);
                        }
                        case 57: {
                            if ("layout/nearby_match_item_0".equals(tag)) {
                                return new UserPhotoBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for nearby_match_item is invalid. Received: " + tag);
                        }
                        case 58: {
                            if ("layout/note_item_0".equals(tag)) {
                                return new DateNoteBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for note_item is invalid. Received: " + tag);
                        }
                        case 59: {
                            if ("layout/notifications_fragment_0".equals(tag)) {
                                return new GeneralInfoBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
                        }
                        case 60: {
                            // Only the tag of the view passed in is checked, so callers must pass
                            // the view that carries the onboarding_activity tag, not one of its
                            // children.
                            if ("layout/onboarding_activity_0".equals(tag)) {
                                return new OnboardingViewPagerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
                        }
                        case 61: {
                            if ("layout/onboarding_fragment_0".equals(tag)) {
                                return new OnboardingPageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
                        }
                        case 62: {
                            if ("layout/onboarding_image_button_0".equals(tag)) {
                                return new ItemActionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for onboarding_image_button is invalid. Received: " + tag);
                        }
                        case 63: {
                            if ("layout/onboarding_page_item_0".equals(tag)) {
                                return new ItemPageNumberBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for onboarding_page_item is invalid. Received: " + tag);
                        }
                        case 64: {
                            if ("layout/onboarding_toggle_0".equals(tag)) {
                                return new ItemToggleBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for onboarding_toggle is invalid. Received: " + tag);
                        }
                        case 65: {
                            if ("layout/past_login_item_0".equals(tag)) {
                                return new ItemEventDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for past_login_item is invalid. Received: " + tag);
                        }
                        case 66: {
                            if ("layout/poll_item_0".equals(tag)) {
                                return new ItemPollBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for poll_item is invalid. Received: " + tag);
                        }
                        case 67: {
                            if ("layout/pulse_tile_basic_0".equals(tag)) {
                                return new ItemCardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for pulse_tile_basic is invalid. Received: " + tag);
                        }
                        case 68: {
                            if ("layout/pulse_tile_callout_0".equals(tag)) {
                                return new ItemCompactCardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for pulse_tile_callout is invalid. Received: " + tag);
                        }
                        case 69: {
                            if ("layout/pulse_tile_web_0".equals(tag)) {
                                return new WebTileBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for pulse_tile_web is invalid. Received: " + tag);
                        }
                        case 70: {
                            if ("layout/quicklink_item_0".equals(tag)) {
                                return new IconTitleBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for quicklink_item is invalid. Received: " + tag);
                        }
                        case 71: {
                            if ("layout/quicklinks_fragment_0".equals(tag)) {
                                return new HomeBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for quicklinks_fragment is invalid. Received: " + tag);
                        }
                        case 72: {
                            if ("layout/rf_events_by_name_0".equals(tag)) {
                                return new EventByNameBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for rf_events_by_name is invalid. Received: " + tag);
                        }
                        case 73: {
                            if ("layout/rf_events_by_name_item_0".equals(tag)) {
                                return new EventCardBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for rf_events_by_name_item is invalid. Received: " + tag);
                        }
                        case 74: {
                            if ("layout/rf_login_activity_0".equals(tag)) {
                                return new RfLoginActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for rf_login_activity is invalid. Received: " + tag);
                        }
                        case 75: {
                            if ("layout/rf_login_selection_activity_0".equals(tag)) {
                                return new LoginSelectionBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for rf_login_selection_activity is invalid. Received: " + tag);
                        }
                        case 76: {
                            if ("layout/session_item_0".equals(tag)) {
                                return new HeaderTitleBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for session_item is invalid. Received: " + tag);
                        }
                        case 77: {
                            if ("layout/speaker_detail_about_fragment_0".equals(tag)) {
                                return new RecyclerViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for speaker_detail_about_fragment is invalid. Received: " + tag);
                        }
                        case 78: {
                            if ("layout/speaker_detail_about_item_0".equals(tag)) {
                                return new TitleSubtitleBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for speaker_detail_about_item is invalid. Received: " + tag);
                        }
                        case 79: {
                            if ("layout/speaker_detail_fragment_0".equals(tag)) {
                                return new SpeakerDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for speaker_detail_fragment is invalid. Received: " + tag);
                        }
                        case 80: {
                            if ("layout/speaker_item_0".equals(tag)) {
                                return new ContactCardBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for speaker_item is invalid. Received: " + tag);
                        }
                        case 81: {
                            // speaker_sessions_fragment builds ListLoadingBinding. As in every
                            // case, the tag check runs before construction, so a mismatched view
                            // is rejected before any binding code runs on it.
                            if ("layout/speaker_sessions_fragment_0".equals(tag)) {
                                return new ListLoadingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for speaker_sessions_fragment is invalid. Received: " + tag);
                        }
                        case 82: {
                            if ("layout/speakers_fragment_0".equals(tag)) {
                                return new SearchListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for speakers_fragment is invalid. Received: " + tag);
                        }
                        case 83: {
                            if ("layout/sponsor_detail_about_fragment_0".equals(tag)) {
                                return new WebDescriptionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for sponsor_detail_about_fragment is invalid. Received: " + tag);
                        }
                        case 84: {
                            if ("layout/sponsor_detail_fragment_0".equals(tag)) {
                                return new EventDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for sponsor_detail_fragment is invalid. Received: " + tag);
                        }
                        case 85: {
                            if ("layout/sponsor_detail_user_item_0".equals(tag)) {
                                return new SpeakerCardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for sponsor_detail_user_item is invalid. Received: " + tag);
                        }
                        case 86: {
                            if ("layout/sponsor_detail_users_fragment_0".equals(tag)) {
                                return new SessionItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for sponsor_detail_users_fragment is invalid. Received: " + tag);
                        }
                        case 87: {
                            if ("layout/sponsor_item_0".equals(tag)) {
                                return new FavoriteItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for sponsor_item is invalid. Received: " + tag);
                        }
                        case 88: {
                            if ("layout/sponsors_fragment_0".equals(tag)) {
                                return new SearchListBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for sponsors_fragment is invalid. Received: " + tag);
                        }
                        // Case 89 is the last in use. Its tag string, its layoutIds index and its
                        // LayoutIdLookup key must all name webview for the two directions of
                        // lookup to agree.
                        case 89: {
                            if ("layout/webview_0".equals(tag)) {
                                return new WebViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for webview is invalid. Received: " + tag);
                        }
                    }
                    // Reached only for an index in block 1 with no case, such as 90 to 100. It
                    // falls through to return null rather than throwing.
                    break;
                }
            }
        }
        // Null means this mapper has no binding for the layout id: either the id is absent from
        // layoutIds, or its index has no case. Known layouts with bad tags never reach here,
        // because each case either returns or throws.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views. It checks its arguments the same way
     * as the single-view method, looking up the index and requiring a tag on the first view. It
     * has no cases that build a binding, so every call that does not throw returns null. A null or
     * empty array returns null before the layout id is even looked up.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checking the array first keeps views[0] below from throwing for an empty array. Null and
        // zero length are both treated as nothing to bind.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view method; 0 means the layout is not handled here, and
        // the tag check is skipped.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the remaining views in the array are not
            // examined.
            Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first view has no tag still throws here, even though no
                // binding would be returned for it afterwards.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that gets past the checks ends here, for known and unknown layouts alike.
        return null;
    }

    /**
     * Reverses the tag convention used by getDataBinder. Given a tag such as layout/webview_0 it
     * returns R.layout.webview, and for any tag not listed it returns 0. The lookup goes through
     * the nested LayoutIdLookup class, so its map is built on the first call that reaches it and
     * reused by every call after that.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap accepts a null key, so a null tag would only miss in the map and still give 0.
        // The early return keeps that answer and avoids touching LayoutIdLookup at all.
        if (tag == null) {
            return 0;
        }
        // Reading sKeys is what first loads LayoutIdLookup, so its 89 entries are put only once,
        // on the first call that passes the null check. The JVM runs that class initialization
        // once, even when several threads make the first call at the same time.
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test, since unboxing a missing entry would
        // throw NullPointerException. 0 is the not-found value, matching the 0 that SparseIntArray
        // gives for an unknown id in getDataBinder.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the other mappers listed alongside this one: the data binding library's base
     * adapters mapper and the mapper in the app package. A new list holding new mapper instances
     * is built on every call, so changes a caller makes to the list do not affect later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below, so the list never grows. Adding another
        // dependency needs only another add line, since ArrayList grows past its initial capacity
        // on its own.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The fully qualified name is written out because the mapper added next has the same
        // simple name, DataBinderMapperImpl, so importing both would clash.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse table from tag string to layout resource id. It sits in its own nested class so that
     * Java initializes it only when sKeys is first read, which happens only in getLayoutId;
     * getDataBinder never touches it. Each key is the exact tag string getDataBinder compares
     * against, and each value is the resource id whose layoutIds entry leads to the case holding
     * that string.
     */
    static final class LayoutIdLookup {
        /**
         * Sized for its 89 entries: HashMap rounds the capacity up to 128, and with the default
         * load factor of 0.75 the resize threshold is 96, so all 89 puts fit without rehashing.
         * The map is not written after the static block below, and getLayoutId reads it without
         * locks.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

        static {
            // Keys follow the layout/<name>_0 pattern that the switch cases compare against. A key
            // here that differs by one character from its case's string makes getLayoutId and
            // getDataBinder disagree about that layout.
            sKeys.put("layout/activity_app_0", R.layout.activity_app);
            sKeys.put("layout/agenda_add_note_fragment_0", R.layout.agenda_add_note_fragment);
            sKeys.put("layout/agenda_date_item_0", R.layout.agenda_date_item);
            sKeys.put("layout/agenda_detail_fragment_0", R.layout.agenda_detail_fragment);
            sKeys.put("layout/agenda_detail_item_0", R.layout.agenda_detail_item);
            sKeys.put("layout/agenda_detail_overview_fragment_0", R.layout.agenda_detail_overview_fragment);
            sKeys.put("layout/agenda_download_fragment_0", R.layout.agenda_download_fragment);
            sKeys.put("layout/agenda_download_item_0", R.layout.agenda_download_item);
            sKeys.put("layout/agenda_fragment_0", R.layout.agenda_fragment);
            sKeys.put("layout/agenda_grandchild_item_0", R.layout.agenda_grandchild_item);
            sKeys.put("layout/agenda_legacy_filter_fragment_0", R.layout.agenda_legacy_filter_fragment);
            sKeys.put("layout/agenda_new_filter_fragment_0", R.layout.agenda_new_filter_fragment);
            sKeys.put("layout/agenda_poll_fragment_0", R.layout.agenda_poll_fragment);
            sKeys.put("layout/agenda_register_fragment_0", R.layout.agenda_register_fragment);
            sKeys.put("layout/agenda_session_item_0", R.layout.agenda_session_item);
            sKeys.put("layout/agenda_session_rating_item_0", R.layout.agenda_session_rating_item);
            sKeys.put("layout/agenda_speaker_item_0", R.layout.agenda_speaker_item);
            sKeys.put("layout/agenda_spinner_filter_item_0", R.layout.agenda_spinner_filter_item);
            sKeys.put("layout/agenda_time_header_0", R.layout.agenda_time_header);
            sKeys.put("layout/agenda_tree_filter_children_0", R.layout.agenda_tree_filter_children);
            sKeys.put("layout/agenda_tree_filter_main_0", R.layout.agenda_tree_filter_main);
            sKeys.put("layout/app_profile_drawer_0", R.layout.app_profile_drawer);
            sKeys.put("layout/attendee_char_item_0", R.layout.attendee_char_item);
            sKeys.put("layout/attendee_fragment_0", R.layout.attendee_fragment);
            sKeys.put("layout/attendee_item_0", R.layout.attendee_item);
            sKeys.put("layout/attendee_search_dialog_0", R.layout.attendee_search_dialog);
            sKeys.put("layout/belly_banner_0", R.layout.belly_banner);
            sKeys.put("layout/belly_bar_0", R.layout.belly_bar);
            sKeys.put("layout/belly_bar_item_0", R.layout.belly_bar_item);
            sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
            sKeys.put("layout/content_webview_0", R.layout.content_webview);
            sKeys.put("layout/convo_wall_action_sheet_0", R.layout.convo_wall_action_sheet);
            sKeys.put("layout/convo_wall_comment_item_0", R.layout.convo_wall_comment_item);
            sKeys.put("layout/convo_wall_detail_fragment_0", R.layout.convo_wall_detail_fragment);
            sKeys.put("layout/convo_wall_filter_sheet_0", R.layout.convo_wall_filter_sheet);
            sKeys.put("layout/convo_wall_fragment_0", R.layout.convo_wall_fragment);
            sKeys.put("layout/convo_wall_more_sheet_0", R.layout.convo_wall_more_sheet);
            sKeys.put("layout/convo_wall_post_0", R.layout.convo_wall_post);
            sKeys.put("layout/convo_wall_reply_item_0", R.layout.convo_wall_reply_item);
            sKeys.put("layout/detail_link_fragment_0", R.layout.detail_link_fragment);
            sKeys.put("layout/document_fragment_0", R.layout.document_fragment);
            sKeys.put("layout/fastpass_fragment_0", R.layout.fastpass_fragment);
            sKeys.put("layout/general_info_detail_fragment_0", R.layout.general_info_detail_fragment);
            sKeys.put("layout/general_info_fragment_0", R.layout.general_info_fragment);
            sKeys.put("layout/general_info_item_0", R.layout.general_info_item);
            sKeys.put("layout/map_filter_child_item_0", R.layout.map_filter_child_item);
            sKeys.put("layout/map_filter_parent_item_0", R.layout.map_filter_parent_item);
            sKeys.put("layout/map_filter_sheet_0", R.layout.map_filter_sheet);
            sKeys.put("layout/map_fragment_0", R.layout.map_fragment);
            sKeys.put("layout/map_item_0", R.layout.map_item);
            sKeys.put("layout/maps_fragment_0", R.layout.maps_fragment);
            sKeys.put("layout/match_dialog_fragment_0", R.layout.match_dialog_fragment);
            sKeys.put("layout/mp_events_by_name_item_0", R.layout.mp_events_by_name_item);
            sKeys.put("layout/navigation_drawer_0", R.layout.navigation_drawer);
            sKeys.put("layout/navigation_drawer_item_0", R.layout.navigation_drawer_item);
            sKeys.put("layout/nearby_attendee_item_0", R.layout.nearby_attendee_item);
            sKeys.put("layout/nearby_match_item_0", R.layout.nearby_match_item);
            sKeys.put("layout/note_item_0", R.layout.note_item);
            sKeys.put("layout/notifications_fragment_0", R.layout.notifications_fragment);
            sKeys.put("layout/onboarding_activity_0", R.layout.onboarding_activity);
            sKeys.put("layout/onboarding_fragment_0", R.layout.onboarding_fragment);
            sKeys.put("layout/onboarding_image_button_0", R.layout.onboarding_image_button);
            sKeys.put("layout/onboarding_page_item_0", R.layout.onboarding_page_item);
            sKeys.put("layout/onboarding_toggle_0", R.layout.onboarding_toggle);
            sKeys.put("layout/past_login_item_0", R.layout.past_login_item);
            sKeys.put("layout/poll_item_0", R.layout.poll_item);
            sKeys.put("layout/pulse_tile_basic_0", R.layout.pulse_tile_basic);
            sKeys.put("layout/pulse_tile_callout_0", R.layout.pulse_tile_callout);
            sKeys.put("layout/pulse_tile_web_0", R.layout.pulse_tile_web);
            sKeys.put("layout/quicklink_item_0", R.layout.quicklink_item);
            sKeys.put("layout/quicklinks_fragment_0", R.layout.quicklinks_fragment);
            sKeys.put("layout/rf_events_by_name_0", R.layout.rf_events_by_name);
            sKeys.put("layout/rf_events_by_name_item_0", R.layout.rf_events_by_name_item);
            sKeys.put("layout/rf_login_activity_0", R.layout.rf_login_activity);
            sKeys.put("layout/rf_login_selection_activity_0", R.layout.rf_login_selection_activity);
            sKeys.put("layout/session_item_0", R.layout.session_item);
            sKeys.put("layout/speaker_detail_about_fragment_0", R.layout.speaker_detail_about_fragment);
            sKeys.put("layout/speaker_detail_about_item_0", R.layout.speaker_detail_about_item);
            sKeys.put("layout/speaker_detail_fragment_0", R.layout.speaker_detail_fragment);
            sKeys.put("layout/speaker_item_0", R.layout.speaker_item);
            sKeys.put("layout/speaker_sessions_fragment_0", R.layout.speaker_sessions_fragment);
            sKeys.put("layout/speakers_fragment_0", R.layout.speakers_fragment);
            sKeys.put("layout/sponsor_detail_about_fragment_0", R.layout.sponsor_detail_about_fragment);
            sKeys.put("layout/sponsor_detail_fragment_0", R.layout.sponsor_detail_fragment);
            sKeys.put("layout/sponsor_detail_user_item_0", R.layout.sponsor_detail_user_item);
            sKeys.put("layout/sponsor_detail_users_fragment_0", R.layout.sponsor_detail_users_fragment);
            sKeys.put("layout/sponsor_item_0", R.layout.sponsor_item);
            sKeys.put("layout/sponsors_fragment_0", R.layout.sponsors_fragment);
            // The last entry pairs with index 89 in layoutIds. Both tables list the same 89
            // layouts, one per line, in the same order.
            sKeys.put("layout/webview_0", R.layout.webview);
        }
    }
}
