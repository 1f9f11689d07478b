/*
 * Binds paged speaker rows for the speaker list. Each bind sets the speaker type header, resets
 * and loads the photo, and styles the name, company and title from the page config. It then picks
 * a detail mode: phone and email links when key contacts are on, a follow icon and row click for
 * layouts 1 and 3, or a bio line for other layouts. Clicks go to separate listener classes that
 * call back into the adapter's Listener, network check and icon provider. Icon provider, typefaces
 * and API settings are injected in the constructor and read on every bind.
 */
package com.zensanor.app.ui.speakers.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.ContactCardBase;
import com.zensanor.data.icon.IconProvider;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.nodes.speakers.SpeakerPageConfig;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.rodanandfields.convention2017.R;

public final class SpeakerAdapter extends PagedListAdapter {

    /**
     * Receives row taps, dial intents, email addresses and follow changes; the click listener
     * classes reach it through this field.
     */
    final Listener listener;
    public IconProvider iconProvider;
    public TypefaceSource typefaces;
    public ApiSettings apiSettings;
    SpeakerPageConfig pageConfig;
    Context context;

    public SpeakerAdapter(Context context,
                          SpeakerPageConfig pageConfig,
                          Listener listener,
                          DiffUtil.ItemCallback<Speaker> diffCallback) {
        super(diffCallback);

        this.listener = listener;
        this.pageConfig = pageConfig;
        this.context = context;

        // The context's application must be BaseApplication; injection fills the public fields
        // that onBindViewHolder reads.
        BaseApplication injector = (BaseApplication) context.getApplicationContext();
        injector.appComponent.inject(this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw PagedListAdapter returns Object from getItem, so the item is cast to Speaker.
        SpeakerViewHolder speakerHolder = (SpeakerViewHolder) holder;
        Speaker speaker = (Speaker) getItem(position);

        // Only layout-3 shows speaker type headers. A header appears on the first row and wherever
        // the type name differs from the row above, e.g. types A, A, B show headers on rows 0 and
        // 2.
        if (this.apiSettings.getSpeakerLayoutType().equalsIgnoreCase("layout-3")) {

            if (speaker == null) {
                return;
            }

            if (position == 0) {
                showSpeakerTypeHeader(speakerHolder, speaker);
            } else {
                int previousPosition = position - 1;

                // If reading the previous item throws, the header is shown so the row still gets a
                // label.
                try {
                    Speaker previousSpeaker = (Speaker) getItem(previousPosition);

                    if (previousSpeaker != null) {
                        if (speaker.getSpeakerTypeName().equals(previousSpeaker.getSpeakerTypeName())) {
                            hideSpeakerTypeHeader(speakerHolder);
                        } else {
                            showSpeakerTypeHeader(speakerHolder, speaker);
                        }
                    }
                } catch (Exception e) {
                    showSpeakerTypeHeader(speakerHolder, speaker);
                }
            }

        } else {
            hideSpeakerTypeHeader(speakerHolder);
        }

        final String lastName = speaker.getLastname();
        String firstName = speaker.getFirstname();
        // Names are shown as last, first after trimming, e.g. " Smith " and "Ann" give "Smith,
        // Ann".
        String fullName = lastName.trim() + ", " + firstName.trim();

        // Any pending Glide load into this recycled view is cleared and its bitmap removed, so an
        // earlier speaker's photo cannot appear in this row.
        Glide.with(speakerHolder.binding.speakerPhoto.getContext()).clear(speakerHolder.binding.speakerPhoto);
        speakerHolder.binding.speakerPhoto.setImageBitmap(null);

        // The initials of the full name go into the fallback drawable. That drawable is the
        // background when there is no photo and Glide's placeholder otherwise.
        String speakerIndexer = AppUtils.initials(fullName);

        b.a_2 fallback = b.a_2.a()
                .b()
                .a(Color.parseColor("#bcbdbc"))
                .a()
                .c()
                .a(speakerIndexer, Color.parseColor("#aaaaaa"));

        if (speaker.getPhoto().isEmpty()) {
            speakerHolder.binding.speakerPhoto.setBackground(fallback);
        } else {
            // The photo is centre-cropped and the fallback shows until it arrives; AUTOMATIC lets
            // Glide choose the disk cache strategy for the source.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .centerCrop()
                    .placeholder(fallback)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide.with(context)
                    .load(speaker.getPhoto())
                    .apply(options)
                    .into(speakerHolder.binding.speakerPhoto);
        }

        // Each font lookup may return null, in which case the view keeps its current typeface. The
        // font color is applied either way.
        Typeface nameTypeface = typefaces.getTypeface(pageConfig.getSpeakerNameFont().getFont());
        if (nameTypeface != null) {
            speakerHolder.binding.nameText.setTypeface(nameTypeface);
        }
        speakerHolder.binding.nameText.setTextColor(pageConfig.getSpeakerNameFont().getFontColor());

        Typeface companyTypeface = typefaces.getTypeface(pageConfig.getSpeakerCompanyFont().getFont());
        if (companyTypeface != null) {
            speakerHolder.binding.companyText.setTypeface(companyTypeface);
        }
        speakerHolder.binding.companyText.setTextColor(pageConfig.getSpeakerCompanyFont().getFontColor());

        Typeface titleTypeface = typefaces.getTypeface(pageConfig.getSpeakerTitleFont().getFont());
        if (titleTypeface != null) {
            speakerHolder.binding.titleText.setTypeface(titleTypeface);
        }
        speakerHolder.binding.titleText.setTextColor(pageConfig.getSpeakerTitleFont().getFontColor());

        // In key contacts mode only the phone and email rows are filled; the follow icon and bio
        // branches below are skipped.
        if (apiSettings.isKeyContactsEnabled()) {
            String phone = speaker.getLinkedinURL();
            String email = speaker.getEmail();

            // The phone and email views are shown or hidden on every bind, so a recycled row does
            // not keep a previous speaker's visibility.
            if (!phone.isEmpty()) {
                speakerHolder.binding.phoneText.setVisibility(View.VISIBLE);
                speakerHolder.binding.phoneText.setTextColor(Color.parseColor("#007aff"));
                speakerHolder.binding.phoneText.setText(phone);
                speakerHolder.binding.phoneText.setOnClickListener(new DialClickListener(this, phone));
            } else {
                speakerHolder.binding.phoneText.setVisibility(View.GONE);
            }

            if (!email.isEmpty()) {
                speakerHolder.binding.emailText.setVisibility(View.VISIBLE);
                speakerHolder.binding.emailText.setTextColor(Color.parseColor("#007aff"));
                speakerHolder.binding.emailText.setText(email);
                speakerHolder.binding.emailText.setOnClickListener(new EmailClickListener(this, email));
            } else {
                speakerHolder.binding.emailText.setVisibility(View.GONE);
            }

        } else {
            // Layouts 1 and 3 get a follow icon, gray when followed is empty and the accessory
            // fill color otherwise, plus a row click that reports the speaker as selected.
            if (this.apiSettings.getSpeakerLayoutType().equalsIgnoreCase("layout-1") || this.apiSettings.getSpeakerLayoutType().equalsIgnoreCase("layout-3")) {

                speakerHolder.binding.followIcon.setVisibility(View.VISIBLE);
                speakerHolder.binding.followIcon.setImageDrawable(iconProvider.getColoredIcon(
                        pageConfig.getLeftAccessory().getIcon(),
                        speaker.getFollowed().isEmpty() ? Color.GRAY : pageConfig.getLeftAccessory().getFillColor()
                ));
                // New listeners are created on each bind so they capture this row's speaker and
                // holder, not those of an earlier bind of the recycled view.
                speakerHolder.binding.followIcon.setOnClickListener(new FollowClickListener(this, speaker, speakerHolder));

                speakerHolder.itemView.setOnClickListener(view -> {
                    onSpeakerClicked(speaker, view);
                });
                speakerHolder.binding.accessoryView.setVisibility(View.VISIBLE);

            } else {

                // Other layouts reuse the email text view to show the bio.
                String bio = speaker.getBio();

                if (!bio.isEmpty()) {
                    speakerHolder.binding.emailText.setVisibility(View.VISIBLE);
                    speakerHolder.binding.emailText.setTextColor(Color.parseColor("#007aff"));
                    speakerHolder.binding.emailText.setText(bio);
                } else {
                    speakerHolder.binding.emailText.setVisibility(View.GONE);
                }
            }
        }

        speakerHolder.binding.nameText.setText(fullName);

        // Title and company are hidden when empty, so a recycled row does not keep the last
        // speaker's text.
        if (speaker.getJobTitle().isEmpty()) {
            speakerHolder.binding.titleText.setVisibility(View.GONE);
        } else {
            speakerHolder.binding.titleText.setVisibility(View.VISIBLE);
            speakerHolder.binding.titleText.setText(speaker.getJobTitle());
        }

        if (speaker.getCompany().isEmpty()) {
            speakerHolder.binding.companyText.setVisibility(View.GONE);
        } else {
            speakerHolder.binding.companyText.setVisibility(View.VISIBLE);
            speakerHolder.binding.companyText.setText(speaker.getCompany());
        }
    }

    /**
     * Styles the header from the page config right away, then loads its font asynchronously.
     * onHeaderFontLoaded applies the font only on success.
     */
    private void showSpeakerTypeHeader(SpeakerViewHolder speakerHolder, Speaker speaker) {
        String speakerTypeName = speaker.getSpeakerTypeName();
        speakerHolder.binding.speakerTypeHeader.setVisibility(View.VISIBLE);
        speakerHolder.binding.speakerTypeHeader.setBackgroundColor(pageConfig.getSpeakerTypeHeaderBackground());
        speakerHolder.binding.speakerTypeHeader.setTextColor(pageConfig.getSpeakerTypeHeaderFont().getFontColor());
        speakerHolder.binding.speakerTypeHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getSpeakerTypeHeaderFont().getSize());
        typefaces.loadTypeface(pageConfig.getSpeakerTypeHeaderFont().getFont(), result -> onHeaderFontLoaded(speakerHolder, result));
        speakerHolder.binding.speakerTypeHeader.setText(speakerTypeName);
    }

    private static void onHeaderFontLoaded(SpeakerViewHolder speakerHolder, Result result) {
        if (result.isSuccess()) {
            speakerHolder.binding.speakerTypeHeader.setTypeface((Typeface) result.value);
        }
    }

    private static void hideSpeakerTypeHeader(SpeakerViewHolder speakerHolder) {
        speakerHolder.binding.speakerTypeHeader.setVisibility(View.GONE);
    }

    private void onSpeakerClicked(Speaker speaker, View view) {
        listener.onSpeakerSelected(speaker);
    }

    /**
     * Returns false when the connectivity service is absent, when there is no connected active
     * network, or when the check throws. FollowClickListener uses it to decide whether to change
     * follow state.
     */
    final boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the adapter's stored context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        return new SpeakerViewHolder(androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.speaker_item, parent));
    }

    /**
     * Callbacks the adapter and its click listener classes use for row selection, dial intents,
     * email sending and follow changes.
     */
    public interface Listener {
        void onSpeakerSelected(Speaker speaker);
        void startIntent(Intent intent);
        void sendEmail(String address);
        void onSpeakerFollowed(Speaker speaker);
        void onSpeakerUnfollowed(Speaker speaker);
    }

    final class SpeakerViewHolder extends RecyclerView.ViewHolder {
        ContactCardBase binding;

        SpeakerViewHolder(ContactCardBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
