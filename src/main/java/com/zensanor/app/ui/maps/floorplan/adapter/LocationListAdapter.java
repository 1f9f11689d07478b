/*
 * Shows floor-plan locations as expandable rows. Expanding a location inserts its sessions, each
 * day's first session preceded by a date header, and its sponsors. For a location row, `isVisible`
 * serves as its expanded flag. `initItems` collapses every location and rebuilds its extra data,
 * keeping only sessions and sponsors and dropping exhibitor sponsors unless the filter names
 * exhibitors. Taps on the location row's body, on a session or on a sponsor go out through
 * `ItemSelectionListener`, while the arrow and count text toggle expansion. `mapType` and `filter`
 * choose how a location row labels its children.
 */
package com.zensanor.app.ui.maps.floorplan.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zensanor.binding.FavoriteItemBaseBinding;
import com.zensanor.binding.HeaderTitleBinding;
import com.zensanor.binding.LabelBaseBinding;
import com.zensanor.binding.PinTextArrowItemBinding;
import com.zensanor.base.BaseApplication;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.pojo.ParentChildRelationship;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.config.nodes.maps.nodes.MapPageConfig;
import com.zensanor.data.models.retrofitted.objects.FloorPlanLocation;
import com.zensanor.data.models.retrofitted.objects.LocationCategory;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class LocationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    public IconProvider pinIconGenerator;

    public interface ItemSelectionListener {
        void onSponsorSelected(Sponsor sponsor);
        void onSessionSelected(Session session);
        void onLocationSelected(FloorPlanLocation location);
    }

    /**
     * This adapter; `ParentViewHolder` uses it to send insert and remove notifications.
     */
    LocationListAdapter self;

    private Context context;
    /**
     * Rows in display order. Locations are always present, and an expanded location is followed by
     * its date headers, sessions and sponsors until the next location row.
     */
    final List<ParentChildRelationship> items = new ArrayList<>();
    private final List<FloorPlanLocation> locations;
    final ItemSelectionListener listener;
    /**
     * `initItems` calls `contains` on it, so the constructor needs a non-null filter. Binding
     * compares it whole and ignoring case against session, sponsor and exhibitor.
     */
    String filter;
    private MapPageConfig mapConfig;
    private AgendaPageConfig agendaConfig;
    private Typeface typeface;
    /**
     * Compared ignoring case with the basic and default map type names. Any other value leaves the
     * arrow and count text as the layout has them.
     */
    private String mapType;

    public LocationListAdapter(Context context, MapPageConfig mapConfig, AgendaPageConfig agendaConfig, ItemSelectionListener listener, List<FloorPlanLocation> locations, String filter, String mapType) {
        this.locations = locations;
        this.listener = listener;
        this.mapConfig = mapConfig;
        this.typeface = null;
        this.self = this;
        this.filter = filter;
        this.mapType = mapType;
        this.agendaConfig = agendaConfig;
        ((BaseApplication) context.getApplicationContext()).appComponent.inject(this);
        initItems();
    }

    @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Report locations that are already visible
        for (ParentChildRelationship parent : items) {
            if (parent instanceof LocationCategory) {
                for (FloorPlanLocation location : ((LocationCategory) parent).getLocations()) {
                    if (location.isVisible()) {
                        listener.onLocationSelected(location);
                    }
                }
            }
        }
    }

    /**
     * Each location starts as a collapsed parent, because `setVisible(false)` doubles as "not
     * expanded".
     */
    private void initItems() {
        for (FloorPlanLocation location : locations) {
            location.setParent(true);
            location.setVisible(false);

            // The extra data is copied before it is cleared, so the loop walks the old contents
            // while the location's list is rebuilt. Objects that are neither sessions nor sponsors
            // are dropped.
            List<ParentChildRelationship> sessions = new ArrayList<>(location.getExtraData());
            location.getExtraData().clear();
            for (Object session : sessions) {
                if (session instanceof Session) {
                    ((Session) session).setParent(false);
                    location.addExtraData((Session) session);
                } else if (session instanceof Sponsor) {
                    // For example, with filter "sponsor", extra data [session, exhibitor sponsor,
                    // plain sponsor] becomes [session, plain sponsor].
                    if (!filter.contains("exhibitor") && ((Sponsor) session).isExhibitor()) {
                        continue;
                    }
                    ((Sponsor) session).setParent(false);
                    location.addExtraData((Sponsor) session);
                }
            }

            items.add(location);
        }
    }

    /**
     * A date label row inserted among sessions. It is never a parent, and equality ignores case so
     * `toggleExpand` can tell whether a day already has a header.
     */
    final class DateHeader extends ParentChildRelationship {

        String label;

        public DateHeader(String date) {
            label = date;
        }

        @Override
        public boolean equals(Object object) {
            // Comparison with any other type falls back to the inherited `equals`.
            if (!(object instanceof DateHeader)) return super.equals(object);
            else return ((DateHeader) object).label.equalsIgnoreCase(label);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // View types: 0 is a location, 3 a sponsor, 2 a date header, and 1 a session or any other
        // child.
        if(items.get(position).isParent()) {
            return 0;
        } else {
            if(items.get(position) instanceof Sponsor) {
                return 3;
            } else if (items.get(position) instanceof DateHeader) {
                return 2;
            } else if(items.get(position) instanceof Session) {
                return 1;
            } else {
                return 1;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // View type 2, and any other value not listed here, gets the date header layout.
        if(viewType == 1) {
            HeaderTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.session_item, parent, false);
            return new SessionViewHolder(binding);
        } else if (viewType == 3){
            FavoriteItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.sponsor_item, parent, false);
            return new SponsorViewHolder(binding);
        } else if (viewType == 0){
            PinTextArrowItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.map_filter_parent_item, parent, false);
            return new ParentViewHolder(binding);
        } else {
            LabelBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.agenda_time_header, parent, false);
            return new AgendaHeaderViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ParentViewHolder) {

            ParentViewHolder viewHolder = (ParentViewHolder) holder;
            FloorPlanLocation item = (FloorPlanLocation) items.get(position);
            
            viewHolder.binding.textView.setText(item.getName());
            viewHolder.binding.textView.setTextSize(mapConfig.getFonts().getParentListItem().getSize());
            viewHolder.binding.textView.setTextColor(mapConfig.getFonts().getParentListItem().getFontColor());
            viewHolder.binding.rootLayout.setBackgroundColor(mapConfig.getListParentBackgroundColor());

            viewHolder.binding.pinImage.setImageDrawable(pinIconGenerator.getFullIcon(
                    mapConfig.getPinIcon(),
                    -998,
                    item.getPinColorValue(),
                    AppUtils.getFontAwesomeStyle(mapConfig.getFonts().getPinIconFont().getFont())
            ));

            // A basic map hides the expand controls. A default map shows a count of the location's
            // extra data, which covers sessions and sponsors together: one gives "1 SESSION" and
            // three give "3 SESSIONS" under the session filter.
            if (mapType.equalsIgnoreCase("MTPMapTypeBasic")) {
                viewHolder.binding.arrowImage.setVisibility(View.GONE);
                viewHolder.binding.detailText.setVisibility(View.GONE);
            } else if (mapType.equalsIgnoreCase("MTPMapTypeDefault")) {
                if (filter != null && filter.equalsIgnoreCase("session")) {
                    String details = (item.getExtraData().size() == 1) ? item.getExtraData().size() + " " + "SESSION" : item.getExtraData().size() + " " + "SESSIONS";
                    viewHolder.binding.detailText.setText(details);
                    if (item.getExtraData().isEmpty()) {
                        // `INVISIBLE` keeps the arrow's space but leaves nothing to tap when there
                        // is nothing to expand.
                        viewHolder.binding.arrowImage.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.binding.arrowImage.setVisibility(View.VISIBLE);
                    }
                } else if (filter != null && filter.equalsIgnoreCase("sponsor")) {
                    String details = (item.getExtraData().size() == 1) ? item.getExtraData().size() + " " + "SPONSOR" : item.getExtraData().size() + " " + "SPONSORS";
                    viewHolder.binding.detailText.setText(details);
                    if (item.getExtraData().isEmpty()) {
                        viewHolder.binding.arrowImage.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.binding.arrowImage.setVisibility(View.VISIBLE);
                    }
                } else if (filter != null && filter.equalsIgnoreCase("exhibitor")) {
                    String details = (item.getExtraData().size() == 1) ? item.getExtraData().size() + " " + "EXHIBITOR" : item.getExtraData().size() + " " + "EXHIBITORS";
                    viewHolder.binding.detailText.setText(details);
                    if (item.getExtraData().isEmpty()) {
                        viewHolder.binding.arrowImage.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.binding.arrowImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    String details = (item.getExtraData().size() == 1) ? item.getExtraData().size() + " " + "ITEM" : item.getExtraData().size() + " " + "ITEMS";
                    viewHolder.binding.detailText.setText(details);
                    if (item.getExtraData().isEmpty()) {
                        viewHolder.binding.arrowImage.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.binding.arrowImage.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (holder instanceof AgendaHeaderViewHolder) {

            AgendaHeaderViewHolder viewHolder = (AgendaHeaderViewHolder) holder;
            DateHeader item = (DateHeader) items.get(position);
            viewHolder.binding.labelText.setText(item.label);
            viewHolder.binding.labelText.setBackgroundColor(agendaConfig.getSectionBackgroundColor());
            viewHolder.binding.labelText.setTextColor(agendaConfig.getSectionTextColor());

        } else if (holder instanceof SessionViewHolder) {

            SessionViewHolder viewHolder = (SessionViewHolder) holder;
            // A type-1 row holding a child that is not a session gets no text or click listener
            // from this bind.
            if(items.get(position) instanceof Session) {
                final Session session = ((Session) items.get(position));
                viewHolder.binding.titleText.setText(session.getTitle());
                viewHolder.binding.titleText.setTextSize(mapConfig.getFonts().getChildListItem().getSize());
                viewHolder.binding.titleText.setTextColor(mapConfig.getFonts().getChildListItem().getFontColor());

                // The start time is read as a month name, day, year and 24-hour time. Commas are
                // removed first, so a comma after the day still parses. It is shown as two-digit
                // month, day and year, then 24-hour time with an AM/PM marker. If parsing fails,
                // only the stack trace is printed and the time text is not set.
                SimpleDateFormat format = new SimpleDateFormat("MMMM d yyyy HH:mm:ss", Locale.US);
                try
                {
                    Date startDate = format.parse(session.getStart_time().replace(",",""));

                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yy HH:mm a",Locale.US);
                    String timeString = formatter.format(startDate);

                    viewHolder.binding.timeText.setText(timeString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                viewHolder.binding.root.setBackgroundColor(mapConfig.getListChildBackgroundColor());
              
                viewHolder.binding.headerContainer.setOnClickListener(v -> onSessionClicked(session, v));
            }

        } else if (holder instanceof SponsorViewHolder) {

            SponsorViewHolder viewHolder = (SponsorViewHolder) holder;
            if(items.get(position) instanceof Sponsor) {
                final Sponsor sponsor = ((Sponsor)items.get(position));
                String sponsorName = sponsor.getSponsorName();

                // Cancels any logo request still aimed at this recycled image and blanks it, so
                // the previous sponsor's logo neither stays visible nor arrives late.
                Glide.with(viewHolder.binding.ivSpeaker.getContext()).clear(viewHolder.binding.ivSpeaker);
                viewHolder.binding.ivSpeaker.setImageBitmap(null);

                String initials = AppUtils.initials(sponsorName);

                b.a alter = b.a.a().b().a(Color.parseColor("#bcbdbc")).a().c().a(initials, Color.parseColor("#aaaaaa"));

                // The initials drawable is the background when there is no logo, and the
                // placeholder while a logo loads.
                if (sponsor.getLogo().isEmpty()) {
                    viewHolder.binding.ivSpeaker.setBackground(alter);
                } else {
                    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                            .centerCrop()
                            .placeholder(alter)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    Glide.with(context)
                            .load(sponsor.getLogo())
                            .apply(options)
                            .into(viewHolder.binding.ivSpeaker);
                }


                viewHolder.binding.ivDetail.setVisibility(View.VISIBLE);
                viewHolder.binding.tvName.setText(sponsor.getSponsorName());

                // The location string is rendered as HTML. Without a location, the fixed "View
                // Profile" text is shown.
                if (sponsor.getLocation() != null) {
                    viewHolder.binding.tvSubtitle.setText(Html.fromHtml(sponsor.getLocation()));
                } else {
                    viewHolder.binding.tvSubtitle.setText("View Profile");
                }

                viewHolder.binding.rootLayout.setBackgroundColor(mapConfig.getListChildBackgroundColor());
              
                viewHolder.binding.rootLayout.setOnClickListener(v -> onSponsorClicked(sponsor, v));
            }
        }
    }

    /**
     * Forwards the tapped session to the listener.
     */
    private void onSessionClicked(Session session, View v) {
        listener.onSessionSelected(session);
    }

    /**
     * Forwards the tapped sponsor to the listener.
     */
    private void onSponsorClicked(Sponsor sponsor, View v) {
        listener.onSponsorSelected(sponsor);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class SessionViewHolder extends RecyclerView.ViewHolder {
        HeaderTitleBinding binding;

        SessionViewHolder(HeaderTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    final class AgendaHeaderViewHolder extends RecyclerView.ViewHolder {
        LabelBaseBinding binding;

        AgendaHeaderViewHolder(LabelBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    final class SponsorViewHolder extends RecyclerView.ViewHolder {
        FavoriteItemBaseBinding binding;

        SponsorViewHolder(FavoriteItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    final class ParentViewHolder extends RecyclerView.ViewHolder {

        PinTextArrowItemBinding binding;

        ParentViewHolder(PinTextArrowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The count text and the arrow toggle expansion, while a tap anywhere else on the row
            // selects the location.
            View.OnClickListener clickListener = v -> toggleExpand(binding, v);
            binding.detailText.setOnClickListener(clickListener);
            binding.arrowImage.setOnClickListener(clickListener);
            binding.rootLayout.setOnClickListener(this::showLocation);

        }

        /**
         * Reads the location at click time through `getAdapterPosition`, and its visibility flag
         * as the expanded state. The arrow turns from 0 to 180 degrees on expand and from 180 to
         * 360 on collapse.
         */
        private void toggleExpand(PinTextArrowItemBinding binding, View v) {
            int position = getAdapterPosition();
            final FloorPlanLocation expandableParent = (FloorPlanLocation) items.get(position);

            float rotateStart = (expandableParent.isVisible()) ? 180 : 0;

            ObjectAnimator anim = ObjectAnimator.ofFloat(binding.arrowImage, "rotation", rotateStart, rotateStart + 180);
            anim.setDuration(500);
            anim.start();

            if(expandableParent.isVisible()) {
                expandableParent.setVisible(false);
                ArrayList extraDataList = expandableParent.getExtraData();
                int datesAdded = 0;
                // Counts only the date headers among this location's rows, stopping at the next
                // location.
                for (int i = position + 1; i < items.size() && !items.get(i).isParent(); i++) {
                    // For example, three sessions over two days plus one sponsor give four
                    // extra-data entries and two headers, so six rows are removed.
                    if (items.get(i) instanceof DateHeader) datesAdded++;
                }
                // Skips the clear when the location added no rows.
                if ((position + 1 + extraDataList.size() + datesAdded) > position + 1) {
                    items.subList(position + 1, position + 1 + extraDataList.size() + datesAdded).clear();
                }
                self.notifyItemRangeRemoved(position + 1, extraDataList.size() + datesAdded);
            } else {
                expandableParent.setVisible(true);

                ArrayList extraDataList = expandableParent.getExtraData();
                int datesAdded = 0;
                List<DateHeader> dates = new ArrayList<>();
                // A date header goes before the first session of each day
                for(int j = position + 1; j < extraDataList.size() + position + 1 + datesAdded; j++) {
                    if(extraDataList.get(j - position - 1 - datesAdded) instanceof Session) {

                        Date startDate = ((Session) extraDataList.get(j - position - 1 - datesAdded)).getStartDT();
                        SimpleDateFormat formatter = new SimpleDateFormat("EEEE, MMMM dd, yyyy",Locale.US);
                        String date = formatter.format(startDate);

                        DateHeader header = new DateHeader(date);
                        if (!dates.contains(header)) {
                            dates.add(header);
                            items.add(j,header);
                            datesAdded++;
                            // Moves past the new header so the session that prompted it lands
                            // directly after it.
                            j++;
                        }
                    }

                    items.add(j, (ParentChildRelationship) extraDataList.get(j - position - 1 - datesAdded));
                }
                self.notifyItemRangeInserted(position + 1, extraDataList.size() + datesAdded);
            }
            // Scrolls only when the first inserted or following row lies below the last fully
            // visible row. This assumes a `LinearLayoutManager`.
            RecyclerView parent = (RecyclerView) this.itemView.getParent();
            int lastItem = ((LinearLayoutManager) parent.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (position + 1 < items.size() && position + 1 > lastItem) {
                parent.scrollToPosition(position + 1);
            }
        }

        /**
         * Reports the location this holder shows at tap time, without changing its expansion.
         */
        private void showLocation(View v) {
            int position = getAdapterPosition();
            final FloorPlanLocation location = (FloorPlanLocation) items.get(position);
            listener.onLocationSelected(location);
        }

    }

}
