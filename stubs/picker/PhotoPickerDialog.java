// Stand-in for PhotoPickerDialog: a dialog listing the gallery photos (MediaStore) in a grid, plus
// a button for another image source. A tapped photo is reported as (position, MediaStore id).
package picker;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickerDialog extends Dialog {
    public interface OnPhotoSelectedListener {
        void a(int position, long photoId);
    }

    public OnPhotoSelectedListener photoSelectedListener;
    private final Button sourceButton;

    public PhotoPickerDialog(Context context) {
        super(context);
        List<Long> ids = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        } catch (RuntimeException ignored) {
            // no readable gallery: only the other-source button is offered
        }
        int cell = context.getResources().getDisplayMetrics().widthPixels / 4;
        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return ids.size();
            }

            @Override
            public Object getItem(int position) {
                return ids.get(position);
            }

            @Override
            public long getItemId(int position) {
                return ids.get(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ids.get(position));
                view.setImageURI(uri);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (photoSelectedListener != null) {
                photoSelectedListener.a(position, id);
            }
        });
        sourceButton = new Button(context);
        sourceButton.setText("Camera / other source");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(sourceButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell * 3));
        setContentView(root);
    }

    public void setImageSourceClickListener(View.OnClickListener listener) {
        sourceButton.setOnClickListener(listener);
    }
}
