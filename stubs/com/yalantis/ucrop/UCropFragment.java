// Stand-in for uCrop's UCropFragment (not served): shows the input image with a crop frame
// (moved by dragging inside it, resized from its corners when free-style crop is on). 
// cropAndSaveImage() writes the framed part as JPEG to the output Uri and hands the result to the
// host (parent fragment or activity implementing UCropFragmentCallback).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropFragment extends Fragment {
    public static final int RESULT_ERROR = 96;

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }

    private UCropFragmentCallback callback;
    private CropView cropView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // With no host implementing the callback, it stays null and crop results are silently
        // dropped; uCrop's UCropFragment instead throws during attach when neither the parent
        // fragment nor the context implements UCropFragmentCallback.
        callback = parent instanceof UCropFragmentCallback ? (UCropFragmentCallback) parent
                : context instanceof UCropFragmentCallback ? (UCropFragmentCallback) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Only the free-style flag and a colour are read from the arguments, and the
        // allowed-gesture array is ignored; this view cannot scale or rotate the image, whereas
        // uCrop's crop view supports pinch zoom and rotation.
        cropView = new CropView(requireContext(), args.getBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, false),
                args.getInt("UCROP_CONTROL_COLOR_OVERRIDE", Color.WHITE));
        cropView.bitmap = decode(args.getParcelable(UCrop.EXTRA_INPUT_URI));
        return cropView;
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            o.inJustDecodeBounds = false;
            o.inSampleSize = 1;
            // The sample size doubles until the long side is at most a fixed 2048 px (5000 px
            // gives sample 4, so 1250 px). EXIF orientation is ignored, whereas uCrop sets its
            // limit from the device and applies EXIF rotation.
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 2048) {
                o.inSampleSize *= 2;
            }
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, o);
            }
        } catch (Exception e) {
            Log.w("UCropFragment", "Cannot read " + uri, e);
            return null;
        }
    }

    public void cropAndSaveImage() {
        if (callback != null) {
            callback.loadingProgress(true);
        }
        Bundle args = requireArguments();
        Uri output = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        Bitmap source = cropView == null ? null : cropView.bitmap;
        RectF frame = cropView == null ? null : cropView.frameInBitmap();
        Context app = requireContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            UCropResult result;
            try {
                if (source == null || output == null) {
                    throw new IllegalStateException("No image or no output Uri");
                }
                Bitmap cropped = Bitmap.createBitmap(source, Math.round(frame.left), Math.round(frame.top),
                        Math.max(1, Math.round(frame.width())), Math.max(1, Math.round(frame.height())));
                try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                        : app.getContentResolver().openOutputStream(output)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                // Only the output Uri, width and height are returned, while uCrop's result also
                // carries the crop aspect ratio and the X/Y offsets.
                result = new UCropResult(Activity.RESULT_OK, new Intent()
                        .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                        .putExtra("com.yalantis.ucrop.ImageWidth", cropped.getWidth())
                        .putExtra("com.yalantis.ucrop.ImageHeight", cropped.getHeight()));
            } catch (Exception e) {
                result = new UCropResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
            }
            UCropResult done = result;
            main.post(() -> {
                if (callback != null) {
                    callback.loadingProgress(false);
                    callback.onCropFinish(done);
                }
            });
        }).start();
    }

    /** The image fitted into the view, with a movable (and, free-style, resizable) crop frame. */
    static final class CropView extends View {
        Bitmap bitmap;
        private final boolean freeStyle;
        private final Paint image = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shade = new Paint();
        private final Matrix fit = new Matrix();
        private final RectF shown = new RectF();
        private RectF crop;
        private int corner = -1;
        private float lastX, lastY;

        CropView(Context context, boolean freeStyle, int color) {
            super(context);
            this.freeStyle = freeStyle;
            frame.setStyle(Paint.Style.STROKE);
            frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            frame.setColor(color);
            shade.setColor(0x99000000);
            setBackgroundColor(Color.BLACK);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            if (bitmap == null) {
                return;
            }
            fit.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            shown.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            fit.mapRect(shown);
            // The frame starts as the whole image, so without free-style the crop is always the
            // full picture; uCrop instead lets the image be zoomed and moved under the frame.
            crop = new RectF(shown);
        }

        RectF frameInBitmap() {
            RectF r = new RectF(0, 0, bitmap == null ? 0 : bitmap.getWidth(), bitmap == null ? 0 : bitmap.getHeight());
            if (crop != null) {
                Matrix inverse = new Matrix();
                fit.invert(inverse);
                inverse.mapRect(r, crop);
                r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            return r;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap == null || crop == null) {
                return;
            }
            canvas.drawBitmap(bitmap, fit, image);
            canvas.drawRect(shown.left, shown.top, shown.right, crop.top, shade);
            canvas.drawRect(shown.left, crop.bottom, shown.right, shown.bottom, shade);
            canvas.drawRect(shown.left, crop.top, crop.left, crop.bottom, shade);
            canvas.drawRect(crop.right, crop.top, shown.right, crop.bottom, shade);
            canvas.drawRect(crop, frame);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (crop == null) {
                return false;
            }
            float x = e.getX(), y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    corner = freeStyle ? cornerAt(x, y) : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = x - lastX, dy = y - lastY, min = 48 * getResources().getDisplayMetrics().density;
                    if (corner < 0) {
                        dx = Math.max(shown.left - crop.left, Math.min(shown.right - crop.right, dx));
                        dy = Math.max(shown.top - crop.top, Math.min(shown.bottom - crop.bottom, dy));
                        crop.offset(dx, dy);
                    } else {
                        if (corner % 2 == 0) crop.left = Math.max(shown.left, Math.min(crop.right - min, crop.left + dx));
                        else crop.right = Math.min(shown.right, Math.max(crop.left + min, crop.right + dx));
                        if (corner < 2) crop.top = Math.max(shown.top, Math.min(crop.bottom - min, crop.top + dy));
                        else crop.bottom = Math.min(shown.bottom, Math.max(crop.top + min, crop.bottom + dy));
                    }
                    invalidate();
                    break;
                default:
                    break;
            }
            lastX = x;
            lastY = y;
            return true;
        }

        /** 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, -1 none */
        private int cornerAt(float x, float y) {
            float reach = 32 * getResources().getDisplayMetrics().density;
            float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.left, crop.bottom}, {crop.right, crop.bottom}};
            for (int i = 0; i < 4; i++) {
                if (Math.abs(x - corners[i][0]) < reach && Math.abs(y - corners[i][1]) < reach) {
                    return i;
                }
            }
            return -1;
        }
    }
}
