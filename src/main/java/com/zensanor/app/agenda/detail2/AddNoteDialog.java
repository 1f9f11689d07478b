/*
 * Shows a modal form where the user types a note for one Session, and hands the text back to a
 * target fragment. newInstance stores the Session in the arguments. onCreate reads it back and
 * casts the target fragment to NoteListener. onCreateView fills in the title and wires the
 * buttons: Submit calls onNoteSaved with the session and the typed text and then dismisses, while
 * the avatar image dismisses without saving. onStart sizes the window once it exists.
 */
package com.zensanor.app.agenda.detail2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zensanor.binding.ContactFormBinding;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.rodanandfields.convention2017.R;

public final class AddNoteDialog extends DialogFragment {

    private Context context;
    private Session session;
    private NoteListener listener;

    private ContactFormBinding binding;

    /**
     * The Session travels in the argument Bundle under EXTRA_SESSION so that onCreate can read it
     * back, including after the fragment is recreated.
     */
    public static AddNoteDialog newInstance(Session session) {

        AddNoteDialog fragment = new AddNoteDialog();

        Bundle args = new Bundle();
        args.putSerializable("EXTRA_SESSION", session);
        fragment.setArguments(args);

        return fragment;
    }

    public interface NoteListener {

        void onNoteSaved(Session session, String note);
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {

            session = (Session) args.getSerializable("EXTRA_SESSION");

        } else {

            dismiss();
        }

        try {

            // The listener comes from the target fragment set by the caller; a target that does
            // not implement NoteListener fails the cast, and the exception is rethrown with a
            // message.
            listener = (NoteListener) getTargetFragment();

        } catch (ClassCastException e) {

            throw new ClassCastException("Calling Fragment must implement FilterListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.agenda_add_note_fragment, container);
        View rootView = binding.getRoot();
        binding.setHandler(this);

        // Update Layout
        Window mWindow = getDialog().getWindow();
        // A title-bar request only takes effect before the dialog window gets its content, so it
        // is made here during view creation.
        if (mWindow != null) mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        binding.messageText.setText(session.getTitle());

        // OnClicks
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The note text is read at click time, so the listener receives whatever is in the
                // field when Submit is pressed.
                listener.onNoteSaved(session, binding.emailField.getText().toString());
                dismiss();
            }
        });

        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {

                // Sets Width to 80% of Screen.
                Display display = window.getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                // The width is a fraction of the display width, truncated to int, so a
                // 1000-pixel-wide display gives 800; the height wraps the content.
                window.setLayout((int) (size.x * 0.80), WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

}//end class
