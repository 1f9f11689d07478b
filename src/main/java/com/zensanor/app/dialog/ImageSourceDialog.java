/*
 * Shows a camera preview in a dialog and lets the user switch between front and back cameras and
 * take a picture. The picture is saved as a JPEG in a folder under the public Pictures directory,
 * and its path is returned through callback. The camera view is bound to the fragment's lifecycle,
 * so it follows the dialog's start and stop. onAttach stores the context that onStart uses for dp
 * conversion and saveBitmap uses for the media scan broadcast. After a picture is handled, the
 * dialog dismisses itself.
 */
package com.zensanor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.rodanandfields.convention2017.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSourceDialog extends DialogFragment
{
    /**
     * Set in onAttach; onStart and saveBitmap both read it, so they depend on the fragment being
     * attached first.
     */
    private Context context;
    /**
     * A public field the caller assigns after construction; onBitmapReady checks it for null
     * before reporting.
     */
    public ResultCallback<String> callback;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        final CameraView cameraView;
        final View view = layoutInflater.inflate(R.layout.camera_fragment, viewGroup, false);
        Window window = getDialog().getWindow();
        if(window != null)
        {
            // Feature 1 is FEATURE_NO_TITLE, and it must be requested before the dialog's content
            // view is set.
            window.requestFeature(1);
        }
        cameraView = (CameraView) view.findViewById(R.id.camera);
        // Binding to the fragment's lifecycle lets the camera view open and release the camera as
        // the fragment resumes and pauses, with no explicit calls here.
        cameraView.setLifecycleOwner(this);
        view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                ImageSourceDialog.this.dismiss();
            }
        });
        view.findViewById(R.id.ivSwitchCamera).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                // Any facing other than BACK switches to BACK, so each tap alternates between the
                // two cameras.
                if(cameraView.getFacing().equals(Facing.BACK))
                {
                    cameraView.setFacing(Facing.FRONT);
                }
                else
                {
                    cameraView.setFacing(Facing.BACK);
                }
            }
        });
        view.findViewById(R.id.ivCamera).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                // takePicture returns at once; the captured result arrives later in onPictureTaken
                // below.
                cameraView.takePicture();
            }
        });

        cameraView.addCameraListener(new CameraListener()
        {
            @Override
            public final void onPictureTaken(PictureResult picture)
            {
                // the picture is decoded off the main thread, then saved and returned as a file path
                BitmapCallback callbackBitmap = new BitmapCallback()
                {
                    @Override
                    public final void onBitmapReady(Bitmap bitmap)
                    {
                        // saveBitmap may return null when the picture could not be saved; that
                        // null is still reported as a success. A dialog the system recreated has
                        // no callback.
                        String filepath = saveBitmap(bitmap);
                        if(callback != null)
                        {
                            callback.onComplete(Result.success(filepath));
                        }
                        ImageSourceDialog.this.dismiss();
                    }
                };
                // decodeBitmap posts back through a handler made on the calling thread, so
                // onBitmapReady runs back on that thread.
                CameraUtils.decodeBitmap(picture.getData(), callbackBitmap);
            }
        });
        return view;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null)
        {
            Window window = dialog.getWindow();
            if(window != null)
            {
                Display defaultDisplay = window.getWindowManager()
                        .getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                int i = point.x;
                // The window is a 300 dp square whatever the display size; e.g. at a density of 3
                // it is 900 x 900 px.
                int convertDpToPx = (int) AppUtils.dpToPx(300.0f, context);
                window.setLayout(convertDpToPx, convertDpToPx);
            }
        }
    }

    private String saveBitmap(Bitmap bitmap)
    {
        File file;
        // The current time in milliseconds gives each picture its own name, in the form
        // JPEG_<millis>.jpg.
        String name = "JPEG_" + System.currentTimeMillis() + ".jpg";
        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/SampleCo");
        // exists() short-circuits mkdirs(). If the folder is missing and cannot be created, file
        // stays null and the method returns null without writing anything.
        if(file2.exists() || file2.mkdirs())
        {
            file = new File(file2, name);
        }
        else
        {
            file = null;
        }
        String absolutePath = null;
        if(file != null)
        {
            absolutePath = file.getAbsolutePath();

            try
            {
                // A failed write removes the file and returns null; no media scan is sent.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting. compress reports failure by returning
                // false rather than throwing, so the check below turns it into an exception to
                // reach the shared cleanup.
                boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.close();
                if(!written)
                {
                    throw new IOException("JPEG compression did not complete");
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
                file.delete();
                return null;
            }
            // let the media scanner pick up the new picture
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(new File(absolutePath)));
            context.sendBroadcast(intent);
        }
        // Holds the absolute path of the saved file, or null when the folder could not be made.
        return absolutePath;
    }
}
