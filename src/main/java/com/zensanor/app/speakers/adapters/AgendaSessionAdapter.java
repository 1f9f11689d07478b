/*
 * Renders one day of a speaker's sessions as a date header row plus one row per session. The
 * header reparses the day string and shows it in long form. Each session row shows a start-time
 * label, title, optional teaser, time range, location, track and tag badges; track and tags can be
 * suppressed through ApiSettings, which are read once in the constructor. Tapping a row hands its
 * Session to the SessionClickListener. Icons come from an IconProvider that the application
 * component injects while the constructor runs.
 */
package com.zensanor.app.speakers.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.base.BaseApplication;
import com.zensanor.binding.LabelBaseBinding;
import com.zensanor.binding.AgendaSessionItemBinding;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.objects.Category;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Tag;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import recycler.d_2;

public final class AgendaSessionAdapter extends d_2 {

    /**
     * Filled by the injection in the constructor. Every session row needs it for the chevron icon,
     * so it must be set before any row binds.
     */
    public IconProvider iconProvider;

    private Context context;

    private AgendaPageConfig config;

    public interface SessionClickListener {
        void onSessionClicked(Session session);
    }

    final SessionClickListener listener;

    /**
     * Raw day string for this section. The header shows it reformatted, and it is the fallback
     * text whenever the header date or a start time fails to parse.
     */
    private final String date;

    final class SessionViewHolder extends RecyclerView.ViewHolder {
        AgendaSessionItemBinding binding;

        SessionViewHolder(AgendaSessionItemBinding itemBinding) {
            super(itemBinding.mRoot);
            binding = itemBinding;
        }
    }

    /**
     * Only whether this pattern contains "h:" matters: if it does, times use the 12-hour "h:mm aa"
     * form, otherwise the 24-hour "HH:mm" form.
     */
    private String timeFormat;

    private boolean hideTrack;

    private boolean hideTag;

    final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        LabelBaseBinding binding;

        DateHeaderViewHolder(LabelBaseBinding itemBinding) {
            super(itemBinding.mRoot);
            binding = itemBinding;
        }
    }

    /**
     * Rows of this section in display order. The position passed to a(holder, position) indexes it
     * directly, and a() reports its size.
     */
    final List<Session> sessions;

    public AgendaSessionAdapter(Context context, AgendaPageConfig config, ApiSettings settings, String date, ArrayList<Session> sessions, SessionClickListener listener) {
        super(recycler.b_2.a()
                .a(R.layout.agenda_session_item)
                .b(R.layout.agenda_time_header)
                .b());

        this.context = context;
        // The application context must be a BaseApplication, or this cast throws. The inject call
        // then fills iconProvider.
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        app.appComponent.inject(this);

        this.config = config;
        this.listener = listener;
        this.date = date;
        // Settings are read once here, so later changes to them do not reach an existing adapter.
        this.timeFormat = settings.getTimeDisplayFormat();
        this.hideTrack = settings.shouldHideTrackOnAgenda();
        this.hideTag = settings.shouldHideTagOnAgenda();
        this.sessions = sessions;
    }

    @Override
    public RecyclerView.ViewHolder a(View view) {
        // The view must come from a data-binding layout whose binding class is
        // AgendaSessionItemBinding, or the assignment fails.
        AgendaSessionItemBinding binding = DataBindingUtil.bind(view);
        return new SessionViewHolder(binding);
    }

    @Override
    public RecyclerView.ViewHolder b(View view) {
        LabelBaseBinding binding = DataBindingUtil.bind(view);
        return new DateHeaderViewHolder(binding);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder) {

        // Requires a holder made by b(View); any other holder type throws ClassCastException.
        DateHeaderViewHolder viewHolder = (DateHeaderViewHolder) holder;

        // For example, "March 05 2020 09:30:00" parses and is shown as "Thursday, March 05, 2020".
        // A string that cannot be parsed is shown unchanged by the catch branch.
        SimpleDateFormat sqlDay = new SimpleDateFormat("MMMM dd yyyy HH:mmm:ss", Locale.US);
        try {
            Date day = sqlDay.parse(date);
            SimpleDateFormat adptTime = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.US);
            String dayText = adptTime.format(day);

            viewHolder.binding.headerText.setText(dayText);
        } catch (ParseException e) {
            viewHolder.binding.headerText.setText(date);
        }
        // Colours are reapplied on every bind so the header always follows the page config.
        viewHolder.binding.headerText.setBackgroundColor(config.getSectionBackgroundColor());
        viewHolder.binding.headerText.setTextColor(config.getSectionTextColor());

        super.a(holder);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, int position) {

        // Requires a holder made by a(View). The position indexes this section's sessions, so it
        // must be below the count a() returns.
        SessionViewHolder viewHolder = (SessionViewHolder) holder;

        final Session session = sessions.get(position);
        viewHolder.binding.timeHeader.setVisibility(View.VISIBLE);
        session.getSchedule_id();

        // Commas are stripped before parsing, so "March 05, 2020 09:30:00" becomes "March 05 2020
        // 09:30:00". It then shows as "9:30 AM" with a 12-hour format or "09:30" otherwise. On a
        // parse failure the label falls back to the section's day string.
        SimpleDateFormat sqlTime = new SimpleDateFormat("MMMM dd yyyy HH:mmm:ss", Locale.US);
        try {
            Date time = sqlTime.parse(session.getStart_time().replace(",", ""));

            SimpleDateFormat form;
            if (timeFormat.contains("h:")) {
                form = new SimpleDateFormat("h:mm aa", Locale.US);
            } else {
                form = new SimpleDateFormat("HH:mm", Locale.US);
            }

            String timeText = form.format(time);
            viewHolder.binding.timeHeader.setText(timeText);
        } catch (ParseException e) {
            viewHolder.binding.timeHeader.setText(date);
        }
        // The background is a fixed light grey; only the text colour comes from the config.
        viewHolder.binding.timeHeader.setBackgroundColor(Color.parseColor("#eeeeee"));
        viewHolder.binding.timeHeader.setTextColor(config.getFonts().getSessionTimeHeaderFontColor());

        // The lambda captures this row's session, so a reused holder gets a fresh listener that
        // reports the session now bound to it.
        viewHolder.binding.container.setOnClickListener(v -> listener.onSessionClicked(session));

        // Session title
        viewHolder.binding.title.setText(Html.fromHtml(sessions.get(position).getTitle()));

        // An empty teaser collapses its view with GONE so it takes no space. getTeaser must not
        // return null, since isEmpty is called on it.
        if (!session.getTeaser().isEmpty()) {
            viewHolder.binding.teaser.setVisibility(View.VISIBLE);
            viewHolder.binding.teaser.setText(sessions.get(position).getTeaser());
        } else {
            viewHolder.binding.teaser.setVisibility(View.GONE);
        }

        viewHolder.binding.title.setTextColor(config.getFonts().getSessionTitleFontColor());

        // The optional row is hidden on every bind.
        viewHolder.binding.optionalRow.setVisibility(View.GONE);

        viewHolder.binding.chevronIcon.setImageDrawable(iconProvider.getColoredIcon("fa-chevron-right", Color.GRAY));

        SimpleDateFormat form;
        // Unlike the label above, the range uses the session's own Date values. start must be
        // non-null because format throws on null. A null end drops the " - end" part, giving "9:30
        // AM" instead of "9:30 AM - 10:15 AM".
        Date start = session.getStartDT();
        Date end = session.getEndDT();

        if (timeFormat.contains("h:")) {
            form = new SimpleDateFormat("h:mm aa", Locale.US);
        } else {
            form = new SimpleDateFormat("HH:mm", Locale.US);
        }

        String time = form.format(start);
        if (end != null) {
            time += " - " + form.format(end);
        }

        // The session can ask for its time to be hidden
        if (session.getHideTime() == 1 || time == null || time.isEmpty()) {
            viewHolder.binding.timeText.setVisibility(View.GONE);
            viewHolder.binding.clockIcon.setVisibility(View.GONE);

        } else {
            // Both views are made visible again here because a reused holder may still carry GONE
            // from a session that hid its time.
            viewHolder.binding.timeText.setVisibility(View.VISIBLE);
            viewHolder.binding.clockIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.clockIcon.setImageDrawable(iconProvider.getColoredIcon("fa-clock", Color.GRAY));
            viewHolder.binding.timeText.setText(time);
        }

        // Location
        if (!session.getLocation().isEmpty()) {
            viewHolder.binding.locationText.setVisibility(View.VISIBLE);
            viewHolder.binding.locationIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.locationIcon.setImageDrawable(iconProvider.getColoredIcon("fa-map-marker", Color.GRAY));
            viewHolder.binding.locationText.setText(session.getLocation());
        } else {
            viewHolder.binding.locationText.setVisibility(View.GONE);
            viewHolder.binding.locationIcon.setVisibility(View.GONE);
        }

        // Track
        if (session.getTrack().isEmpty() || hideTrack) {
            // Track is hidden when it is empty or when the settings turn tracks off for the
            // agenda; text and icon always change together.
            viewHolder.binding.trackText.setVisibility(View.GONE);
            viewHolder.binding.trackIcon.setVisibility(View.GONE);
        } else {
            viewHolder.binding.trackText.setVisibility(View.VISIBLE);
            viewHolder.binding.trackIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.trackIcon.setImageDrawable(iconProvider.getColoredIcon("fa-thumbtack", Color.GRAY));
            viewHolder.binding.trackText.setText(session.getTrack());
        }

        // Tags
        if (!hideTag) {
            // Clearing first stops badges from a previous session piling up when this holder is
            // reused. When hideTag is set, the container is not touched at all.
            viewHolder.binding.tagContainer.removeAllViews();
            viewHolder.binding.tagContainer.setVisibility(View.VISIBLE);
            // Category objects take precedence: tags are used only when the session has no
            // categories, and the container is hidden when both are empty.
            if (!session.getCategoryObjects().isEmpty()) {
                if (session.getCategoryObjects().isEmpty()) {
                    viewHolder.binding.tagContainer.setVisibility(View.GONE);
                } else {
                    for (Category cat : session.getCategoryObjects()) {
                        View doubleText = AppUtils.createBadgeView(viewHolder.binding.tagContainer.getContext(), cat.getCategoryName(), cat.getColor());
                        // Badges are added to the container cleared above for this row.
                        viewHolder.binding.tagContainer.addView(doubleText);
                    }
                }
            } else {
                if (session.getTags().isEmpty()) {
                    viewHolder.binding.tagContainer.setVisibility(View.GONE);
                } else {
                    for (Tag tag : session.getTags()) {
                        View doubleText = AppUtils.createBadgeView(viewHolder.binding.tagContainer.getContext(), tag.getTagName(), tag.getTagColorValue());
                        viewHolder.binding.tagContainer.addView(doubleText);
                    }
                }
            }
        }
    }

    @Override
    public int a() {
        // Sets the range of positions that a(holder, position) accepts.
        return sessions.size();
    }
}
