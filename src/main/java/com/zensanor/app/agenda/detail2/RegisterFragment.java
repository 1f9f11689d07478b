/*
 * Shows how many seats a session has left, plus a button that registers or unregisters the user,
 * styled from an optional agenda theme. Session, seat count and theme come in through the
 * arguments, and injection in onAttach supplies the typeface loader and the registrar.
 * onUpdateView fills the views on its first call only. A button tap shows a wait dialog and calls
 * the registrar's fetchSessionInBackground. On the main thread, the result then either refreshes
 * the button and seat text or shows an error dialog.
 */
package com.zensanor.app.agenda.detail2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zensanor.app.agenda.detail.SessionContract;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.RegisterPanelBaseBinding;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.RegistrationConfig;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

public class RegisterFragment extends BaseFragment {

    public interface Listener {

    }

    private Context context;
    private RegisterPanelBaseBinding binding;
    public TypefaceSource typefaceLoader;

    public SessionContract.SessionPresenter registrar;

    private Listener listener;

    private Session session;
    private Integer spotsRemaining;
    private AgendaPageConfig theme;

    public RegisterFragment() {
    }

    /**
     * spots is unboxed by putInt, and negative values carry meanings read in onUpdateView: -1
     * means unlimited and -2 means unknown.
     */
    public static RegisterFragment newInstance(Integer spots, AgendaPageConfig theme, Session session) {

        RegisterFragment fragment = new RegisterFragment();

        Bundle extras = new Bundle();
        extras.putSerializable("EXTRA_SESSION", session);
        extras.putInt("EXTRA_SPOTS_REMAIN", spots);
        extras.putSerializable("EXTRA_THEME", theme);
        fragment.setArguments(extras);

        return fragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreate and onCreateView, so typefaceLoader and registrar
        // are set before views are built; the application context must be a BaseApplication or the
        // cast fails.
        this.context = context;

        ((BaseApplication) context.getApplicationContext()).appComponent
                .plus(new AppModule2())
                .injectManager(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("EXTRA_SPOTS_REMAIN")) {
                // Once the key is present the count is always set, so spotsRemaining stays null
                // only when the arguments are missing or carry no seat count.
                spotsRemaining = extras.getInt("EXTRA_SPOTS_REMAIN", 0);
            }
            if (extras.containsKey("EXTRA_THEME")) {
                this.theme = (AgendaPageConfig) extras.getSerializable("EXTRA_THEME");
            }
            if (extras.containsKey("EXTRA_SESSION")) {
                this.session = (Session) extras.getSerializable("EXTRA_SESSION");
            }
        }
        try {
            // Only the parent fragment is checked for Listener; a parent of another type ends here
            // with a clearer ClassCastException message.
            listener = (Listener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement RegisterListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.agenda_register_fragment, container);
        View view = binding.getRoot();

        binding.setFragment(this);

        return view;
    }

    @Override
    public final void onUpdateView(boolean firstUpdate) {
        // Views are filled on the first update only; later updates leave the text and the click
        // handler as they are.
        if (!firstUpdate)
            return;

        // null hides the text and disables the button, and -2 and -1 map to fixed messages. Any
        // other value is shown as a count: 1 gives "1 Spot Remaining" and 3 gives "3 Spots
        // Remaining".
        if (spotsRemaining == null) {
            binding.bodyText.setVisibility(View.INVISIBLE);
            binding.registerButton.setEnabled(false);
        } else if (spotsRemaining == -2){
            binding.bodyText.setText("Unable to determine the number of available spots. Please check your connection.");
        } else if (spotsRemaining == -1) {
            binding.bodyText.setText("Unlimited Spots Available");
        } else {
            String spotsString = String.valueOf(spotsRemaining);
            spotsString += (spotsRemaining == 1) ? " Spot Remaining" : " Spots Remaining";
            binding.bodyText.setText(spotsString);
        }

        String buttonText = "REGISTER FOR SESSION";
        // The label follows the session's followed flag, so a followed session offers to
        // unregister.
        if (session.isFollowed()) {
            buttonText = "UNREGISTER FOR SESSION";
        }

        binding.registerButton.setText(buttonText);
        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = "Please Wait.";
                String message = "Registering for Session";
                // The session is read at click time, so after a successful update the message
                // reflects the session returned by the registrar.
                if (session.isFollowed()) {
                    message = "Unregistering for Session";
                }
                showDialog(title, message, 5, null);
                registrar.fetchSessionInBackground(new ResultCallback<Session>() {
                    @Override
                    public void onComplete(Result<Session> result) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // The callback may arrive off the main thread, so its handling is posted
                        // to the main looper before any view or dialog is touched.
                        handler.post(() -> {
                            handleResult(result);
                        });
                    }

                    private void handleResult(Result<Session> result) {
                        if (result.isSuccess()) {
                            if (dialog != null)
                                dialog.dismiss();

                            // The returned session replaces the stored one, so the next tap takes
                            // its message and label from the new followed state.
                            session = result.value;

                            String buttonText = "REGISTER FOR SESSION";
                            if (session.isFollowed()) {
                                buttonText = "UNREGISTER FOR SESSION";
                            }

                            binding.registerButton.setText(buttonText);

                            // A negative seat count leaves the body text unchanged; zero or more
                            // is written as a count, the same way as on first display.
                            if (session.getSeatsremaining() >= 0) {
                                String tempSpotString = String.valueOf(session.getSeatsremaining());
                                tempSpotString += (session.getSeatsremaining() == 1) ? " Spot Remaining" : " Spots Remaining";
                                binding.bodyText.setText(tempSpotString);
                            }
                        } else {
                            if (dialog != null)
                                dialog.dismiss();

                            // With a network, the registrar's error text is shown; without one, a
                            // fixed connection message is shown instead.
                            if (isNetworkAvailable()) {
                                String title = "Unable to Update Registration";
                                String message = result.getError();
                                showDialog(title, message, 1, null);
                            } else {
                                String title = "Network Unavailable";
                                String message = "Please check your connection and try again.";
                                showDialog(title, message, 1, null);
                            }
                        }
                    }
                });
            }
        });

        // Styling applies only when a theme, its detail config and a registrar are all present,
        // and below only when the registration config exists; otherwise the default look stays.
        if (theme == null
                || theme.getAgendaDetailConfig() == null
                || registrar == null) {
            return;
        }

        RegistrationConfig config = theme.getAgendaDetailConfig().getRegistrationConfig();

        if (config == null)
            return;

        binding.registerButton.setTextColor(config.getButtonFont().getFontColor());
        binding.registerButton.setTextSize(config.getButtonFont().getSize());
        Drawable mDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_button);
        // SRC_ATOP paints the button color only where the rounded drawable is drawn, so the shape
        // stays while its colors are replaced.
        mDrawable.setColorFilter(new PorterDuffColorFilter(config.getButtonColor(), PorterDuff.Mode.SRC_ATOP));
        binding.registerButton.setBackground(mDrawable);

        binding.bodyText.setTextSize(config.getBodyFont().getSize());
        binding.bodyText.setBackgroundColor(config.getBodyColor());
        binding.bodyText.setTextColor(config.getBodyFont().getFontColor());

        // Both the body text and the button use the theme's section header font.
        Typeface tempFont = typefaceLoader.getTypeface(theme.getSectionHeaderFont());
        binding.bodyText.setTypeface(tempFont);
        binding.registerButton.setTypeface(tempFont);
    }
}
