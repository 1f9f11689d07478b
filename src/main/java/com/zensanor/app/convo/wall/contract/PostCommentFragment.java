/*
 * Screen for composing a convo-wall comment with an optional photo and tagged attendees. onAttach
 * injects the typeface source, view-model factory and presenter. onCreate reads the post style and
 * resolves the parent fragment as the listener. onCreateView inflates the binding and calls
 * presenter.setCommentIndex, which calls back into applyFont, applyColorConfig, applyWallConfig
 * and, once attendees load, applyAttendees. Photos come from a picker or a source dialog and can
 * be cropped in a child UCropFragment. The text, photoUri and attendeeIds go to
 * presenter.postComment, and leaving the screen is reported through onCommentPosted.
 */
package com.zensanor.app.convo.wall.contract;

import android.util.TypedValue;
import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.app.convowall2.AttendeeAdapter;
import com.zensanor.app.dialog.ImageSourceDialog;
import com.zensanor.binding.ConvoWallPostBase;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;
import picker.PhotoPickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PostCommentFragment extends BaseFragment implements CommentWallContract.ConfigListener, UCropFragmentCallback {
    public TypefaceSource dataRepository;
    public ViewModelProvider.Factory viewModelFactory;
    public CommentWallContract.CommentActions presenter;
    /**
     * Ids of tagged attendees, kept in step with the chips in taggedAttendeesLayout and sent with
     * the post.
     */
    private ArrayList<Integer> attendeeIds;
    private PostCommentListener listener;
    ConvoWallPostBase binding;
    /**
     * File URI of the photo to attach, or null for no photo. A finished crop replaces it with the
     * crop output.
     */
    private Uri photoUri;
    /**
     * Control colour passed to the cropper, replaced by colour index 1 of the colour config in
     * applyColorConfig.
     */
    private int controlColor;
    /**
     * True while the crop fragment is shown, which makes Cancel close the cropper instead of
     * leaving the screen.
     */
    private boolean isCropping;
    private UCropFragment cropFragment;
    private UCrop.Options cropOptions;
    private SweetAlertDialog progressDialog;
    private PostCommentViewModel viewModel;
    /**
     * Header text from applyFont, restored when the cropper closes.
     */
    private String title;
    private int postStyle;

    public PostCommentFragment() {
        // -1 as an ARGB int is opaque white, the control colour used if applyColorConfig never
        // runs.
        this.controlColor = -1;
        this.attendeeIds = new ArrayList<>();
    }

    public static PostCommentFragment newInstance() {
        PostCommentFragment fragment = new PostCommentFragment();
        Bundle args = new Bundle();
        // newInstance always requests style 1, the full post layout.
        args.putInt("EXTRA_POST_STYLE", 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getActivity() != null) {
            this.getActivity().getWindow().setSoftInputMode(32);
        }
        // Runs after onAttach, so viewModelFactory has already been injected.
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(PostCommentViewModel.class);
        if (this.getArguments() != null && this.getArguments().containsKey("EXTRA_POST_STYLE")) {
            // Without arguments postStyle keeps its default of 0, which applyWallConfig does not
            // style.
            this.postStyle = this.getArguments().getInt("EXTRA_POST_STYLE", 1);
        }
        // Shown while a crop is being saved and dismissed in onCropFinish. It can't be cancelled,
        // so the user waits for the crop result.
        this.progressDialog = new SweetAlertDialog(this.activity, SweetAlertDialog.PROGRESS_TYPE).setContentText("Cropping, Please Wait...");
        this.progressDialog.setCancelable(false);
        try {
            // A wrong parent type is rethrown with a clearer message. With no parent fragment the
            // cast of null succeeds and listener stays null.
            if (this.listener == null) {
                this.listener = (PostCommentListener)this.getParentFragment();
            }
        }
        catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement PostCommentListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ConvoWallPostBase) DataBindingUtil.inflate(inflater, R.layout.convo_wall_post, container, false);
        View view = this.binding.getRoot();
        this.binding.setFragment(this);
        // Must follow the inflate, because the presenter immediately calls applyFont and
        // applyWallConfig, which write to binding.
        this.presenter.setCommentIndex(this.viewModel, this.postStyle);
        return view;
    }

    @Override
    public final void onAttach(Context context) {
        // The injection below runs before onCreate, so presenter, viewModelFactory and
        // dataRepository are set by the time onCreate and onCreateView use them.
        super.onAttach(context);
        ((BaseApplication) context.getApplicationContext()).appComponent.plus(new AppModule2(this)).inject(this);
    }

    private void onPostClicked(View view) {
        // Either text or a photo is required, and tagged attendees alone do not count as content.
        if (photoUri == null && binding.commentInput.getText().toString().isEmpty()) {
            showAlert("", "You must type a comment or attach a photo.", 1, null);
        } else {
            showAlert("Posting Comment", "Please Wait...", 5, null);
            presenter.postComment(binding.commentInput.getText().toString(), attendeeIds, photoUri, new ResultCallback<ConvoComment>() {
                @Override
                public final void onComplete(Result<ConvoComment> result) {
                    // The callback closes the fragment's waiting dialog if it is still up. It then
                    // reports success to the listener or shows the error text.
                    if (PostCommentFragment.this.dialog != null && PostCommentFragment.this.dialog.isShowing()) {
                        PostCommentFragment.this.dialog.dismiss();
                    }
                    if (result.isSuccess()) {
                        PostCommentFragment.this.listener.onCommentPosted();
                    } else {
                        PostCommentFragment.this.showAlert("", result.getError(), 1, null);
                    }
                }
            });
        }
    }

    private void onTagToggleClicked(View view) {
        // 8 is View.GONE, so a hidden panel opens and any other state, visible or invisible, hides
        // the panel, divider and title together.
        if (binding.tagPanel.getVisibility() == 8) {
            binding.tagPanel.setVisibility(View.VISIBLE);
            binding.tagPanelDivider.setVisibility(View.VISIBLE);
            binding.tagPanelTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tagPanel.setVisibility(View.GONE);
            binding.tagPanelDivider.setVisibility(View.GONE);
            binding.tagPanelTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public final void applyWallConfig(ConvoWallConfig config, int postStyle) {
        binding.postLayout.setBackgroundColor(config.getPostComment().getBackgroundColor());
        // Cancel and crop-confirm listeners are wired for every style, while the post button is
        // wired only in the style 1 branch below.
        binding.cancelButton.setOnClickListener(view -> onCancelClicked(view));
        binding.confirmCropButton.setOnClickListener(view -> onSaveCropClicked(view));
        Drawable commentBgDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.custom_passcode_field, null);
        int bgColor = config.getPostComment().getCommentBgColor();
        // SRC_IN keeps the drawable's shape but paints it entirely in the configured comment
        // background colour.
        commentBgDrawable.setColorFilter(new PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC_IN));
        binding.commentInput.setBackground(commentBgDrawable);
        // The photo view is clickable only when photos are enabled, so no photo can be attached
        // otherwise.
        if (config.isPhotosEnabled()) {
            binding.photoView.setVisibility(View.VISIBLE);
            binding.photoView.setOnClickListener(view -> onAttachClicked(view));
        } else {
            binding.photoView.setVisibility(View.GONE);
        }
        // Only style 1 is handled: the alternate title, divider and action are hidden and the post
        // and tag buttons are styled. Other styles leave the layout's defaults.
        if (postStyle == 1) {
            binding.alternateTitle.setVisibility(View.GONE);
            binding.alternateDivider.setVisibility(View.GONE);
            binding.alternateAction.setVisibility(View.GONE);
            binding.postButton.setBackgroundColor(config.getPostComment().getPostButtonBgColor());
            binding.postButton.setText(config.getPostComment().getPostButtonText());
            binding.postButton.setTextSize(config.getPostComment().getFonts().getPostButtonText().getSize());
            binding.postButton.setTextColor(config.getPostComment().getFonts().getPostButtonText().getFontColor());
            // A null typeface leaves the button's existing font in place, and the same check
            // guards the comment and tag fonts.
            Typeface typeface = dataRepository.getTypeface(config.getPostComment().getFonts().getPostButtonText().getFont());
            if (typeface != null) {
                binding.postButton.setTypeface(typeface);
            }
            binding.postButton.setOnClickListener(view -> onPostClicked(view));
            binding.commentInput.setHint(config.getPostComment().getCommentHintText());
            binding.commentInput.setHintTextColor(config.getPostComment().getFonts().getCommentHintText().getFontColor());
            binding.commentInput.setTextColor(config.getPostComment().getFonts().getCommentText().getFontColor());
            binding.commentInput.setTextSize(config.getPostComment().getFonts().getCommentText().getSize());
            Typeface commentFont = dataRepository.getTypeface(config.getPostComment().getFonts().getCommentText().getFont());
            if (commentFont != null) {
                binding.commentInput.setTypeface(commentFont);
            }
            // The tag button is shown and styled only when tagging is enabled; otherwise it is
            // hidden. This matches the presenter, which fetches attendees only in that case.
            if (config.getPostComment().isTaggingEnabled()) {
                binding.tagButton.setVisibility(View.VISIBLE);
                binding.tagButton.setBackgroundColor(config.getPostComment().getTagButtonBgColor());
                binding.tagButton.setText(config.getPostComment().getTagButtonText());
                binding.tagButton.setTextSize(config.getPostComment().getFonts().getTagButtonText().getSize());
                binding.tagButton.setTextColor(config.getPostComment().getFonts().getTagButtonText().getFontColor());
                binding.tagButton.setOnClickListener(view -> onTagToggleClicked(view));
                Typeface tagFont = dataRepository.getTypeface(config.getPostComment().getFonts().getTagButtonText().getFont());
                if (tagFont != null) {
                    binding.tagButton.setTypeface(tagFont);
                }
                return;
            }
            binding.tagButton.setVisibility(View.GONE);
            return;
        }
    }

    @Override
    public final void applyFont(String headerTextColor, int backgroundColor, FontShort headerFont) {
        // The parameter named headerTextColor holds the header text itself, which is kept in title
        // for restoring after cropping.
        binding.headerTitle.setText(headerTextColor);
        this.title = headerTextColor;
        binding.headerLayout.setBackgroundColor(backgroundColor);
        binding.headerTitle.setTextColor(headerFont.getFontColor());
        binding.headerTitle.setTextSize(headerFont.getSize());
        Typeface typeface = dataRepository.getTypeface(headerFont.getFont());
        if (typeface != null) {
            binding.headerTitle.setTypeface(typeface);
        }
        Drawable icon = ContextCompat.getDrawable(binding.confirmCropButton.getContext(), R.drawable.ic_check);
        // The crop-confirm check icon is tinted with the header font colour so it matches the
        // header text.
        icon.setColorFilter(new PorterDuffColorFilter(headerFont.getFontColor(), PorterDuff.Mode.SRC_ATOP));
        binding.confirmCropButton.setImageDrawable(icon);
    }

    @Override
    public final void applyAttendees(ConvoWallConfig config, List<Attendee> list) {
        // Called from AttendeesLoadCallback once attendees load. Each call builds a new adapter
        // and adds another filter watcher to the search field.
        final AttendeeAdapter attendeeAdapter = new AttendeeAdapter(binding.taggedAttendeesLayout.getContext(), config, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.attendeesRecycler.setLayoutManager(layoutManager);
        // Selecting adds a chip and an id, deselecting removes both, and tapping a chip also
        // deselects it in the adapter.
        attendeeAdapter.listener = new AttendeeAdapter.AttendeeSelectionListener() {
            @Override
            public final void onAttendeeSelected(final Attendee attendee) {
                final Context context = binding.taggedAttendeesLayout.getContext();
                // Each chip shows the attendee's name in white 12sp text with a trailing delete
                // icon on a blue rounded background.
                AppCompatTextView chip = new AppCompatTextView(context);
                chip.setText(attendee.getName());
                chip.setTextColor(-1);
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                iconify.b_2 deleteIcon = new iconify.b_2(binding.photoView.getContext(), "fa-times-circle", 0);
                deleteIcon.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP));
                deleteIcon.a(binding.photoView.getContext(), 12);
                chip.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, deleteIcon, null);
                chip.setCompoundDrawablePadding((int) AppUtils.dpToPx(4.0F, chip.getContext()));
                chip.setPadding((int) AppUtils.dpToPx(8.0F, context), (int) AppUtils.dpToPx(2.0F, context), (int) AppUtils.dpToPx(2.0F, context), (int) AppUtils.dpToPx(2.0F, context));
                chip.setBackground(AppUtils.createRoundedDrawable(Color.BLUE, Color.BLUE, AppUtils.dpToPx(25.0F, context)));
                // The id is added as the chip is built, so attendeeIds and the chips stay
                // one-to-one.
                attendeeIds.add(attendee.getUserId());
                chip.setOnClickListener(v -> removeAttendeeChip(chip, attendeeAdapter, v));
                binding.taggedAttendeesLayout.addView(chip);
            }

            // Matching is by the chip's visible name, ignoring case. If two attendees share a
            // name, both are unselected and both ids are removed.
            private void removeAttendeeChip(AppCompatTextView chip, AttendeeAdapter adapter, View v) {
                String name = ((TextView)v).getText().toString();
                binding.taggedAttendeesLayout.removeView(chip);
                // Tapping a chip unselects it in the adapter and removes the attendee id from
                // attendeeIds.
                for (Attendee item : adapter.attendees) {
                    if (item.getName().equalsIgnoreCase(name)) {
                        attendeeIds.remove(Integer.valueOf(item.getUserId()));
                        int index = adapter.attendees.indexOf(item);
                        item.setSelected(false);
                        // notifyItemChanged redraws only the unselected row rather than the whole
                        // list.
                        adapter.notifyItemChanged(index);
                    }
                }
            }

            @Override
            public final void onAttendeeDeselected(Attendee attendee) {
                // The count is taken once, and the loop returns after the first match so removing
                // a view never shifts indices it still has to visit.
                int chipCount = binding.taggedAttendeesLayout.getChildCount();
                attendeeIds.remove(Integer.valueOf(attendee.getUserId()));
                for (int i = 0; i < chipCount; ++i) {
                    // Only the first chip whose text equals the attendee's name, ignoring case, is
                    // removed.
                    if (binding.taggedAttendeesLayout.getChildAt(i) instanceof TextView && ((TextView)binding.taggedAttendeesLayout.getChildAt(i)).getText().toString().equalsIgnoreCase(attendee.getName())) {
                        binding.taggedAttendeesLayout.removeViewAt(i);
                        return;
                    }
                }
            }
        };
        // The watcher filters this adapter's lists in place as the user types.
        AttendeeFilterWatcher filterWatcher = new AttendeeFilterWatcher(this, attendeeAdapter);
        binding.attendeeSearchInput.addTextChangedListener(filterWatcher);
        binding.attendeesRecycler.setAdapter(attendeeAdapter);
    }

    @Override
    public final void applyColorConfig(ColorConfig config) {
        controlColor = config.getColorByIndex(1);
        cropOptions = new UCrop.Options();
        cropOptions.setAllowedGestures(1, 1, 1);
        // Free-style crop lets the user drag the crop frame to any aspect ratio.
        cropOptions.setFreeStyleCropEnabled(true);
    }

    @Override
    public final void showLoading(boolean isLoading) {
    }

    @Override
    public final void loadingProgress(boolean isLoading) {
    }

    private void onCancelClicked(View view) {
        // Cancel is checked in order. An open cropper closes first. A form with no text, no chips
        // and no photo leaves at once. Anything else asks before discarding.
        if (isCropping) {
            hideCropper();
        } else if (binding.commentInput.getText().toString().isEmpty() && binding.taggedAttendeesLayout.getChildCount() <= 0 && photoUri == null) {
            listener.onCommentPosted();
        } else {
            // "Yes" discards and leaves through onDiscardConfirmed, while "No" only closes the
            // prompt.
            showAlert("", "Discard Changes?", alertDialog -> onDiscardConfirmed(alertDialog), Dialog::dismiss, "Yes", "No");
        }
    }

    private void onDiscardConfirmed(SweetAlertDialog alertDialog) {
        alertDialog.dismiss();
        listener.onCommentPosted();
    }

    private void onSaveCropClicked(View view) {
        // Does nothing unless a cropper is open. The confirm button stays disabled until
        // onCropFinish, so one tap starts only one save.
        if (cropFragment != null) {
            progressDialog.show();
            binding.confirmCropButton.setEnabled(false);
            // The result arrives asynchronously in onCropFinish.
            cropFragment.cropAndSaveImage();
        }
    }

    private void onAttachClicked(View view) {
        // The picker offers gallery photos directly, and its source button opens ImageSourceDialog
        // instead.
        PhotoPickerDialog dialog = new PhotoPickerDialog(activity);
        dialog.photoSelectedListener = (position, photoId) -> onGalleryImageSelected(dialog, position, photoId);
        dialog.setImageSourceClickListener(v -> showImageSourceMenu(dialog, v));
        dialog.show();
    }

    private void onPhotoTapped(Uri uri, View view) {
        startCrop(uri);
    }

    /**
     * Resets the photo view to the 35dp add-photo icon without clipping and hides the crop/remove
     * actions, after which posting has no photo.
     */
    private void removePhoto(View view) {
        photoUri = null;
        binding.photoActionsLayout.setVisibility(View.GONE);
        binding.photoView.setImageResource(R.drawable.ic_add_photo);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.photoView.getLayoutParams();
        lp.height = (int) AppUtils.dpToPx(35.0F, binding.photoView.getContext());
        lp.width = (int) AppUtils.dpToPx(35.0F, binding.photoView.getContext());
        binding.photoView.setLayoutParams(lp);
        binding.photoView.setClipToOutline(false);
    }

    private void onPhotoTappedFromResult(Uri uri, View view) {
        startCrop(uri);
    }

    /**
     * Same reset as removePhoto, used for photos that came through ImageSourceDialog.
     */
    private void clearPhoto(View view) {
        photoUri = null;
        binding.photoActionsLayout.setVisibility(View.GONE);
        binding.photoView.setImageResource(R.drawable.ic_add_photo);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.photoView.getLayoutParams();
        lp.height = (int) AppUtils.dpToPx(35.0F, binding.photoView.getContext());
        lp.width = (int) AppUtils.dpToPx(35.0F, binding.photoView.getContext());
        binding.photoView.setLayoutParams(lp);
        binding.photoView.setClipToOutline(false);
    }

    private void startCrop(Uri sourceUri) {
        // The output URI given to UCrop.of is replaced, because the bundle below is set as the
        // fragment's arguments with explicit input and output URIs.
        cropFragment = UCrop.of(sourceUri, sourceUri).getFragment();
        Bundle args = cropOptions.getOptionBundle();

        // Each crop writes a new "<millis>.jpg" in the app's external files directory, so a later
        // crop does not overwrite an earlier result.
        Uri destinationUri = Uri.fromFile(new File(activity.getExternalFilesDir(null) + File.separator + System.currentTimeMillis() + ".jpg"));
        args.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
        args.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        args.putInt("UCROP_CONTROL_COLOR_OVERRIDE", controlColor);
        cropFragment.setArguments(args);

        // The transaction is skipped when detached or after state is saved, since a commit after
        // onSaveInstanceState throws IllegalStateException.
        if (!this.isAdded()) {
            return;
        }

        FragmentManager fragmentManager = this.getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        // isCropping is set before the commit. runOnCommit shows "Crop Photo" and the confirm
        // button only once the fragment is actually added under the tag hideCropper looks up.
        this.isCropping = true;
        fragmentManager.beginTransaction().setCustomAnimations(R.animator.slide_in, R.animator.slide_out).setReorderingAllowed(true).runOnCommit(() -> showCropState()).add(R.id.overviewLayout, cropFragment, "CROPPER_FRAGMENT").commit();
    }

    private void showCropState() {
        binding.headerTitle.setText("Crop Photo");
        binding.confirmCropButton.setVisibility(View.VISIBLE);
    }

    private void resetCropState() {
        binding.headerTitle.setText(title);
        binding.confirmCropButton.setVisibility(View.GONE);
        // Clearing cropFragment makes later confirm taps do nothing until a new crop starts.
        cropFragment = null;
    }

    private void hideCropper() {
        if (!isAdded()) return;
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        // The title is restored at once and again in resetCropState after the removal commits. Any
        // failure in the transaction is only printed.
        isCropping = false;
        binding.headerTitle.setText(title);
        try {
            fragmentManager.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).setReorderingAllowed(true)
                    .runOnCommit(() -> resetCropState())
                    .remove(fragmentManager.findFragmentByTag("CROPPER_FRAGMENT")).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onGalleryImageSelected(PhotoPickerDialog dialog, int parentPosition, long photoId) {
        // The local photoUri here is the MediaStore content URI, and the field is set further down
        // from the resolved file path.
        Uri photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId);
        binding.photoView.setClipToOutline(true);

        if (photoUri != null) {
            Cursor cursor = activity.getContentResolver().query(photoUri, null, null, null, null);
            String path;
            // With a cursor, the file path comes from the DATA column of the first row. Without a
            // cursor, the content URI's own path is used instead.
            if (cursor == null) {
                path = photoUri.getPath();
            } else {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
                cursor.close();
            }

            File file = new File(path);
            Uri photo = Uri.fromFile(file);
            binding.photoView.setImageURI(photo);
            this.photoUri = photo;
            binding.photoActionsLayout.setVisibility(View.VISIBLE);
            // This photoUri is still the local content URI, so cropping starts from the MediaStore
            // entry rather than the file URI.
            binding.cropPhotoButton.setOnClickListener(view -> onPhotoTapped(photoUri, view));
            binding.removePhotoButton.setOnClickListener(view -> removePhoto(view));
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.photoView.getLayoutParams();
            lp.height = (int) AppUtils.dpToPx(150.0F, binding.photoView.getContext());
            // -2 is WRAP_CONTENT, so the photo is 150dp tall with its width following the image.
            lp.width = -2;
            binding.photoView.setLayoutParams(lp);
        }
        // The picker closes whether or not a photo was set.
        dialog.dismiss();
    }

    private void showImageSourceMenu(PhotoPickerDialog dialog, View view) {
        dialog.dismiss();
        ImageSourceDialog fragmentDialog = new ImageSourceDialog();
        fragmentDialog.callback = result -> setPhotoFromResult(result);
        fragmentDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "dialog");
    }

    private void setPhotoFromResult(final Result<String> result) {
        // A failed result or a null path leaves the current photo unchanged.
        if (result.isSuccess() && result.value != null) {
            final File file = new File(result.value);
            final Uri photo = Uri.fromFile(file);
            if (photo != null) {
                binding.photoView.setImageURI(photo);
                this.photoUri = photo;
                binding.photoView.setClipToOutline(true);
                binding.photoActionsLayout.setVisibility(View.VISIBLE);
                binding.cropPhotoButton.setOnClickListener(view -> onPhotoTappedFromResult(photo, view));
                binding.removePhotoButton.setOnClickListener(view -> clearPhoto(view));
                final ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.photoView.getLayoutParams();
                lp.height = (int)AppUtils.dpToPx(150.0f, binding.photoView.getContext());
                lp.width = -2;
                binding.photoView.setLayoutParams(lp);
            }
        }
    }

    @Override
    public final void onCropFinish(UCropFragment.UCropResult result) {
        UCropFragment.UCropResult result2 = result;
        binding.confirmCropButton.setEnabled(true);
        // -1 is Activity.RESULT_OK. On success the output is shown, photoUri is replaced and the
        // cropper closes. A missing output URI leaves the cropper open, and so does a failure,
        // which shows an alert.
        if (result2.mResultCode == -1) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Uri resultUri = result2.mResultData.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (resultUri != null) {
                binding.photoView.setImageURI(resultUri);
                photoUri = resultUri;
                hideCropper();
            }
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            showAlert("", "Something went wrong. Please try again.", 1, null);
        }
    }


    /**
     * Implemented by the parent fragment, and called after a successful post, on cancel with an
     * empty form, and after a confirmed discard.
     */
    public interface PostCommentListener {
        void onCommentPosted();
    }
}
