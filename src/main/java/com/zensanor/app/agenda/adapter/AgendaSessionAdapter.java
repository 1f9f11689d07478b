/*
 * Binds a paged list of sessions into agenda rows showing title, teaser, time, location, track and
 * category or tag badges, styled with fonts, colors and sizes from the agenda page config. A row
 * shows a time header only when its start time differs from the previous row's, so consecutive
 * sessions at one time share a single header. The left accessory reflects follow state, or
 * personal-agenda membership under the custom theme, and tapping it asks SessionListener to follow
 * or unfollow. The right accessory icon appears only while a session is in progress. Fonts load
 * asynchronously and are applied by static callbacks when the load succeeds.
 */
package com.zensanor.app.agenda.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.AgendaSessionItemBinding;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.objects.Category;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Tag;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.rodanandfields.convention2017.R;
import iconify.b_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public final class AgendaSessionAdapter extends PagedListAdapter<Session, RecyclerView.ViewHolder> {

    /**
     * Receives row taps and follow or unfollow requests. The adapter never changes follow state
     * itself.
     */
    final SessionListener listener;
    /**
     * When true, the left accessory is hidden or shows no follow marker. It is read at bind time,
     * so a change shows only on rows bound afterwards.
     */
    public boolean isReadOnly;
    @Inject
    public TypefaceSource fontLoader;
    @Inject
    public IconProvider iconFontLoader;
    @Inject
    public FusionConfigModel fusionConfig;
    @Inject
    public ApiSettings apiSettings;
    private Context context;
    private AgendaPageConfig pageConfig;
    /**
     * Compared with 4 and 5 during binding to decide whether end times are dropped.
     */
    private int agendaType;

    public AgendaSessionAdapter(Context context, int agendaType, DiffUtil.ItemCallback<Session> callback,
                                SessionListener listener) {
        // The DiffUtil callback lets the PagedListAdapter work out item changes when a new list is
        // submitted.
        super(callback);

        BaseApplication application = (BaseApplication) context.getApplicationContext();
        // Injection must come before fusionConfig is read for pageConfig; before that, the
        // injected fields are null.
        application.component.inject(this);

        this.context = context;
        this.agendaType = agendaType;
        pageConfig = fusionConfig.getAgendaPageConfig();
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Replaces the constructor's context with the parent view's context, which is the one used
        // for inflation and badges.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return new SessionViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.agenda_session_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SessionViewHolder holder = (SessionViewHolder) viewHolder;
        Session session = getItem(position);

        // A PagedList returns null for a placeholder that has not loaded yet; such a row is left
        // as it is.
        if (session == null) return;

        int prevIndex = position - 1;
        // The header depends on the previous item. For example, starts of 9:00, 9:00 and 10:00
        // give headers on rows 0 and 2 only. If fetching the previous item throws, the header is
        // shown.
        if (position == 0) {
            bindTimeHeader(holder, session);
        } else {
            try {
                Session previousSession = getItem(prevIndex);
                if (previousSession != null) {
                    if (session.getStartDT().equals(previousSession.getStartDT())) {
                        holder.binding.timeHeader.setVisibility(View.GONE);
                    } else {
                        bindTimeHeader(holder, session);
                    }
                }
            } catch (Exception ex) {
                bindTimeHeader(holder, session);
            }
        }

        // Falls back to the row's own context if no context has been captured yet.
        if (context == null) {
            context = holder.binding.timeHeader.getContext();
        }
        // Cleared up front because holders are recycled and the tag section below may return
        // without adding anything.
        holder.binding.tagsLayout.removeAllViews();
        holder.binding.sessionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSessionClicked(session);
            }
        });

        // Line breaks written as <br> become newlines. This rewrites the Session's own title, so
        // later binds of the same object find no <br> left.
        if (session.getTitle().contains("<br>")) session.setTitle(session.getTitle().replace("<br>", "\n"));
        holder.binding.title.setText(Html.fromHtml(session.getTitle()));
        // Visibility is set in both branches because a recycled row may carry the previous
        // session's state.
        if (!session.getTeaser().isEmpty()) {
            holder.binding.teaser.setVisibility(View.VISIBLE);
            holder.binding.teaser.setText(Html.fromHtml(session.getTeaser()));
        } else {
            holder.binding.teaser.setVisibility(View.GONE);
        }

        holder.binding.title.setTextColor(pageConfig.getFonts().getSessionTitleFontColor());
        holder.binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getFonts().getSessionTitleFontSize());

        // The font loads asynchronously, and the callback sets the title typeface only on success.
        fontLoader.loadTypeface(pageConfig.getFonts().getSessionTitleFont(), result -> setTitleTypeface(holder, result));

        if (pageConfig.isShowLeftAccessory()) {
            if (AppUtils.isCustomTheme()) {
                // Under the custom theme, a check icon is shown for track IDs 7 or 5 and a star
                // for track ID 6. Both require the session to be on the personal agenda and the
                // adapter not to be read only. Every other row keeps the accessory's space but
                // shows nothing.
                if (!isReadOnly && (session.getTrackID() == 7 || session.getTrackID() == 5) && session.isOnPersonalAgenda()) {
                    holder.binding.leftAccessory.setVisibility(View.VISIBLE);
                    holder.binding.leftAccessory.setImageDrawable(iconFontLoader.getFullIcon("fa-check", -998, Color.parseColor("#B2DDBB"), 0));
                } else if (!isReadOnly && session.getTrackID() == 6 && session.isOnPersonalAgenda()) {
                    holder.binding.leftAccessory.setVisibility(View.VISIBLE);
                    holder.binding.leftAccessory.setImageDrawable(iconFontLoader.getFullIcon("fa-star", -998, Color.parseColor("#55565a"), 0));
                } else {
                    holder.binding.leftAccessory.setVisibility(View.INVISIBLE);
                }
            } else {
                if (isReadOnly) {
                    holder.binding.leftAccessory.setVisibility(View.INVISIBLE);
                } else {
                    if (session.isFollowed()) {
                        // A followed session shows the configured icon in its fill color and, when
                        // a session cell config exists, the followed background.
                        holder.binding.leftAccessory.setImageDrawable(iconFontLoader.getSizedColoredIcon(pageConfig.getLeftAccessory().getIcon(), -998, pageConfig.getLeftAccessory().getFillColor()));

                        if (pageConfig.getSessionCell() != null) {
                            holder.binding.sessionContainer.setBackgroundColor(pageConfig.getSessionCell().getFollowedBackgroundColor());
                        }
                    } else {
                        int inactiveColor = pageConfig.getLeftAccessory().getInactiveColor();
                        // With an inactive color of 0 the accessory is cleared instead of drawn.
                        if (inactiveColor == 0) {
                            holder.binding.leftAccessory.setImageDrawable(null);
                        } else {
                            holder.binding.leftAccessory.setImageDrawable(iconFontLoader.getSizedColoredIcon(pageConfig.getLeftAccessory().getIcon(), -998, inactiveColor));
                        }

                        // The plain background is restored only when the custom theme is off.
                        if (pageConfig.getSessionCell() != null && !AppUtils.isCustomTheme()) {
                            holder.binding.sessionContainer.setBackgroundColor(pageConfig.getSessionCell().getBackgroundColor());
                        }
                    }
                }
            }

            // The tap handler is attached only when the config does not disable the accessory. A
            // tap toggles follow through onAccessoryClicked.
            if (!pageConfig.isLeftAccessoryDisabled()) {
                holder.binding.leftAccessory.setOnClickListener(view -> onAccessoryClicked(session, view));
            }
        } else {
            // When the config turns the left accessory off, it is hidden but keeps its space.
            holder.binding.leftAccessory.setVisibility(View.INVISIBLE);
        }

        // Cleared first so a recycled row does not keep the previous session's icon when this
        // session is not running.
        holder.binding.rightAccessory.setImageDrawable(null);
        // Requires a configured non-empty icon and non-empty start and end time strings.
        if (pageConfig.getRightAccessory() != null &&
                !pageConfig.getRightAccessory().getIcon().isEmpty() &&
                !session.getStart_time().isEmpty() &&
                !session.getEnd_time().isEmpty()
                ) {
            Date now = new Date();
            try {
                // the right accessory is shown only while the session is running
                boolean after_start = session.getStartDT().compareTo(now) * now.compareTo(session.getEndDT()) >= 0;
                if (after_start) {
                    ImageView iv = holder.binding.rightAccessory;
                    String icon = pageConfig.getRightAccessory().getIcon();
                    Integer color = -1;
                    String url_regex = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
                    // Icons that do not match a URL with an http, https, ftp or file scheme are
                    // built from the icon name and tinted. URL icons are fetched with Glide
                    // instead.
                    if (!icon.trim().matches(url_regex)) {
                        b_2 idrawable = new b_2(iv.getContext(),
                                icon.trim(), (color == null) ? -1 : color);
                        // SRC_ATOP paints black over the icon's drawn pixels only, keeping its
                        // transparent areas.
                        idrawable.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP));
                        Drawable newDrawable = idrawable.a(iv.getContext(), 200);
                        iv.setImageDrawable(newDrawable);
                    } else {
                        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                        // The image loads asynchronously with Glide's automatic disk caching and
                        // is set on the ImageView once it is ready.
                        com.bumptech.glide.Glide.with(iv.getContext())
                                .load(icon)
                                .apply(requestOptions)
                                .into(new com.bumptech.glide.request.target.SimpleTarget() {
                                    @Override
                                    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                                        iv.setImageDrawable((Drawable) resource);
                                    }
                                });
                    }
                }
            } catch (Exception ex) {
                // Any failure is printed, and the right accessory stays empty because it was
                // cleared before this block.
                ex.printStackTrace();
            }
        }


        Drawable iconDrawable = iconFontLoader
                .getColoredIcon("fa-chevron-right", Color.GRAY);
        holder.binding.chevron.setImageDrawable(iconDrawable);

        // Agenda type 4 drops every end time, and type 5 drops it for personal-agenda sessions and
        // meetups. This edits the Session object itself.
        if (agendaType == 4 ||
                (agendaType == 5 && (session.isOnPersonalAgenda() || session.getIsMeetup() == 1))) {
            session.setEnd_time("");
        }

        // Meetups with track ID 0 also lose their end time.
        if (session.getTrackID() == 0) {
            if (session.getIsMeetup() != 0) {
                session.setEnd_time("");
            }
        }

        // set time display text
        Date start = session.getStartDT();
        Date end = session.getEndDT();
        // Uses a fixed 12-hour US format: a session from 9:05 to 10:30 shows 9:05 AM - 10:30 AM.
        // When end is null, only the start is shown.
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm aa", Locale.US);
        String formattedStart = sdf.format(start);
        String timeText;
        if (end != null) {
            String endStr = sdf.format(end);
            timeText = formattedStart + " - " + endStr;
        } else {
            timeText = formattedStart;
        }
        // A hideTime of 1 hides both the time text and the clock icon.
        if (session.getHideTime() == 1 || timeText == null || timeText.isEmpty()) {
            holder.binding.time.setVisibility(View.GONE);
            holder.binding.timeIcon.setVisibility(View.GONE);
        } else {
            holder.binding.time.setVisibility(View.VISIBLE);
            holder.binding.timeIcon.setVisibility(View.VISIBLE);
            Drawable clock_drawable = iconFontLoader.getColoredIcon("fa-clock", Color.BLACK);
            holder.binding.timeIcon.setImageDrawable(clock_drawable);
            holder.binding.time.setText(timeText);
            // The time font is loaded only on this branch, since the time view is hidden
            // otherwise.
            fontLoader.loadTypeface(pageConfig.getFonts().getSessionTimeFont(), result -> setTimeTypeface(holder, result));
        }

        // An empty location hides both the text and its marker icon. Otherwise, color, size and
        // font come from the config fonts.
        if (!session.getLocation().isEmpty()) {
            holder.binding.location.setVisibility(View.VISIBLE);
            holder.binding.locationIcon.setVisibility(View.VISIBLE);
            Drawable locationDrawable = iconFontLoader.getColoredIcon("fa-map-marker", Color.BLACK);
            holder.binding.locationIcon.setImageDrawable(locationDrawable);
            holder.binding.location.setText(session.getLocation());
            holder.binding.location.setTextColor(pageConfig.getFonts().getSessionLocationFontColor());
            holder.binding.location.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getFonts().getSessionLocationFontSize());
            fontLoader.loadTypeface(pageConfig.getFonts().getSessionLocationFont(), result -> setLocationTypeface(holder, result));
        } else {
            holder.binding.location.setVisibility(View.GONE);
            holder.binding.locationIcon.setVisibility(View.GONE);
        }

        // The track is hidden when it is empty or when the API setting hides tracks on the agenda.
        if (session.getTrack().isEmpty() || apiSettings.shouldHideTrackOnAgenda()) {
            holder.binding.track.setVisibility(View.GONE);
            holder.binding.trackIcon.setVisibility(View.GONE);
        } else {
            holder.binding.track.setVisibility(View.VISIBLE);
            holder.binding.trackIcon.setVisibility(View.VISIBLE);
            Drawable trackDrawable = iconFontLoader.getColoredIcon("fa-thumbtack", Color.BLACK);
            holder.binding.trackIcon.setImageDrawable(trackDrawable);
            holder.binding.track.setText(session.getTrack());
            holder.binding.track.setTextColor(pageConfig.getFonts().getSessionTrackFontColor());
            holder.binding.track.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getFonts().getSessionTrackFontSize());
            fontLoader.loadTypeface(pageConfig.getFonts().getSessionTrackFont(), result -> setTrackTypeface(holder, result));
        }

        // Badges are skipped entirely when the API setting hides tags. tagsLayout was already
        // emptied above, so no stale badges remain.
        if (apiSettings.shouldHideTagOnAgenda()) return;

        // Categories take precedence: tags are shown only for sessions with no category objects.
        // Each badge takes its category's or tag's color.
        if (!session.getCategoryObjects().isEmpty()) {
            // show categories instead of tags
            if (session.getCategoryObjects().isEmpty()) {
                holder.binding.tagsLayout.setVisibility(View.GONE);
            } else {
                holder.binding.tagsLayout.setVisibility(View.VISIBLE);
                for (Category cat : session.getCategoryObjects()) {
                    AppCompatTextView tagView = AppUtils.createBadgeView(holder.binding.tagsLayout.getContext(), cat.getCategoryName(), cat.getColor());
                    holder.binding.tagsLayout.addView(tagView);
                }
            }
        } else {
            if (session.getTags().isEmpty()) {
                holder.binding.tagsLayout.setVisibility(View.GONE);
            } else {
                holder.binding.tagsLayout.setVisibility(View.VISIBLE);
                for (Tag tag : session.getTags()) {
                    AppCompatTextView tagView = AppUtils.createBadgeView(holder.binding.tagsLayout.getContext(), tag.getTagName(),
                            tag.getTagColorValue());
                    holder.binding.tagsLayout.addView(tagView);
                }
            }
        }
    }

    /**
     * Shows the header with the start time in 12-hour or 24-hour style, depending on whether the
     * API time display format contains h:. For example, 13:30 shows as 1:30 PM or as 13:30. If
     * formatting throws, the raw start_time string is shown instead.
     */
    private void bindTimeHeader(SessionViewHolder holder, Session session) {
        Date begin = session.getStartDT();
        holder.binding.timeHeader.setVisibility(View.VISIBLE);

        // The header background is a fixed color, while its text color, size and font come from
        // the config.
        holder.binding.timeHeader.setBackgroundColor(Color.parseColor("#eeeeee"));
        holder.binding.timeHeader.setTextColor(pageConfig.getFonts().getSessionTimeHeaderFontColor());
        holder.binding.timeHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getFonts().getSessionTimeHeaderFontSize());

        fontLoader.loadTypeface(pageConfig.getFonts().getSessionTimeHeaderFont(), result -> setTimeHeaderTypeface(holder, result));

        try {
            SimpleDateFormat formatter;
            if (apiSettings.getTimeDisplayFormat().contains("h:")) {
                formatter = new SimpleDateFormat("h:mm aa", Locale.US);
            } else {
                formatter = new SimpleDateFormat("HH:mm", Locale.US);
            }
            String dateString = formatter.format(begin);
            holder.binding.timeHeader.setText(dateString);
        } catch (Exception ex) {
            holder.binding.timeHeader.setText(session.getStart_time());
        }
    }

    /**
     * Font callbacks apply the loaded Typeface to one view only when the load succeeded, leaving
     * the layout font otherwise. The title, time, location and track callbacks below follow the
     * same pattern.
     */
    private static void setTimeHeaderTypeface(SessionViewHolder holder, Result result) {
        if (result.isSuccess()) {
            holder.binding.timeHeader.setTypeface((Typeface) result.value);
        }
    }

    /**
     * Toggles by the current follow state: a followed session requests unfollow and any other
     * requests follow. Nothing in the row changes here.
     */
    private void onAccessoryClicked(Session session, View v) {
        if (session.isFollowed()) {
            listener.onUnfollow(session);
        } else {
            listener.onFollow(session);
        }
    }

    private static void setTitleTypeface(SessionViewHolder holder, Result result) {
        if (result.isSuccess()) {
            holder.binding.title.setTypeface((Typeface) result.value);
        }
    }

    private static void setTimeTypeface(SessionViewHolder holder, Result result) {
        if (result.isSuccess()) {
            holder.binding.time.setTypeface((Typeface) result.value);
        }
    }

    private static void setLocationTypeface(SessionViewHolder holder, Result result) {
        if (result.isSuccess()) {
            holder.binding.location.setTypeface((Typeface) result.value);
        }
    }

    private static void setTrackTypeface(SessionViewHolder holder, Result result) {
        if (result.isSuccess()) {
            holder.binding.track.setTypeface((Typeface) result.value);
        }
    }

    /**
     * Implemented by the screen hosting the list: one call for row taps and one for each direction
     * of the accessory toggle.
     */
    public interface SessionListener {
        void onSessionClicked(Session session);

        void onFollow(Session session);

        void onUnfollow(Session session);
    }

    public final class SessionViewHolder extends RecyclerView.ViewHolder {
        AgendaSessionItemBinding binding;

        SessionViewHolder(AgendaSessionItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
