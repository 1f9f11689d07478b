/*
 * Shows notifications as cards in a RecyclerView, styling each row from a GeneralInfoPageConfig.
 * The constructor gets the TypefaceSource from the application's injection component, so the
 * context passed in must belong to a BaseApplication. onCreateViewHolder inflates the
 * general_info_item layout into a ContactCardBinding. onBindViewHolder fills that binding from the
 * notification at the given position. A tap on a row goes back to the caller through
 * NotificationClickListener.
 */
package com.zensanor.app.generalinfo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.binding.ContactCardBinding;
import com.zensanor.base.BaseApplication;
import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig;
import com.zensanor.data.models.retrofitted.objects.Notification;
import com.zensanor.data.typeface.TypefaceSource;
import com.rodanandfields.convention2017.R;

import java.util.List;

import javax.inject.Inject;

public final class GeneralInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Backing list, read by index in onBindViewHolder and sized in getItemCount. The adapter keeps
	 * the caller's reference, so changes the caller makes to the list show up on the next bind.
	 */
	private final List<Notification> notifications;
	private GeneralInfoPageConfig config;
	private NotificationClickListener listener;
	private Context context;
	/**
	 * Set by the injection call in the constructor. It turns the config's font names into Typeface
	 * objects, and the bind code treats a null result as having no font.
	 */
	@Inject public TypefaceSource dataManager;
	
	public interface NotificationClickListener {
		void onNotificationClicked(Notification notification);
	}
	
	/**
	 * The context is used only to reach the application's injection component and is not stored.
	 */
	public GeneralInfoAdapter(Context context, NotificationClickListener listener, GeneralInfoPageConfig config, List<Notification> notifications) {
		this.notifications = notifications;
		this.listener = listener;
		this.config = config;

		((BaseApplication)context.getApplicationContext()).appComponent.inject(this);
	}
	
	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		ContactCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.general_info_item, parent, false);
		return new NotificationViewHolder(binding);
	}
	
	@Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		Notification notification = notifications.get(position);
		NotificationViewHolder holder = (NotificationViewHolder) viewHolder;

		holder.binding.tvDetails.setText(notification.getMessage());
		holder.binding.tvDetails.setTextColor(config.getMainTextFontColor());
		// Sizes are in scaled pixels, so they follow the user's font-scale setting. The subtitle
		// below uses a fixed 10 sp rather than a value from the config.
		holder.binding.tvDetails.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getMainFontSize());

		holder.binding.tvSubtitle.setText(notification.getTimeAgo());
		holder.binding.tvSubtitle.setTextColor(config.getDetailTextFontColor());
		holder.binding.tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		// The card layout has a QR code image that notification rows hide.
		holder.binding.ivQrCode.setVisibility(View.GONE);

		// A new listener is set on every bind, so a recycled row reports the notification it shows
		// now, not the one it first showed.
		holder.binding.rootLayout.setOnClickListener(view -> handleClick(notification, view));

		Typeface typeface = dataManager.getTypeface(config.getMainTextFont());
		Typeface subtitleTypeface = dataManager.getTypeface(config.getDetailTextFont());
		// When a font lookup returns null, the view keeps its current typeface.
		if (typeface != null) {
			holder.binding.tvDetails.setTypeface(typeface);
		}
		if (subtitleTypeface != null) {
			holder.binding.tvSubtitle.setTypeface(subtitleTypeface);
		}

	}

	private void handleClick(Notification notification, View view) {
		listener.onNotificationClicked(notification);
	}
	
	@Override public int getItemCount() {
		return notifications.size();
	}
	
	/**
	 * Holds the card binding so that bind calls can reach its views directly.
	 */
	final class NotificationViewHolder extends RecyclerView.ViewHolder {
		ContactCardBinding binding;
		
		NotificationViewHolder(ContactCardBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
