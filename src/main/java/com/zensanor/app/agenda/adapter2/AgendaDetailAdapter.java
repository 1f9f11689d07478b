/*
 * Binds each Detail to one agenda_detail_item row and picks one of three layouts: a single
 * tappable location chip, a wrapping row of location chips built at bind time, or plain text.
 * Holders are recycled, so every bind first calls resetRow. It undoes what an earlier bind
 * changed, using the constraints, background and padding each holder saved when it was inflated.
 * After layout, text longer than one line is cut to one line behind a plus/minus toggle. Taps go
 * out through DetailListener, as a URL or as a Location.
 */
package com.zensanor.app.agenda.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.base.BaseApplication;
import com.zensanor.binding.ExpandableItemBaseBinding;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.objects.Detail;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import flowlayout.FlowLayout;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Adapter for general detail data in agenda detail
 */

public final class AgendaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows are read from this list by position. The list is held as given, so any change to it
     * needs the matching RecyclerView notify call.
     */
    private ArrayList<Detail> details;
    DetailListener listener;
    /**
     * Both injected fields are filled by the app component in the constructor. iconProvider
     * supplies the expand toggle's plus and minus icons.
     */
    @Inject
    public IconProvider iconProvider;
    @Inject
    public TypefaceSource typefaceLoader;
    private Context context;

    /**
     * The context is used only to reach the application's component for injection. The caller's
     * context is not kept.
     */
    public AgendaDetailAdapter(Context context,
                               ArrayList<Detail> details,
                               DetailListener listener) {
        this.details = details;
        this.listener = listener;
        ((BaseApplication) context.getApplicationContext()).appComponent.inject(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set again on every holder creation to the parent's context, which the inflater uses.
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new DetailViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.agenda_detail_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Detail detail = details.get(position);
        // Must run before any branch below. A recycled holder may still carry a FlowLayout, a
        // cleared END constraint, the chip outline or a click listener from the detail it showed
        // before.
        resetRow((DetailViewHolder) holder);
        // A single location wins over a locations list. The list is checked only when getLocation
        // is null.
        if (detail.getLocation() != null) {
            ((DetailViewHolder) holder).binding.tvDetail.setText(detail.getLocation().getLocationname());
            ((DetailViewHolder) holder).binding.tvDetail.setBackgroundResource(R.drawable.button_outline);
            // A wrapped width makes the text a chip only as wide as the location name. The padding
            // set below is in raw pixels, not dp.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((DetailViewHolder) holder).binding.tvDetail.getLayoutParams();
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            ((DetailViewHolder) holder).binding.tvDetail.setLayoutParams(layoutParams);
            ((DetailViewHolder) holder).binding.tvDetail.setPadding(8, 8, 8, 8);
            // A wrap_content view constrained at both START and END is centred between them.
            // Clearing END holds the chip at its start side instead. resetRow restores the cleared
            // constraint from the holder's saved set.
            ConstraintSet set = new ConstraintSet();
            set.clone(((DetailViewHolder) holder).binding.rootLayout);
            // unset the end constraints tvDetail has in the layout
            set.clear(R.id.tvDetail, ConstraintSet.END);
            set.applyTo(((DetailViewHolder) holder).binding.rootLayout);
            ((DetailViewHolder) holder).binding.tvDetail.setOnClickListener((view) -> onDetailClick(detail, view));
        } else {
            // With several locations, a FlowLayout is built so the chips wrap onto new rows
            // instead of sharing one TextView.
            if (detail.getLocations() != null && !detail.getLocations().isEmpty()) {
                FlowLayout flowLayout = new FlowLayout(((DetailViewHolder) holder).binding.rootLayout.getContext());
                // Chips are 6dp apart across a row and rows are 4dp apart, both converted to
                // pixels for the current display.
                flowLayout.setChildSpacing((int) AppUtils.dpToPx(6, ((DetailViewHolder) holder).binding.rootLayout.getContext()));
                flowLayout.setRowSpacing((int) AppUtils.dpToPx(4, ((DetailViewHolder) holder).binding.rootLayout.getContext()));
                flowLayout.setGravity(Gravity.START);
                // A generated id is needed because ConstraintSet addresses views by id.
                flowLayout.setId(View.generateViewId());
                ((DetailViewHolder) holder).binding.rootLayout.addView(flowLayout);
                ((DetailViewHolder) holder).flowLayout = flowLayout;

                // sides: 3 top, 4 bottom, 6 start, 7 end
                ConstraintSet set = new ConstraintSet();
                set.clone(((DetailViewHolder) holder).binding.rootLayout);
                // The flow starts 8px after the icon, shares the icon's top and bottom, and ends
                // where ivExpand starts.
                set.connect(flowLayout.getId(), 6, R.id.ivIcon, 7, 8);
                set.connect(flowLayout.getId(), 3, R.id.ivIcon, 3);
                set.connect(flowLayout.getId(), 4, R.id.ivIcon, 4);
                set.connect(flowLayout.getId(), 7, R.id.ivExpand, 6);
                set.applyTo(((DetailViewHolder) holder).binding.rootLayout);

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flowLayout.getLayoutParams();
                // 0 = match constraints
                layoutParams.width = 0;
                // A width of 0 lets the start and end connections above set the flow's width. The
                // height fills the parent.
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                flowLayout.setLayoutParams(layoutParams);
                ((DetailViewHolder) holder).binding.tvDetail.setVisibility(View.GONE);
                // Each location gets its own chip, and each chip's click listener captures that
                // chip's Location.
                for (Location location : detail.getLocations()) {
                    Context viewContext = ((DetailViewHolder) holder).binding.rootLayout.getContext();
                    String locationName = location.getLocationname();
                    AppCompatTextView locationView = new AppCompatTextView(viewContext);
                    locationView.setText(locationName);
                    locationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                    locationView.setPadding((int) AppUtils.dpToPx(8.0F, viewContext), (int) AppUtils.dpToPx(2.0F, viewContext),
                            (int) AppUtils.dpToPx(8.0F, viewContext), (int) AppUtils.dpToPx(2.0F, viewContext));
                    // The rounded background comes from AppUtils.createRoundedDrawable, which is
                    // given the chip's own current text colour and 4dp.
                    locationView.setBackground(AppUtils.createRoundedDrawable(locationView.getCurrentTextColor(), 0,
                            AppUtils.dpToPx(4.0F, viewContext)));
                    locationView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onLocationClick(location);
                        }
                    });
                    flowLayout.addView(locationView);
                }
            } else {
                ((DetailViewHolder) holder).binding.tvDetail.setText(detail.getText());
            }
        }
        // With no drawable, the icon view is left as it is.
        if (detail.getDrawable() != null) {
            ((DetailViewHolder) holder).binding.ivIcon.setImageDrawable(detail.getDrawable());
        }

        ((DetailViewHolder) holder).binding.ivExpand.setBackgroundColor(Color.TRANSPARENT);

        ((DetailViewHolder) holder).binding.tvDetail.post(new Runnable() {
            @Override
            public void run() {
                if (((DetailViewHolder) holder).binding.tvDetail.getLineCount() > 1) {
                    ((DetailViewHolder) holder).binding.tvDetail.setMaxLines(1);
                    ((DetailViewHolder) holder).binding.ivExpand.setVisibility(View.VISIBLE);
                    ((DetailViewHolder) holder).binding.ivExpand.setImageDrawable(iconProvider.getColoredIcon("fa-plus",
                            Color.GRAY));
                    ((DetailViewHolder) holder).binding.ivExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toggle reads its state from the current maxLines rather than
                            // from a stored flag.
                            if (((DetailViewHolder) holder).binding.tvDetail.getMaxLines() > 1) {
                                ((DetailViewHolder) holder).binding.tvDetail.setMaxLines(1);
                                ((DetailViewHolder) holder).binding.ivExpand.setImageDrawable(iconProvider.getColoredIcon("fa-plus",
                                        Color.GRAY));
                            } else {
                                ((DetailViewHolder) holder).binding.tvDetail.setMaxLines(20);
                                ((DetailViewHolder) holder).binding.ivExpand.setImageDrawable(iconProvider.getColoredIcon("fa-minus",
                                        Color.GRAY));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns a holder to the state saved in its constructor. It removes and forgets any
     * FlowLayout a previous bind added, applies the saved constraints again, and restores
     * tvDetail's background, padding, click listener and visibility.
     */
    private void resetRow(DetailViewHolder h) {
        if (h.flowLayout != null) {
            h.binding.rootLayout.removeView(h.flowLayout);
            h.flowLayout = null;
        }
        h.initialSet.applyTo(h.binding.rootLayout);
        h.binding.tvDetail.setBackground(h.initialBackground);
        h.binding.tvDetail.setPadding(h.initialPadding[0], h.initialPadding[1], h.initialPadding[2], h.initialPadding[3]);
        h.binding.tvDetail.setOnClickListener(null);
        h.binding.tvDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Wired only in the single-location branch, where getLocation is non-null. It forwards that
     * location's URL.
     */
    private void onDetailClick(Detail detail, View view) {
        listener.onUrlClick(detail.getLocation().getLocationUrl());
    }

    @Override
    public final int getItemCount() {
        return details.size();
    }

    /**
     * Saves the freshly inflated row's constraints and tvDetail's background and padding before
     * any bind changes them. This is the baseline resetRow returns to.
     */
    final class DetailViewHolder extends RecyclerView.ViewHolder {
        ExpandableItemBaseBinding binding;
        private final ConstraintSet initialSet = new ConstraintSet();
        private final Drawable initialBackground;
        private final int[] initialPadding;
        /**
         * The FlowLayout added by this holder's last bind, or null. It is kept so the next bind
         * can remove it.
         */
        private FlowLayout flowLayout;

        DetailViewHolder(@NonNull ExpandableItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            initialSet.clone(binding.rootLayout);
            initialBackground = binding.tvDetail.getBackground();
            initialPadding = new int[]{binding.tvDetail.getPaddingLeft(), binding.tvDetail.getPaddingTop(),
                    binding.tvDetail.getPaddingRight(), binding.tvDetail.getPaddingBottom()};
        }
    }

    /**
     * One callback for each kind of tap: the single-location chip gives its URL, and a chip in the
     * list gives its Location.
     */
    public interface DetailListener {
        void onUrlClick(String url);

        void onLocationClick(Location location);
    }
}
