/*
 * Lists a speaker's label-and-value details: each row has a header from Detail.getText and a body
 * from Detail.getSubText, styled with font colours and sizes from SpeakerDetailConfig. The body
 * becomes a tap target when it is an email address, which starts an ACTION_SEND intent, or a URL,
 * which goes to the AboutLinkListener. Other bodies get the config's description colour. The
 * Context captured in onCreateViewHolder is what sendEmail uses to start the email activity.
 */
package com.zensanor.app.speakers.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.TextPairBase;
import com.zensanor.data.models.retrofitted.config.nodes.speakers.nodes.SpeakerDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Detail;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

public final class SpeakerAboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface AboutLinkListener {
        void onLinkClicked(String url);
    }

    private AboutLinkListener listener;

    private Context context;

    private SpeakerDetailConfig config;

    /**
     * One row per entry, in list order; getItemCount reports its size.
     */
    private ArrayList<Detail> details;

    public SpeakerAboutAdapter(SpeakerDetailConfig config, ArrayList<Detail> details, AboutLinkListener listener) {
        super();
        this.details = details;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured from the parent so sendEmail can start an activity. A click can only happen
        // after a holder exists, so the field is set by then.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        TextPairBase itemBinding = DataBindingUtil.inflate(inflater,
                R.layout.speaker_detail_about_item,
                parent, false);
        return new AboutViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Detail detail = details.get(position);

        AboutViewHolder viewHolder = (AboutViewHolder) holder;
        viewHolder.binding.detailHeader.setText(detail.getText());
        viewHolder.binding.detailHeader.setTextColor(config.getFonts().getDetailHeader().getFontColor());
        viewHolder.binding.detailHeader.setTextSize(config.getFonts().getDetailHeader().getSize());
        // A null typeface keeps whatever typeface the layout gave the header.
        if (detail.getTextTypeface() != null) {
            viewHolder.binding.detailHeader.setTypeface(detail.getTextTypeface());
        }

        if (!detail.getSubText().isEmpty()) {
            // Headers that contain "bio" in any case, such as "BIOGRAPHY", render the body as
            // HTML; others show it as plain text.
            if (detail.getText().toLowerCase().contains("bio")) {
                viewHolder.binding.detailText.setText(Html.fromHtml(detail.getSubText()));
            } else {
                viewHolder.binding.detailText.setText(detail.getSubText());
            }

            String emailAddress = detail.getSubText();

            // If email, open the email.  If a web address, open the web address
            if (emailAddress != null && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                viewHolder.binding.detailText.setOnClickListener(view -> sendEmail(detail, view));
                viewHolder.binding.detailText.setTextColor(Color.BLUE);
            } else if (detail.getSubText().matches("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")) {
                viewHolder.binding.detailText.setOnClickListener(view -> openLink(detail, view));
                viewHolder.binding.detailText.setTextColor(Color.BLUE);
            } else {
                viewHolder.binding.detailText.setTextColor(config.getFonts().getDetailDescription().getFontColor());
            }
            viewHolder.binding.detailText.setTextSize(config.getFonts().getDetailDescription().getSize());
            if (detail.getSubTextTypeface() != null) {
                viewHolder.binding.detailText.setTypeface(detail.getSubTextTypeface());
            }
        } else {
            // An empty body hides the text view entirely, leaving only the header.
            viewHolder.binding.detailText.setVisibility(View.GONE);
        }
    }

    private void sendEmail(Detail detail, View v) {
        // The single recipient is the row's value, and an empty subject and body are passed as
        // extras.
        Intent contact = new Intent(android.content.Intent.ACTION_SEND);

        contact.setType("text/html");
        contact.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{detail.getSubText()});
        contact.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        contact.putExtra(android.content.Intent.EXTRA_TEXT, "");
        context.startActivity(contact);
    }

    private void openLink(Detail detail, View v) {
       // The raw value is passed on unchanged, and the listener decides how to open it.
       listener.onLinkClicked(detail.getSubText());
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    final class AboutViewHolder extends RecyclerView.ViewHolder {
        TextPairBase binding;

        AboutViewHolder(TextPairBase itemBinding) {
            super(itemBinding.mRoot);
            binding = itemBinding;
        }
    }
}
