/*
 * Shows a user's card, marked as a match or not, with shared-interests, conversation and QR
 * connect actions that hand off to a Listener. newInstance puts the user and match flag into
 * arguments, and onCreate reads them back. onCreateView inflates the bound layout and hides the
 * match title and stars for non-matches. onViewCreated fills in the name and the photo, or an
 * initials placeholder, and shows or hides actions according to ApiSettings. onAttach takes the
 * listener from the host context when none was set, and each action calls the listener and then
 * dismisses.
 */
package com.zensanor.app.dialog;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensanor.app.MainContract;
import com.zensanor.app.dashboard.DashboardContract;
import com.zensanor.binding.UserCardItemBinding;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.objects.NetworkUser;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

public final class MatchDialog extends DialogFragment
{
    private UserCardItemBinding binding;

    /**
     * Two alternative sources of ApiSettings: configSource wins when both are set. With neither,
     * bindSettings is skipped, so the action controls keep their layout state and get no click
     * listeners.
     */
    public DashboardContract.ConfigSource configSource;
    public MainContract.MainView mainView;
    /**
     * The caller may set this before attach; otherwise onAttach takes it from the context.
     * onDismiss and every action handler call it without a null check.
     */
    public Listener listener;

    private NetworkUser user;
    private boolean isMatch;
    private Context context;

    public static MatchDialog newInstance(NetworkUser user, boolean isMatch)
    {
        MatchDialog dialogFragment = new MatchDialog();
        Bundle args = new Bundle();
        // Arguments survive the fragment being recreated, so the user and flag are still there
        // after a configuration change; putSerializable requires NetworkUser to be Serializable.
        args.putSerializable("USER", user);
        args.putBoolean("IS_MATCH", isMatch);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }


    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null)
        {
            Window window = dialog.getWindow();
            if(window != null)
            {
                Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // The width is 90% of the display width, e.g. 1080 px gives 972; -2 is
                // WRAP_CONTENT, so the height fits the card.
                window.setLayout((int) (((double) point.x) * 0.9d), -2);
            }
        }
    }


    public void onCreate(Bundle bundle)
    {

        super.onCreate(bundle);


        Bundle arguments = this.getArguments();

        if(arguments != null)
        {
            user = (NetworkUser) arguments.getSerializable("USER");
            isMatch = arguments.getBoolean("IS_MATCH");
        }
        else
        {
            // Without arguments the dialog dismisses itself, and user and isMatch keep their
            // defaults.
            dismiss();
        }
    }


    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {

        binding = (UserCardItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.match_dialog_fragment, viewGroup, false);
        View view = binding.getRoot();

        binding.setDialog(this);

        Window window = getDialog().getWindow();
        if(window != null)
        {
            // Feature 1 is FEATURE_NO_TITLE, which must be requested before the content is set.
            window.requestFeature(1);
        }

        if(isMatch == false)
        {
            binding.titleText.setVisibility(View.GONE);
            binding.starsImage.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        super.onDismiss(dialogInterface);
        // This runs on every dismissal, including the ones the action handlers below trigger.
        listener.onClose();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);

        // Both parts are trimmed before joining, e.g. "A " and " B" give "A B"; the same string
        // feeds the initials.
        String name = user.getFirstname()
                .trim() + " " + user.getLastname()
                .trim();
        binding.nameText.setText(name);

        String initials = AppUtils.initials(name);

        // shown while the photo is missing or failed to load
        final b.a_2 placeholder = b.a_2.a().b()
                .a(Color.parseColor("#bcbdbc"))
                .a()
                .c()
                .a(initials, Color.parseColor("#aaaaaa"));


        if(configSource != null)
        {
            bindSettings(configSource.getApiSettings());
        }
        else if(mainView != null)
        {
            bindSettings(mainView.getApiSettings());
        }

        binding.dismissButton.setOnClickListener(this::onDismissClicked);

        // getPhoto must not return null. An empty string selects the placeholder without any
        // network load.
        if(user.getPhoto()
                .isEmpty())
        {

            binding.photoImage.setBackground(placeholder);
        }
        else
        {
            // centerCrop fills the view, cropping any overflow, and AUTOMATIC lets Glide choose
            // which form of the image to cache on disk.
            RequestOptions request = new RequestOptions().centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            // Loading into a SimpleTarget instead of an ImageView lets the result be set as the
            // view's background; a failed load falls back to the same placeholder.
            Glide.with(context)
                    .load(user.getPhoto())
                    .apply(request)
                    .into(new SimpleTarget()
                    {
                        @Override
                        public void onResourceReady(Object resource, Transition transition)
                        {
                            Drawable drawable = (Drawable) resource;
                            binding.photoImage.setBackground(drawable);
                        }

                        @Override
                        public void onLoadFailed(Drawable drawable)
                        {
                            binding.photoImage.setBackground(placeholder);
                        }
                    });
        }


        // Cancels any posted notification with id 9998 once the card is shown.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(9998);

    }

    /**
     * The listener hears onClose first, and only then is the dialog dismissed.
     */
    private void onDismissClicked(View view)
    {
        listener.onClose();
        dismiss();
    }

    private void bindSettings(ApiSettings settings)
    {
        // Each disabled feature hides its control, and a disabled QR connect also hides the
        // description text; each enabled feature gets a click handler.
        if(settings.isSharedInterestsEnabled())
        {
            binding.sharedInterestsButton.setOnClickListener(this::onSharedInterestsClicked);
        }
        else
        {
            binding.sharedInterestsButton.setVisibility(View.GONE);
        }

        if(settings.isMeetupsEnabled())
        {
            binding.conversationButton.setOnClickListener(this::onConversationClicked);
        }
        else
        {
            binding.conversationButton.setVisibility(View.GONE);
        }

        if(settings.isQrConnectEnabled())
        {
            binding.decorImage.setOnClickListener(this::onQrConnectClicked);
        }
        else
        {
            binding.decorImage.setVisibility(View.GONE);
            binding.descriptionText.setVisibility(View.GONE);
        }
    }

    private void onSharedInterestsClicked(View view)
    {
        listener.onSharedInterests(user.getUserid());
        dismiss();
    }

    private void onConversationClicked(View view)
    {
        // the id is read but not passed on
        user.getUserid().intValue();
        listener.onConversation();
        dismiss();
    }

    private void onQrConnectClicked(View view)
    {
        listener.onQrConnect();
        dismiss();
    }

    public interface Listener
    {
        void onSharedInterests(int userId);

        void onConversation();

        void onClose();

        void onQrConnect();
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
        // A listener set before attach is kept. Otherwise the host context must implement
        // Listener, or attaching throws a RuntimeException.
        if(listener == null)
        {
            if(context instanceof Listener)
            {
                this.listener = (Listener) this.context;
            }
            else
            {
                throw new RuntimeException(context.toString() + " must implement QuicklinksListener");
            }
        }
    }
}
